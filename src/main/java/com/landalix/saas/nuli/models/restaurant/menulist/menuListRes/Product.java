/*
 * Holds one menu product. Gson fills the annotated fields from the JSON keys named in their
 * annotations. The unannotated fields carry the picture, the chosen add-ons, restaurant details,
 * quantities and list flags, and are set through setters. A Product can be passed between Android
 * components as a Parcelable: writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence, so the two must always change together. Two
 * price helpers parse the string price and the add-on prices as whole numbers and sum them; one
 * also multiplies the sum by the order quantity.
 */
package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.landalix.saas.nuli.realm_database.AddOnTypeTable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable {

    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("product_details")
    @Expose
    private String productDetails;
    @SerializedName("product_descriptions")
    @Expose
    private String productDescriptions;
    @SerializedName("sort_order")
    @Expose
    private String sortOrder;
    @SerializedName("isProductSet")
    @Expose
    private String isProductSet;
    @SerializedName("meta_tags")
    @Expose
    private String metaTags;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Stays null when the JSON has no images key, so callers must check for null before iterating.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<Image> images = null;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Kept as a string. Both price helpers run it through Integer.parseInt, so it must hold a
     * whole number such as "120"; "12.50", an empty string or null makes them throw
     * NumberFormatException.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("ingredients")
    @Expose
    private String ingredients;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("allergy")
    @Expose
    private String allergy;
    @SerializedName("isVeg")
    @Expose
    private String isVeg;
    @SerializedName("modifier_types")
    @Expose
    private List<ModifierType> modifierTypes = null;
    @SerializedName("addonTypes")
    @Expose
    private List<AddonType> addonTypes = null;
    @SerializedName("isAvailable")
    @Expose
    private String isAvailable;
    @SerializedName("available_quantity")
    @Expose
    private String availableQuantity;
    @SerializedName("isPickupAvailable")
    @Expose
    private String isPickupAvailable;
    @SerializedName("isDeliveryAvailable")
    @Expose
    private String isDeliveryAvailable;
    String picture;
    /**
     * The add-ons whose getAddOnPrice strings are added by both price helpers. This list is
     * neither written to nor read from the Parcel, so a Product rebuilt from a Parcel has it null,
     * and the helpers then return the base price alone.
     */
    List<AddOnTypeTable> addOnTypeTables;
    private String restaurantId;
    private String restaurantName;
    private String restaurantImage;
    /**
     * Defaults to 0, so getTotalPriceWithAddons returns 0 until a quantity is set.
     */
    int orderQuantity;
    /**
     * Starts at 0 until setMenuOrderUniqueID is called, and travels through the Parcel as a long.
     */
    private long menuOrderUniqueID = 0;
    private float totalPrice;
    private long priceWithQuantity = 0;
    private boolean isSelected;
    private boolean lastItem = false;
    private int sumQty = 0;
    private boolean isSubMenu;


    /**
     * Gson can create objects through this no-argument constructor, so the field initializers
     * apply to parsed products: null lists, zero counters and false flags.
     */
    public Product() {

    }


    /**
     * Rebuilds a Product from a Parcel written by writeToParcel. Each read must match the type and
     * position of the matching write, because Parcel values carry no names, and one shifted read
     * misreads every field after it. The images and addonTypes lists are recreated through their
     * CREATORs. The three booleans come back from single bytes, where any non-zero value means
     * true.
     */
    protected Product(Parcel in) {
        menuId = in.readString();
        userId = in.readString();
        productType = in.readString();
        sku = in.readString();
        productDetails = in.readString();
        productDescriptions = in.readString();
        sortOrder = in.readString();
        isProductSet = in.readString();
        metaTags = in.readString();
        productId = in.readString();
        images = in.createTypedArrayList(Image.CREATOR);
        productName = in.readString();
        price = in.readString();
        ingredients = in.readString();
        description = in.readString();
        picture = in.readString();
        restaurantId = in.readString();
        restaurantName = in.readString();
        restaurantImage = in.readString();
        totalPrice = in.readFloat();
        allergy = in.readString();
        isVeg = in.readString();
        // readList adds into an existing list, so an empty one is created first.
        modifierTypes = new ArrayList<>();
        in.readList(modifierTypes, ModifierType.class.getClassLoader());
        addonTypes = in.createTypedArrayList(AddonType.CREATOR);
        isAvailable = in.readString();
        availableQuantity = in.readString();
        orderQuantity = in.readInt();
        menuOrderUniqueID = in.readLong();
        priceWithQuantity = in.readLong();
        isSelected = in.readByte() != 0;
        lastItem = in.readByte() != 0;
        sumQty = in.readInt();
        isSubMenu = in.readByte() != 0;
        isPickupAvailable = in.readString();
        isDeliveryAvailable = in.readString();
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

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

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public long getPriceWithQuantity() {
        return priceWithQuantity;
    }

    public void setPriceWithQuantity(long priceWithQuantity) {
        this.priceWithQuantity = priceWithQuantity;
    }

    /**
     * Required by Parcelable. The framework calls createFromParcel to rebuild a Product and
     * newArray when it needs a typed array.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Returns the same static CREATOR instance.
     */
    public static Creator<Product> getCREATOR() {
        return CREATOR;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<AddOnTypeTable> getAddOnTypeTables() {
        return addOnTypeTables;
    }

    public void setAddOnTypeTables(List<AddOnTypeTable> addOnTypeTables) {
        this.addOnTypeTables = addOnTypeTables;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public void setRestaurantImage(String restaurantImage) {
        this.restaurantImage = restaurantImage;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public long getMenuOrderUniqueID() {
        return menuOrderUniqueID;
    }

    public void setMenuOrderUniqueID(long menuOrderUniqueID) {
        this.menuOrderUniqueID = menuOrderUniqueID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSumQty() {
        return sumQty;
    }

    public void setSumQty(int sumQty) {
        this.sumQty = sumQty;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public boolean isSubMenu() {
        return isSubMenu;
    }

    public void setSubMenu(boolean subMenu) {
        isSubMenu = subMenu;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public String getProductDescriptions() {
        return productDescriptions;
    }

    public void setProductDescriptions(String productDescriptions) {
        this.productDescriptions = productDescriptions;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getIsProductSet() {
        return isProductSet;
    }

    public void setIsProductSet(String isProductSet) {
        this.isProductSet = isProductSet;
    }

    public String getMetaTags() {
        return metaTags;
    }

    public void setMetaTags(String metaTags) {
        this.metaTags = metaTags;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getIsVeg() {
        return isVeg;
    }

    public void setIsVeg(String isVeg) {
        this.isVeg = isVeg;
    }

    public List<ModifierType> getModifierTypes() {
        return modifierTypes;
    }

    public void setModifierTypes(List<ModifierType> modifierTypes) {
        this.modifierTypes = modifierTypes;
    }

    public List<AddonType> getAddonTypes() {
        return addonTypes;
    }

    public void setAddonTypes(List<AddonType> addonTypes) {
        this.addonTypes = addonTypes;
    }

    /**
     * Adds every add-on price in addOnTypeTables to the base price, as ints. For price "100" and
     * add-ons "20" and "15" it returns 135. With a null add-on list it returns the base price
     * alone. Any value that is not a whole-number string makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getPriceWithAddons(){
        int finalPrice = Integer.parseInt(price);
        if (addOnTypeTables != null)
        {
            for (int i=0; i <addOnTypeTables.size(); i++)
            {
                finalPrice = finalPrice +
                        Integer.parseInt(addOnTypeTables.get(i).getAddOnPrice());
            }
        }
        return finalPrice;
    }

    /**
     * Computes the same sum as getPriceWithAddons, then multiplies it by orderQuantity. Price
     * "100", add-ons "20" and "15" and quantity 2 give 270, and quantity 0 gives 0. The result is
     * an int, so a very large total wraps around.
     */
    public int getTotalPriceWithAddons(){
        int finalPrice = Integer.parseInt(price);
        if (addOnTypeTables != null)
        {
            for (int i=0; i <addOnTypeTables.size(); i++)
            {
                finalPrice = finalPrice +
                        Integer.parseInt(addOnTypeTables.get(i).getAddOnPrice());
            }
        }
        finalPrice = finalPrice*orderQuantity;
        return finalPrice;
    }


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parceled fields in exactly the order the Parcel constructor reads them. Adding or
     * moving a field means changing both methods in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(menuId);
        dest.writeString(userId);
        dest.writeString(productType);
        dest.writeString(sku);
        dest.writeString(productDetails);
        dest.writeString(productDescriptions);
        dest.writeString(sortOrder);
        dest.writeString(isProductSet);
        dest.writeString(metaTags);
        dest.writeString(productId);
        dest.writeTypedList(images);
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeString(ingredients);
        dest.writeString(description);
        dest.writeString(picture);
        dest.writeString(restaurantId);
        dest.writeString(restaurantName);
        dest.writeString(restaurantImage);
        // totalPrice is written between restaurantImage and allergy, matching where the
        // constructor reads it rather than where it is declared.
        dest.writeFloat(totalPrice);
        dest.writeString(allergy);
        dest.writeString(isVeg);
        // modifierTypes goes through the untyped writeList, so its elements must be values Parcel
        // can write generically. The constructor reads it back with readList.
        dest.writeList(modifierTypes);
        dest.writeTypedList(addonTypes);
        dest.writeString(isAvailable);
        dest.writeString(availableQuantity);
        dest.writeInt(orderQuantity);
        dest.writeLong(menuOrderUniqueID);
        dest.writeLong(priceWithQuantity);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (lastItem ? 1 : 0));
        dest.writeInt(sumQty);
        dest.writeByte((byte) (isSubMenu ? 1 : 0));
        // The two availability strings are written last, after isSubMenu, even though they are
        // declared among the JSON fields; the constructor also reads them last.
        dest.writeString(isPickupAvailable);
        dest.writeString(isDeliveryAvailable);
    }
}
