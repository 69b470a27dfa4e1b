/*
 * Realm proxy for the RealmPurchasedChapter model, which maps three columns (oid, purchasedType,
 * purchasedDate) onto a row of an embedded Realm table. A managed instance gets its Realm, row and
 * column keys from the thread-local object context when it is built, and every getter and setter
 * then reads or writes that row directly. The static helpers move data in and out of the Realm:
 * they build embedded objects from JSON, copy unmanaged objects in through OsObjectBuilder, write
 * raw column values for bulk insert, and make detached copies. All of them find columns through
 * RealmPurchasedChapterColumnInfo, so the column keys must be taken from the schema of the same
 * Realm that is being written.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmPurchasedChapter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy extends RealmPurchasedChapter
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields, read from the open Realm's schema, so
     * that accessors can address cells by key instead of by name.
     */
    static final class RealmPurchasedChapterColumnInfo extends ColumnInfo {
        long oidColKey;
        long purchasedTypeColKey;
        long purchasedDateColKey;

        RealmPurchasedChapterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of three matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPurchasedChapter");
            // Each key is looked up in the RealmPurchasedChapter schema of the open Realm, so a
            // schema without one of these properties fails here rather than on first access.
            this.oidColKey = addColumnDetails("oid", "oid", objectSchemaInfo);
            this.purchasedTypeColKey = addColumnDetails("purchasedType", "purchasedType", objectSchemaInfo);
            this.purchasedDateColKey = addColumnDetails("purchasedDate", "purchasedDate", objectSchemaInfo);
        }

        RealmPurchasedChapterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies only shared state, so this call copies the three column
            // keys into the new instance.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a mutable or immutable snapshot of these keys by running the copy
            // constructor above.
            return new RealmPurchasedChapterColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both sides describe this model; a ColumnInfo of another class would
            // throw ClassCastException.
            final RealmPurchasedChapterColumnInfo src = (RealmPurchasedChapterColumnInfo) rawSrc;
            final RealmPurchasedChapterColumnInfo dst = (RealmPurchasedChapterColumnInfo) rawDst;
            dst.oidColKey = src.oidColKey;
            dst.purchasedTypeColKey = src.purchasedTypeColKey;
            dst.purchasedDateColKey = src.purchasedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null until the proxy has been bound to a row.
     */
    private RealmPurchasedChapterColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; while it is null, no
     * accessor can be used.
     */
    private ProxyState<RealmPurchasedChapter> proxyState;

    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy() {
        // Marks construction as finished, so setter calls made after this point write through the
        // normal path and are no longer treated as default-value assignments.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy: a second call returns early, so the row binding made the first time
        // is never replaced.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that newProxyInstance stores in the thread-local context just before it
        // calls the constructor; on any other path the context would be empty or stale.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmPurchasedChapterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmPurchasedChapter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$oid() {
        // Throws if the Realm has been closed or is used from the wrong thread, before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oidColKey);
    }

    @Override
    public void realmSet$oid(String value) {
        // While construction is running, setter calls are assignments made during object creation,
        // and they are written only when the context allowed default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance passes false for default values, so any assignment made while a
                // proxy is built over an existing row is dropped and the stored data stays as it
                // is.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // oid is a required column, so null is rejected both while the object is being
                // built and afterwards.
                throw new IllegalArgumentException("Trying to set non-nullable field 'oid' to null.");
            }
            // The final true marks the write as a default value, which keeps it apart from a
            // normal user change.
            row.getTable().setString(columnInfo.oidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'oid' to null.");
        }
        // A normal write to the bound row; the Realm must be in a write transaction for this to
        // succeed.
        proxyState.getRow$realm().setString(columnInfo.oidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$purchasedType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchasedTypeColKey);
    }

    @Override
    public void realmSet$purchasedType(String value) {
        // Uses the same construction-time rule as realmSet$oid, but purchasedType is nullable, so
        // null clears the cell instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchasedTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchasedTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value is stored as a real null in the column, not as an empty string.
            proxyState.getRow$realm().setNull(columnInfo.purchasedTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchasedTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$purchasedDate() {
        proxyState.getRealm$realm().checkIfValid();
        // purchasedDate is nullable, so a null cell returns null before getDate is called on it.
        if (proxyState.getRow$realm().isNull(columnInfo.purchasedDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.purchasedDateColKey);
    }

    @Override
    public void realmSet$purchasedDate(Date value) {
        // Same construction-time rule as the other setters; null clears the date cell instead of
        // throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchasedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.purchasedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchasedDateColKey);
            return;
        }
        // Stores the Date as a Realm timestamp on the bound row.
        proxyState.getRow$realm().setDate(columnInfo.purchasedDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The true flag declares this class as embedded, which fits the createEmbeddedObject calls
        // used by the JSON and insert paths below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPurchasedChapter", true, 3, 0);
        // The last flag makes oid required, which matches the null checks in realmSet$oid; the two
        // properties below are optional.
        builder.addPersistedProperty("", "oid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "purchasedType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "purchasedDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the keys it returns are valid only for that Realm's
     * schema.
     */
    public static RealmPurchasedChapterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPurchasedChapterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmPurchasedChapter";
    }

    /**
     * Creates a new embedded object in the given parent property and then fills it from the JSON,
     * so this method always adds a new object and never looks for an existing one to update.
     */
    public static RealmPurchasedChapter createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject,
          String parentProperty,
          JSONObject json, boolean update)
          throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmPurchasedChapter obj = realm.createEmbeddedObject(RealmPurchasedChapter.class, parentObject, parentProperty);
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) obj;
        // Keys missing from the JSON leave the field as it was created; a key that is present with
        // a JSON null passes null to the setter, which throws for oid.
        if (json.has("oid")) {
            if (json.isNull("oid")) {
                objProxy.realmSet$oid(null);
            } else {
                objProxy.realmSet$oid((String) json.getString("oid"));
            }
        }
        if (json.has("purchasedType")) {
            if (json.isNull("purchasedType")) {
                objProxy.realmSet$purchasedType(null);
            } else {
                objProxy.realmSet$purchasedType((String) json.getString("purchasedType"));
            }
        }
        if (json.has("purchasedDate")) {
            if (json.isNull("purchasedDate")) {
                objProxy.realmSet$purchasedDate(null);
            } else {
                // A purchasedDate given as a string is parsed by JsonUtils.stringToDate; any other
                // value is read as epoch milliseconds, for example 1000 becomes one second after
                // the epoch.
                Object timestamp = json.get("purchasedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$purchasedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$purchasedDate(new Date(json.getLong("purchasedDate")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmPurchasedChapter; the result is not added
     * to any Realm and must be copied in afterwards.
     */
    @SuppressWarnings("cast")
    public static RealmPurchasedChapter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmPurchasedChapter obj = new RealmPurchasedChapter();
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("oid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Strings go through the plain model's setter, because obj here is an
                    // unmanaged instance and not a proxy.
                    objProxy.realmSet$oid((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue so that the reader moves on to
                    // the next name.
                    reader.skipValue();
                    objProxy.realmSet$oid(null);
                }
            } else if (name.equals("purchasedType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$purchasedType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$purchasedType(null);
                }
            } else if (name.equals("purchasedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchasedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are epoch milliseconds. A negative number such as -5 is read
                    // but not stored, so the field keeps its previous value; 0 and above become a
                    // Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$purchasedDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$purchasedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context that
     * realm$injectObjectContext reads during construction.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The false flag turns off default values, so field initialisers that run during
        // construction cannot overwrite the row's stored data.
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmPurchasedChapter.class), false, Collections.<String>emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row binding.
        context.clear();
        return obj;
    }

    public static RealmPurchasedChapter copyOrUpdate(Realm realm, RealmPurchasedChapterColumnInfo columnInfo,
          RealmPurchasedChapter object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
          Set<ImportFlag> flags) {

        // Frozen objects skip these checks and always fall through to a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm open on another thread is rejected instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                        "threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same file path is returned as it is,
                // with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPurchasedChapter) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three field values into a new row through OsObjectBuilder, then wraps that row in
     * a proxy. The update flag is not used here, and the cache is checked again because copy can
     * be called without copyOrUpdate.
     */
    public static RealmPurchasedChapter copy(Realm realm, RealmPurchasedChapterColumnInfo columnInfo,
          RealmPurchasedChapter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPurchasedChapter) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmPurchasedChapter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.oidColKey, realmObjectSource.realmGet$oid());
        // Null values go to the builder as they are; the required check on oid is left to the
        // builder and the column.
        builder.addString(columnInfo.purchasedTypeColKey, realmObjectSource.realmGet$purchasedType());
        builder.addDate(columnInfo.purchasedDateColKey, realmObjectSource.realmGet$purchasedDate());

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before it is returned, so later lookups for the same source object in
        // this operation get this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Creates a new embedded object under the given parent object and column and writes its fields
     * with native calls, which avoids building a proxy; the new object key is returned and also
     * stored in the cache.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColKey,
        long parentObjKey, RealmPurchasedChapter object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmPurchasedChapter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPurchasedChapterColumnInfo columnInfo = (RealmPurchasedChapterColumnInfo) realm.getSchema().getColumnInfo(RealmPurchasedChapter.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
        // The cache entry is added before the fields are written, so the object is already
        // recorded when the field values are read.
        cache.put(object, objKey);
        String realmGet$oid = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$oid();
        // Null values are skipped, so those cells keep whatever value the new embedded object was
        // created with; insertOrUpdate writes an explicit null instead.
        if (realmGet$oid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oidColKey, objKey, realmGet$oid, false);
        }
        String realmGet$purchasedType = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedType();
        if (realmGet$purchasedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, realmGet$purchasedType, false);
        }
        Date realmGet$purchasedDate = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedDate();
        if (realmGet$purchasedDate != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedDateColKey, objKey, realmGet$purchasedDate.getTime(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: each object is attached under the same parent object and column, and
     * objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColKey,
        long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmPurchasedChapter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPurchasedChapterColumnInfo columnInfo = (RealmPurchasedChapterColumnInfo) realm.getSchema().getColumnInfo(RealmPurchasedChapter.class);
        RealmPurchasedChapter object = null;
        while (objects.hasNext()) {
            object = (RealmPurchasedChapter) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                // A proxy managed by a Realm at the same path is not copied again; only its
                // existing object key is recorded in the cache.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
            cache.put(object, objKey);
            String realmGet$oid = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$oid();
            if (realmGet$oid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oidColKey, objKey, realmGet$oid, false);
            }
            String realmGet$purchasedType = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedType();
            if (realmGet$purchasedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, realmGet$purchasedType, false);
            }
            Date realmGet$purchasedDate = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedDate();
            if (realmGet$purchasedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedDateColKey, objKey, realmGet$purchasedDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but every field is written, with null values stored as explicit nulls; a proxy
     * already managed by a Realm at the same path returns its own key and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColKey,
        long parentObjKey, RealmPurchasedChapter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // This early return does not add the object to the cache, unlike the matching
                // branch in the iterator form.
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPurchasedChapter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPurchasedChapterColumnInfo columnInfo = (RealmPurchasedChapterColumnInfo) realm.getSchema().getColumnInfo(RealmPurchasedChapter.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
        cache.put(object, objKey);
        String realmGet$oid = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$oid();
        if (realmGet$oid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oidColKey, objKey, realmGet$oid, false);
        } else {
            // Writing null here, instead of skipping, makes the stored row match the source object
            // field by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.oidColKey, objKey, false);
        }
        String realmGet$purchasedType = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedType();
        if (realmGet$purchasedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, realmGet$purchasedType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, false);
        }
        Date realmGet$purchasedDate = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedDate();
        if (realmGet$purchasedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedDateColKey, objKey, realmGet$purchasedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedDateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skip and same-Realm shortcut as the iterator
     * form of insert.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColKey,
        long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmPurchasedChapter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPurchasedChapterColumnInfo columnInfo = (RealmPurchasedChapterColumnInfo) realm.getSchema().getColumnInfo(RealmPurchasedChapter.class);
        RealmPurchasedChapter object = null;
        while (objects.hasNext()) {
            object = (RealmPurchasedChapter) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new embedded object is created for every object that is not skipped, so this path
            // adds new objects and does not look up existing ones.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
            cache.put(object, objKey);
            String realmGet$oid = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$oid();
            if (realmGet$oid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oidColKey, objKey, realmGet$oid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oidColKey, objKey, false);
            }
            String realmGet$purchasedType = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedType();
            if (realmGet$purchasedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, realmGet$purchasedType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchasedTypeColKey, objKey, false);
            }
            Date realmGet$purchasedDate = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) object).realmGet$purchasedDate();
            if (realmGet$purchasedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchasedDateColKey, objKey, realmGet$purchasedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchasedDateColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when the depth limit is exceeded or
     * the input is null.
     */
    public static RealmPurchasedChapter createDetachedCopy(RealmPurchasedChapter realmObject,
          int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPurchasedChapter unmanagedObject;
        // The cache lets the same source object map to a single unmanaged copy across the whole
        // detach operation.
        if (cachedObject == null) {
            unmanagedObject = new RealmPurchasedChapter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object reached again at the same depth or deeper reuses the earlier copy.
            // Example: cached at depth 2 and reached at depth 3, the cached copy is returned;
            // reached at depth 1, the same copy is refilled below and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPurchasedChapter)cachedObject.object;
            }
            unmanagedObject = (RealmPurchasedChapter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) realmObject;
        // The fields below are read through the managed proxy, so the source Realm must still be
        // open and valid on this thread.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of oid
        unmanagedCopy.realmSet$oid(realmSource.realmGet$oid());

        // Deep copy of purchasedType
        unmanagedCopy.realmSet$purchasedType(realmSource.realmGet$purchasedType());

        // Deep copy of purchasedDate
        unmanagedCopy.realmSet$purchasedDate(realmSource.realmGet$purchasedDate());

        return unmanagedObject;
    }

    /**
     * Copies all three fields from newObject into the existing embedded object realmObject in a
     * single builder write, and returns realmObject itself.
     */
    static RealmPurchasedChapter update(Realm realm, RealmPurchasedChapterColumnInfo columnInfo,
          RealmPurchasedChapter realmObject, RealmPurchasedChapter newObject,
          Map<RealmModel, RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmPurchasedChapter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.oidColKey, realmObjectSource.realmGet$oid());
        builder.addString(columnInfo.purchasedTypeColKey, realmObjectSource.realmGet$purchasedType());
        builder.addDate(columnInfo.purchasedDateColKey, realmObjectSource.realmGet$purchasedDate());
        // The builder writes the collected values into the row that backs the given proxy; no new
        // object is created.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Argument order matters: managedObject is the target and unmanagedObject the source, so the
     * two are swapped when passed on to update.
     */
    public static void updateEmbeddedObject(Realm realm, RealmPurchasedChapter unmanagedObject,
          RealmPurchasedChapter managedObject, Map<RealmModel, RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
        RealmPurchasedChapterColumnInfo columnInfo = (RealmPurchasedChapterColumnInfo) realm.getSchema().getColumnInfo(RealmPurchasedChapter.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed message instead of reading from a dead row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPurchasedChapter = proxy[");
        stringBuilder.append("{oid:");
        // oid is required and so not null-checked; StringBuilder would print "null" in any case.
        stringBuilder.append(realmGet$oid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasedType:");
        stringBuilder.append(realmGet$purchasedType() != null ? realmGet$purchasedType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasedDate:");
        stringBuilder.append(realmGet$purchasedDate() != null ? realmGet$purchasedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the Realm and row binding that copyOrUpdate and the insert methods check to
        // detect objects already managed by a Realm at the same path.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm path, table name and object key, so proxies for the same row in
        // the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 5 the upper half is 0, so 5 is added to the
        // running hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this proxy class can be equal, so an unmanaged RealmPurchasedChapter
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy aRealmPurchasedChapter = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxy)o;

        BaseRealm otherRealm = aRealmPurchasedChapter.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies for the same row are unequal if one is frozen and the other is not, or if they
        // read different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRealmPurchasedChapter.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // After matching path, state, version and table, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aRealmPurchasedChapter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name used for this model, the same name used in the schema lookups
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmPurchasedChapter";
    }

}
