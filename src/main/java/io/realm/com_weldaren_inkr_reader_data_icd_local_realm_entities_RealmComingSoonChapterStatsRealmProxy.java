/*
 * Backs the RealmComingSoonChapterStats model with a row in a Realm database that holds three
 * nullable integer counts, and moves that data between the row, plain unmanaged instances and
 * JSON. A managed instance gets its row through a thread-local context: newProxyInstance fills it
 * before construction and realm$injectObjectContext reads it. After that, every getter and setter
 * goes through the shared proxyState and the column keys held in columnInfo. The static helpers
 * treat the class as an embedded object. They create its row under a given parent object and
 * column, copy values in from an unmanaged instance, update an existing row, or build a detached
 * copy, while caller-supplied caches map each source object to its result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmComingSoonChapterStats;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the Realm proxy contract and the per-model accessor interface. An instance is
 * usable only once proxyState has been set, because every accessor and both identity methods
 * dereference it.
 */
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy extends RealmComingSoonChapterStats
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface {

    /**
     * Holds the table column keys for the three properties, resolved against the schema of an open
     * Realm; every accessor and static helper in this class reaches a column through these keys,
     * never by name.
     */
    static final class RealmComingSoonChapterStatsColumnInfo extends ColumnInfo {
        /**
         * Each key is a native column key, valid only for the schema it was read from; the copy
         * methods below keep all three in step.
         */
        long totalCoinOnlyChaptersColKey;
        long totalSubscriptionChaptersColKey;
        long totalChaptersColKey;

        /**
         * super(3) sizes the info for exactly three columns; adding a property needs a new count,
         * a new addColumnDetails call and a matching entry in createExpectedObjectSchemaInfo.
         */
        RealmComingSoonChapterStatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The lookup name must match the table name used by getSimpleClassName,
            // createExpectedObjectSchemaInfo and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmComingSoonChapterStats");
            // The first name is the Java field and the second is the stored column; they are equal
            // for all three properties, so no renaming is in play.
            this.totalCoinOnlyChaptersColKey = this.addColumnDetails("totalCoinOnlyChapters", "totalCoinOnlyChapters", objectSchemaInfo);
            this.totalSubscriptionChaptersColKey = this.addColumnDetails("totalSubscriptionChapters", "totalSubscriptionChapters", objectSchemaInfo);
            this.totalChaptersColKey = this.addColumnDetails("totalChapters", "totalChapters", objectSchemaInfo);
        }

        /**
         * Builds a copy whose mutability is set by the flag; copy(src, this) then fills in the
         * three keys declared in this class.
         */
        RealmComingSoonChapterStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmComingSoonChapterStatsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmComingSoonChapterStatsColumnInfo src = (RealmComingSoonChapterStatsColumnInfo) rawSrc;
            final RealmComingSoonChapterStatsColumnInfo dst = (RealmComingSoonChapterStatsColumnInfo) rawDst;
            dst.totalCoinOnlyChaptersColKey = src.totalCoinOnlyChaptersColKey;
            dst.totalSubscriptionChaptersColKey = src.totalSubscriptionChaptersColKey;
            dst.totalChaptersColKey = src.totalChaptersColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; an accessor called before that
     * fails with NullPointerException.
     */
    private RealmComingSoonChapterStatsColumnInfo columnInfo;
    private ProxyState<RealmComingSoonChapterStats> proxyState;

    /**
     * Precondition: realm$injectObjectContext must already have set proxyState before this body
     * runs, or this line throws NullPointerException. Marking construction finished switches the
     * setters from their default-value path to ordinary row writes.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the proxy stays bound to the row it got
        // first.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been filled on this same thread before the
        // object is constructed, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmComingSoonChapterStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmComingSoonChapterStats>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With this false, as newProxyInstance sets it, values assigned to fields while the object
        // is still under construction are dropped rather than written over the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$totalCoinOnlyChapters() {
        // Fails fast when the owning Realm can no longer be used from here, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first so that a null cell is reported as a null Integer rather than
        // read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.totalCoinOnlyChaptersColKey)) {
            return null;
        }
        // The column stores a long; the cast keeps its low 32 bits, which returns unchanged any
        // value written through the int-based setters here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCoinOnlyChaptersColKey);
    }

    @Override
    public void realmSet$totalCoinOnlyChapters(Integer value) {
        // Under construction means realm$injectObjectContext has run but the constructor has not
        // yet called setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so for proxies made there this branch
            // returns at once. Any field default assigned during construction never reaches the
            // existing row; for example, a default of 0 leaves a stored 12 untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table with the row's object key,
                // and the trailing true marks the value as a default.
                row.getTable().setNull(columnInfo.totalCoinOnlyChaptersColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalCoinOnlyChaptersColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, writes are plain row updates and need a usable Realm; on a managed
        // row, Realm also requires an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCoinOnlyChaptersColKey);
        } else {
            // The Integer unboxes to int and widens to long, so 7 is stored as 7L.
            proxyState.getRow$realm().setLong(columnInfo.totalCoinOnlyChaptersColKey, value);
        }
    }

    /**
     * Reads totalSubscriptionChapters with the same validity check, null-first test and
     * long-to-int cast as the first getter.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$totalSubscriptionChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalSubscriptionChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSubscriptionChaptersColKey);
    }

    @Override
    public void realmSet$totalSubscriptionChapters(Integer value) {
        // Same two-phase write as realmSet$totalCoinOnlyChapters; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalSubscriptionChaptersColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalSubscriptionChaptersColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalSubscriptionChaptersColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalSubscriptionChaptersColKey, value);
        }
    }

    /**
     * Third getter, same rules; toString calls it up to twice per rendering, so each call re-reads
     * the row.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$totalChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalChaptersColKey);
    }

    @Override
    public void realmSet$totalChapters(Integer value) {
        // Same construction guard as the other setters, so JSON or copy helpers that call this on
        // a fresh proxy never write defaults either.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalChaptersColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalChaptersColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalChaptersColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalChaptersColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The true argument declares the class embedded, which matches the createEmbeddedObject
        // calls in the JSON and insert helpers; 3 and 0 reserve room for three persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmComingSoonChapterStats", true, 3, 0);
        // The three false flags mean no primary key, no index and not required, so each column
        // accepts null as the Integer fields need.
        builder.addPersistedProperty(NO_ALIAS, "totalCoinOnlyChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalSubscriptionChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalChapters", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys in the result belong to the schema passed in, so a different file layout needs its
     * own call.
     */
    public static RealmComingSoonChapterStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmComingSoonChapterStatsColumnInfo(schemaInfo);
    }

    /**
     * The same name string appears in ColumnInfo, createExpectedObjectSchemaInfo, toString and
     * ClassNameHelper; renaming the table means changing all of them together.
     */
    public static String getSimpleClassName() {
        return "RealmComingSoonChapterStats";
    }

    /**
     * Creates the embedded row first, attached to parentProperty of parentObject, then fills it
     * from json. Only keys present in json are written: a missing key leaves that field as
     * created, while an explicit JSON null stores null. For example, {"totalChapters":5} sets
     * totalChapters to 5 and leaves the other two alone.
     */
    public static RealmComingSoonChapterStats createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        Collections.<String> emptyList();
        io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface obj = (io.realm.com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface)realm.createEmbeddedObject(RealmComingSoonChapterStats.class, parentObject, parentProperty);
        if (json.has("totalCoinOnlyChapters")) {
            if (json.isNull("totalCoinOnlyChapters")) {
                obj.realmSet$totalCoinOnlyChapters(null);
            } else {
                // JSONObject.getInt accepts numbers and numeric strings and truncates fractions,
                // so 7.9 and "7" both give 7. Any other value throws JSONException after the
                // embedded row has already been created.
                obj.realmSet$totalCoinOnlyChapters((int) json.getInt("totalCoinOnlyChapters"));
            }
        }
        if (json.has("totalSubscriptionChapters")) {
            if (json.isNull("totalSubscriptionChapters")) {
                obj.realmSet$totalSubscriptionChapters(null);
            } else {
                obj.realmSet$totalSubscriptionChapters((int) json.getInt("totalSubscriptionChapters"));
            }
        }
        if (json.has("totalChapters")) {
            if (json.isNull("totalChapters")) {
                obj.realmSet$totalChapters(null);
            } else {
                obj.realmSet$totalChapters((int) json.getInt("totalChapters"));
            }
        }
        return (RealmComingSoonChapterStats) obj;
    }

    @SuppressWarnings("cast")
    public static RealmComingSoonChapterStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmComingSoonChapterStats obj = new RealmComingSoonChapterStats();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface proxyObj = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCoinOnlyChapters")) {
                // A JSON null token still has to be consumed with skipValue so that the reader
                // moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    proxyObj.realmSet$totalCoinOnlyChapters(null);
                } else {
                    // nextInt accepts an int-valued number or numeric string, such as 5 or "5",
                    // and throws NumberFormatException for 3.5 or plain text.
                    proxyObj.realmSet$totalCoinOnlyChapters((int) reader.nextInt());
                }
            } else if (name.equals("totalSubscriptionChapters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    proxyObj.realmSet$totalSubscriptionChapters(null);
                } else {
                    proxyObj.realmSet$totalSubscriptionChapters((int) reader.nextInt());
                }
            } else if (name.equals("totalChapters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    proxyObj.realmSet$totalChapters(null);
                } else {
                    proxyObj.realmSet$totalChapters((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // endObject needs the reader to sit at the closing brace, which the loop guarantees once
        // hasNext turns false.
        reader.endObject();
        return obj;
    }

    /**
     * Binds a new proxy to an existing row. The context is filled first because
     * realm$injectObjectContext reads from it and the constructor needs proxyState already set.
     * Default values are rejected so that construction cannot overwrite stored values.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class), false, Collections.<String> emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy();
        // Clearing right after construction keeps the thread-local context from still pointing at
        // this row when the next object is built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the given object untouched when a Realm at the same path on this thread already
     * manages it, and otherwise copies it. A managed object from another thread is rejected with
     * IllegalArgumentException, while a frozen object skips these checks and is copied.
     */
    public static RealmComingSoonChapterStats copyOrUpdate(Realm realm, RealmComingSoonChapterStatsColumnInfo columnInfo, RealmComingSoonChapterStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not checked against this Realm
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((ProxyState)objectProxy.realmGet$proxyState()).getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so a copy would only duplicate a row the
                // object already has.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation maps to its existing copy, so shared
        // references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmComingSoonChapterStats) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies the three values into a new row through OsObjectBuilder, wraps that row in a proxy
     * and records the proxy in cache under the source object.
     */
    public static RealmComingSoonChapterStats copy(Realm realm, RealmComingSoonChapterStatsColumnInfo columnInfo, RealmComingSoonChapterStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmComingSoonChapterStats) realmObjectProxy;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        // The import flags go to the builder, which applies them when it writes the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalCoinOnlyChaptersColKey, realmObjectSource.realmGet$totalCoinOnlyChapters());
        builder.addInteger(columnInfo.totalSubscriptionChaptersColKey, realmObjectSource.realmGet$totalSubscriptionChapters());
        builder.addInteger(columnInfo.totalChaptersColKey, realmObjectSource.realmGet$totalChapters());

        // Create the underlying object and cache it
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy lets later lookups in the same operation, in copy or copyOrUpdate,
        // return this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a new embedded row in parentColumnKey of the parent row parentObjectKey, writes the
     * object's non-null values through native calls and returns the new object key. Null values
     * are skipped, so those cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, RealmComingSoonChapterStats object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        long tableNativePtr = table.getNativePtr();
        RealmComingSoonChapterStatsColumnInfo columnInfo = (RealmComingSoonChapterStatsColumnInfo) realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        // The cache maps the source to its new key; the iterator form relies on that mapping to
        // pass over objects it has already handled.
        cache.put(object, objKey);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) object;
        Number propertyValue;
        // Values are read through the accessor interface, so unmanaged instances and proxies from
        // another Realm are handled alike.
        propertyValue = objProxy.realmGet$totalCoinOnlyChapters();
        if (propertyValue != null) {
            // The trailing false marks an ordinary value write rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, propertyValue.longValue(), false);
        }
        propertyValue = objProxy.realmGet$totalSubscriptionChapters();
        if (propertyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, propertyValue.longValue(), false);
        }
        propertyValue = objProxy.realmGet$totalChapters();
        if (propertyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalChaptersColKey, objKey, propertyValue.longValue(), false);
        }
        return objKey;
    }

    /**
     * Handles a batch. Objects already in cache are skipped, managed objects of this same Realm
     * file are recorded with their existing key and not copied, and every other object gets a new
     * embedded row under the same parent column and key.
     */
    public static void insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        long tableNativePtr = table.getNativePtr();
        RealmComingSoonChapterStatsColumnInfo columnInfo = (RealmComingSoonChapterStatsColumnInfo) realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class);
        RealmComingSoonChapterStats object = null;
        while (objects.hasNext()) {
            object = (RealmComingSoonChapterStats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects fail this test and are copied like unmanaged ones, even when they
            // come from the same file.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) object;
            Number propertyValue;
            propertyValue = objProxy.realmGet$totalCoinOnlyChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, propertyValue.longValue(), false);
            }
            propertyValue = objProxy.realmGet$totalSubscriptionChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, propertyValue.longValue(), false);
            }
            propertyValue = objProxy.realmGet$totalChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalChaptersColKey, objKey, propertyValue.longValue(), false);
            }
        }
    }

    /**
     * Unlike insert, a managed object of this same Realm file returns its own key at once. For a
     * new row, null values are written explicitly with nativeSetNull instead of being skipped, so
     * a null totalChapters yields a null cell rather than an untouched one.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, RealmComingSoonChapterStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        long tableNativePtr = table.getNativePtr();
        RealmComingSoonChapterStatsColumnInfo columnInfo = (RealmComingSoonChapterStatsColumnInfo) realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) object;
        Number propertyValue;
        propertyValue = objProxy.realmGet$totalCoinOnlyChapters();
        if (propertyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, propertyValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, false);
        }
        propertyValue = objProxy.realmGet$totalSubscriptionChapters();
        if (propertyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, propertyValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, false);
        }
        propertyValue = objProxy.realmGet$totalChapters();
        if (propertyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalChaptersColKey, objKey, propertyValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalChaptersColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and managed objects of this file are recorded by their existing key.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        long tableNativePtr = table.getNativePtr();
        RealmComingSoonChapterStatsColumnInfo columnInfo = (RealmComingSoonChapterStatsColumnInfo) realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class);
        RealmComingSoonChapterStats object = null;
        while (objects.hasNext()) {
            object = (RealmComingSoonChapterStats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) object;
            Number propertyValue;
            propertyValue = objProxy.realmGet$totalCoinOnlyChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, propertyValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalCoinOnlyChaptersColKey, objKey, false);
            }
            propertyValue = objProxy.realmGet$totalSubscriptionChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, propertyValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalSubscriptionChaptersColKey, objKey, false);
            }
            propertyValue = objProxy.realmGet$totalChapters();
            if (propertyValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalChaptersColKey, objKey, propertyValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalChaptersColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, honouring depth limits shared with the graph
     * copy that called it. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth, for example depth 2 with maxDepth 1.
     */
    public static RealmComingSoonChapterStats createDetachedCopy(RealmComingSoonChapterStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmComingSoonChapterStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmComingSoonChapterStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmComingSoonChapterStats) cachedObject.object;
            } else {
                unmanagedObject = (RealmComingSoonChapterStats) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) realmObject;
        BaseRealm baseRealm$realm = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        Realm castedRealm$realm = (Realm)baseRealm$realm;
        // Each getter reads the managed row, so the source Realm must still be usable on this
        // thread while the values are copied.
        unmanagedCopy.realmSet$totalCoinOnlyChapters(realmSource.realmGet$totalCoinOnlyChapters());
        unmanagedCopy.realmSet$totalSubscriptionChapters(realmSource.realmGet$totalSubscriptionChapters());
        unmanagedCopy.realmSet$totalChapters(realmSource.realmGet$totalChapters());

        return unmanagedObject;
    }

    /**
     * Writes the source's three values onto an existing managed embedded object through
     * OsObjectBuilder and returns that same target, so no new row is created.
     */
    static RealmComingSoonChapterStats update(Realm realm, RealmComingSoonChapterStatsColumnInfo columnInfo, RealmComingSoonChapterStats realmObject, RealmComingSoonChapterStats newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmComingSoonChapterStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.totalCoinOnlyChaptersColKey, realmObjectSource.realmGet$totalCoinOnlyChapters());
        builder.addInteger(columnInfo.totalSubscriptionChaptersColKey, realmObjectSource.realmGet$totalSubscriptionChapters());
        builder.addInteger(columnInfo.totalChaptersColKey, realmObjectSource.realmGet$totalChapters());

        // Applies the collected values to the row behind realmObject, which must be a managed
        // proxy because it is cast to RealmObjectProxy.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * The argument order flips on the way to update: managedObject is the target row and
     * unmanagedObject supplies the values. Column info is looked up from the Realm's current
     * schema on each call.
     */
    public static void updateEmbeddedObject(Realm realm, RealmComingSoonChapterStats unmanagedObject, RealmComingSoonChapterStats managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmComingSoonChapterStatsColumnInfo columnInfo = (RealmComingSoonChapterStatsColumnInfo) realm.getSchema().getColumnInfo(RealmComingSoonChapterStats.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmComingSoonChapterStats =
        // proxy[{totalCoinOnlyChapters:2},{totalSubscriptionChapters:null},{totalChapters:5}].
        StringBuilder stringBuilder = new StringBuilder("RealmComingSoonChapterStats = proxy[");
        {
            stringBuilder.append("{totalCoinOnlyChapters:");
            stringBuilder.append(realmGet$totalCoinOnlyChapters() != null ? realmGet$totalCoinOnlyChapters() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalSubscriptionChapters:");
            stringBuilder.append(realmGet$totalSubscriptionChapters() != null ? realmGet$totalSubscriptionChapters() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalChapters:");
            stringBuilder.append(realmGet$totalChapters() != null ? realmGet$totalChapters() : "null");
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
        // The hash is built from the Realm path, table name and object key, all of which equals
        // also compares, so two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged instance of the model
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy aRealmComingSoonChapterStats = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxy)o;

        BaseRealm otherRealm = ((ProxyState)aRealmComingSoonChapterStats.realmGet$proxyState()).getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides the path, both sides must agree on frozen state and on the Realm version they
        // read, so the same row seen through two different versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // The table name and object key together pin down the row, and both must match.
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRealmComingSoonChapterStats.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmComingSoonChapterStats.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the table name as a compile-time constant; it must stay equal to the string returned
     * by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmComingSoonChapterStats";
    }
}
