/*
 * Realm row for one add-on chosen for an ordered product. It is linked to its order row by
 * orderUniqueId and to the add-on by addOnUniqueId. setObject copies the menu Addon's values into
 * it, and the caller sets the primary key, tablePositionId and productId.
 */
package com.landalix.saas.nuli.realm_database;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AddOnTypeTable extends RealmObject {

    /**
     * setObject never assigns this key, so the caller must give each row a distinct value before
     * storing it. Rows left at the default 0 collide on the primary key.
     */
    @PrimaryKey
    private int addOnTypeUniqueId;
    private int tablePositionId;
    private long orderUniqueId;
    private int addOnTypeId;
    private int productId;
    private long addOnUniqueId;
    private String  addOnTypeName;
    private String  addOnPrice;
    private boolean isSelect;
    private int addonId;
    private int selectionCount;
    private String addOnName;

    /**
     * Realm needs a public no-argument constructor to create instances of a model class.
     */
    public AddOnTypeTable() {
    }

    public int getAddOnTypeUniqueId() {
        return addOnTypeUniqueId;
    }

    public void setAddOnTypeUniqueId(int addOnTypeUniqueId) {
        this.addOnTypeUniqueId = addOnTypeUniqueId;
    }

    public int getTablePositionId() {
        return tablePositionId;
    }

    public void setTablePositionId(int tablePositionId) {
        this.tablePositionId = tablePositionId;
    }

    public long getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(long orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public int getAddOnTypeId() {
        return addOnTypeId;
    }

    public void setAddOnTypeId(int addOnTypeId) {
        this.addOnTypeId = addOnTypeId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getAddOnUniqueId() {
        return addOnUniqueId;
    }

    public void setAddOnUniqueId(long addOnUniqueId) {
        this.addOnUniqueId = addOnUniqueId;
    }

    public String getAddOnTypeName() {
        return addOnTypeName;
    }

    public void setAddOnTypeName(String addOnTypeName) {
        this.addOnTypeName = addOnTypeName;
    }

    public String getAddOnPrice() {
        return addOnPrice;
    }

    public void setAddOnPrice(String addOnPrice) {
        this.addOnPrice = addOnPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAddonId() {
        return addonId;
    }

    public void setAddonId(int addonId) {
        this.addonId = addonId;
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    /**
     * Copies the Addon's values into this object. On a Realm-managed instance each setter must run
     * inside a write transaction. The add-on type id and selection count arrive as strings and go
     * through Integer.parseInt, so "3" becomes 3, while null, "" or "3.0" throws
     * NumberFormatException. In that case the two unique ids set before the failure are already
     * changed.
     */
    public void setObject(long orderUniqueId, long addOnUniqueId, Addon addonDetail){
        setOrderUniqueId(orderUniqueId);
        setAddOnUniqueId(addOnUniqueId);
        setAddOnTypeId(Integer.parseInt(addonDetail.getAddonTypeId()));
        setAddOnTypeName(addonDetail.getAddOnTypeName());
        setAddOnPrice(addonDetail.getPrice());
        setSelect(addonDetail.isSelected());
        setSelectionCount(Integer.parseInt(addonDetail.getSelectionCount()));
        setAddonId(addonDetail.getAddonId());
        setAddOnName(addonDetail.getAddonName());

    }
}
