/*
 * Binds the RealmTargetConfig model to a Realm table of embedded objects with two nullable integer
 * columns and one list of strings, sending every field read and write through the row held in a
 * ProxyState instead of through Java fields. Column keys are resolved once per schema into
 * RealmTargetConfigColumnInfo. realm$injectObjectContext takes the realm, row and column info from
 * the thread-local object context, which newProxyInstance fills just before construction and
 * clears right after. The static helpers move data in other directions: JSON objects and streams
 * into objects, unmanaged objects into the database by copy, insert or insertOrUpdate, and managed
 * objects back out through createDetachedCopy. Equality and hashing compare the realm path, table
 * name and object key, never field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTargetConfig;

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

/**
 * Subclasses the model so a proxy can be handed out wherever a RealmTargetConfig is expected,
 * while its realmGet$ and realmSet$ overrides read and write the bound row instead of instance
 * fields.
 */
@SuppressWarnings("all")
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy extends RealmTargetConfig
        implements RealmObjectProxy,
                   com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface {

    /**
     * Holds the column key of each of the three persisted fields, resolved by name against the
     * schema, so the accessors can address columns by key without a name lookup on every call.
     */
    static final class RealmTargetConfigColumnInfo extends ColumnInfo {
        long targetCoinPerChapterColKey;
        long targetIECoinPerChapterColKey;
        long chapterOIDsColKey;

        /**
         * super(3) sizes the info for three columns, matching the three properties declared in
         * createExpectedObjectSchemaInfo. Each addColumnDetails call pairs the Java field name
         * with the column name, which are identical here, and returns the resolved key.
         */
        RealmTargetConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTargetConfig");
            this.targetCoinPerChapterColKey = addColumnDetails("targetCoinPerChapter", "targetCoinPerChapter", objectSchemaInfo);
            this.targetIECoinPerChapterColKey = addColumnDetails("targetIECoinPerChapter", "targetIECoinPerChapter", objectSchemaInfo);
            this.chapterOIDsColKey = addColumnDetails("chapterOIDs", "chapterOIDs", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor handles the
         * mutability flag, and the copy call below then carries over the three keys.
         */
        RealmTargetConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTargetConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTargetConfigColumnInfo src = (RealmTargetConfigColumnInfo) rawSrc;
            final RealmTargetConfigColumnInfo dst = (RealmTargetConfigColumnInfo) rawDst;
            dst.targetCoinPerChapterColKey = src.targetCoinPerChapterColKey;
            dst.targetIECoinPerChapterColKey = src.targetIECoinPerChapterColKey;
            dst.chapterOIDsColKey = src.chapterOIDsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and shared. getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. The accessors take every
     * column key from here.
     */
    @SuppressWarnings("unused")
    private RealmTargetConfigColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Once it is non-null, any later injection
     * call returns early, so the first context bound to this proxy is kept.
     */
    @SuppressWarnings("unused")
    private ProxyState<RealmTargetConfig> proxyState;
    /**
     * Wrapper around the row's native string list, created on the first realmGet$chapterOIDs call
     * and reused afterwards, so repeated reads return the same RealmList instance.
     */
    @SuppressWarnings("unused")
    private RealmList<String> chapterOIDsRealmList;

    /**
     * Marking construction finished moves every setter off its construction-time path, which
     * writes to the table with the default flag, and onto the normal path, which validates the
     * realm and writes through the row.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTargetConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTargetConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$targetCoinPerChapter() {
        // Validates the realm before touching the row. The null check comes first because the
        // column is nullable, so a null cell becomes a null Integer instead of a number.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.targetCoinPerChapterColKey)) {
            return null;
        }
        // The stored long is narrowed to int by a plain cast. Values written through the setter
        // came from an Integer, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetCoinPerChapterColKey);
    }

    @Override
    public void realmSet$targetCoinPerChapter(Integer value) {
        // While the proxy is still being built, a context that refuses default values
        // (newProxyInstance passes false) makes the call a no-op. This keeps values assigned
        // during construction from overwriting an existing row. When defaults are accepted, the
        // value goes straight to the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetCoinPerChapterColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.targetCoinPerChapterColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the realm is validated first. A null value then clears the cell and
        // any other value is widened to long and stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetCoinPerChapterColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.targetCoinPerChapterColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$targetIECoinPerChapter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.targetIECoinPerChapterColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetIECoinPerChapterColKey);
    }

    @Override
    public void realmSet$targetIECoinPerChapter(Integer value) {
        // Follows the same construction-time and normal-path rules as
        // realmSet$targetCoinPerChapter, on the targetIECoinPerChapter column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIECoinPerChapterColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.targetIECoinPerChapterColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIECoinPerChapterColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.targetIECoinPerChapterColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$chapterOIDs() {
        // Validates the realm even when the cached list exists, so a closed or invalid realm still
        // fails here. The first call wraps the row's native string list, which makes the returned
        // RealmList live: changes made through it land in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (chapterOIDsRealmList != null) {
            return chapterOIDsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.chapterOIDsColKey, RealmFieldType.STRING_LIST);
            chapterOIDsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return chapterOIDsRealmList;
        }
    }

    @Override
    public void realmSet$chapterOIDs(RealmList<String> value) {
        // During construction the assignment is dropped when defaults are refused or when the
        // context lists chapterOIDs among the excluded fields. Otherwise it falls through to the
        // normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chapterOIDs")) {
                return;
            }
        }

        // The stored list is always cleared before the copy, so assignment replaces instead of
        // appending. For example, stored ["a","b"] set to ["c"] becomes ["c"], and set to null
        // becomes an empty list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.chapterOIDsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Elements are appended in iteration order. Null elements are kept as null entries instead
        // of being skipped.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Declares the schema this proxy expects: the 3 passed to the builder matches the three
     * properties added below. The names and types here must stay in step with the names that
     * RealmTargetConfigColumnInfo looks up: two INTEGER columns and one STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmTargetConfig", true, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "targetCoinPerChapter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "targetIECoinPerChapter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "chapterOIDs", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually present, as opposed to the expected schema
     * declared above.
     */
    public static RealmTargetConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTargetConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmTargetConfig";
    }

    /**
     * Creates a new embedded row under parentProperty of parentObject and then applies only the
     * integer keys present in json. An absent key leaves the field untouched, and an explicit JSON
     * null stores null. For example, {"targetCoinPerChapter":5} sets that column to 5 and leaves
     * the other integer as the new row has it. A non-integer value makes getInt throw
     * JSONException.
     */
    public static RealmTargetConfig createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("chapterOIDs")) {
            excludeFields.add("chapterOIDs");
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface obj = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface)realm.createEmbeddedObject(RealmTargetConfig.class, parentObject, parentProperty);
        if (json.has("targetCoinPerChapter")) {
            if (json.isNull("targetCoinPerChapter")) {
                obj.realmSet$targetCoinPerChapter(null);
            } else {
                obj.realmSet$targetCoinPerChapter((int) json.getInt("targetCoinPerChapter"));
            }
        }
        if (json.has("targetIECoinPerChapter")) {
            if (json.isNull("targetIECoinPerChapter")) {
                obj.realmSet$targetIECoinPerChapter(null);
            } else {
                obj.realmSet$targetIECoinPerChapter((int) json.getInt("targetIECoinPerChapter"));
            }
        }
        // Passes the live list of the new row, so the helper writes chapterOIDs straight into the
        // database. This is the only place the update flag is used.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$chapterOIDs(), json, "chapterOIDs", update);
        return (RealmTargetConfig) obj;
    }

    @SuppressWarnings("cast") 
    public static RealmTargetConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmTargetConfig obj = new RealmTargetConfig();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("targetCoinPerChapter")) {
                // Peeks before reading because nextInt throws on a JSON null. In that case the
                // null token is consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$targetCoinPerChapter((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$targetCoinPerChapter(null);
                }
            } else if (name.equals("targetIECoinPerChapter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$targetIECoinPerChapter((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$targetIECoinPerChapter(null);
                }
            } else if (name.equals("chapterOIDs")) {
                // The helper consumes the whole array value from the reader, and the setter then
                // replaces the list field with the result.
                objProxy.realmSet$chapterOIDs(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Skipping the whole value, including any nested object or array, keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Binds a new proxy to an existing row by placing realm, row and column info in the
     * thread-local context just for the constructor. Clearing the context afterwards keeps it from
     * reaching the next object built on this thread.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTargetConfig.class), false, Collections.<String> emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live, non-frozen proxy whose realm has the same file
     * path. The same kind of proxy from a realm on another thread throws instead. Any other object
     * is looked up in the cache, so one source seen twice in one operation maps to a single copy,
     * and otherwise it is copied. Frozen proxies always take the copy path.
     */
    public static RealmTargetConfig copyOrUpdate(Realm realm, RealmTargetConfigColumnInfo columnInfo, RealmTargetConfig object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread is
                // refused even when it points at this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmTargetConfig) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the three fields through the interface accessors, so the source can be unmanaged or a
     * proxy from another realm. It stages them in an OsObjectBuilder, creates one row, wraps that
     * row in a proxy and records the mapping in the cache so later references to the same source
     * reuse this copy.
     */
    public static RealmTargetConfig copy(Realm realm, RealmTargetConfigColumnInfo columnInfo, RealmTargetConfig newObject, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTargetConfig) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface realmObjectCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmTargetConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.targetCoinPerChapterColKey, realmObjectCopy.realmGet$targetCoinPerChapter());
        builder.addInteger(columnInfo.targetIECoinPerChapterColKey, realmObjectCopy.realmGet$targetIECoinPerChapter());
        builder.addStringList(columnInfo.chapterOIDsColKey, realmObjectCopy.realmGet$chapterOIDs());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy realmObjectCopy2 = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy2);

        return realmObjectCopy2;
    }

    /**
     * Creates an embedded row in column parentColumnKey of the parent row and fills it with raw
     * table calls, with no proxy involved. A null integer is skipped, so that cell keeps whatever
     * the new row starts with, and a null list leaves the list column untouched. The source is
     * cached with its new key before any field is written, and the key is returned.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RealmTargetConfig object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTargetConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmTargetConfigColumnInfo columnInfo = (RealmTargetConfigColumnInfo) realm.getSchema().getColumnInfo(RealmTargetConfig.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Integer realmGet$targetCoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetCoinPerChapter();
        if (realmGet$targetCoinPerChapter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, realmGet$targetCoinPerChapter, false);
        }
        Integer realmGet$targetIECoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetIECoinPerChapter();
        if (realmGet$targetIECoinPerChapter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, realmGet$targetIECoinPerChapter, false);
        }
        RealmList<String> realmGet$chapterOIDs = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$chapterOIDs();
        if (realmGet$chapterOIDs != null) {
            // Opens the list column of the row just created and appends each element in order,
            // storing null elements as nulls.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.chapterOIDsColKey);
            for (String str : realmGet$chapterOIDs) {
                if (str != null) {
                    osList.addString(str);
                } else {
                    osList.addNull();
                }
            }
        }
        return objKey;
    }

    /**
     * Does the same per-object work as the single insert, with table, pointer and column info
     * looked up once for the whole batch. Objects already in the cache are skipped. A live,
     * non-frozen proxy from the same realm file only has its existing key recorded, and no row is
     * created for it. Every other object gets its own embedded row under the same parent row and
     * column.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTargetConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmTargetConfigColumnInfo columnInfo = (RealmTargetConfigColumnInfo) realm.getSchema().getColumnInfo(RealmTargetConfig.class);
        RealmTargetConfig object = null;
        while (objects.hasNext()) {
            object = (RealmTargetConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            Integer realmGet$targetCoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetCoinPerChapter();
            if (realmGet$targetCoinPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, realmGet$targetCoinPerChapter, false);
            }
            Integer realmGet$targetIECoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetIECoinPerChapter();
            if (realmGet$targetIECoinPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, realmGet$targetIECoinPerChapter, false);
            }
            RealmList<String> realmGet$chapterOIDs = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$chapterOIDs();
            if (realmGet$chapterOIDs != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.chapterOIDsColKey);
                for (String str : realmGet$chapterOIDs) {
                    if (str != null) {
                        osList.addString(str);
                    } else {
                        osList.addNull();
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, writes every column explicitly: a null integer is stored as null and the list
     * is cleared before being refilled, so the new row matches the object field by field. A live,
     * non-frozen proxy already in this realm file returns its own key immediately, with nothing
     * written and no cache entry added.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, RealmTargetConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmTargetConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmTargetConfigColumnInfo columnInfo = (RealmTargetConfigColumnInfo) realm.getSchema().getColumnInfo(RealmTargetConfig.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Integer realmGet$targetCoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetCoinPerChapter();
        if (realmGet$targetCoinPerChapter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, realmGet$targetCoinPerChapter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, false);
        }
        Integer realmGet$targetIECoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetIECoinPerChapter();
        if (realmGet$targetIECoinPerChapter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, realmGet$targetIECoinPerChapter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, false);
        }
        // removeAll runs even when the source list is null, so a null list ends up stored as an
        // empty list.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.chapterOIDsColKey);
        osList.removeAll();
        RealmList<String> realmGet$chapterOIDs = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$chapterOIDs();
        if (realmGet$chapterOIDs != null) {
            for (String str : realmGet$chapterOIDs) {
                if (str != null) {
                    osList.addString(str);
                } else {
                    osList.addNull();
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and records same-realm proxies like
     * the batch insert, and it writes nulls and clears the list like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTargetConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmTargetConfigColumnInfo columnInfo = (RealmTargetConfigColumnInfo) realm.getSchema().getColumnInfo(RealmTargetConfig.class);
        RealmTargetConfig object = null;
        while (objects.hasNext()) {
            object = (RealmTargetConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            Integer realmGet$targetCoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetCoinPerChapter();
            if (realmGet$targetCoinPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, realmGet$targetCoinPerChapter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetCoinPerChapterColKey, objKey, false);
            }
            Integer realmGet$targetIECoinPerChapter = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$targetIECoinPerChapter();
            if (realmGet$targetIECoinPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, realmGet$targetIECoinPerChapter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIECoinPerChapterColKey, objKey, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.chapterOIDsColKey);
            osList.removeAll();
            RealmList<String> realmGet$chapterOIDs = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) object).realmGet$chapterOIDs();
            if (realmGet$chapterOIDs != null) {
                for (String str : realmGet$chapterOIDs) {
                    if (str != null) {
                        osList.addString(str);
                    } else {
                        osList.addNull();
                    }
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth at which each source was seen. For example, a source first copied at depth
     * 2 and then met at depth 1 is refilled and gets minDepth 1, while meeting it again at depth 3
     * returns the cached copy unchanged. realmObject must be a proxy, because its proxy state is
     * read through a cast below.
     */
    public static RealmTargetConfig createDetachedCopy(RealmTargetConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTargetConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTargetConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTargetConfig) cachedObject.object;
            }
            unmanagedObject = (RealmTargetConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Integers are copied as Integer values, so null stays null in the detached copy.
        unmanagedCopy.realmSet$targetCoinPerChapter(realmSource.realmGet$targetCoinPerChapter());
        unmanagedCopy.realmSet$targetIECoinPerChapter(realmSource.realmGet$targetIECoinPerChapter());

        // Deep copy of chapterOIDs
        unmanagedCopy.realmSet$chapterOIDs(new RealmList<String>());
        // A fresh unmanaged RealmList is assigned first, so addAll fills that plain list instead
        // of the source's native one.
        unmanagedCopy.realmGet$chapterOIDs().addAll(realmSource.realmGet$chapterOIDs());

        return unmanagedObject;
    }

    /**
     * Overwrites the fields of an existing managed embedded object with those of newObject. All
     * three columns are staged in a builder and applied in a single updateExistingEmbeddedObject
     * call, so null integers are written as null and the list is replaced. Returns the same
     * managed instance it was given.
     */
    static RealmTargetConfig update(Realm realm, RealmTargetConfigColumnInfo columnInfo, RealmTargetConfig realmObject, RealmTargetConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmTargetConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.targetCoinPerChapterColKey, realmObjectSource.realmGet$targetCoinPerChapter());
        builder.addInteger(columnInfo.targetIECoinPerChapterColKey, realmObjectSource.realmGet$targetIECoinPerChapter());
        builder.addStringList(columnInfo.chapterOIDsColKey, realmObjectSource.realmGet$chapterOIDs());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Resolves column info from the realm's schema and delegates to update. The argument order
     * flips: managedObject is the target and unmanagedObject the source.
     */
    public static void updateEmbeddedObject(Realm realm, RealmTargetConfig unmanagedObject, RealmTargetConfig managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmTargetConfigColumnInfo columnInfo = (RealmTargetConfigColumnInfo) realm.getSchema().getColumnInfo(RealmTargetConfig.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the placeholder without touching the row. A valid one renders
        // like RealmTargetConfig =
        // proxy[{targetCoinPerChapter:5},{targetIECoinPerChapter:null},{chapterOIDs:RealmList<String>[2]}],
        // showing only the list size and not its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTargetConfig = proxy[");
        stringBuilder.append("{targetCoinPerChapter:");
        stringBuilder.append(realmGet$targetCoinPerChapter() != null ? realmGet$targetCoinPerChapter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetIECoinPerChapter:");
        stringBuilder.append(realmGet$targetIECoinPerChapter() != null ? realmGet$targetIECoinPerChapter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterOIDs:");
        stringBuilder.append("RealmList<String>[").append(realmGet$chapterOIDs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key only, so the hash of a row stays stable
     * while its field values change, and equal proxies always hash alike. The 64-bit key is folded
     * with key ^ (key >>> 32) before the int cast, so both halves of the key take part.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy aRealmTargetConfig = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmTargetConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes the same row read from two different snapshots, such as
        // frozen copies taken at different times, compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTargetConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after realm and table agree, because a key alone only
        // identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmTargetConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same string used in the
     * schema and column lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTargetConfig";
    }
}
