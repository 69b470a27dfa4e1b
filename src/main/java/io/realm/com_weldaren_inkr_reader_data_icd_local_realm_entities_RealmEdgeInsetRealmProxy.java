/*
 * Maps the RealmEdgeInset model, four nullable float fields named top, left, right and bottom,
 * onto rows of a Realm embedded-object table and back again. A managed instance gets its Realm,
 * row and column keys from realm$injectObjectContext, which reads a thread-local object context;
 * newProxyInstance fills that context just before construction and clears it right after. From
 * then on, every getter and setter reads or writes the row through the column keys held in
 * RealmEdgeInsetColumnInfo. The static methods build rows from JSON, copy unmanaged objects in
 * through OsObjectBuilder, insert them under a parent object with direct native table calls, copy
 * managed objects out to detached ones, and overwrite an existing embedded row. Equality and
 * hashing rest on the Realm path, the table name and the object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmEdgeInset;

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
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy extends RealmEdgeInset
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface {

    /**
     * Holds one column key per field, looked up by name in the schema. Accessors and static
     * writers read keys only from here, so an instance must come from the schema of the Realm
     * being accessed.
     */
    static final class RealmEdgeInsetColumnInfo extends ColumnInfo {
        long topColKey;
        long leftColKey;
        long rightColKey;
        long bottomColKey;

        /**
         * super(4) sizes the base column map for the four columns registered below. Each
         * addColumnDetails call pairs the Java field name with the column name, which are
         * identical here, and returns that column's key from the "RealmEdgeInset" object schema.
         */
        RealmEdgeInsetColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEdgeInset");
            this.topColKey = addColumnDetails("top", "top", objectSchemaInfo);
            this.leftColKey = addColumnDetails("left", "left", objectSchemaInfo);
            this.rightColKey = addColumnDetails("right", "right", objectSchemaInfo);
            this.bottomColKey = addColumnDetails("bottom", "bottom", objectSchemaInfo);
        }

        /**
         * The base constructor handles only the mutability flag. The copy(src, this) call then
         * transfers the four keys; without it, the new instance would keep Java's default of 0 for
         * every key.
         */
        RealmEdgeInsetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class clone this column info. It delegates to the copy constructor, so
            // the clone carries the same four keys.
            return new RealmEdgeInsetColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RealmEdgeInsetColumnInfo instances. Any other
            // ColumnInfo subclass throws ClassCastException before a key is copied.
            final RealmEdgeInsetColumnInfo src = (RealmEdgeInsetColumnInfo) rawSrc;
            final RealmEdgeInsetColumnInfo dst = (RealmEdgeInsetColumnInfo) rawDst;
            dst.topColKey = src.topColKey;
            dst.leftColKey = src.leftColKey;
            dst.rightColKey = src.rightColKey;
            dst.bottomColKey = src.bottomColKey;
        }
    }

    /**
     * Passed as the first, public-name argument of every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. Every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so each of these requires injection first.
     */
    private RealmEdgeInsetColumnInfo columnInfo;
    private ProxyState<RealmEdgeInset> proxyState;

    /**
     * Marking construction finished switches the setters from the default-value path to direct row
     * writes. Because proxyState is dereferenced here, it must already be set by the time this
     * constructor body runs.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once, so later calls keep the first
        // Realm and row.
        if (this.proxyState != null) {
            return;
        }

        // This context holds the values that newProxyInstance stored just before construction. The
        // cast assumes the stored column info is a RealmEdgeInsetColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmEdgeInsetColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmEdgeInset>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write to the row. newProxyInstance passes false, so such writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$top() {
        // The Realm validity check runs before any row access, so using a proxy whose Realm can no
        // longer be read fails here rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null rather than 0f. This keeps the Float nullable, matching the
        // property declared as not required in createExpectedObjectSchemaInfo.
        if (proxyState.getRow$realm().isNull(columnInfo.topColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.topColKey);
    }

    @Override
    public void realmSet$top(Float value) {
        // While the object is under construction, a write happens only if the context accepted
        // default values. Otherwise the call returns without touching the row, so values assigned
        // during construction do not overwrite what is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, the write goes through the table by object key with the
                // trailing flag set to true. The direct row setters used after construction take
                // no such flag.
                row.getTable().setNull(columnInfo.topColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.topColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, each write checks the Realm first. A null value clears the column
        // rather than storing 0f, so a later realmGet$top returns null again.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.topColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$left() {
        // Does the same null-preserving read as realmGet$top, against leftColKey. For example, a
        // stored 3.5 comes back as Float 3.5, and an empty column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.leftColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.leftColKey);
    }

    @Override
    public void realmSet$left(Float value) {
        // Uses the same two-phase rule as realmSet$top. Under construction, the write goes through
        // the table only if default values are accepted; afterwards, it goes directly to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leftColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.leftColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leftColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.leftColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$right() {
        // Reads rightColKey with the same validity check and null handling as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rightColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.rightColKey);
    }

    @Override
    public void realmSet$right(Float value) {
        // Writes rightColKey following the construction-phase rule explained at realmSet$top.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.rightColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rightColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.rightColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$bottom() {
        // Reads bottomColKey. This is the last of the four columns and is read the same way as
        // top.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bottomColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bottomColKey);
    }

    @Override
    public void realmSet$bottom(Float value) {
        // Writes bottomColKey. Null clears the column in both the construction path and the direct
        // path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bottomColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.bottomColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bottomColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.bottomColKey, value);
        }
    }

    /**
     * Declares the expected schema for class "RealmEdgeInset" as an embedded object, with room for
     * four persisted properties and zero computed ones. The three false flags on each float
     * property mean it is not a primary key, not indexed and not required, so every column accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmEdgeInset", true, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "top", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "left", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "right", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bottom", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info whose keys are resolved against the given schema, so the keys match that
     * specific schema.
     */
    public static RealmEdgeInsetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEdgeInsetColumnInfo(schemaInfo);
    }

    /**
     * This name must equal the class name used in the schema builder and in
     * RealmEdgeInsetColumnInfo, or lookups by name will not find the table.
     */
    public static String getSimpleClassName() {
        return "RealmEdgeInset";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the same internal class name as a constant, for use where a compile-time
         * constant is needed.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmEdgeInset";
    }

    /**
     * First creates the embedded object under parentProperty of parentObject, then applies JSON
     * fields through the proxy setters. A key missing from the JSON leaves that column as created;
     * an explicit JSON null sets it to null. For example, {"top": 4, "left": null} stores top as
     * 4.0f, clears left, and leaves right and bottom untouched.
     */
    @SuppressWarnings("cast")
    public static RealmEdgeInset createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        RealmEdgeInset obj = realm.createEmbeddedObject(RealmEdgeInset.class, parentObject, parentProperty);
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface objProxy = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) obj;
        if (json.has("top")) {
            if (json.isNull("top")) {
                objProxy.realmSet$top(null);
            } else {
                // The value is read as a double and narrowed to float, so 0.1 is stored as 0.1f
                // and loses precision. A value that cannot be read as a number throws
                // JSONException, and any fields set earlier in this call stay written.
                objProxy.realmSet$top((float) json.getDouble("top"));
            }
        }
        if (json.has("left")) {
            if (json.isNull("left")) {
                objProxy.realmSet$left(null);
            } else {
                objProxy.realmSet$left((float) json.getDouble("left"));
            }
        }
        if (json.has("right")) {
            if (json.isNull("right")) {
                objProxy.realmSet$right(null);
            } else {
                objProxy.realmSet$right((float) json.getDouble("right"));
            }
        }
        if (json.has("bottom")) {
            if (json.isNull("bottom")) {
                objProxy.realmSet$bottom(null);
            } else {
                objProxy.realmSet$bottom((float) json.getDouble("bottom"));
            }
        }
        return obj;
    }

    /**
     * Returns a new unmanaged RealmEdgeInset filled from one JSON object. The reader must be
     * positioned at that object's opening brace.
     */
    @SuppressWarnings("cast")
    public static RealmEdgeInset createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmEdgeInset obj = new RealmEdgeInset();
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface objProxy = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("top")) {
                // A null token has to be consumed with skipValue before the setter runs. Otherwise
                // the next nextName call would land on the null token and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$top((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$top(null);
                }
            } else if (name.equals("left")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$left((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$left(null);
                }
            } else if (name.equals("right")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$right((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$right(null);
                }
            } else if (name.equals("bottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bottom((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bottom(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Stores this Realm, row and current column info in the thread-local context, with default
     * values refused and no fields excluded. It then constructs the proxy, whose injection reads
     * that context, and clears the context afterwards so a later construction on this thread
     * cannot pick up this row.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEdgeInset.class), false, Collections.<String> emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RealmEdgeInset copyOrUpdate(Realm realm, RealmEdgeInsetColumnInfo columnInfo, RealmEdgeInset object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and fall through to copying. A live managed
        // object from another thread is rejected, and one from the same Realm file is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file on
                // a different thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made for it, so an object reached
        // twice yields a single copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEdgeInset) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects the four Float values of newObject into an OsObjectBuilder, creates the row, and
     * wraps it in a proxy. The cache entry is added after creation, so later encounters with the
     * same source reuse this copy.
     */
    public static RealmEdgeInset copy(Realm realm, RealmEdgeInsetColumnInfo columnInfo, RealmEdgeInset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEdgeInset) cachedRealmObject;
        }

        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface realmObjectSource = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmEdgeInset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.topColKey, realmObjectSource.realmGet$top());
        builder.addFloat(columnInfo.leftColKey, realmObjectSource.realmGet$left());
        builder.addFloat(columnInfo.rightColKey, realmObjectSource.realmGet$right());
        builder.addFloat(columnInfo.bottomColKey, realmObjectSource.realmGet$bottom());


        // createNewObject writes the row with all collected values at once. newProxyInstance then
        // binds that row to a freshly injected proxy.
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates an empty embedded row in the parentColumnKey column of the parent object identified
     * by parentObjectKey, and records its key in the cache. Only non-null fields are written, so a
     * null field keeps the new row's initial value. Returns the new object key, without first
     * checking whether the object is already managed.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RealmEdgeInset object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmEdgeInset.class);
        long tableNativePtr = table.getNativePtr();
        RealmEdgeInsetColumnInfo columnInfo = (RealmEdgeInsetColumnInfo) realm.getSchema().getColumnInfo(RealmEdgeInset.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Float realmGet$top = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$top();
        if (realmGet$top != null) {
            // Passes false as the last argument, whereas the construction-phase setters pass true.
            Table.nativeSetFloat(tableNativePtr, columnInfo.topColKey, objKey, realmGet$top, false);
        }
        Float realmGet$left = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$left();
        if (realmGet$left != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.leftColKey, objKey, realmGet$left, false);
        }
        Float realmGet$right = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$right();
        if (realmGet$right != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rightColKey, objKey, realmGet$right, false);
        }
        Float realmGet$bottom = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$bottom();
        if (realmGet$bottom != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bottomColKey, objKey, realmGet$bottom, false);
        }
        return objKey;
    }

    /**
     * Handles many objects at once. Objects already in the cache are skipped, so an object that
     * appears twice in the iterator is inserted once. Each remaining object gets its own embedded
     * row under the same parent object and column.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmEdgeInset.class);
        long tableNativePtr = table.getNativePtr();
        RealmEdgeInsetColumnInfo columnInfo = (RealmEdgeInsetColumnInfo) realm.getSchema().getColumnInfo(RealmEdgeInset.class);
        RealmEdgeInset object = null;
        while (objects.hasNext()) {
            object = (RealmEdgeInset) objects.next();
            if (!cache.containsKey(object)) {
                // A live managed object from this same Realm path is recorded by its existing row
                // key and not copied. An unmanaged object, a frozen one, or one from another file
                // gets a fresh row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Float realmGet$top = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$top();
                if (realmGet$top != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.topColKey, objKey, realmGet$top, false);
                }
                Float realmGet$left = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$left();
                if (realmGet$left != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.leftColKey, objKey, realmGet$left, false);
                }
                Float realmGet$right = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$right();
                if (realmGet$right != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rightColKey, objKey, realmGet$right, false);
                }
                Float realmGet$bottom = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$bottom();
                if (realmGet$bottom != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bottomColKey, objKey, realmGet$bottom, false);
                }
            }
        }
    }

    /**
     * Returns the existing key of a live managed object from this Realm without writing anything.
     * Otherwise it creates a row like insert does, but writes nulls explicitly, so every one of
     * the four columns of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RealmEdgeInset object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmEdgeInset.class);
        long tableNativePtr = table.getNativePtr();
        RealmEdgeInsetColumnInfo columnInfo = (RealmEdgeInsetColumnInfo) realm.getSchema().getColumnInfo(RealmEdgeInset.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Float realmGet$top = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$top();
        if (realmGet$top != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.topColKey, objKey, realmGet$top, false);
        } else {
            // The explicit null write is what distinguishes this method from insert, which leaves
            // a null field unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.topColKey, objKey, false);
        }
        Float realmGet$left = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$left();
        if (realmGet$left != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.leftColKey, objKey, realmGet$left, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leftColKey, objKey, false);
        }
        Float realmGet$right = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$right();
        if (realmGet$right != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rightColKey, objKey, realmGet$right, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightColKey, objKey, false);
        }
        Float realmGet$bottom = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$bottom();
        if (realmGet$bottom != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bottomColKey, objKey, realmGet$bottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Combines the cache skip and same-Realm check of the looping insert with the explicit null
     * writes of insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmEdgeInset.class);
        long tableNativePtr = table.getNativePtr();
        RealmEdgeInsetColumnInfo columnInfo = (RealmEdgeInsetColumnInfo) realm.getSchema().getColumnInfo(RealmEdgeInset.class);
        RealmEdgeInset object = null;
        while (objects.hasNext()) {
            object = (RealmEdgeInset) objects.next();
            if(!cache.containsKey(object)) {
                // An object from this Realm file maps to its own row key. The continue then skips
                // the field writes for it entirely.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Float realmGet$top = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$top();
                if (realmGet$top != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.topColKey, objKey, realmGet$top, false);
                } else {
                    // Clears top on the new row when the source value is null, matching the
                    // single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.topColKey, objKey, false);
                }
                Float realmGet$left = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$left();
                if (realmGet$left != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.leftColKey, objKey, realmGet$left, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.leftColKey, objKey, false);
                }
                Float realmGet$right = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$right();
                if (realmGet$right != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rightColKey, objKey, realmGet$right, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rightColKey, objKey, false);
                }
                Float realmGet$bottom = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) object).realmGet$bottom();
                if (realmGet$bottom != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bottomColKey, objKey, realmGet$bottom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bottomColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain RealmEdgeInset, bounded by depth. It returns null
     * beyond maxDepth or for null input. For each source, the cache records the shallowest depth
     * at which that source has been reached.
     */
    public static RealmEdgeInset createDetachedCopy(RealmEdgeInset realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEdgeInset unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEdgeInset) cachedObject.object;
            }
            unmanagedObject = (RealmEdgeInset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Create a new object and add it to the cache.
            unmanagedObject = new RealmEdgeInset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface unmanagedCopy = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) unmanagedObject;
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface realmSource = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) realmObject;
        // The cast requires realmObject to be a managed proxy; an unmanaged object throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Copy the field values into the unmanaged object.
        unmanagedCopy.realmSet$top(realmSource.realmGet$top());
        unmanagedCopy.realmSet$left(realmSource.realmGet$left());
        unmanagedCopy.realmSet$right(realmSource.realmGet$right());
        unmanagedCopy.realmSet$bottom(realmSource.realmGet$bottom());

        return unmanagedObject;
    }

    /**
     * Collects all four values from newObject and writes them over the existing embedded row of
     * realmObject through updateExistingEmbeddedObject. Null fields are passed on as null. Returns
     * the same managed instance.
     */
    static RealmEdgeInset update(Realm realm, RealmEdgeInsetColumnInfo columnInfo, RealmEdgeInset realmObject, RealmEdgeInset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface realmObjectTarget = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) realmObject;
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface realmObjectSource = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmEdgeInset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addFloat(columnInfo.topColKey, realmObjectSource.realmGet$top());
        builder.addFloat(columnInfo.leftColKey, realmObjectSource.realmGet$left());
        builder.addFloat(columnInfo.rightColKey, realmObjectSource.realmGet$right());
        builder.addFloat(columnInfo.bottomColKey, realmObjectSource.realmGet$bottom());

        // The cast requires realmObject to be a managed proxy whose row already exists.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)realmObject);

        return realmObject;
    }

    public static void updateEmbeddedObject(
            Realm realm,
            RealmEdgeInset unmanagedObject,
            RealmEdgeInset managedObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        // Reads the current column info from the Realm schema. Note the argument order in the call
        // below: the managed target comes before the unmanaged source.
        RealmEdgeInsetColumnInfo columnInfo = (RealmEdgeInsetColumnInfo) realm.getSchema().getColumnInfo(RealmEdgeInset.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed text instead of calling the getters, each of which
        // would run the validity check on a row that may be gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as RealmEdgeInset =
        // proxy[{top:1.0},{left:null},{right:2.5},{bottom:0.0}]. Each getter runs twice per field:
        // once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("RealmEdgeInset = proxy[");
        {
            stringBuilder.append("{top:");
            stringBuilder.append(realmGet$top() != null ? realmGet$top() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{left:");
            stringBuilder.append(realmGet$left() != null ? realmGet$left() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{right:");
            stringBuilder.append(realmGet$right() != null ? realmGet$right() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bottom:");
            stringBuilder.append(realmGet$bottom() != null ? realmGet$bottom() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same Realm path, table name and object key that equals compares. Equals adds
        // frozen-state and version checks, which only narrow equality, so equal proxies always
        // share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XORing its high and low halves. For example, key
        // 0x100000002 has high half 1 and low half 2, so it contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means this proxy never equals an unmanaged RealmEdgeInset, even
        // one with the same four values.
        if (o == null || getClass() != o.getClass()) return false;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy aRealmEdgeInset = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxy)o;

        BaseRealm otherRealm = aRealmEdgeInset.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal, and so are two proxies read
        // at different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEdgeInset.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equality ends on the object key: the same path, state, version and table with different
        // keys means different rows.
        if (proxyState.getRow$realm().getObjectKey() != aRealmEdgeInset.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
