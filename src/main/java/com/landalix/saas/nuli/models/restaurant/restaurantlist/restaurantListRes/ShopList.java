/*
 * Maps one shop in the restaurant-list response, with each field filled by Gson from the JSON key
 * named in its annotation. Five nested arrays hang off it: reviews, images, working hours,
 * categories and documents. The ShopImage and ShopWorking elements are plain string holders mapped
 * the same way. Most flags, the coordinates and the delivery charge arrive as strings, while
 * avgRating, noOfReviews and distance are boxed numbers, so any field can be null when its key is
 * absent. The class only stores and returns what was parsed.
 */
package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopList {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("industry_type")
    @Expose
    private String industryType;
    @SerializedName("shop_contact")
    @Expose
    private String shopContact;
    @SerializedName("shop_email")
    @Expose
    private String shopEmail;
    @SerializedName("shop_location")
    @Expose
    private String shopLocation;
    /**
     * A flag kept as the raw string; nothing here parses it.
     */
    @SerializedName("isOnline")
    @Expose
    private String isOnline;
    @SerializedName("shop_uuid")
    @Expose
    private String shopUuid;
    @SerializedName("shop_description")
    @Expose
    private String shopDescription;
    @SerializedName("isDocumentRequired")
    @Expose
    private String isDocumentRequired;
    /**
     * Stays null rather than empty when shopReviews is missing from the JSON, as do the other list
     * fields below.
     */
    @SerializedName("shopReviews")
    @Expose
    private ArrayList<ShopReview> shopReviews = null;
    /**
     * Each ShopImage carries its own ismain string, so callers choose the main picture by
     * inspecting the entries.
     */
    @SerializedName("shopImages")
    @Expose
    private ArrayList<ShopImage> shopImages = null;
    /**
     * One ShopWorking per entry, each with a work day and opening and closing time strings, plus
     * its own is_open flag.
     */
    @SerializedName("shop_workings")
    @Expose
    private ArrayList<ShopWorking> shopWorkings = null;
    @SerializedName("shopCategory")
    @Expose
    private ArrayList<ShopCategory> shopCategory = null;
    @SerializedName("isFavshop")
    @Expose
    private String isFavshop;
    /**
     * A boxed Float, so it is null when avg_rating is absent, and unboxing it to a float then
     * throws NullPointerException. The same holds for noOfReviews and distance.
     */
    @SerializedName("avg_rating")
    @Expose
    private Float avgRating;
    @SerializedName("no_of_reviews")
    @Expose
    private Integer noOfReviews;
    /**
     * The number is stored as sent. distanceUnit holds the unit as a separate string, and nothing
     * here converts between units.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * Kept as a string, so a caller doing arithmetic with it must parse it and handle a null or
     * non-numeric value.
     */
    @SerializedName("delivery_charge")
    @Expose
    private String deliveryCharge;
    @SerializedName("distance_unit")
    @Expose
    private String distanceUnit;
    /**
     * The shop-wide open flag as a string, separate from the per-day is_open in each ShopWorking.
     */
    @SerializedName("is_open")
    @Expose
    private String isOpen;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Paired with the isDocumentRequired string. The list stays null when shopDocs is absent.
     */
    @SerializedName("shopDocs")
    @Expose
    private ArrayList<ShopDoc> shopDocs = null;
    /**
     * Shop-level counterparts of the same-named keys on Product; both are kept as raw strings.
     */
    @SerializedName("isPickupAvailable")
    @Expose
    private String isPickupAvailable;
    @SerializedName("isDeliveryAvailable")
    @Expose
    private String isDeliveryAvailable;
    /**
     * Coordinates arrive as strings. Using them as numbers needs Double.parseDouble, which throws
     * NullPointerException on null and NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("shop_lat")
    @Expose
    private String shopLat;
    @SerializedName("shop_long")
    @Expose
    private String shopLong;

    public String getIsPickupAvailable() {
        return isPickupAvailable;
    }

    public void setIsPickupAvailable(String isPickupAvailable) {
        this.isPickupAvailable = isPickupAvailable;
    }

    public String getIsDeliveryAvailable() {
        return isDeliveryAvailable;
    }

    public void setIsDeliveryAvailable(String isDeliveryAvailable) {
        this.isDeliveryAvailable = isDeliveryAvailable;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getShopContact() {
        return shopContact;
    }

    public void setShopContact(String shopContact) {
        this.shopContact = shopContact;
    }

    public String getShopEmail() {
        return shopEmail;
    }

    public void setShopEmail(String shopEmail) {
        this.shopEmail = shopEmail;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    public void setShopLocation(String shopLocation) {
        this.shopLocation = shopLocation;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getIsDocumentRequired() {
        return isDocumentRequired;
    }

    public void setIsDocumentRequired(String isDocumentRequired) {
        this.isDocumentRequired = isDocumentRequired;
    }

    public ArrayList<ShopReview> getShopReviews() {
        return shopReviews;
    }

    public void setShopReviews(ArrayList<ShopReview> shopReviews) {
        this.shopReviews = shopReviews;
    }

    public ArrayList<ShopImage> getShopImages() {
        return shopImages;
    }

    public void setShopImages(ArrayList<ShopImage> shopImages) {
        this.shopImages = shopImages;
    }

    public ArrayList<ShopWorking> getShopWorkings() {
        return shopWorkings;
    }

    public void setShopWorkings(ArrayList<ShopWorking> shopWorkings) {
        this.shopWorkings = shopWorkings;
    }

    public ArrayList<ShopCategory> getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(ArrayList<ShopCategory> shopCategory) {
        this.shopCategory = shopCategory;
    }

    public String getIsFavshop() {
        return isFavshop;
    }

    public void setIsFavshop(String isFavshop) {
        this.isFavshop = isFavshop;
    }

    public Float getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(Float avgRating) {
        this.avgRating = avgRating;
    }

    public Integer getNoOfReviews() {
        return noOfReviews;
    }

    public void setNoOfReviews(Integer noOfReviews) {
        this.noOfReviews = noOfReviews;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<ShopDoc> getShopDocs() {
        return shopDocs;
    }

    public void setShopDocs(ArrayList<ShopDoc> shopDocs) {
        this.shopDocs = shopDocs;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getShopLong() {
        return shopLong;
    }

    public void setShopLong(String shopLong) {
        this.shopLong = shopLong;
    }

}
