/*
 * Carries the result of applying a discount: its id and name, the fare before and after, the
 * amount taken off, the discount value and a percentage flag. Gson fills it from JSON, and
 * Android's Parcelable lets it be passed between components. writeToParcel and the Parcel
 * constructor must read and write exactly the same fields in the same order.
 */
package com.landalix.saas.nuli.models.getDiscount.responseProcessDiscount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDiscount implements Parcelable {

    @SerializedName("discount_id")
    @Expose
    private String discountId;
    @SerializedName("discount_name")
    @Expose
    private String discountName;
    /**
     * The fares and amount are nullable Integer, so a missing key yields null rather than 0. The
     * discount value and percentage flag remain strings.
     */
    @SerializedName("total_fare")
    @Expose
    private Integer totalFare;
    @SerializedName("discount_amount")
    @Expose
    private Integer discountAmount;
    @SerializedName("discount_value")
    @Expose
    private String discountValue;
    @SerializedName("isPercentage")
    @Expose
    private String isPercentage;
    @SerializedName("final_fare")
    @Expose
    private Integer finalFare;

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public Integer getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Integer totalFare) {
        this.totalFare = totalFare;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getIsPercentage() {
        return isPercentage;
    }

    public void setIsPercentage(String isPercentage) {
        this.isPercentage = isPercentage;
    }

    public Integer getFinalFare() {
        return finalFare;
    }

    public void setFinalFare(Integer finalFare) {
        this.finalFare = finalFare;
    }

    /**
     * Android finds this through the public static final field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a typed array whose slots
     * stay null.
     */
    public final static Parcelable.Creator<ResponseDiscount> CREATOR = new Creator<ResponseDiscount>() {


        public ResponseDiscount createFromParcel(Parcel in) {
            return new ResponseDiscount(in);
        }

        public ResponseDiscount[] newArray(int size) {
            return (new ResponseDiscount[size]);
        }

    }
            ;

    /**
     * Reads fields in the order writeToParcel writes them: discountName, totalFare,
     * discountAmount, discountValue, isPercentage, finalFare, then discountId. Changing only one
     * side shifts every later value into the wrong field.
     */
    protected ResponseDiscount(Parcel in) {
        this.discountName = in.readString();
        // readValue paired with writeValue keeps a null Integer as null, where readInt and
        // writeInt would fail on null when writing.
        this.totalFare = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.discountAmount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.discountValue = in.readString();
        this.isPercentage = in.readString();
        this.finalFare = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // discountId comes last here even though it is declared first, because it is written last.
        this.discountId = in.readString();
    }

    /**
     * No-argument constructor for Gson and callers that fill the object through setters.
     */
    public ResponseDiscount() {
    }



    /**
     * Must mirror the Parcel constructor exactly. Any new field needs a matching write here and a
     * read at the same position there.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountName);
        dest.writeValue(totalFare);
        dest.writeValue(discountAmount);
        dest.writeString(discountValue);
        dest.writeString(isPercentage);
        dest.writeValue(finalFare);
        dest.writeString(discountId);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }
}
