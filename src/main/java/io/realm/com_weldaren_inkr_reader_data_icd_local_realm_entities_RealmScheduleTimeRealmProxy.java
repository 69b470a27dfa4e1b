/*
 * Backs the RealmScheduleTime model with a row in a Realm table. The row holds a nullable integer
 * atDate, a nullable string atTime, and a list of nullable strings atTimes. Managed instances are
 * built in newProxyInstance, which fills the shared object context that realm$injectObjectContext
 * reads to bind the realm, row and column keys. Each accessor then works on that row through the
 * cached column keys. The static helpers move values across the database boundary: JSON import,
 * copying or updating from unmanaged objects, bulk insertion as embedded children of a parent row,
 * and detached copies that live outside any realm.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmScheduleTime;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy extends RealmScheduleTime
        implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface {

    /**
     * Maps each of the three persisted properties to its column key in the realm's live schema.
     * The accessors and static writers index rows only through these keys.
     */
    static final class RealmScheduleTimeColumnInfo extends ColumnInfo {
        long atDateColKey;
        long atTimeColKey;
        long atTimesColKey;

        /**
         * Capacity 3 matches the three addColumnDetails calls below. Each call looks up the named
         * property in the RealmScheduleTime schema and returns its column key.
         */
        RealmScheduleTimeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmScheduleTime");
            this.atDateColKey = this.addColumnDetails("atDate", "atDate", objectSchemaInfo);
            this.atTimeColKey = this.addColumnDetails("atTime", "atTime", objectSchemaInfo);
            this.atTimesColKey = this.addColumnDetails("atTimes", "atTimes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records mutability, and the
         * three keys are then copied field by field.
         */
        RealmScheduleTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmScheduleTimeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmScheduleTimeColumnInfo src = (RealmScheduleTimeColumnInfo) rawSrc;
            final RealmScheduleTimeColumnInfo dst = (RealmScheduleTimeColumnInfo) rawDst;
            dst.atDateColKey = src.atDateColKey;
            dst.atTimeColKey = src.atTimeColKey;
            dst.atTimesColKey = src.atTimesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. From then on it supplies the column keys every
     * accessor uses.
     */
    private RealmScheduleTimeColumnInfo columnInfo;
    private ProxyState<RealmScheduleTime> proxyState;
    /**
     * Lazily created wrapper around the native atTimes list, so repeated realmGet$atTimes calls
     * return the same RealmList object.
     */
    private RealmList<String> atTimesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * construction. Otherwise this line throws NullPointerException. Until
     * setConstructionFinished, setters take the under-construction branch.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens once. Later calls keep the existing realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance stored just before constructing this proxy. The
        // accept-default flag and excluded fields decide how setters behave while construction is
        // still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmScheduleTimeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmScheduleTime>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$atDate() {
        // Runs the realm validity check before touching the row, so a closed realm fails here
        // rather than during the native read.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.atDateColKey)) {
            return null;
        }
        // The column stores a long, and the value is narrowed to int on the way out. A null cell
        // yields null above instead of 0.
        return (int) proxyState.getRow$realm().getLong(columnInfo.atDateColKey);
    }

    @Override
    public void realmSet$atDate(Integer value) {
        // During construction, writes go straight to the table with the default flag set, and only
        // when the context accepts default values. newProxyInstance passes false, so initial field
        // values are dropped rather than written to an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.atDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.atDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, each write checks the realm and updates the bound row. A null value
        // clears the cell, which the schema allows because atDate is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.atDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.atDateColKey, value);
        }
    }

    @Override
    public String realmGet$atTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.atTimeColKey);
    }

    @Override
    public void realmSet$atTime(String value) {
        // Same construction-time handling as realmSet$atDate: writes happen only when defaults are
        // accepted, and then through the table with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.atTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.atTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A null value is stored as a null cell, not as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.atTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.atTimeColKey, value);
        }
    }

    @Override
    public RealmList<String> realmGet$atTimes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (atTimesRealmList != null) {
            return atTimesRealmList;
        } else {
            // The wrapper is built over the row's native string list, so it reflects stored values
            // rather than holding a separate copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.atTimesColKey, RealmFieldType.STRING_LIST);
            atTimesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return atTimesRealmList;
        }
    }

    @Override
    public void realmSet$atTimes(RealmList<String> value) {
        // During construction, assignment is skipped when defaults are not accepted, or when the
        // context lists atTimes as excluded. Otherwise execution falls through to the normal
        // replace logic below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("atTimes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.atTimesColKey, RealmFieldType.STRING_LIST);
        // Replaces the list contents: existing entries are cleared first. A null argument
        // therefore leaves an empty list, and a list such as ["a", null] is stored as two entries,
        // one of them null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                osList.addNull();
            } else {
                osList.addString(next);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares RealmScheduleTime with three persisted properties and no computed ones,
        // matching the three add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmScheduleTime", true, 3, 0);
        // The three flags mark the property as not a primary key, not indexed and not required, so
        // both scalar fields accept null.
        builder.addPersistedProperty("", "atDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "atTime", RealmFieldType.STRING, false, false, false);
        // The trailing false makes list elements optional, which is why writers here may call
        // addNull.
        builder.addPersistedValueListProperty("", "atTimes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces column info bound to a concrete schema. The resulting keys are the ones passed to
     * copy, copyOrUpdate and update.
     */
    public static RealmScheduleTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmScheduleTimeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmScheduleTime";
    }

    /**
     * Creates a new embedded object under parentProperty of parentObject and fills it from json.
     * Keys absent from json leave the field untouched. A key present with JSON null sets the field
     * to null.
     */
    public static RealmScheduleTime createOrUpdateEmbeddedUsingJsonObject(Realm realm,
                                                                          RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        if (json.has("atTimes")) {
            excludeFields.add("atTimes");
        }
        RealmScheduleTime obj = realm.createEmbeddedObject(RealmScheduleTime.class, parentObject, parentProperty);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) obj;
        if (json.has("atDate")) {
            if (json.isNull("atDate")) {
                objProxy.realmSet$atDate(null);
            } else {
                // getInt converts numeric JSON values to int. For example, {"atDate": 12} stores
                // 12.
                objProxy.realmSet$atDate((int) json.getInt("atDate"));
            }
        }
        if (json.has("atTime")) {
            if (json.isNull("atTime")) {
                objProxy.realmSet$atTime(null);
            } else {
                objProxy.realmSet$atTime((String) json.getString("atTime"));
            }
        }
        // The list is filled from the json entry by ProxyUtils, passing the update flag through.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$atTimes(), json, "atTimes", update);
        return obj;
    }

    /**
     * Builds an unmanaged RealmScheduleTime from one JSON object in the stream. Recognised names
     * are matched exactly, and any other name has its value skipped so the reader stays positioned
     * correctly.
     */
    @SuppressWarnings("cast")
    public static RealmScheduleTime createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmScheduleTime obj = new RealmScheduleTime();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("atDate")) {
                // A JSON null must still be consumed with skipValue before the field is set to
                // null. Otherwise the next nextName call would read the null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$atDate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$atDate(null);
                }
            } else if (name.equals("atTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$atTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$atTime(null);
                }
            } else if (name.equals("atTimes")) {
                // The parsed list replaces the field wholesale. Because the object is unmanaged,
                // this stores the list itself rather than writing to a row.
                objProxy.realmSet$atTimes(
                        ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Builds the managed proxy for an existing row. The context must be set before the constructor
     * runs and cleared afterwards, so a later construction on the same context does not reuse this
     * realm and row.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmScheduleTime.class), false, Collections.<String>emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RealmScheduleTime copyOrUpdate(Realm realm, RealmScheduleTimeColumnInfo columnInfo,
                                                 RealmScheduleTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that already lives in a realm on the same thread and at the same path
        // is returned unchanged. A proxy from another thread is rejected. Frozen objects and
        // objects from other paths fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (RealmScheduleTime) cachedObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three fields of newObject into a new row via OsObjectBuilder and wraps that row
     * in a proxy. A null atDate or atTime is passed to the builder as null.
     */
    public static RealmScheduleTime copy(Realm realm, RealmScheduleTimeColumnInfo columnInfo,
                                         RealmScheduleTime newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmScheduleTime) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmScheduleTime.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.atDateColKey, realmObjectSource.realmGet$atDate());
        builder.addString(columnInfo.atTimeColKey, realmObjectSource.realmGet$atTime());
        builder.addStringList(columnInfo.atTimesColKey, realmObjectSource.realmGet$atTimes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);

        return realmCopy;
    }

    /**
     * Adds object as a new embedded child at parentColKey of the parent row and returns the new
     * object key. The caller must pass the parent's table, column and key consistently.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColKey, long parentObjectKey, RealmScheduleTime object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmScheduleTime.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleTimeColumnInfo columnInfo = (RealmScheduleTimeColumnInfo) realm.getSchema().getColumnInfo(RealmScheduleTime.class);
        long colKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColKey);
        // Registers the key before the fields are written, so later lookups in the same insert see
        // this object as handled.
        cache.put(object, colKey);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) object;
        Integer atDate = objProxy.realmGet$atDate();
        // Only non-null scalars are written. A null atDate or atTime leaves whatever value the new
        // object already holds.
        if (atDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.atDateColKey, colKey, atDate, false);
        }
        String atTime = objProxy.realmGet$atTime();
        if (atTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.atTimeColKey, colKey, atTime, false);
        }

        RealmList<String> atTimesList = objProxy.realmGet$atTimes();
        // Items are appended in source order, with nulls kept as null entries. A null list writes
        // nothing.
        if (atTimesList != null) {
            OsList atTimesOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.atTimesColKey);
            for (String atTimesItem : atTimesList) {
                if (atTimesItem == null) {
                    atTimesOsList.addNull();
                } else {
                    atTimesOsList.addString(atTimesItem);
                }
            }
        }

        return colKey;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped. An unfrozen proxy that is
     * already stored in this realm is recorded under its existing key without writing anything.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmScheduleTime.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleTimeColumnInfo columnInfo = (RealmScheduleTimeColumnInfo) realm.getSchema().getColumnInfo(RealmScheduleTime.class);
        RealmScheduleTime object = null;
        while (objects.hasNext()) {
            object = (RealmScheduleTime) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets its own embedded object created at the same parent column
            // and key.
            long colKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColKey);
            cache.put(object, colKey);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) object;
            Integer atDate = objProxy.realmGet$atDate();
            if (atDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.atDateColKey, colKey, atDate, false);
            }
            String atTime = objProxy.realmGet$atTime();
            if (atTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.atTimeColKey, colKey, atTime, false);
            }

            RealmList<String> atTimesList = objProxy.realmGet$atTimes();
            if (atTimesList != null) {
                OsList atTimesOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.atTimesColKey);
                for (String atTimesItem : atTimesList) {
                    if (atTimesItem == null) {
                        atTimesOsList.addNull();
                    } else {
                        atTimesOsList.addString(atTimesItem);
                    }
                }
            }

        }
    }

    /**
     * Unlike insert, this writes every column explicitly. Null scalars become null cells, and the
     * list is cleared before refilling. A proxy already in this realm returns its own key and is
     * not added to the cache.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColKey, long parentObjectKey, RealmScheduleTime object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmScheduleTime.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleTimeColumnInfo columnInfo = (RealmScheduleTimeColumnInfo) realm.getSchema().getColumnInfo(RealmScheduleTime.class);
        long colKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColKey);
        cache.put(object, colKey);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) object;
        Integer atDate = objProxy.realmGet$atDate();
        if (atDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.atDateColKey, colKey, atDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.atDateColKey, colKey, false);
        }
        String atTime = objProxy.realmGet$atTime();
        if (atTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.atTimeColKey, colKey, atTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.atTimeColKey, colKey, false);
        }

        // The list is emptied even when the source list is null, so a null list leaves zero
        // entries rather than keeping old ones.
        OsList atTimesOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.atTimesColKey);
        atTimesOsList.removeAll();
        RealmList<String> atTimesList = objProxy.realmGet$atTimes();
        if (atTimesList != null) {
            for (String atTimesItem : atTimesList) {
                if (atTimesItem == null) {
                    atTimesOsList.addNull();
                } else {
                    atTimesOsList.addString(atTimesItem);
                }
            }
        }

        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. Fields are written
     * the same way: explicit nulls for missing scalars, and a cleared list before items are
     * appended.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmScheduleTime.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleTimeColumnInfo columnInfo = (RealmScheduleTimeColumnInfo) realm.getSchema().getColumnInfo(RealmScheduleTime.class);
        RealmScheduleTime object = null;
        while (objects.hasNext()) {
            object = (RealmScheduleTime) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long colKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColKey);
            cache.put(object, colKey);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) object;
            Integer atDate = objProxy.realmGet$atDate();
            if (atDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.atDateColKey, colKey, atDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.atDateColKey, colKey, false);
            }
            String atTime = objProxy.realmGet$atTime();
            if (atTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.atTimeColKey, colKey, atTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.atTimeColKey, colKey, false);
            }

            OsList atTimesOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.atTimesColKey);
            atTimesOsList.removeAll();
            RealmList<String> atTimesList = objProxy.realmGet$atTimes();
            if (atTimesList != null) {
                for (String atTimesItem : atTimesList) {
                    if (atTimesItem == null) {
                        atTimesOsList.addNull();
                    } else {
                        atTimesOsList.addString(atTimesItem);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of a managed object. Past maxDepth the result is null: with maxDepth
     * 1, a call at currentDepth 2 returns null. The cache keeps one copy per source object along
     * with the shallowest depth at which it was built.
     */
    public static RealmScheduleTime createDetachedCopy(RealmScheduleTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmScheduleTime unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmScheduleTime();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmScheduleTime) cachedObject.object;
            } else {
                unmanagedObject = (RealmScheduleTime) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of atDate
        unmanagedCopy.realmSet$atDate(realmSource.realmGet$atDate());

        // Deep copy of atTime
        unmanagedCopy.realmSet$atTime(realmSource.realmGet$atTime());

        // Deep copy of atTimes
        unmanagedCopy.realmSet$atTimes(new RealmList<String>());
        unmanagedCopy.realmGet$atTimes().addAll(realmSource.realmGet$atTimes());

        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of the existing embedded object behind realmObject with values
     * from newObject, and returns realmObject itself. No new row is created.
     */
    static RealmScheduleTime update(Realm realm, RealmScheduleTimeColumnInfo columnInfo, RealmScheduleTime realmObject, RealmScheduleTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmScheduleTime.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.atDateColKey, realmObjectSource.realmGet$atDate());
        builder.addString(columnInfo.atTimeColKey, realmObjectSource.realmGet$atTime());
        // The builder gathers the values first. updateExistingEmbeddedObject then writes them into
        // the object's current row in one step.
        builder.addStringList(columnInfo.atTimesColKey, realmObjectSource.realmGet$atTimes());


        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }
    /**
     * Looks up column info from the realm's schema and delegates to update. The managed object is
     * the target and the unmanaged object is the source, which swaps the parameter order used
     * here.
     */
    public static void updateEmbeddedObject(Realm realm, RealmScheduleTime unmanagedObject, RealmScheduleTime managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmScheduleTimeColumnInfo columnInfo = (RealmScheduleTimeColumnInfo) realm.getSchema().getColumnInfo(RealmScheduleTime.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }


    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are never read, which avoids accessor checks failing inside toString.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmScheduleTime = proxy[");
        stringBuilder.append("{atDate:");
        stringBuilder.append(realmGet$atDate() != null ? realmGet$atDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atTime:");
        stringBuilder.append(realmGet$atTime() != null ? realmGet$atTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atTimes:");
        // The list is summarised by size only. For example, atDate 5, atTime null and two list
        // entries give RealmScheduleTime =
        // proxy[{atDate:5},{atTime:null},{atTimes:RealmList<String>[2]}].
        stringBuilder.append("RealmList<String>[").append(realmGet$atTimes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key with the usual 31 multiplier.
        // The last step folds the 64-bit key into an int by XORing its high and low halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy aRealmScheduleTime = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxy)o;

        // In this method, otherRealm holds this proxy's realm and thisRealm holds the argument's
        // realm. Proxies are equal only when path, frozen state, version, table name and object
        // key all match.
        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aRealmScheduleTime.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Comparing versions means two proxies for the same row differ if their realms are at
        // different versions, for example a frozen snapshot and a newer one. hashCode ignores
        // version, which is still consistent because equal proxies share path, table and key.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmScheduleTime.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmScheduleTime.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name, the same name used in the schema and returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmScheduleTime";
    }
}
