/*
 * Keeps a shopping cart in the default Realm. Each cart line is an OrderTable row keyed by
 * orderUniqueId, and each selected addon of that line is an AddOnTypeTable row that points back to
 * it through the same orderUniqueId. Callers get the one shared instance from with(...) or
 * getInstance() and add a product with addProduct, which then writes its addons through
 * addOnIntoTable. They find a matching line with isMenuExistinRealm or isProductExistInOrderTable,
 * then change its quantity or delete it by orderUniqueId. Reads rebuild Product objects from the
 * rows, with detached copies of their addon rows attached. Every method uses the one Realm opened
 * when the instance was built, and Realm instances are bound to the thread that opened them.
 */
package com.landalix.saas.nuli.realm_database;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.landalix.saas.nuli.EatApplication;
import com.landalix.saas.nuli.models.cart.CartItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    /**
     * Created lazily by the first with(...) or getInstance() call. Later calls return this object
     * whatever argument they pass.
     */
    private static RealmController instance;
    /**
     * Opened once in the constructor and kept for the object's lifetime; every query and
     * transaction below runs on it.
     */
    private final Realm realm;

    /**
     * The context argument is not read. The Realm comes from getDefaultInstance(), which depends
     * on Realm's default configuration already being set up.
     */
    public RealmController(Context context) {

        realm = Realm.getDefaultInstance();
    }

    /**
     * Only the first call actually uses the activity, to reach its Application; once the instance
     * exists the argument is ignored.
     */
    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    /**
     * On the first call the fragment must be attached, because getActivity() is dereferenced to
     * reach the Application.
     */
    public static RealmController with(Fragment fragment) {
        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {
        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    /**
     * Used where no Activity, Fragment or Application is at hand; it falls back to the application
     * object held by EatApplication.
     */
    public static RealmController getInstance() {
        if (instance == null) {
            instance = new RealmController(EatApplication.getInstance());
        }
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Returns the restaurantId of the first order row, or 0 when the cart is empty. The
     * transaction around the query makes no changes.
     */
    public int getRestaurantId(){
        realm.beginTransaction();
        OrderTable order =realm.where(OrderTable.class).findFirst();
        realm.commitTransaction();

        int restId=0;
        if(order!=null){
            restId= order.getRestaurantId();
        }
        return restId;
    }

    /**
     * Creates one order row and returns its new orderUniqueId, computed as the current maximum
     * plus one. Rows with ids 3 and 7 give 8, and an empty table gives 1. The transaction is
     * committed before addOnIntoTable runs, because that method opens its own transactions and
     * Realm does not allow them to be nested.
     */
    public int addProduct(Product product) {

        realm.beginTransaction();

        // Reading the maximum and creating the row in the same write transaction means both see
        // the same table state.
        Number maxValue = realm.where(OrderTable.class).max("orderUniqueId");
        int incrValue;
        if (maxValue == null) {
            incrValue = 1;
        } else {
            incrValue = maxValue.intValue() + 1;
        }
        OrderTable orderTable = realm.createObject(OrderTable.class, incrValue);
        orderTable.setObject(product);
        realm.commitTransaction();

        // The id must be on the product before addOnIntoTable runs, since that method links each
        // addon row to it.
        product.setMenuOrderUniqueID(incrValue);
        Log.e("RealmController", product.getMenuOrderUniqueID() + "===");
        addOnIntoTable(product);
        return incrValue;
    }

    /**
     * For every selected addon, copies its type's id, selection count and name onto the Addon,
     * then stores it as its own AddOnTypeTable row. Each row gets its own transaction. The
     * product's menuOrderUniqueID must already hold the id of its order row.
     */
    public void addOnIntoTable(Product product) {
        List<AddonType> addonTypes = product.getAddonTypes();
        for (int i = 0; i < addonTypes.size(); i++) {
            AddonType addonType = addonTypes.get(i);
            for (int j = 0; j < addonType.getAddons().size(); j++) {
                Addon addons = addonType.getAddons().get(j);
                if (addons.isSelected()) {
                    addons.setAddonTypeId(addonType.getAddonTypeId());
                    addons.setSelectionCount(String.valueOf(addonType.getSelectionCount()));
                    addons.setAddOnTypeName(addonType.getAddonTypeName());
                    realm.beginTransaction();
                    // Same max-plus-one scheme as order ids, e.g. existing addon rows 1, 2 and 5
                    // give 6. Each commit makes the new row visible to the next addon's max query.
                    Number maxValue = realm.where(AddOnTypeTable.class).max("addOnTypeUniqueId");
                    long uniqueId;
                    if (maxValue == null) {
                        uniqueId = 1;
                    } else {
                        uniqueId = maxValue.intValue() + 1;
                    }
                    AddOnTypeTable addOnTypeTable = realm.createObject(AddOnTypeTable.class, uniqueId);
                    addOnTypeTable.setObject(product.getMenuOrderUniqueID(), uniqueId, addons);
                    realm.commitTransaction();
                }
            }
        }
    }

    // Returns the order id whose stored addons match the product's selected addons, or 0 if none.
    public long isMenuExistinRealm(Product product) {
        // Ids of the addons the user currently has selected, across all addon types.
        List<Integer> productAddOnId = new ArrayList<Integer>();
        ArrayList<Integer> addonTypeAddonId = new ArrayList<>();
        List<AddonType> addonTypes = product.getAddonTypes();
        for (int i = 0; i < addonTypes.size(); i++) {
            AddonType addonType = addonTypes.get(i);
            for (int j = 0; j < addonType.getAddons().size(); j++) {
                Addon addons = addonType.getAddons().get(j);
                if (addons.isSelected()) {
                    productAddOnId.add(addons.getAddonId());
                }
            }
        }

        // Only lines for the same product are candidates; each is then compared by its stored
        // addon ids.
        RealmResults<OrderTable> orderProduct = realm.where(OrderTable.class)
                .equalTo("productId", product.getProductId())
                .findAll();
        for (OrderTable orderTable : orderProduct) {
            // Cleared for each line so ids from an earlier candidate don't carry over.
            addonTypeAddonId.clear();
            RealmResults<AddOnTypeTable> addOnTypeTableRealmResults = realm.where(AddOnTypeTable.class)
                    .equalTo("orderUniqueId", orderTable.getOrderUniqueId())
                    .findAll();
            for (AddOnTypeTable addOnTypeTable : addOnTypeTableRealmResults) {
                addonTypeAddonId.add(addOnTypeTable.getAddonId());
            }
            // A match needs the same count and every selected id present. Selected [4, 9] matches
            // stored [9, 4] in any order, but not stored [4, 9, 11]. A product with no selected
            // addons matches a line with no addon rows.
            if (addonTypeAddonId.size() == productAddOnId.size()) {
                if (addonTypeAddonId.containsAll(productAddOnId)) {
                    return orderTable.getOrderUniqueId();
                }
            }
        }
        return 0;
    }

    /**
     * Adds exactly one to the line's quantity. The id must name an existing row; otherwise
     * findFirst returns null and reading the quantity throws.
     */
    public void incrementOrderQuantity(long orderUniqueId, Product product) {
        Log.e("incrementOderQuantity", "inside incrementOrderQuantity, order unq ID =" + orderUniqueId + ", menu id =" + product.getProductId());
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        // The quantity is read before the transaction opens; only the write needs to happen inside
        // it.
        int currentQty = orderTable.getOrderQuantity();
        int newQty = currentQty + 1;
        realm.beginTransaction();
        orderTable.setOrderQuantity(newQty);
        realm.copyToRealmOrUpdate(orderTable);
        realm.commitTransaction();
    }

    /**
     * Adds the product's own quantity instead of one, e.g. a stored 2 plus a product quantity of 3
     * gives 5.
     */
    public void incrementOrderQuantityWithAddons(long orderUniqueId, Product product) {
        Log.e("incrementOderQuantity", "inside incrementOrderQuantity, order unq ID =" + orderUniqueId + ", menu id =" + product.getProductId());
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        int currentQty = orderTable.getOrderQuantity();
        int newQty = currentQty + product.getOrderQuantity();
        realm.beginTransaction();
        orderTable.setOrderQuantity(newQty);
        realm.copyToRealmOrUpdate(orderTable);
        realm.commitTransaction();
    }


    /**
     * True when the product sits in the cart as more than one line, which happens when it was
     * added with different addon selections.
     */
    public boolean IsSelectedMultipleAddons(Product product) {

        RealmResults<OrderTable> orderTableRealmResults = realm.where(OrderTable.class)
                .equalTo("productId", product.getProductId())
                .findAll();

        if (orderTableRealmResults.size() > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the id of the first line for the product. At least one line must exist, or findFirst
     * returns null and the call throws.
     */
    public long getOrderUniqueIdOfProduct(Product product) {
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("productId", product.getProductId())
                .findFirst();
        return orderTable.getOrderUniqueId();
    }

    /**
     * Subtracts one from the first line found for the product. There is no lower bound; removing a
     * line is left to the delete methods.
     */
    public void decrementOrderQuantity(Product product) {
        ContentValues values;
        Long newUniqueID = getOrderUniqueIdOfProduct(product);
        values = new ContentValues();
        OrderTable orderTables = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", newUniqueID)
                .findFirst();
        realm.beginTransaction();
        int availableQty = orderTables.getOrderQuantity();
        orderTables.setOrderQuantity(availableQty - 1);

        realm.copyToRealmOrUpdate(orderTables);
        realm.commitTransaction();

    }


    /**
     * Removes the first line for the product together with its addon rows, in one transaction.
     */
    public void deleteProductItem(Product product) {
        Log.d("delete item", "inside deleteMenuItem");
        realm.beginTransaction();
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("productId", product.getProductId())
                .findFirst();
        // The addon query is built while orderTable is still valid, since its id is needed after
        // the row is deleted.
        RealmResults<AddOnTypeTable> results =
                realm.where(AddOnTypeTable.class).equalTo("orderUniqueId", orderTable.getOrderUniqueId()).findAll();
        orderTable.deleteFromRealm();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }


    /**
     * Rebuilds a Product for every cart line. Lines are sorted by restaurantId so those from the
     * same restaurant come out next to each other. Each product also gets its menuOrderUniqueID
     * and a detached list of its addon rows, which later lookups by order id use.
     */
    public ArrayList<Product> getOrderListFromRealm() {

        ArrayList<Product> arrayList = new ArrayList<>();
        RealmResults<OrderTable> orderTables = realm.where(OrderTable.class).findAll().sort("restaurantId");
        for (OrderTable orderTablesItem : orderTables) {
            if (orderTablesItem != null) {
                Product product = new Product();
                product.setIsDeliveryAvailable(orderTablesItem.getIsDelivery());
                product.setIsPickupAvailable(orderTablesItem.getIsPickup());
                product.setMenuOrderUniqueID(orderTablesItem.getOrderUniqueId());
                product.setOrderQuantity(orderTablesItem.getOrderQuantity());
                // The row's available quantity is numeric, while the Product setter takes a
                // string.
                product.setAvailableQuantity(orderTablesItem.getAvailableQuantity() + "");
                product.setMenuId(orderTablesItem.getMenuId());
                product.setProductId(orderTablesItem.getProductId());
                // Stored as an int in the row but held as a String on Product.
                product.setRestaurantId(String.valueOf(orderTablesItem.getRestaurantId()));
                product.setRestaurantName(orderTablesItem.getRestaurantName());
                product.setProductName(orderTablesItem.getProductName());
                product.setProductId(orderTablesItem.getProductId());
                product.setPrice(orderTablesItem.getProductPrice());
                product.setDescription(orderTablesItem.getProductDescription());
                product.setPicture(orderTablesItem.getProductImageUrl());
                product.setAddOnTypeTables(getAddOnTypesFromDB(product.getMenuOrderUniqueID()));
                arrayList.add(product);
            }
        }
        return arrayList;
    }


    /**
     * copyFromRealm returns unmanaged copies, so the list can still be read on the Product after
     * its rows are changed or deleted. The empty list created first is simply replaced.
     */
    private List<AddOnTypeTable> getAddOnTypesFromDB(long orderUniqueID) {
        List<AddOnTypeTable> addOnTypeTables_list = new ArrayList<AddOnTypeTable>();
        RealmResults<AddOnTypeTable> addOnTypeTables = realm.where(AddOnTypeTable.class)
                .equalTo("orderUniqueId", orderUniqueID).findAll();
        addOnTypeTables_list = realm.copyFromRealm(addOnTypeTables);
        return addOnTypeTables_list;
    }


    /**
     * Finds the product's line through isProductExistInOrderTable and subtracts one from it. The
     * product must match a stored line; a result of 0 is an id that addProduct never assigns, so
     * findFirst returns null.
     */
    public void realmDecrementQuantity(Product product) {
        long orderUniqueId = isProductExistInOrderTable(product);
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        realm.beginTransaction();
        int qty = orderTable.getOrderQuantity();
        orderTable.setOrderQuantity(qty - 1);
        realm.commitTransaction();
    }


    /**
     * Deletes the line named by the product's menuOrderUniqueID. Its addon rows are removed first,
     * while orderTable is still valid, and then the line itself.
     */
    public void deleteOrderProduct(Product product) {
        Log.d("delete item", "inside deleteMenuItem");
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", product.getMenuOrderUniqueID())
                .findFirst();
        realm.beginTransaction();
        realm.where(AddOnTypeTable.class).equalTo("orderUniqueId", orderTable.getOrderUniqueId())
                .findAll().deleteAllFromRealm();
        orderTable.deleteFromRealm();
        realm.commitTransaction();
    }


    /**
     * Looks only at the line whose orderUniqueId equals the product's, which is a primary key, so
     * at most one row is checked. It returns that id when the line's stored addon type ids agree
     * with those on the product's attached addon rows, and 0 otherwise. Product type ids [2, 2]
     * against stored [2, 2] match; against [2] they do not.
     */
    public long isProductExistInOrderTable(Product product) {
        List<Integer> productAddonTypeIDs = new ArrayList<>();
        List<Integer> orderTableAddOnTypes = new ArrayList<>();
        List<AddOnTypeTable> addOnTypeTables = product.getAddOnTypeTables();
        for (AddOnTypeTable addOnTypeTable : addOnTypeTables) {
            productAddonTypeIDs.add(addOnTypeTable.getAddOnTypeId());
        }

        RealmResults<OrderTable> orderTables = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", product.getMenuOrderUniqueID())
                .findAll();
        for (OrderTable orderTableItem : orderTables) {
            orderTableAddOnTypes.clear();
            RealmResults<AddOnTypeTable> addOnTypeTablesinorder = realm.where(AddOnTypeTable.class)
                    .equalTo("orderUniqueId", orderTableItem.getOrderUniqueId())
                    .findAll();
            for (AddOnTypeTable addOnTypeTableInOrder : addOnTypeTablesinorder) {
                orderTableAddOnTypes.add(addOnTypeTableInOrder.getAddOnTypeId());
            }

            // Same size-then-containment test as in isMenuExistinRealm, but applied to addon type
            // ids instead of addon ids.
            if (orderTableAddOnTypes.size() == productAddonTypeIDs.size()) {
                if (orderTableAddOnTypes.containsAll(productAddonTypeIDs)) {
                    return orderTableItem.getOrderUniqueId();
                }
            }
        }
        return 0;
    }


    /**
     * Sums quantities over every line of the product, whatever its addons. Lines holding 2 and 3
     * give 5, and no lines give 0.
     */
    public int getMenuItemTotalCountInDB(Product product) {
        Log.d("realm", "inside getMenuItemTotalCountInDB");
        int totalCount = 0;
        RealmResults<OrderTable> orderTables = realm.where(OrderTable.class)
                .equalTo("productId", product.getProductId())
                .findAll();
        for (OrderTable orderTable : orderTables) {
            totalCount += orderTable.getOrderQuantity();
        }
        return totalCount;
    }

    /**
     * Total item count over all lines, stored on a new CartItem. The transaction only wraps reads.
     */
    public CartItem getCartQuantityDetailsFromRealm() {
        CartItem cartItem = new CartItem();
        realm.beginTransaction();
        RealmResults<OrderTable> orderTables = realm.where(OrderTable.class).findAll();
        if (orderTables != null) {
            for (OrderTable orderTable : orderTables) {
                int productQuantity = orderTable.getOrderQuantity();
                cartItem.setTotalCart((cartItem.getTotalCart() + productQuantity));
            }
        }
        realm.commitTransaction();
        return cartItem;
    }


    /**
     * Replaces the quantity with newQty instead of adding to it. The row must exist.
     */
    public void setOrderQuantity(long orderUniqueId, int newQty) {
        OrderTable orderTables = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        realm.beginTransaction();
        orderTables.setOrderQuantity(newQty);
        realm.copyToRealmOrUpdate(orderTables);
        realm.commitTransaction();
    }

    /**
     * Overwrites the stored quantity with the product's quantity, e.g. a stored 4 and a product
     * quantity of 2 leave 2.
     */
    public void editOrderQuantityOfOldProduct(long orderUniqueId, Product product) {
        Log.e("incrementOderQuantity", "inside incrementOrderQuantity, order unq ID =" + orderUniqueId + ", menu id =" + product.getProductId());
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        int newQty = product.getOrderQuantity();

        realm.beginTransaction();
        orderTable.setOrderQuantity(newQty);
        realm.copyToRealmOrUpdate(orderTable);
        realm.commitTransaction();

    }


    /**
     * Adds the product's quantity to the stored one, e.g. 4 plus 2 gives 6.
     */
    public void editOrderQuantity(long orderUniqueId, Product product) {
        Log.e("incrementOderQuantity", "inside incrementOrderQuantity, order unq ID =" + orderUniqueId + ", menu id =" + product.getProductId());
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        int currentQty = orderTable.getOrderQuantity();
        int newQty = currentQty + product.getOrderQuantity();

        realm.beginTransaction();
        orderTable.setOrderQuantity(newQty);
        realm.copyToRealmOrUpdate(orderTable);
        realm.commitTransaction();
    }


    /**
     * Same removal as deleteProductItem, but picks the line by its id rather than by product, so
     * it reaches the exact addon combination.
     */
    public void deleteAddonsAndProduct(long orderUniqueId) {
        Log.d("delete item", "inside deleteMenuItem");
        realm.beginTransaction();
        OrderTable orderTable = realm.where(OrderTable.class)
                .equalTo("orderUniqueId", orderUniqueId)
                .findFirst();
        RealmResults<AddOnTypeTable> results =
                realm.where(AddOnTypeTable.class).equalTo("orderUniqueId", orderTable.getOrderUniqueId()).findAll();
        orderTable.deleteFromRealm();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Replaces a line's addon rows inside one transaction: the old rows are deleted, then each
     * selected addon is written again. The maximum is read after the delete, so ids freed by it
     * can be reused. Rows created earlier in the same transaction count toward the maximum, so new
     * ids rise by one per addon.
     */
    public void updateAddOnInTable(long orderUniqueID, List<AddonType> addonTypes) {
        realm.beginTransaction();
        RealmResults<AddOnTypeTable> addOnTypeTables = realm.where(AddOnTypeTable.class)
                .equalTo("orderUniqueId", orderUniqueID).findAll();
        addOnTypeTables.deleteAllFromRealm();
        for (int i = 0; i < addonTypes.size(); i++) {
            AddonType addonType = addonTypes.get(i);
            for (int j = 0; j < addonType.getAddons().size(); j++) {
                Addon addons = addonType.getAddons().get(j);
                if (addons.isSelected()) {
                    addons.setAddonTypeId(addonType.getAddonTypeId());
                    addons.setSelectionCount(String.valueOf(addonType.getSelectionCount()));
                    addons.setAddOnTypeName(addonType.getAddonTypeName());
                    Number maxValue = realm.where(AddOnTypeTable.class).max("addOnTypeUniqueId");
                    long uniqueId;
                    if (maxValue == null) {
                        uniqueId = 1;
                    } else {
                        uniqueId = maxValue.intValue() + 1;
                    }
                    AddOnTypeTable addOnTypeTable = realm.createObject(AddOnTypeTable.class, uniqueId);
                    addOnTypeTable.setObject(orderUniqueID, uniqueId, addons);
                }
            }
        }
        realm.commitTransaction();
    }

    /**
     * Empties both tables in one transaction, so no addon row outlives its order row.
     */
    public void clearCart() {
        Log.d("delete item", "inside deleteMenuItem");
        realm.beginTransaction();
        RealmResults<OrderTable> results =
                realm.where(OrderTable.class).findAll();
        RealmResults<AddOnTypeTable> resultsAddon =
                realm.where(AddOnTypeTable.class).findAll();
        results.deleteAllFromRealm();
        resultsAddon.deleteAllFromRealm();
        realm.commitTransaction();
    }
}
