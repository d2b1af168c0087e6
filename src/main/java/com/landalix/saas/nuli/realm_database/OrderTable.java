/*
 * Realm row for one product line of an order, holding product, restaurant, price and quantity
 * data. setObject fills it from a menu Product and converts the string restaurant id and available
 * quantity to int. The keys, table and combo links, category ids, note, image of the restaurant
 * and menu type are left for the caller to set.
 */
package com.landalix.saas.nuli.realm_database;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderTable extends RealmObject {
    /**
     * Set only by the caller; setObject leaves it alone. It is an int while AddOnTypeTable keeps
     * orderUniqueId as a long, so a value linking the two must fit in int range.
     */
    @PrimaryKey
    private int orderUniqueId;
    private int tablePositionId;
    private int orderId;
    /**
     * productId and menuId are stored as the strings the Product supplies, while restaurantId is
     * parsed to int.
     */
    private String productId;
    private int restaurantId;
    private String restaurantName;
    private String restaurantImage;
    private int productCategoryId;
    private int productParentId;
    private int tableId;
    private int productTableQuantity;
    private int orderQuantity;
    private int availableQuantity;
    private long comboOrderUniqueId;
    private String productPrice;
    private String productUnitPrice;
    private String productName;
    private String productImageUrl;
    private String productDescription;
    private String productMenuType;
    private String productNote;
    /**
     * Delivery and pickup availability are kept as the Product's strings, not booleans, so readers
     * compare text.
     */
    private String isDelivery;
    private String isPickup;
    private String menuId;


    /**
     * Realm requires this public no-argument constructor.
     */
    public OrderTable() {
    }

    public int getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(int orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public int getTablePositionId() {
        return tablePositionId;
    }

    public void setTablePositionId(int tablePositionId) {
        this.tablePositionId = tablePositionId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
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

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public int getProductParentId() {
        return productParentId;
    }

    public void setProductParentId(int productParentId) {
        this.productParentId = productParentId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getProductTableQuantity() {
        return productTableQuantity;
    }

    public void setProductTableQuantity(int productTableQuantity) {
        this.productTableQuantity = productTableQuantity;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public long getComboOrderUniqueId() {
        return comboOrderUniqueId;
    }

    public void setComboOrderUniqueId(long comboOrderUniqueId) {
        this.comboOrderUniqueId = comboOrderUniqueId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnitPrice() {
        return productUnitPrice;
    }

    public void setProductUnitPrice(String productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductMenuType() {
        return productMenuType;
    }

    public void setProductMenuType(String productMenuType) {
        this.productMenuType = productMenuType;
    }

    public String getProductNote() {
        return productNote;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public String getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }


    /**
     * Copies one Product into this row, which on a managed instance must happen inside a Realm
     * write transaction. The steps run in order, so if a parse throws, fields set earlier keep
     * their new values.
     */
    public void setObject(Product product){
        setIsDelivery(product.getIsDeliveryAvailable());
        setIsPickup(product.getIsPickupAvailable());
        setProductId(product.getProductId());
        // A null restaurant id leaves restaurantId unchanged, 0 on a fresh object. "12" becomes
        // 12, and a non-numeric string throws NumberFormatException.
        if (product.getRestaurantId() != null) {
            setRestaurantId(Integer.parseInt(product.getRestaurantId()));
        }
        setRestaurantName(product.getRestaurantName());
        setMenuId(product.getMenuId());
        setProductName(product.getProductName());
        setProductDescription(product.getDescription());
        // Only the first image is kept. With a null or empty list the URL keeps its previous
        // value, null on a fresh object.
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            setProductImageUrl(product.getImages().get(0).getProductImage());
        }
        // Both prices start as the same Product price string, e.g. "4.50" in each.
        setProductPrice(product.getPrice());
        setProductUnitPrice(product.getPrice());
        setOrderQuantity(product.getOrderQuantity());
        // Unlike restaurantId this has no null check. A null or non-numeric available quantity
        // therefore throws NumberFormatException at the last step, after every other field was
        // copied.
        setAvailableQuantity(Integer.parseInt(product.getAvailableQuantity()));

    }
}
