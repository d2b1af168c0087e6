/*
 * Declares twenty-four getter/setter pairs for the properties of an order line, each named
 * realmGet$ or realmSet$ followed by the property name. An order line carries product details,
 * quantities, restaurant details and pickup/delivery flags. Other entries join to it through ids
 * such as orderUniqueId and tablePositionId.
 */
package io.realm;

public interface OrderTableRealmProxyInterface {
    /**
     * The type is long, unlike orderUniqueId below, which is int.
     */
    public long realmGet$comboOrderUniqueId();
    public void realmSet$comboOrderUniqueId(long value);
    public int realmGet$tablePositionId();
    public void realmSet$tablePositionId(int value);
    public int realmGet$orderUniqueId();
    /**
     * The type is int here, while the add-on interface stores orderUniqueId as long; values above
     * Integer.MAX_VALUE cannot be stored on this side.
     */
    public void realmSet$orderUniqueId(int value);
    public int realmGet$tableId();
    public void realmSet$tableId(int value);
    public int realmGet$productParentId();
    public void realmSet$productParentId(int value);
    public int realmGet$restaurantId();
    public void realmSet$restaurantId(int value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public int realmGet$availableQuantity();
    public void realmSet$availableQuantity(int value);
    public String realmGet$productId();
    /**
     * The type is String here, while the add-on interface uses int for productId, so comparing the
     * two needs a parse or a toString.
     */
    public void realmSet$productId(String value);
    public String realmGet$productUnitPrice();
    /**
     * Both the unit price and productPrice are Strings, so totals need parsing first.
     */
    public void realmSet$productUnitPrice(String value);
    public int realmGet$productTableQuantity();
    public void realmSet$productTableQuantity(int value);
    public int realmGet$productCategoryId();
    public void realmSet$productCategoryId(int value);
    public String realmGet$menuId();
    public void realmSet$menuId(String value);
    /**
     * availableQuantity, productTableQuantity and orderQuantity are separate int counters, each
     * with its own getter and setter.
     */
    public int realmGet$orderQuantity();
    public void realmSet$orderQuantity(int value);
    public String realmGet$productImageUrl();
    public void realmSet$productImageUrl(String value);
    public String realmGet$productMenuType();
    public void realmSet$productMenuType(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$productPrice();
    public void realmSet$productPrice(String value);
    public String realmGet$productDescription();
    public void realmSet$productDescription(String value);
    public String realmGet$productNote();
    public void realmSet$productNote(String value);
    public String realmGet$restaurantImage();
    public void realmSet$restaurantImage(String value);
    public String realmGet$restaurantName();
    public void realmSet$restaurantName(String value);
    public String realmGet$isPickup();
    /**
     * isPickup and isDelivery are Strings, not booleans, so callers must compare text values.
     */
    public void realmSet$isPickup(String value);
    public String realmGet$isDelivery();
    public void realmSet$isDelivery(String value);
}
