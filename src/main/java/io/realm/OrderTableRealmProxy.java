/*
 * Maps one stored OrderTable record onto a live row of the local Realm database. Setters write
 * through to that row, and getters read from it. Static helpers handle the rest of the lifecycle:
 * they declare and check the table schema, fill rows from JSON objects or streams, copy or update
 * unmanaged objects into a Realm, bulk-insert through native table calls, and build detached
 * copies. OrderTableColumnInfo holds the column positions, and every row access goes through them.
 * A ProxyState ties each instance to one Realm, one row and one construction phase, and
 * realm$injectObjectContext must fill it from a thread-local context before the constructor
 * finishes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landalix.saas.nuli.realm_database.OrderTable;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of OrderTable. Each instance is bound to one row and never holds field values
 * itself, so every realmGet$/realmSet$ call goes to the database. Instances are created only while
 * BaseRealm.objectContext holds the Realm, row and column info to bind to, as the
 * objectContext.set/clear pairs in createOrUpdateUsingJsonObject and copyOrUpdate show. equals and
 * hashCode compare by Realm path, table name and row index, not by field values.
 */
@SuppressWarnings("all")
public class OrderTableRealmProxy extends OrderTable
    implements RealmObjectProxy, OrderTableRealmProxyInterface {

    /**
     * Caches the position of each of the 24 OrderTable columns in the table. Positions are looked
     * up by column name, so they follow the order of columns in the file and not the order of the
     * fields below. The getters and setters, validateTable and the native insert helpers all index
     * rows with these values. A stale instance would read and write the wrong columns.
     */
    static final class OrderTableColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the primary key. validateTable checks that the table's primary key is exactly
         * this column. After construction the proxy's setter refuses any change to it.
         */
        public long orderUniqueIdIndex;
        public long tablePositionIdIndex;
        public long orderIdIndex;
        public long productIdIndex;
        public long restaurantIdIndex;
        public long restaurantNameIndex;
        public long restaurantImageIndex;
        public long productCategoryIdIndex;
        public long productParentIdIndex;
        public long tableIdIndex;
        public long productTableQuantityIndex;
        public long orderQuantityIndex;
        public long availableQuantityIndex;
        public long comboOrderUniqueIdIndex;
        /**
         * The only 64-bit field. Its getter casts to long and does not narrow, while the other
         * integer columns are cut down to int on read.
         */
        public long productPriceIndex;
        public long productUnitPriceIndex;
        public long productNameIndex;
        public long productImageUrlIndex;
        public long productDescriptionIndex;
        public long productMenuTypeIndex;
        public long productNoteIndex;
        /**
         * isDelivery and isPickup are stored as nullable strings, not booleans. Any text, or null,
         * round-trips unchanged.
         */
        public long isDeliveryIndex;
        public long isPickupIndex;
        public long menuIdIndex;

        /**
         * Resolves each column name to its position in the given table and stores it both in the
         * matching public field and in the name-to-index map. The path and the "OrderTable" class
         * name are handed to getValidColumnIndex with each lookup, so it has them for any report
         * it makes.
         */
        OrderTableColumnInfo(String path, Table table) {
            // Capacity 24 matches the number of columns put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(24);
            // Each put both stores the resolved index in the field and records it under the field
            // name. The field and the map therefore always hold the same number for a column.
            indicesMap.put("orderUniqueId", this.orderUniqueIdIndex = getValidColumnIndex(path, table, "OrderTable", "orderUniqueId"));
            indicesMap.put("tablePositionId", this.tablePositionIdIndex = getValidColumnIndex(path, table, "OrderTable", "tablePositionId"));
            indicesMap.put("orderId", this.orderIdIndex = getValidColumnIndex(path, table, "OrderTable", "orderId"));
            indicesMap.put("productId", this.productIdIndex = getValidColumnIndex(path, table, "OrderTable", "productId"));
            indicesMap.put("restaurantId", this.restaurantIdIndex = getValidColumnIndex(path, table, "OrderTable", "restaurantId"));
            indicesMap.put("restaurantName", this.restaurantNameIndex = getValidColumnIndex(path, table, "OrderTable", "restaurantName"));
            indicesMap.put("restaurantImage", this.restaurantImageIndex = getValidColumnIndex(path, table, "OrderTable", "restaurantImage"));
            indicesMap.put("productCategoryId", this.productCategoryIdIndex = getValidColumnIndex(path, table, "OrderTable", "productCategoryId"));
            indicesMap.put("productParentId", this.productParentIdIndex = getValidColumnIndex(path, table, "OrderTable", "productParentId"));
            indicesMap.put("tableId", this.tableIdIndex = getValidColumnIndex(path, table, "OrderTable", "tableId"));
            indicesMap.put("productTableQuantity", this.productTableQuantityIndex = getValidColumnIndex(path, table, "OrderTable", "productTableQuantity"));
            indicesMap.put("orderQuantity", this.orderQuantityIndex = getValidColumnIndex(path, table, "OrderTable", "orderQuantity"));
            indicesMap.put("availableQuantity", this.availableQuantityIndex = getValidColumnIndex(path, table, "OrderTable", "availableQuantity"));
            indicesMap.put("comboOrderUniqueId", this.comboOrderUniqueIdIndex = getValidColumnIndex(path, table, "OrderTable", "comboOrderUniqueId"));
            indicesMap.put("productPrice", this.productPriceIndex = getValidColumnIndex(path, table, "OrderTable", "productPrice"));
            indicesMap.put("productUnitPrice", this.productUnitPriceIndex = getValidColumnIndex(path, table, "OrderTable", "productUnitPrice"));
            indicesMap.put("productName", this.productNameIndex = getValidColumnIndex(path, table, "OrderTable", "productName"));
            indicesMap.put("productImageUrl", this.productImageUrlIndex = getValidColumnIndex(path, table, "OrderTable", "productImageUrl"));
            indicesMap.put("productDescription", this.productDescriptionIndex = getValidColumnIndex(path, table, "OrderTable", "productDescription"));
            indicesMap.put("productMenuType", this.productMenuTypeIndex = getValidColumnIndex(path, table, "OrderTable", "productMenuType"));
            indicesMap.put("productNote", this.productNoteIndex = getValidColumnIndex(path, table, "OrderTable", "productNote"));
            indicesMap.put("isDelivery", this.isDeliveryIndex = getValidColumnIndex(path, table, "OrderTable", "isDelivery"));
            indicesMap.put("isPickup", this.isPickupIndex = getValidColumnIndex(path, table, "OrderTable", "isPickup"));
            indicesMap.put("menuId", this.menuIdIndex = getValidColumnIndex(path, table, "OrderTable", "menuId"));

            // Hands the finished name-to-index map to the ColumnInfo base, so code that looks
            // columns up by name sees the same positions as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index of this instance with those of another instance. This lets a held
         * column-info object be refreshed in place when the positions change.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if another ColumnInfo subclass is passed. Only
            // OrderTable column info may be given.
            final OrderTableColumnInfo otherInfo = (OrderTableColumnInfo) other;
            this.orderUniqueIdIndex = otherInfo.orderUniqueIdIndex;
            this.tablePositionIdIndex = otherInfo.tablePositionIdIndex;
            this.orderIdIndex = otherInfo.orderIdIndex;
            this.productIdIndex = otherInfo.productIdIndex;
            this.restaurantIdIndex = otherInfo.restaurantIdIndex;
            this.restaurantNameIndex = otherInfo.restaurantNameIndex;
            this.restaurantImageIndex = otherInfo.restaurantImageIndex;
            this.productCategoryIdIndex = otherInfo.productCategoryIdIndex;
            this.productParentIdIndex = otherInfo.productParentIdIndex;
            this.tableIdIndex = otherInfo.tableIdIndex;
            this.productTableQuantityIndex = otherInfo.productTableQuantityIndex;
            this.orderQuantityIndex = otherInfo.orderQuantityIndex;
            this.availableQuantityIndex = otherInfo.availableQuantityIndex;
            this.comboOrderUniqueIdIndex = otherInfo.comboOrderUniqueIdIndex;
            this.productPriceIndex = otherInfo.productPriceIndex;
            this.productUnitPriceIndex = otherInfo.productUnitPriceIndex;
            this.productNameIndex = otherInfo.productNameIndex;
            this.productImageUrlIndex = otherInfo.productImageUrlIndex;
            this.productDescriptionIndex = otherInfo.productDescriptionIndex;
            this.productMenuTypeIndex = otherInfo.productMenuTypeIndex;
            this.productNoteIndex = otherInfo.productNoteIndex;
            this.isDeliveryIndex = otherInfo.isDeliveryIndex;
            this.isPickupIndex = otherInfo.isPickupIndex;
            this.menuIdIndex = otherInfo.menuIdIndex;

            // Takes the other instance's map object itself, not a copy of its entries. Afterwards
            // both instances refer to one map.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the clone from the base class to this type, so callers can read the typed index
         * fields without a cast.
         */
        @Override
        public final OrderTableColumnInfo clone() {
            return (OrderTableColumnInfo) super.clone();
        }

    }
    /**
     * Set once in realm$injectObjectContext from the thread-local context. Every getter and setter
     * indexes the row through it.
     */
    private OrderTableColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag, default-value policy and excluded fields. The
     * constructor calls it without a null check, so it must already be set when the constructor
     * body runs.
     */
    private ProxyState<OrderTable> proxyState;
    /**
     * Names of all 24 persisted fields, in the same order as the schema and validation code. The
     * list is wrapped unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orderUniqueId");
        fieldNames.add("tablePositionId");
        fieldNames.add("orderId");
        fieldNames.add("productId");
        fieldNames.add("restaurantId");
        fieldNames.add("restaurantName");
        fieldNames.add("restaurantImage");
        fieldNames.add("productCategoryId");
        fieldNames.add("productParentId");
        fieldNames.add("tableId");
        fieldNames.add("productTableQuantity");
        fieldNames.add("orderQuantity");
        fieldNames.add("availableQuantity");
        fieldNames.add("comboOrderUniqueId");
        fieldNames.add("productPrice");
        fieldNames.add("productUnitPrice");
        fieldNames.add("productName");
        fieldNames.add("productImageUrl");
        fieldNames.add("productDescription");
        fieldNames.add("productMenuType");
        fieldNames.add("productNote");
        fieldNames.add("isDelivery");
        fieldNames.add("isPickup");
        fieldNames.add("menuId");
        // Collections.unmodifiableList makes add or remove on FIELD_NAMES throw
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are built only by the Realm code in this package and by the
     * static helpers below. Marking construction as finished switches the setters from the
     * default-value path to the checked write path.
     */
    OrderTableRealmProxy() {
        // This dereferences proxyState, which only realm$injectObjectContext assigns. That method
        // must have run, with an objectContext prepared on this thread, before this body executes.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the instance to the Realm, row and column info that the caller placed in
     * BaseRealm.objectContext for this thread. Callers wrap the construction in objectContext.set
     * and objectContext.clear so each new proxy takes exactly the context meant for it.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call would otherwise replace the ProxyState and
        // drop the construction flag or binding already set.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy built on one thread never picks up a context set
        // on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderTableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderTable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the creator's choice about default values. realmSet$ methods consult it while
        // isUnderConstruction is true to decide whether initial values reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stores the excluded-field list from the context. Every caller in this class passes an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Like the other getters it validates the owning Realm instance before
     * the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$orderUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. Example: a stored
        // 4294967297 (2^32 + 1) reads back as 1. Values written through the int setters always
        // fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderUniqueIdIndex);
    }

    /**
     * Allows the primary key only at creation time. While the proxy is being built, any value is
     * dropped, because createObjectInternal has already written the key into the new row. Any
     * later call fails.
     */
    public void realmSet$orderUniqueId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The Realm is validated before the exception, so a call on a closed or wrong-thread Realm
        // reports that problem rather than the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        // The key cannot change once set because lookups in copyOrUpdate, insert and the JSON
        // update path find rows by this value.
        throw new RealmException("Primary key field 'orderUniqueId' cannot be changed after object was created.");
    }

    /**
     * Reads tablePositionId from the bound row as a long narrowed to int. validateTable has made
     * sure the column is INTEGER and not nullable, so a value is always present.
     */
    @SuppressWarnings("cast")
    public int realmGet$tablePositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tablePositionIdIndex);
    }

    /**
     * Has three outcomes. During construction the value is dropped unless the creating context
     * accepts defaults. If it does, the value goes straight to the table with the default flag.
     * After construction the Realm is validated and the value is written through the row.
     */
    public void realmSet$tablePositionId(int value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies created for existing rows in copyOrUpdate and the JSON update path pass
            // false here. Values assigned while those objects are built are ignored, and the
            // stored data is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table, addressed by column and row index, because the proxy is
            // still being built. The final true marks the write as a default value.
            row.getTable().setLong(columnInfo.tablePositionIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The normal write path. It needs an open Realm, and changes to the row need a write
        // transaction on that Realm.
        proxyState.getRow$realm().setLong(columnInfo.tablePositionIdIndex, value);
    }

    /**
     * Reads orderId as int. The JSON object path and the stream path both refuse a JSON null for
     * it, so it always holds a number.
     */
    @SuppressWarnings("cast")
    public int realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIdIndex);
    }

    /**
     * Follows the same construction and default rules as the tablePositionId setter. copy and
     * update call it with the source object's value.
     */
    public void realmSet$orderId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIdIndex, value);
    }

    /**
     * Reads productId as a Java String. The column is nullable, so null is a valid result, and
     * toString prints it as "null".
     */
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdIndex);
    }

    /**
     * String setters add a null branch to the int pattern. Null is stored as a database null
     * through setNull, and other values through setString. Both the construction path and the live
     * path keep this split.
     */
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is stored as a true database null rather than an empty string. The
            // column's nullability, checked by validateTable, allows this.
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null also clears the column. The JSON paths rely on this when they
        // receive a JSON null for productId.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIdIndex, value);
    }

    /**
     * Reads restaurantId as int. A JSON null for this field is refused with
     * IllegalArgumentException before this column can be reached.
     */
    @SuppressWarnings("cast")
    public int realmGet$restaurantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.restaurantIdIndex);
    }

    /**
     * Same default-value rule as the other int setters. On a proxy bound to an existing row with
     * acceptDefaultValue false, values set while the object is built are dropped.
     */
    public void realmSet$restaurantId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.restaurantIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.restaurantIdIndex, value);
    }

    /**
     * Reads restaurantName. It may be null, since validateTable requires this STRING column to be
     * nullable.
     */
    public String realmGet$restaurantName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.restaurantNameIndex);
    }

    /**
     * Null becomes a database null and any other value is stored as given. It is never trimmed or
     * converted.
     */
    public void realmSet$restaurantName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restaurantNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.restaurantNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restaurantNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.restaurantNameIndex, value);
    }

    /**
     * Reads restaurantImage, a nullable string column, from the bound row.
     */
    public String realmGet$restaurantImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.restaurantImageIndex);
    }

    /**
     * Same null-aware pattern as the other string setters. During construction it writes only if
     * defaults are accepted.
     */
    public void realmSet$restaurantImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restaurantImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.restaurantImageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restaurantImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.restaurantImageIndex, value);
    }

    /**
     * Reads productCategoryId as int, narrowing the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$productCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productCategoryIdIndex);
    }

    /**
     * Same construction rules as the other int setters. Both JSON paths reject a null value before
     * this setter is called.
     */
    public void realmSet$productCategoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCategoryIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCategoryIdIndex, value);
    }

    /**
     * Reads productParentId as int from its non-nullable INTEGER column.
     */
    @SuppressWarnings("cast")
    public int realmGet$productParentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productParentIdIndex);
    }

    /**
     * Writes productParentId. Outside construction the Realm check comes before the row write, so
     * a closed Realm fails before any data changes.
     */
    public void realmSet$productParentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productParentIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productParentIdIndex, value);
    }

    /**
     * Reads tableId as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tableId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableIdIndex);
    }

    /**
     * Writes tableId using the same construction, default and live-write branches as the other int
     * setters.
     */
    public void realmSet$tableId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableIdIndex, value);
    }

    /**
     * Reads productTableQuantity as int. Any sign or range is stored as given, since nothing here
     * checks the quantity.
     */
    @SuppressWarnings("cast")
    public int realmGet$productTableQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productTableQuantityIndex);
    }

    /**
     * Writes productTableQuantity. Negative or zero values are stored as given.
     */
    public void realmSet$productTableQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productTableQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productTableQuantityIndex, value);
    }

    /**
     * Reads orderQuantity as int. It is stored as a long in the database.
     */
    @SuppressWarnings("cast")
    public int realmGet$orderQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderQuantityIndex);
    }

    /**
     * Writes orderQuantity. copy, update and both JSON paths all reach the row through this
     * setter.
     */
    public void realmSet$orderQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderQuantityIndex, value);
    }

    /**
     * Reads availableQuantity as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$availableQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.availableQuantityIndex);
    }

    /**
     * Writes availableQuantity, following the same rules as the other quantity setters.
     */
    public void realmSet$availableQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.availableQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.availableQuantityIndex, value);
    }

    /**
     * Reads comboOrderUniqueId as a full 64-bit long. Unlike the int getters, nothing is cut off:
     * a stored 4294967297 reads back unchanged.
     */
    @SuppressWarnings("cast")
    public long realmGet$comboOrderUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to long does nothing because getLong already returns long. The value keeps its
        // full range.
        return (long) proxyState.getRow$realm().getLong(columnInfo.comboOrderUniqueIdIndex);
    }

    /**
     * Writes comboOrderUniqueId as a long. The JSON object path reads it with getLong and the
     * stream path with nextLong, so values beyond the int range pass through.
     */
    public void realmSet$comboOrderUniqueId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comboOrderUniqueIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.comboOrderUniqueIdIndex, value);
    }

    /**
     * Reads productPrice as text, not as a number. No parsing or rounding takes place here, so
     * "12.50" comes back exactly as stored.
     */
    public String realmGet$productPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productPriceIndex);
    }

    /**
     * Writes productPrice as a nullable string. Amounts keep the text form they were given.
     */
    public void realmSet$productPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productPriceIndex, value);
    }

    /**
     * Reads productUnitPrice, stored as nullable text like productPrice.
     */
    public String realmGet$productUnitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productUnitPriceIndex);
    }

    /**
     * Writes productUnitPrice. No relationship with productPrice or any quantity is computed or
     * checked here.
     */
    public void realmSet$productUnitPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productUnitPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productUnitPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productUnitPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productUnitPriceIndex, value);
    }

    /**
     * Reads productName, a nullable string column.
     */
    public String realmGet$productName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameIndex);
    }

    /**
     * Writes productName with the shared null and default handling of the string setters.
     */
    public void realmSet$productName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameIndex, value);
    }

    /**
     * Reads productImageUrl as a plain nullable string. The value is not checked for any format.
     */
    public String realmGet$productImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productImageUrlIndex);
    }

    /**
     * Writes productImageUrl. Empty strings are stored as empty strings, and only null becomes a
     * database null.
     */
    public void realmSet$productImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productImageUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productImageUrlIndex, value);
    }

    /**
     * Reads productDescription, a nullable string column.
     */
    public String realmGet$productDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productDescriptionIndex);
    }

    /**
     * Writes productDescription using the same construction and live branches as the other string
     * setters.
     */
    public void realmSet$productDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productDescriptionIndex, value);
    }

    /**
     * Reads productMenuType as free text. Nothing restricts it to a fixed set of values.
     */
    public String realmGet$productMenuType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productMenuTypeIndex);
    }

    /**
     * Writes productMenuType. The value is stored verbatim or as null.
     */
    public void realmSet$productMenuType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productMenuTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productMenuTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productMenuTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productMenuTypeIndex, value);
    }

    /**
     * Reads productNote, a nullable string column.
     */
    public String realmGet$productNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNoteIndex);
    }

    /**
     * Writes productNote. The JSON paths pass null here when the source holds JSON null, which
     * clears any earlier note on an updated row.
     */
    public void realmSet$productNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNoteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNoteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNoteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNoteIndex, value);
    }

    /**
     * Reads isDelivery as text, so callers compare strings rather than receive a boolean.
     */
    public String realmGet$isDelivery() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isDeliveryIndex);
    }

    /**
     * Writes isDelivery as a nullable string. Any text is accepted.
     */
    public void realmSet$isDelivery(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeliveryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isDeliveryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeliveryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDeliveryIndex, value);
    }

    /**
     * Reads isPickup, stored as nullable text like isDelivery.
     */
    public String realmGet$isPickup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isPickupIndex);
    }

    /**
     * Writes isPickup with the shared string-setter rules.
     */
    public void realmSet$isPickup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPickupIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isPickupIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPickupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isPickupIndex, value);
    }

    /**
     * Reads menuId, which is a nullable string even though the other identifiers here are
     * integers.
     */
    public String realmGet$menuId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuIdIndex);
    }

    /**
     * Writes menuId, the last of the 24 columns. Its null handling matches the other string
     * setters.
     */
    public void realmSet$menuId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuIdIndex, value);
    }

    /**
     * Returns the OrderTable class of the given schema, first adding it with all 24 fields when it
     * is missing. An existing definition is returned unchanged, so calling this again never adds
     * columns twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only a schema without OrderTable gets the definitions below. A schema that already has
        // the class keeps whatever fields it holds.
        if (!realmSchema.contains("OrderTable")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OrderTable");
            // The three flags follow a pattern. Only orderUniqueId sets the first two, the other
            // integer fields set only the last, and the string fields set none. This matches
            // validateTable, which requires a primary, indexed and non-null key, non-null integers
            // and nullable strings.
            realmObjectSchema.add("orderUniqueId", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("tablePositionId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("orderId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("productId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("restaurantId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("restaurantName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("restaurantImage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productCategoryId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("productParentId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("tableId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("productTableQuantity", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("orderQuantity", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("availableQuantity", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("comboOrderUniqueId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("productPrice", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productUnitPrice", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productImageUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productDescription", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productMenuType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("productNote", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isDelivery", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isPickup", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("menuId", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // The existing definition is not compared with the fields above. validateTable does that
        // comparison.
        return realmSchema.get("OrderTable");
    }

    /**
     * Checks the OrderTable table in an open file against the 24 expected fields and returns the
     * column positions if all match. Any mismatch stops with RealmMigrationNeededException, except
     * one case that throws IllegalStateException. The table must exist, the column count must fit,
     * the primary key must be orderUniqueId with a search index, and each field needs its expected
     * type and nullability.
     */
    public static OrderTableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The stored table name carries the "class_" prefix, the same name getTableName returns.
        if (!sharedRealm.hasTable("class_OrderTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OrderTable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OrderTable");
        final long columnCount = table.getColumnCount();
        // Fewer than 24 columns always fails. Example: 23 columns fails with "expected 24 but was
        // 23". With 25 columns the result depends on allowExtraColumns.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            // When extra columns are allowed, 25 columns is only logged at debug level and
            // validation continues. The extra column is then ignored, because positions are
            // resolved by name.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column present, extra ones included. The checks below
        // can then test presence and type by field name in one lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks, because the primary key
        // comparison and the nullability checks need them.
        final OrderTableColumnInfo columnInfo = new OrderTableColumnInfo(sharedRealm.getPath(), table);

        // A table without a primary key fails. So does a table whose key is on another column, and
        // that message names the column that currently holds the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'orderUniqueId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.orderUniqueIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field orderUniqueId");
            }
        }

        if (!columnTypes.containsKey("orderUniqueId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderUniqueId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type check compares with RealmFieldType.INTEGER. An int field needs an INTEGER
        // column, and a STRING or FLOAT column of the same name fails here.
        if (columnTypes.get("orderUniqueId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderUniqueId' in existing Realm file.");
        }
        // A nullable key column is accepted only when it holds no null. If any row has a null key
        // this throws IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.orderUniqueIdIndex) && table.findFirstNull(columnInfo.orderUniqueIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'orderUniqueId'. Either maintain the same type for primary key field 'orderUniqueId', or remove the object with null value before migration.");
        }
        // The key column must carry a search index. This matches the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("orderUniqueId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'orderUniqueId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("tablePositionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tablePositionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tablePositionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tablePositionId' in existing Realm file.");
        }
        // Primitive int fields cannot hold null, so an INTEGER column that allows null is rejected
        // for every int and long field here.
        if (table.isColumnNullable(columnInfo.tablePositionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tablePositionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'tablePositionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderId' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productId' in existing Realm file.");
        }
        // String fields map to nullable columns, so this check is the reverse of the int one: a
        // STRING column that forbids null fails.
        if (!table.isColumnNullable(columnInfo.productIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productId' is required. Either set @Required to field 'productId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("restaurantId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restaurantId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("restaurantId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'restaurantId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.restaurantIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restaurantId' does support null values in the existing Realm file. Use corresponding boxed type for field 'restaurantId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("restaurantName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restaurantName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("restaurantName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'restaurantName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.restaurantNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restaurantName' is required. Either set @Required to field 'restaurantName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("restaurantImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restaurantImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("restaurantImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'restaurantImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.restaurantImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restaurantImage' is required. Either set @Required to field 'restaurantImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productCategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productCategoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'productCategoryId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.productCategoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productCategoryId' does support null values in the existing Realm file. Use corresponding boxed type for field 'productCategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productParentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productParentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productParentId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'productParentId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.productParentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productParentId' does support null values in the existing Realm file. Use corresponding boxed type for field 'productParentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tableId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tableId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tableId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tableId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tableIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tableId' does support null values in the existing Realm file. Use corresponding boxed type for field 'tableId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productTableQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productTableQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productTableQuantity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'productTableQuantity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.productTableQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productTableQuantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'productTableQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderQuantity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderQuantity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderQuantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("availableQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'availableQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("availableQuantity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'availableQuantity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.availableQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'availableQuantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'availableQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboOrderUniqueId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comboOrderUniqueId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboOrderUniqueId") != RealmFieldType.INTEGER) {
            // comboOrderUniqueId is a long field, yet it maps to the same INTEGER column type as
            // the int fields. Only the message text differs.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'comboOrderUniqueId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.comboOrderUniqueIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comboOrderUniqueId' does support null values in the existing Realm file. Use corresponding boxed type for field 'comboOrderUniqueId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productPrice' is required. Either set @Required to field 'productPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productUnitPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productUnitPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productUnitPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productUnitPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productUnitPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productUnitPrice' is required. Either set @Required to field 'productUnitPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productName' is required. Either set @Required to field 'productName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productImageUrl' is required. Either set @Required to field 'productImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productDescription' is required. Either set @Required to field 'productDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productMenuType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productMenuType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productMenuType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productMenuType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productMenuTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productMenuType' is required. Either set @Required to field 'productMenuType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productNote")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'productNote' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productNote") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'productNote' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productNoteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'productNote' is required. Either set @Required to field 'productNote' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDelivery")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDelivery' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDelivery") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isDelivery' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isDeliveryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDelivery' is required. Either set @Required to field 'isDelivery' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPickup")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPickup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPickup") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isPickup' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isPickupIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPickup' is required. Either set @Required to field 'isPickup' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("menuId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'menuId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.menuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuId' is required. Either set @Required to field 'menuId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means every check passed. The returned positions are the ones
        // proxies and insert helpers use for this file.
        return columnInfo;
    }

    /**
     * Physical name of the table behind OrderTable. validateTable looks up the same
     * "class_OrderTable" string.
     */
    public static String getTableName() {
        return "class_OrderTable";
    }

    /**
     * Returns the shared unmodifiable list. Callers get the same instance every time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed OrderTable from a JSON object. With update true, a row whose
     * key equals the JSON "orderUniqueId" is reused. Otherwise a new row is created with that key.
     * Then each field present in the JSON is copied through its setter. Fields missing from the
     * JSON are left untouched, so an update keeps their old values.
     */
    @SuppressWarnings("cast")
    public static OrderTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        OrderTable obj = null;
        // Only the update path searches for an existing row. Without update a duplicate key goes
        // to createObjectInternal.
        if (update) {
            Table table = realm.getTable(OrderTable.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. Either way
            // rowIndex stays NO_MATCH and the create branch below handles the object.
            if (!json.isNull("orderUniqueId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderUniqueId"));
            }
            // Example: with update true and {"orderUniqueId":7,...} where row 7 exists, a proxy is
            // bound to that row and no new row is created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false. Values the object gets while being built are
                    // dropped and the stored row keeps its data until the JSON fields overwrite
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OrderTable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OrderTableRealmProxy();
                } finally {
                    // Clearing in finally keeps this context from being picked up by the next
                    // proxy built on the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null without update, or when no row with that key was found.
        if (obj == null) {
            // The key must be present, though it may be JSON null, before a new object is created.
            if (json.has("orderUniqueId")) {
                if (json.isNull("orderUniqueId")) {
                    obj = (io.realm.OrderTableRealmProxy) realm.createObjectInternal(OrderTable.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.OrderTableRealmProxy) realm.createObjectInternal(OrderTable.class, json.getInt("orderUniqueId"), true, excludeFields);
                }
            } else {
                // Example: {"orderId":3} with no orderUniqueId lands here both with and without
                // update. A missing key reads as null above and so falls through to this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderUniqueId'.");
            }
        }
        // Each field is checked with has() first. Absent keys are skipped, and a present JSON null
        // is treated specially by field type.
        if (json.has("tablePositionId")) {
            if (json.isNull("tablePositionId")) {
                // int fields cannot store null, so an explicit JSON null throws here. Fields set
                // before the throw keep their new values on obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tablePositionId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$tablePositionId((int) json.getInt("tablePositionId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$orderId((int) json.getInt("orderId"));
            }
        }
        // String fields accept JSON null and pass it to the setter, which stores a database null.
        if (json.has("productId")) {
            // A non-null value goes through getString. On Android that coerces non-strings, so
            // {"productId":42} is stored as "42".
            if (json.isNull("productId")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productId(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("restaurantId")) {
            if (json.isNull("restaurantId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$restaurantId((int) json.getInt("restaurantId"));
            }
        }
        if (json.has("restaurantName")) {
            if (json.isNull("restaurantName")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$restaurantName(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$restaurantName((String) json.getString("restaurantName"));
            }
        }
        if (json.has("restaurantImage")) {
            if (json.isNull("restaurantImage")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$restaurantImage(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$restaurantImage((String) json.getString("restaurantImage"));
            }
        }
        if (json.has("productCategoryId")) {
            if (json.isNull("productCategoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productCategoryId((int) json.getInt("productCategoryId"));
            }
        }
        if (json.has("productParentId")) {
            if (json.isNull("productParentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productParentId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productParentId((int) json.getInt("productParentId"));
            }
        }
        if (json.has("tableId")) {
            if (json.isNull("tableId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$tableId((int) json.getInt("tableId"));
            }
        }
        if (json.has("productTableQuantity")) {
            if (json.isNull("productTableQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productTableQuantity' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productTableQuantity((int) json.getInt("productTableQuantity"));
            }
        }
        if (json.has("orderQuantity")) {
            if (json.isNull("orderQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderQuantity' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$orderQuantity((int) json.getInt("orderQuantity"));
            }
        }
        if (json.has("availableQuantity")) {
            if (json.isNull("availableQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'availableQuantity' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$availableQuantity((int) json.getInt("availableQuantity"));
            }
        }
        // comboOrderUniqueId is read with getLong, so JSON numbers beyond the int range are kept.
        if (json.has("comboOrderUniqueId")) {
            if (json.isNull("comboOrderUniqueId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comboOrderUniqueId' to null.");
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$comboOrderUniqueId((long) json.getLong("comboOrderUniqueId"));
            }
        }
        if (json.has("productPrice")) {
            if (json.isNull("productPrice")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productPrice(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productPrice((String) json.getString("productPrice"));
            }
        }
        if (json.has("productUnitPrice")) {
            if (json.isNull("productUnitPrice")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productUnitPrice(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productUnitPrice((String) json.getString("productUnitPrice"));
            }
        }
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productName(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productName((String) json.getString("productName"));
            }
        }
        if (json.has("productImageUrl")) {
            if (json.isNull("productImageUrl")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productImageUrl(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productImageUrl((String) json.getString("productImageUrl"));
            }
        }
        if (json.has("productDescription")) {
            if (json.isNull("productDescription")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productDescription(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productDescription((String) json.getString("productDescription"));
            }
        }
        if (json.has("productMenuType")) {
            if (json.isNull("productMenuType")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productMenuType(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productMenuType((String) json.getString("productMenuType"));
            }
        }
        if (json.has("productNote")) {
            if (json.isNull("productNote")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$productNote(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$productNote((String) json.getString("productNote"));
            }
        }
        if (json.has("isDelivery")) {
            if (json.isNull("isDelivery")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$isDelivery(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$isDelivery((String) json.getString("isDelivery"));
            }
        }
        if (json.has("isPickup")) {
            if (json.isNull("isPickup")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$isPickup(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$isPickup((String) json.getString("isPickup"));
            }
        }
        // menuId is the last field handled, in the same order as FIELD_NAMES.
        if (json.has("menuId")) {
            if (json.isNull("menuId")) {
                ((OrderTableRealmProxyInterface) obj).realmSet$menuId(null);
            } else {
                ((OrderTableRealmProxyInterface) obj).realmSet$menuId((String) json.getString("menuId"));
            }
        }
        // The returned object is managed and bound to its row, whether it was found or newly
        // created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OrderTable, then copies it into the
     * Realm with copyToRealm. No update by key happens here. Unknown names are skipped, a JSON
     * null for any integer field throws, and the key must appear at least once.
     */
    @SuppressWarnings("cast")
    public static OrderTable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled in memory first because the key may come anywhere in the stream.
        // The managed copy is made only after the whole object has been read.
        OrderTable obj = new OrderTable();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. beginObject consumes the
        // opening brace.
        reader.beginObject();
        // Each round handles one name/value pair, so fields may arrive in any order. A repeated
        // name overwrites its earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderUniqueId")) {
                // Peeking first tells a JSON null apart before any typed read is tried.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, which leaves the reader just after
                    // the rejected value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderUniqueId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$orderUniqueId((int) reader.nextInt());
                }
                // Set only after a non-null key was read. A null key has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tablePositionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tablePositionId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$tablePositionId((int) reader.nextInt());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$orderId((int) reader.nextInt());
                }
            } else if (name.equals("productId")) {
                // For string fields a JSON null is consumed and stored as null. nextString also
                // returns numbers in string form, so 42 becomes "42".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productId(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productId((String) reader.nextString());
                }
            } else if (name.equals("restaurantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$restaurantId((int) reader.nextInt());
                }
            } else if (name.equals("restaurantName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$restaurantName(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$restaurantName((String) reader.nextString());
                }
            } else if (name.equals("restaurantImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$restaurantImage(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$restaurantImage((String) reader.nextString());
                }
            } else if (name.equals("productCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productCategoryId((int) reader.nextInt());
                }
            } else if (name.equals("productParentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productParentId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productParentId((int) reader.nextInt());
                }
            } else if (name.equals("tableId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$tableId((int) reader.nextInt());
                }
            } else if (name.equals("productTableQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productTableQuantity' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productTableQuantity((int) reader.nextInt());
                }
            } else if (name.equals("orderQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderQuantity' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$orderQuantity((int) reader.nextInt());
                }
            } else if (name.equals("availableQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'availableQuantity' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$availableQuantity((int) reader.nextInt());
                }
            } else if (name.equals("comboOrderUniqueId")) {
                // nextLong keeps comboOrderUniqueId at full 64-bit range, while the other integer
                // fields use nextInt and fail on larger values.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comboOrderUniqueId' to null.");
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$comboOrderUniqueId((long) reader.nextLong());
                }
            } else if (name.equals("productPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productPrice(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productPrice((String) reader.nextString());
                }
            } else if (name.equals("productUnitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productUnitPrice(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productUnitPrice((String) reader.nextString());
                }
            } else if (name.equals("productName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productName(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productName((String) reader.nextString());
                }
            } else if (name.equals("productImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productImageUrl(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productImageUrl((String) reader.nextString());
                }
            } else if (name.equals("productDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productDescription(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productDescription((String) reader.nextString());
                }
            } else if (name.equals("productMenuType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productMenuType(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productMenuType((String) reader.nextString());
                }
            } else if (name.equals("productNote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$productNote(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$productNote((String) reader.nextString());
                }
            } else if (name.equals("isDelivery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$isDelivery(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$isDelivery((String) reader.nextString());
                }
            } else if (name.equals("isPickup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$isPickup(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$isPickup((String) reader.nextString());
                }
            } else if (name.equals("menuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderTableRealmProxyInterface) obj).realmSet$menuId(null);
                } else {
                    ((OrderTableRealmProxyInterface) obj).realmSet$menuId((String) reader.nextString());
                }
            } else {
                // Names that are not OrderTable fields are skipped whole, nested objects or arrays
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left after this object.
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderUniqueId'.");
        }
        // The detached object is copied into the Realm here, and the managed result is returned.
        // The in-memory instance built above is not itself managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed OrderTable for the given object. Objects already in this Realm are
     * returned as they are. An object already handled in this call comes from the cache. With
     * update and a matching key, the existing row is overwritten through update. Otherwise copy
     * makes a new row.
     */
    public static OrderTable copyOrUpdate(Realm realm, OrderTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread cannot be read here, so it is rejected
        // before any of its fields are touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from a Realm with the same file path needs no copy and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole operation, so one source
        // reached twice gives one managed object and one row.
        Object realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (OrderTable) realmObject;
        } else {
            OrderTable realmObject_ = null;
            // canUpdate starts as the caller's request and drops to false when no row with the key
            // exists. Update then turns into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(OrderTable.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Finds the existing row by the source object's primary key. The key is read
                // through the interface, so unmanaged and managed sources both work.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((OrderTableRealmProxyInterface) object).realmGet$orderUniqueId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is bound with acceptDefaultValue false, so construction
                        // does not change stored values before update copies the new ones.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OrderTable.class), false, Collections.<String> emptyList());
                        realmObject_ = new io.realm.OrderTableRealmProxy();
                        // The result is cached before update runs, so a later reference to the
                        // same source in this operation reuses this managed object.
                        cache.put(object, (RealmObjectProxy) realmObject_);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Either branch returns a managed object. update writes every non-key field of the
            // source into the found row.
            if (canUpdate) {
                return update(realm, realmObject_, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by the source's orderUniqueId and copies the 23 other fields
     * into it. If the source was already copied in this operation, the cached result is returned
     * instead. The update flag is accepted but not used by this method.
     */
    public static OrderTable copy(Realm realm, OrderTable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check makes repeated copies of one source within an operation return the first
        // managed result.
        Object realmObject = (RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (OrderTable) realmObject;
        } else {
            // default values are rejected for the new managed object.
            OrderTable realmObject_ = (OrderTable) realm.createObjectInternal(OrderTable.class, ((OrderTableRealmProxyInterface) newObject).realmGet$orderUniqueId(), false, Collections.<String>emptyList());
            // The new object is cached right after creation, before its fields are filled, so any
            // nested reference to the source during copying resolves to this object.
            cache.put(newObject, (RealmObjectProxy) realmObject_);
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$tablePositionId(((OrderTableRealmProxyInterface) newObject).realmGet$tablePositionId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$orderId(((OrderTableRealmProxyInterface) newObject).realmGet$orderId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productId(((OrderTableRealmProxyInterface) newObject).realmGet$productId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$restaurantId(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$restaurantName(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantName());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$restaurantImage(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantImage());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productCategoryId(((OrderTableRealmProxyInterface) newObject).realmGet$productCategoryId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productParentId(((OrderTableRealmProxyInterface) newObject).realmGet$productParentId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$tableId(((OrderTableRealmProxyInterface) newObject).realmGet$tableId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productTableQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$productTableQuantity());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$orderQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$orderQuantity());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$availableQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$availableQuantity());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$comboOrderUniqueId(((OrderTableRealmProxyInterface) newObject).realmGet$comboOrderUniqueId());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productPrice(((OrderTableRealmProxyInterface) newObject).realmGet$productPrice());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productUnitPrice(((OrderTableRealmProxyInterface) newObject).realmGet$productUnitPrice());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productName(((OrderTableRealmProxyInterface) newObject).realmGet$productName());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productImageUrl(((OrderTableRealmProxyInterface) newObject).realmGet$productImageUrl());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productDescription(((OrderTableRealmProxyInterface) newObject).realmGet$productDescription());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productMenuType(((OrderTableRealmProxyInterface) newObject).realmGet$productMenuType());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$productNote(((OrderTableRealmProxyInterface) newObject).realmGet$productNote());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$isDelivery(((OrderTableRealmProxyInterface) newObject).realmGet$isDelivery());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$isPickup(((OrderTableRealmProxyInterface) newObject).realmGet$isPickup());
            ((OrderTableRealmProxyInterface) realmObject_).realmSet$menuId(((OrderTableRealmProxyInterface) newObject).realmGet$menuId());
            // The returned object is managed. Every field except the key went through the live
            // setter path, since construction had already finished.
            return realmObject_;
        }
    }

    /**
     * Writes one object straight into the table with native calls and returns its row index,
     * without creating a proxy. An object already managed by this Realm is not written again. A
     * key that already exists makes the call fail instead of overwriting. Null strings are skipped
     * because the row is always new.
     */
    public static long insert(Realm realm, OrderTable object, Map<RealmModel, Long> cache) {
        // An object already stored in this same Realm keeps its row, and that row's index is
        // returned with nothing written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderTable.class);
        // The native table pointer is fetched once and reused for each column write below.
        long tableNativePtr = table.getNativeTablePointer();
        OrderTableColumnInfo columnInfo = (OrderTableColumnInfo) realm.schema.getColumnInfo(OrderTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((OrderTableRealmProxyInterface) object).realmGet$orderUniqueId();
        if (primaryKeyValue != null) {
            // Looks up an existing row with this key. Unlike insertOrUpdate, finding one is an
            // error here.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId());
        }
        // Example: inserting key 9 into a table without 9 adds a row keyed 9. Inserting 9 again
        // reaches the else branch and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId(), false);
        } else {
            // Raises the duplicate key error for the value found.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row index before the fields are written, so callers can map this
        // object to its row.
        cache.put(object, rowIndex);
        // Each native write passes false as the default flag, because these values come from the
        // object and not from a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.tablePositionIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tablePositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderId(), false);
        String realmGet$productId = ((OrderTableRealmProxyInterface)object).realmGet$productId();
        // A null string is skipped, not written as null. The row is always newly added here, so it
        // holds no earlier value to clear.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$restaurantId(), false);
        String realmGet$restaurantName = ((OrderTableRealmProxyInterface)object).realmGet$restaurantName();
        if (realmGet$restaurantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, realmGet$restaurantName, false);
        }
        String realmGet$restaurantImage = ((OrderTableRealmProxyInterface)object).realmGet$restaurantImage();
        if (realmGet$restaurantImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, realmGet$restaurantImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productCategoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productParentIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productParentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tableId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productTableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productTableQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.availableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$availableQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comboOrderUniqueIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$comboOrderUniqueId(), false);
        String realmGet$productPrice = ((OrderTableRealmProxyInterface)object).realmGet$productPrice();
        if (realmGet$productPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productPriceIndex, rowIndex, realmGet$productPrice, false);
        }
        String realmGet$productUnitPrice = ((OrderTableRealmProxyInterface)object).realmGet$productUnitPrice();
        if (realmGet$productUnitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, realmGet$productUnitPrice, false);
        }
        String realmGet$productName = ((OrderTableRealmProxyInterface)object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        }
        String realmGet$productImageUrl = ((OrderTableRealmProxyInterface)object).realmGet$productImageUrl();
        if (realmGet$productImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, realmGet$productImageUrl, false);
        }
        String realmGet$productDescription = ((OrderTableRealmProxyInterface)object).realmGet$productDescription();
        if (realmGet$productDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$productDescription, false);
        }
        String realmGet$productMenuType = ((OrderTableRealmProxyInterface)object).realmGet$productMenuType();
        if (realmGet$productMenuType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, realmGet$productMenuType, false);
        }
        String realmGet$productNote = ((OrderTableRealmProxyInterface)object).realmGet$productNote();
        if (realmGet$productNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNoteIndex, rowIndex, realmGet$productNote, false);
        }
        String realmGet$isDelivery = ((OrderTableRealmProxyInterface)object).realmGet$isDelivery();
        if (realmGet$isDelivery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, realmGet$isDelivery, false);
        }
        String realmGet$isPickup = ((OrderTableRealmProxyInterface)object).realmGet$isPickup();
        if (realmGet$isPickup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGet$isPickup, false);
        }
        String realmGet$menuId = ((OrderTableRealmProxyInterface)object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        }
        // Returns the index of the row that was written.
        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects. The table pointer, column info and key column are
     * fetched once for the batch. Objects already in the cache are skipped, so a repeated object
     * is written only once. An object managed by the same Realm is cached with its own row. Any
     * duplicate key stops the batch with an exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderTableColumnInfo columnInfo = (OrderTableColumnInfo) realm.schema.getColumnInfo(OrderTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        OrderTable object = null;
        // Objects are handled in iterator order. A duplicate key partway through stops the loop,
        // and rows written before it stay in the table.
        while (objects.hasNext()) {
            object = (OrderTable) objects.next();
            // The shared cache makes a repeated object in the iterator, or one inserted earlier
            // with the same cache, be written only once.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm path is not copied. Its existing row index is
                // recorded and the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((OrderTableRealmProxyInterface) object).realmGet$orderUniqueId();
                if (primaryKeyValue != null) {
                    // Searches the key column for the object's key before any new row is added.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId(), false);
                } else {
                    // A key already present, whether from before the batch or from an earlier
                    // object in it, raises the duplicate key error.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row index is cached before the column writes, as in the single-object
                // insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablePositionIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tablePositionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderId(), false);
                String realmGet$productId = ((OrderTableRealmProxyInterface)object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$restaurantId(), false);
                String realmGet$restaurantName = ((OrderTableRealmProxyInterface)object).realmGet$restaurantName();
                if (realmGet$restaurantName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, realmGet$restaurantName, false);
                }
                String realmGet$restaurantImage = ((OrderTableRealmProxyInterface)object).realmGet$restaurantImage();
                if (realmGet$restaurantImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, realmGet$restaurantImage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productCategoryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productParentIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productParentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tableId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productTableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productTableQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.availableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$availableQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comboOrderUniqueIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$comboOrderUniqueId(), false);
                String realmGet$productPrice = ((OrderTableRealmProxyInterface)object).realmGet$productPrice();
                if (realmGet$productPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productPriceIndex, rowIndex, realmGet$productPrice, false);
                }
                String realmGet$productUnitPrice = ((OrderTableRealmProxyInterface)object).realmGet$productUnitPrice();
                if (realmGet$productUnitPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, realmGet$productUnitPrice, false);
                }
                String realmGet$productName = ((OrderTableRealmProxyInterface)object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                }
                String realmGet$productImageUrl = ((OrderTableRealmProxyInterface)object).realmGet$productImageUrl();
                if (realmGet$productImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, realmGet$productImageUrl, false);
                }
                String realmGet$productDescription = ((OrderTableRealmProxyInterface)object).realmGet$productDescription();
                if (realmGet$productDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$productDescription, false);
                }
                String realmGet$productMenuType = ((OrderTableRealmProxyInterface)object).realmGet$productMenuType();
                if (realmGet$productMenuType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, realmGet$productMenuType, false);
                }
                String realmGet$productNote = ((OrderTableRealmProxyInterface)object).realmGet$productNote();
                if (realmGet$productNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNoteIndex, rowIndex, realmGet$productNote, false);
                }
                String realmGet$isDelivery = ((OrderTableRealmProxyInterface)object).realmGet$isDelivery();
                if (realmGet$isDelivery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, realmGet$isDelivery, false);
                }
                String realmGet$isPickup = ((OrderTableRealmProxyInterface)object).realmGet$isPickup();
                if (realmGet$isPickup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGet$isPickup, false);
                }
                String realmGet$menuId = ((OrderTableRealmProxyInterface)object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of raising an
     * error. Every column is written. Null strings are written as explicit nulls so an old value
     * on a reused row is cleared. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, OrderTable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderTableColumnInfo columnInfo = (OrderTableColumnInfo) realm.schema.getColumnInfo(OrderTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((OrderTableRealmProxyInterface) object).realmGet$orderUniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId());
        }
        // Only a missing key adds a row. Otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId(), false);
        }
        // The cache maps the object to its row whether the row was new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tablePositionIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tablePositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderId(), false);
        String realmGet$productId = ((OrderTableRealmProxyInterface)object).realmGet$productId();
        // On a reused row a skipped null would leave the old text in place. Writing null makes the
        // stored value match the object.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            // Example: a row keyed 5 holds productId "A". Upserting key 5 with productId null
            // clears it to null, where insert would have left "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$restaurantId(), false);
        String realmGet$restaurantName = ((OrderTableRealmProxyInterface)object).realmGet$restaurantName();
        if (realmGet$restaurantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, realmGet$restaurantName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, false);
        }
        String realmGet$restaurantImage = ((OrderTableRealmProxyInterface)object).realmGet$restaurantImage();
        if (realmGet$restaurantImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, realmGet$restaurantImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productCategoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productParentIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productParentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tableId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productTableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productTableQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.availableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$availableQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comboOrderUniqueIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$comboOrderUniqueId(), false);
        String realmGet$productPrice = ((OrderTableRealmProxyInterface)object).realmGet$productPrice();
        if (realmGet$productPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productPriceIndex, rowIndex, realmGet$productPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIndex, rowIndex, false);
        }
        String realmGet$productUnitPrice = ((OrderTableRealmProxyInterface)object).realmGet$productUnitPrice();
        if (realmGet$productUnitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, realmGet$productUnitPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, false);
        }
        String realmGet$productName = ((OrderTableRealmProxyInterface)object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
        }
        String realmGet$productImageUrl = ((OrderTableRealmProxyInterface)object).realmGet$productImageUrl();
        if (realmGet$productImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, realmGet$productImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, false);
        }
        String realmGet$productDescription = ((OrderTableRealmProxyInterface)object).realmGet$productDescription();
        if (realmGet$productDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$productDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, false);
        }
        String realmGet$productMenuType = ((OrderTableRealmProxyInterface)object).realmGet$productMenuType();
        if (realmGet$productMenuType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, realmGet$productMenuType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, false);
        }
        String realmGet$productNote = ((OrderTableRealmProxyInterface)object).realmGet$productNote();
        if (realmGet$productNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNoteIndex, rowIndex, realmGet$productNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNoteIndex, rowIndex, false);
        }
        String realmGet$isDelivery = ((OrderTableRealmProxyInterface)object).realmGet$isDelivery();
        if (realmGet$isDelivery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, realmGet$isDelivery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, false);
        }
        String realmGet$isPickup = ((OrderTableRealmProxyInterface)object).realmGet$isPickup();
        if (realmGet$isPickup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGet$isPickup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPickupIndex, rowIndex, false);
        }
        String realmGet$menuId = ((OrderTableRealmProxyInterface)object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
        }
        // The returned index points to the new or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. For each object not yet in the cache it reuses the row with the
     * same key or adds one, then writes all columns, including explicit nulls. Objects managed by
     * this Realm are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderTable.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderTableColumnInfo columnInfo = (OrderTableColumnInfo) realm.schema.getColumnInfo(OrderTable.class);
        long pkColumnIndex = table.getPrimaryKey();
        OrderTable object = null;
        while (objects.hasNext()) {
            object = (OrderTable) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((OrderTableRealmProxyInterface) object).realmGet$orderUniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId());
                }
                // Example: two different objects with key 4 in one batch both resolve to the same
                // row. The later object's values are the ones that stay.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((OrderTableRealmProxyInterface)object).realmGet$orderUniqueId(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablePositionIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tablePositionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderId(), false);
                String realmGet$productId = ((OrderTableRealmProxyInterface)object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                } else {
                    // Explicit nulls keep reused rows in step with the objects, as in the
                    // single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.restaurantIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$restaurantId(), false);
                String realmGet$restaurantName = ((OrderTableRealmProxyInterface)object).realmGet$restaurantName();
                if (realmGet$restaurantName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, realmGet$restaurantName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.restaurantNameIndex, rowIndex, false);
                }
                String realmGet$restaurantImage = ((OrderTableRealmProxyInterface)object).realmGet$restaurantImage();
                if (realmGet$restaurantImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, realmGet$restaurantImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.restaurantImageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productCategoryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productParentIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productParentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$tableId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productTableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$productTableQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$orderQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.availableQuantityIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$availableQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comboOrderUniqueIdIndex, rowIndex, ((OrderTableRealmProxyInterface)object).realmGet$comboOrderUniqueId(), false);
                String realmGet$productPrice = ((OrderTableRealmProxyInterface)object).realmGet$productPrice();
                if (realmGet$productPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productPriceIndex, rowIndex, realmGet$productPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIndex, rowIndex, false);
                }
                String realmGet$productUnitPrice = ((OrderTableRealmProxyInterface)object).realmGet$productUnitPrice();
                if (realmGet$productUnitPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, realmGet$productUnitPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productUnitPriceIndex, rowIndex, false);
                }
                String realmGet$productName = ((OrderTableRealmProxyInterface)object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
                }
                String realmGet$productImageUrl = ((OrderTableRealmProxyInterface)object).realmGet$productImageUrl();
                if (realmGet$productImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, realmGet$productImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productImageUrlIndex, rowIndex, false);
                }
                String realmGet$productDescription = ((OrderTableRealmProxyInterface)object).realmGet$productDescription();
                if (realmGet$productDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$productDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, false);
                }
                String realmGet$productMenuType = ((OrderTableRealmProxyInterface)object).realmGet$productMenuType();
                if (realmGet$productMenuType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, realmGet$productMenuType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productMenuTypeIndex, rowIndex, false);
                }
                String realmGet$productNote = ((OrderTableRealmProxyInterface)object).realmGet$productNote();
                if (realmGet$productNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNoteIndex, rowIndex, realmGet$productNote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNoteIndex, rowIndex, false);
                }
                String realmGet$isDelivery = ((OrderTableRealmProxyInterface)object).realmGet$isDelivery();
                if (realmGet$isDelivery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, realmGet$isDelivery, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeliveryIndex, rowIndex, false);
                }
                String realmGet$isPickup = ((OrderTableRealmProxyInterface)object).realmGet$isPickup();
                if (realmGet$isPickup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isPickupIndex, rowIndex, realmGet$isPickup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPickupIndex, rowIndex, false);
                }
                String realmGet$menuId = ((OrderTableRealmProxyInterface)object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain OrderTable with the same 24 values, tracking depth
     * through the cache. It returns null past maxDepth or for a null input. A source met again at
     * the same or a deeper level reuses the earlier copy. A source met at a shallower level is
     * copied again into the same instance.
     */
    public static OrderTable createDetachedCopy(OrderTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, depth 0 is copied and depth 1 returns null. A null source
        // always gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OrderTable unmanagedObject;
        // The cache stores each detached copy with the smallest depth at which it was made.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and met again at depth 3 means 3 >= 2, so the
                // cached copy is returned unchanged.
                return (OrderTable)cachedObject.object;
            }
            // Met at a smaller depth than before, the cached instance is reused and its minDepth
            // is lowered. Its fields are then copied again below.
            unmanagedObject = (OrderTable)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit creates a plain OrderTable and caches it with the current depth before
            // the fields are copied.
            unmanagedObject = new OrderTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$orderUniqueId(((OrderTableRealmProxyInterface) realmObject).realmGet$orderUniqueId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$tablePositionId(((OrderTableRealmProxyInterface) realmObject).realmGet$tablePositionId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$orderId(((OrderTableRealmProxyInterface) realmObject).realmGet$orderId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productId(((OrderTableRealmProxyInterface) realmObject).realmGet$productId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$restaurantId(((OrderTableRealmProxyInterface) realmObject).realmGet$restaurantId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$restaurantName(((OrderTableRealmProxyInterface) realmObject).realmGet$restaurantName());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$restaurantImage(((OrderTableRealmProxyInterface) realmObject).realmGet$restaurantImage());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productCategoryId(((OrderTableRealmProxyInterface) realmObject).realmGet$productCategoryId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productParentId(((OrderTableRealmProxyInterface) realmObject).realmGet$productParentId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$tableId(((OrderTableRealmProxyInterface) realmObject).realmGet$tableId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productTableQuantity(((OrderTableRealmProxyInterface) realmObject).realmGet$productTableQuantity());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$orderQuantity(((OrderTableRealmProxyInterface) realmObject).realmGet$orderQuantity());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$availableQuantity(((OrderTableRealmProxyInterface) realmObject).realmGet$availableQuantity());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$comboOrderUniqueId(((OrderTableRealmProxyInterface) realmObject).realmGet$comboOrderUniqueId());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productPrice(((OrderTableRealmProxyInterface) realmObject).realmGet$productPrice());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productUnitPrice(((OrderTableRealmProxyInterface) realmObject).realmGet$productUnitPrice());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productName(((OrderTableRealmProxyInterface) realmObject).realmGet$productName());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productImageUrl(((OrderTableRealmProxyInterface) realmObject).realmGet$productImageUrl());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productDescription(((OrderTableRealmProxyInterface) realmObject).realmGet$productDescription());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productMenuType(((OrderTableRealmProxyInterface) realmObject).realmGet$productMenuType());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$productNote(((OrderTableRealmProxyInterface) realmObject).realmGet$productNote());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$isDelivery(((OrderTableRealmProxyInterface) realmObject).realmGet$isDelivery());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$isPickup(((OrderTableRealmProxyInterface) realmObject).realmGet$isPickup());
        ((OrderTableRealmProxyInterface) unmanagedObject).realmSet$menuId(((OrderTableRealmProxyInterface) realmObject).realmGet$menuId());
        // The result is the instance held in the cache, so every reference to the same source
        // within one detach operation gets the same copy.
        return unmanagedObject;
    }

    /**
     * Overwrites all non-key fields of a managed object with the values of another object and
     * returns the managed one. The key is not copied because it is how copyOrUpdate found the row.
     * Each write goes through the live setters, so the Realm must be valid and writable.
     */
    static OrderTable update(Realm realm, OrderTable realmObject, OrderTable newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OrderTableRealmProxyInterface) realmObject).realmSet$tablePositionId(((OrderTableRealmProxyInterface) newObject).realmGet$tablePositionId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$orderId(((OrderTableRealmProxyInterface) newObject).realmGet$orderId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productId(((OrderTableRealmProxyInterface) newObject).realmGet$productId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$restaurantId(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$restaurantName(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantName());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$restaurantImage(((OrderTableRealmProxyInterface) newObject).realmGet$restaurantImage());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productCategoryId(((OrderTableRealmProxyInterface) newObject).realmGet$productCategoryId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productParentId(((OrderTableRealmProxyInterface) newObject).realmGet$productParentId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$tableId(((OrderTableRealmProxyInterface) newObject).realmGet$tableId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productTableQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$productTableQuantity());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$orderQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$orderQuantity());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$availableQuantity(((OrderTableRealmProxyInterface) newObject).realmGet$availableQuantity());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$comboOrderUniqueId(((OrderTableRealmProxyInterface) newObject).realmGet$comboOrderUniqueId());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productPrice(((OrderTableRealmProxyInterface) newObject).realmGet$productPrice());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productUnitPrice(((OrderTableRealmProxyInterface) newObject).realmGet$productUnitPrice());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productName(((OrderTableRealmProxyInterface) newObject).realmGet$productName());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productImageUrl(((OrderTableRealmProxyInterface) newObject).realmGet$productImageUrl());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productDescription(((OrderTableRealmProxyInterface) newObject).realmGet$productDescription());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productMenuType(((OrderTableRealmProxyInterface) newObject).realmGet$productMenuType());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$productNote(((OrderTableRealmProxyInterface) newObject).realmGet$productNote());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$isDelivery(((OrderTableRealmProxyInterface) newObject).realmGet$isDelivery());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$isPickup(((OrderTableRealmProxyInterface) newObject).realmGet$isPickup());
        ((OrderTableRealmProxyInterface) realmObject).realmSet$menuId(((OrderTableRealmProxyInterface) newObject).realmGet$menuId());
        // The managed object is returned so copyOrUpdate can hand it back directly.
        return realmObject;
    }

    /**
     * Lists all 24 fields in schema order. Example: "OrderTable =
     * [{orderUniqueId:7},{tablePositionId:2},...,{menuId:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm is closed gives "Invalid object" instead
        // of failing in a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is added as {name:value}, with a comma between fields, and the list is closed
        // with "]".
        StringBuilder stringBuilder = new StringBuilder("OrderTable = [");
        stringBuilder.append("{orderUniqueId:");
        stringBuilder.append(realmGet$orderUniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tablePositionId:");
        stringBuilder.append(realmGet$tablePositionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        // Null strings are shown as the word null. Each string getter is called twice, once for
        // the test and once for the value.
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantId:");
        stringBuilder.append(realmGet$restaurantId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantName:");
        stringBuilder.append(realmGet$restaurantName() != null ? realmGet$restaurantName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantImage:");
        stringBuilder.append(realmGet$restaurantImage() != null ? realmGet$restaurantImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCategoryId:");
        stringBuilder.append(realmGet$productCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productParentId:");
        stringBuilder.append(realmGet$productParentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTableQuantity:");
        stringBuilder.append(realmGet$productTableQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderQuantity:");
        stringBuilder.append(realmGet$orderQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableQuantity:");
        stringBuilder.append(realmGet$availableQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboOrderUniqueId:");
        stringBuilder.append(realmGet$comboOrderUniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPrice:");
        stringBuilder.append(realmGet$productPrice() != null ? realmGet$productPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productUnitPrice:");
        stringBuilder.append(realmGet$productUnitPrice() != null ? realmGet$productUnitPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productName:");
        stringBuilder.append(realmGet$productName() != null ? realmGet$productName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productImageUrl:");
        stringBuilder.append(realmGet$productImageUrl() != null ? realmGet$productImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDescription:");
        stringBuilder.append(realmGet$productDescription() != null ? realmGet$productDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productMenuType:");
        stringBuilder.append(realmGet$productMenuType() != null ? realmGet$productMenuType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productNote:");
        stringBuilder.append(realmGet$productNote() != null ? realmGet$productNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelivery:");
        stringBuilder.append(realmGet$isDelivery() != null ? realmGet$isDelivery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPickup:");
        stringBuilder.append(realmGet$isPickup() != null ? realmGet$isPickup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuId:");
        stringBuilder.append(realmGet$menuId() != null ? realmGet$menuId() : "null");
        stringBuilder.append("}");
        // No comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so the static helpers can read another proxy's Realm and row, for
     * example to check thread and path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        // Only the bound row is used. Two proxies on one row hash alike whatever their field
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and mixes each part with a factor of 31. Example: a null path and null
        // table name leave result at 31 * (31 * 17) = 16337 before the row index is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Example: index 5 adds 5, while
        // index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so an object is always equal to itself without any Realm
        // access.
        if (this == o) return true;
        // getClass is compared exactly, so a plain OrderTable never equals a proxy, even with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        OrderTableRealmProxy aOrderTable = (OrderTableRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderTable.proxyState.getRealm$realm().getPath();
        // The path test treats two null paths as equal and a null against a non-null as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderTable.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last. Two proxies on different rows of one table are different
        // objects.
        if (proxyState.getRow$realm().getIndex() != aOrderTable.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
