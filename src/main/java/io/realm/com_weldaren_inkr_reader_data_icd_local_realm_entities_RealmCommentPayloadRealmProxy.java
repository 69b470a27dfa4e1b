/*
 * Backs a managed RealmCommentPayload embedded object whose row has two string columns: params,
 * which may be null, and type, which may not. Native column keys are resolved once per schema into
 * RealmCommentPayloadColumnInfo. Each proxy takes its Realm, row and column info from the
 * thread-local object context in realm$injectObjectContext, so newProxyInstance has to fill that
 * context before construction and clear it afterwards. Getters and setters go straight to the row.
 * The static helpers build objects from JSON, copy plain objects into a Realm, write them into
 * native tables under a parent row, or turn managed rows back into plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy extends com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface {

    /**
     * Holds the native column keys for params and type, looked up by name in the
     * "RealmCommentPayload" object schema; super(2) sizes the base for exactly these two columns.
     */
    static final class RealmCommentPayloadColumnInfo extends ColumnInfo {
        long paramsColKey;
        long typeColKey;

        RealmCommentPayloadColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCommentPayload");
            this.paramsColKey = addColumnDetails("params", "params", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state with the requested mutability, then
         * copy(src, this) carries over the two keys, which the base knows nothing about.
         */
        RealmCommentPayloadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCommentPayloadColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model class
         * throws ClassCastException rather than copying the wrong keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCommentPayloadColumnInfo src = (RealmCommentPayloadColumnInfo) rawSrc;
            final RealmCommentPayloadColumnInfo dst = (RealmCommentPayloadColumnInfo) rawDst;
            dst.paramsColKey = src.paramsColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    @SuppressWarnings("undefined")
    public static final class ClassNameHelper {
        /**
         * Internal table and schema name, used both when building the expected schema and when
         * resolving column keys.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmCommentPayload";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private RealmCommentPayloadColumnInfo columnInfo;
    private ProxyState<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload> proxyState;

    /**
     * proxyState must already be set when this body runs; realm$injectObjectContext is the only
     * code here that assigns it.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an injected proxy keeps its first Realm and row even
        // if the context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is expected to hold the Realm, row and column info that
        // newProxyInstance placed there just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCommentPayloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$params() {
        // Checks that the Realm instance is still valid before the row is read, so a closed or
        // misused Realm fails here instead of inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramsColKey);
    }

    @Override
    public void realmSet$params(java.lang.String value) {
        // While construction is unfinished, a value is written only if the context allowed default
        // values; otherwise it is dropped. A write that does happen passes true as its last
        // argument, so the table records it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paramsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // params is nullable, so null clears the column instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paramsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(java.lang.String value) {
        // Same two-phase logic as realmSet$params, but type is required. Null throws
        // IllegalArgumentException in both phases, unless construction is unfinished and defaults
        // are refused, in which case the value is ignored before the null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Schema for two persisted properties and no computed ones, under the internal class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, true, 2, 0);
        builder.addPersistedProperty("", "params", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for type, which matches the setter that refuses null, while
        // params keeps false.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema; the result is what newProxyInstance later retrieves through
     * realm.getSchema().getColumnInfo.
     */
    public static RealmCommentPayloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCommentPayloadColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * The embedded object is created already linked to parentObject's parentProperty, and only
     * then are its fields set. A missing key leaves that field untouched, and an explicit null for
     * type throws IllegalArgumentException from the setter. For example, {"type":"reply"} sets
     * type only.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload obj = realm.createEmbeddedObject(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class, parentObject, parentProperty);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) obj;
        if (json.has("params")) {
            if (json.isNull("params")) {
                objProxy.realmSet$params(null);
            } else {
                objProxy.realmSet$params((String) json.getString("params"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload obj = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("params")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the reader stuck on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$params(null);
                } else {
                    objProxy.realmSet$params((java.lang.String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((java.lang.String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // Requires the reader to be positioned at the closing brace; reaching it is guaranteed
        // only because every value in the loop was consumed.
        reader.endObject();
        return obj;
    }

    /**
     * Fills the thread-local context with this Realm, the row, the schema's column info and
     * acceptDefaultValue false, constructs the proxy so injection picks that context up, then
     * clears the context so a later construction cannot reuse this row.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class), false, Collections.<String> emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. A live object
     * from a Realm on another thread is rejected. A frozen object, or one from a different path,
     * falls through to the cache lookup and then to copy.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload copyOrUpdate(Realm realm, RealmCommentPayloadColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is checked before the path, so a same-path object from another
                // thread throws instead of being returned.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects both field values into an OsObjectBuilder, creates one new row from them, and wraps
     * that row in a proxy through newProxyInstance.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload copy(Realm realm, RealmCommentPayloadColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) newObject;

        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.paramsColKey, realmObjectSource.realmGet$params());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy against the source object makes later references to the same source
        // resolve to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Creates a fresh embedded row under the given parent row and column, then writes only the
     * non-null fields, so a null params or type leaves that column at whatever the new row starts
     * with. Returns the new row's key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommentPayloadColumnInfo columnInfo = (RealmCommentPayloadColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        // The returned key identifies the new embedded row now linked from parentColKey of
        // parentRowKey.
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        // The cache entry is added before the fields are written, so the object is already mapped
        // to its key while its values are being stored.
        cache.put(object, rowKey);
        String realmGet$params = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$params();
        if (realmGet$params != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramsColKey, rowKey, realmGet$params, false);
        }
        String realmGet$type = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        }
        return rowKey;
    }

    /**
     * Objects already in the cache are skipped. A non-frozen managed object from a Realm at the
     * same path is recorded under its existing key and gets no new row. Every other object gets
     * its own embedded row under the same parent column and has only its non-null fields written.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommentPayloadColumnInfo columnInfo = (RealmCommentPayloadColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        while (objects.hasNext()) {
            com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                cache.put(object, rowKey);
                String realmGet$params = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$params();
                if (realmGet$params != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramsColKey, rowKey, realmGet$params, false);
                }
                String realmGet$type = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                }
            }
        }
    }

    /**
     * A non-frozen object already managed by a same-path Realm returns its existing key with no
     * write. Otherwise a new embedded row is created, and unlike insert, each null field is
     * written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommentPayloadColumnInfo columnInfo = (RealmCommentPayloadColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, rowKey);
        String realmGet$params = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$params();
        if (realmGet$params != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramsColKey, rowKey, realmGet$params, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramsColKey, rowKey, false);
        }
        String realmGet$type = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the
     * iterator insert. Null fields are written as explicit nulls, as in the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommentPayloadColumnInfo columnInfo = (RealmCommentPayloadColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        while (objects.hasNext()) {
            com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                cache.put(object, rowKey);
                String realmGet$params = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$params();
                if (realmGet$params != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramsColKey, rowKey, realmGet$params, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paramsColKey, rowKey, false);
                }
                String realmGet$type = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Returns a plain RealmCommentPayload holding the two string values read from the managed row.
     * The cache maps each source to its copy and the shallowest depth at which it was seen.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload createDetachedCopy(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 0 a call at currentDepth 1 returns null, and a null source
        // also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The source was already copied at this depth or a shallower one, so that copy is
                // returned as it stands.
                return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) cachedObject.object;
            }
            unmanagedObject = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload) cachedObject.object;
            // This visit is shallower than any before, so the cached copy is filled again and its
            // recorded depth is lowered to the current one.
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of params
        unmanagedCopy.realmSet$params(realmSource.realmGet$params());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());


        return unmanagedObject;
    }

    /**
     * Reads both values from newObject into a builder and writes them over the existing embedded
     * row behind realmObject. It returns realmObject itself, so the caller keeps the same managed
     * instance.
     */
    static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload update(Realm realm, RealmCommentPayloadColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload realmObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface) newObject;
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.paramsColKey, realmObjectSource.realmGet$params());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * The argument order changes on the way to update: managedObject becomes the target and
     * unmanagedObject the source of the values.
     */
    public static void updateEmbeddedObject(Realm realm, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload unmanagedObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (RealmCommentPayloadColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload.class), managedObject, unmanagedObject, cache, flags);

    }

    /**
     * An invalid object prints "Invalid object"; otherwise the output looks like
     * RealmCommentPayload = proxy[{params:null},{type:reply}], with a null params shown as the
     * text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCommentPayload = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("params");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$params() != null ? realmGet$params() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("type");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$type());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17/31 scheme, folding
     * the 64-bit key as high bits XOR low bits. Proxies that equals treats as equal share all
     * three inputs, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, frozen state, Realm version,
     * table name and object key. A live proxy and a frozen proxy of the same row are therefore
     * unequal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy aRealmCommentPayload = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxy)o;

        final BaseRealm otherRealm = aRealmCommentPayload.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCommentPayload.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmCommentPayload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
