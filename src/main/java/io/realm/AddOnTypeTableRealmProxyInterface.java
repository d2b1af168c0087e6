/*
 * Declares twelve getter/setter pairs for the properties of an add-on type entry, each named
 * realmGet$ or realmSet$ followed by the property name. The entry links to an order through
 * orderUniqueId, to a product through productId and to a table slot through tablePositionId.
 */
package io.realm;

public interface AddOnTypeTableRealmProxyInterface {
    public String realmGet$addOnName();
    public void realmSet$addOnName(String value);
    public String realmGet$addOnPrice();
    /**
     * The price is held as a String, so it must be parsed before any arithmetic.
     */
    public void realmSet$addOnPrice(String value);
    public int realmGet$addOnTypeId();
    public void realmSet$addOnTypeId(int value);
    public String realmGet$addOnTypeName();
    public void realmSet$addOnTypeName(String value);
    public boolean realmGet$isSelect();
    public void realmSet$isSelect(boolean value);
    public int realmGet$selectionCount();
    public void realmSet$selectionCount(int value);
    public int realmGet$addonId();
    public void realmSet$addonId(int value);
    /**
     * The type is long here, while OrderTableRealmProxyInterface declares orderUniqueId as int, so
     * matching the two needs a conversion.
     */
    public long realmGet$orderUniqueId();
    public void realmSet$orderUniqueId(long value);
    public long realmGet$addOnUniqueId();
    public void realmSet$addOnUniqueId(long value);
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public int realmGet$tablePositionId();
    public void realmSet$tablePositionId(int value);
    public int realmGet$addOnTypeUniqueId();
    public void realmSet$addOnTypeUniqueId(int value);
}
