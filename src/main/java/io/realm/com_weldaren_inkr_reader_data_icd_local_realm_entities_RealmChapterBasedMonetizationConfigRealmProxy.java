/*
 * Binds the RealmChapterBasedMonetizationConfig model to a stored Realm row: the proxy subclass
 * overrides every realmGet$/realmSet$ accessor so that reads and writes go to a Row found through
 * column keys held in a nested column info object, instead of to plain Java fields. Static helpers
 * describe the expected embedded table of four nullable integers, one string and one nullable
 * boolean. They also fill a new embedded object from a JSONObject or an unmanaged one from a
 * JsonReader, copy unmanaged objects into a Realm, write them in bulk under a parent row, and make
 * detached unmanaged copies back out. A proxy takes its Realm, row and column info from the
 * thread-local BaseRealm.objectContext, so newProxyInstance must fill that context before the
 * constructor runs and clear it afterwards. Equality and hashing depend on where the row lives,
 * not on its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig;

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

/**
 * Managed form of the model: every persisted field goes through the row held by proxyState, and
 * every column key comes from columnInfo, so both must be set before any accessor runs.
 */
@SuppressWarnings("all")
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy extends RealmChapterBasedMonetizationConfig
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface {

    /**
     * Passed as the first argument of each addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Holds the native column key of each of the six persisted properties, looked up once by name
     * in the schema; the accessors pass these keys to Row and Table so no lookup by name happens
     * per call.
     */
    static final class RealmChapterBasedMonetizationConfigColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Opaque keys returned by addColumnDetails; each accessor pair below uses exactly one of
         * them.
         */
        long coinsPerChapterColKey;
        long noAdsChaptersColKey;
        long noMixedChaptersColKey;
        long noCoinChaptersColKey;
        long mixChapterRuleColKey;
        long requireSubscriberToPurchaseAllColKey;

        /**
         * Reads the keys from a live schema. Adding a persisted field means raising the count
         * passed to super, registering it here and copying it in copy(src, dst), or the new key
         * stays at the default 0 in duplicates.
         */
        RealmChapterBasedMonetizationConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Found by the internal class name, which must match
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmChapterBasedMonetizationConfig");
            // The Java field name and the stored column name are the same string for every
            // property here; the call returns the key of that column.
            this.coinsPerChapterColKey = addColumnDetails("coinsPerChapter", "coinsPerChapter", objectSchemaInfo);
            this.noAdsChaptersColKey = addColumnDetails("noAdsChapters", "noAdsChapters", objectSchemaInfo);
            this.noMixedChaptersColKey = addColumnDetails("noMixedChapters", "noMixedChapters", objectSchemaInfo);
            this.noCoinChaptersColKey = addColumnDetails("noCoinChapters", "noCoinChapters", objectSchemaInfo);
            this.mixChapterRuleColKey = addColumnDetails("mixChapterRule", "mixChapterRule", objectSchemaInfo);
            this.requireSubscriberToPurchaseAllColKey = addColumnDetails("requireSubscriberToPurchaseAll", "requireSubscriberToPurchaseAll", objectSchemaInfo);
        }

        /**
         * Duplicates another column info with the mutability the caller picks; the base
         * constructor knows nothing of the six keys, so copy(src, this) fills them.
         */
        RealmChapterBasedMonetizationConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmChapterBasedMonetizationConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmChapterBasedMonetizationConfigColumnInfo src = (RealmChapterBasedMonetizationConfigColumnInfo) rawSrc;
            final RealmChapterBasedMonetizationConfigColumnInfo dst = (RealmChapterBasedMonetizationConfigColumnInfo) rawDst;
            dst.coinsPerChapterColKey = src.coinsPerChapterColKey;
            dst.noAdsChaptersColKey = src.noAdsChaptersColKey;
            dst.noMixedChaptersColKey = src.noMixedChaptersColKey;
            dst.noCoinChaptersColKey = src.noCoinChaptersColKey;
            dst.mixChapterRuleColKey = src.mixChapterRuleColKey;
            dst.requireSubscriberToPurchaseAllColKey = src.requireSubscriberToPurchaseAllColKey;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them.
     */
    private RealmChapterBasedMonetizationConfigColumnInfo columnInfo;
    private ProxyState<RealmChapterBasedMonetizationConfig> proxyState;
    /**
     * Single source for the table name used by the schema builder, the column info lookup and
     * getSimpleClassName; all three must agree.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmChapterBasedMonetizationConfig";
    }

    /**
     * Package-private, so instances come from newProxyInstance. The body dereferences proxyState,
     * which has no initializer, so realm$injectObjectContext must already have set it during
     * superclass construction. Marking construction finished moves the setters off the
     * default-value path onto the checked live-write path.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy: a second call returns at once, so state captured during
        // construction is not replaced after newProxyInstance has cleared the context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmChapterBasedMonetizationConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$coinsPerChapter() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getLong so that an empty cell becomes null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.coinsPerChapterColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.coinsPerChapterColKey);
    }

    @Override
    public void realmSet$coinsPerChapter(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are dropped when default values are not accepted;
            // newProxyInstance passes false, so wrapping an existing row never changes what it
            // stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coinsPerChapterColKey, row.getObjectKey(), true);
                return;
            }
            // value is unboxed to long here; the null case returned above, so no
            // NullPointerException can come from the unboxing.
            row.getTable().setLong(columnInfo.coinsPerChapterColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked only on the live path; construction-time writes skip it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coinsPerChapterColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.coinsPerChapterColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$noAdsChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noAdsChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.noAdsChaptersColKey);
    }

    @Override
    public void realmSet$noAdsChapters(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noAdsChaptersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.noAdsChaptersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noAdsChaptersColKey);
            return;
        }
        // Reached only with a non-null value after construction, so the write goes straight to the
        // row.
        proxyState.getRow$realm().setLong(columnInfo.noAdsChaptersColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$noMixedChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noMixedChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.noMixedChaptersColKey);
    }

    @Override
    public void realmSet$noMixedChapters(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noMixedChaptersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.noMixedChaptersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noMixedChaptersColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.noMixedChaptersColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$noCoinChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noCoinChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.noCoinChaptersColKey);
    }

    @Override
    public void realmSet$noCoinChapters(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noCoinChaptersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.noCoinChaptersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noCoinChaptersColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.noCoinChaptersColKey, value);
    }

    @Override
    public String realmGet$mixChapterRule() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mixChapterRuleColKey);
    }

    @Override
    public void realmSet$mixChapterRule(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mixChapterRuleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mixChapterRuleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mixChapterRuleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mixChapterRuleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$requireSubscriberToPurchaseAll() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requireSubscriberToPurchaseAllColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireSubscriberToPurchaseAllColKey);
    }

    @Override
    public void realmSet$requireSubscriberToPurchaseAll(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requireSubscriberToPurchaseAllColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.requireSubscriberToPurchaseAllColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requireSubscriberToPurchaseAllColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.requireSubscriberToPurchaseAllColKey, value);
    }

    /**
     * Describes the table this class expects: the true argument marks it embedded, with room for
     * six persisted and no computed properties. Properties are added in the order the column info
     * registers them, and each type matches its accessor: INTEGER for the four Integer fields,
     * then STRING and BOOLEAN. The three false flags leave each property not a primary key, not
     * indexed and not required, which is what allows every setter to store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, true, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "coinsPerChapter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "noAdsChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "noMixedChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "noCoinChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mixChapterRule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "requireSubscriberToPurchaseAll", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once during class initialization; NO_ALIAS and the class name are compile-time
     * constants, so they are ready when this runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Makes new column info from the given schema on each call; nothing is cached here.
     */
    public static RealmChapterBasedMonetizationConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmChapterBasedMonetizationConfigColumnInfo(schemaInfo);
    }

    /**
     * Same value as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("cast")
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig createOrUpdateEmbeddedUsingJsonObject(Realm realm,
           RealmModel parent, String parentProperty,
           JSONObject json, boolean update)
           throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object is managed from the start, so each realmSet$ call below writes straight to
        // the Realm and needs an open write transaction.
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig obj = realm.createEmbeddedObject(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class, parent, parentProperty);
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) obj;
        // has separates an absent key from one mapped to JSON null; only the second clears the
        // column.
        if (json.has("coinsPerChapter")) {
            if (json.isNull("coinsPerChapter")) {
                objProxy.realmSet$coinsPerChapter(null);
            } else {
                // getInt coerces numeric values and numeric strings to int; anything else throws.
                objProxy.realmSet$coinsPerChapter((int) json.getInt("coinsPerChapter"));
            }
        }
        if (json.has("noAdsChapters")) {
            if (json.isNull("noAdsChapters")) {
                objProxy.realmSet$noAdsChapters(null);
            } else {
                objProxy.realmSet$noAdsChapters((int) json.getInt("noAdsChapters"));
            }
        }
        if (json.has("noMixedChapters")) {
            if (json.isNull("noMixedChapters")) {
                objProxy.realmSet$noMixedChapters(null);
            } else {
                objProxy.realmSet$noMixedChapters((int) json.getInt("noMixedChapters"));
            }
        }
        if (json.has("noCoinChapters")) {
            if (json.isNull("noCoinChapters")) {
                objProxy.realmSet$noCoinChapters(null);
            } else {
                objProxy.realmSet$noCoinChapters((int) json.getInt("noCoinChapters"));
            }
        }
        if (json.has("mixChapterRule")) {
            if (json.isNull("mixChapterRule")) {
                objProxy.realmSet$mixChapterRule(null);
            } else {
                // A non-string JSON value is converted to its string form by getString rather than
                // rejected.
                objProxy.realmSet$mixChapterRule((String) json.getString("mixChapterRule"));
            }
        }
        if (json.has("requireSubscriberToPurchaseAll")) {
            if (json.isNull("requireSubscriberToPurchaseAll")) {
                objProxy.realmSet$requireSubscriberToPurchaseAll(null);
            } else {
                // getBoolean accepts true, false or their string forms; other values throw.
                objProxy.realmSet$requireSubscriberToPurchaseAll((boolean) json.getBoolean("requireSubscriberToPurchaseAll"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig obj = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig();
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) obj;
        // Throws IOException or IllegalStateException if the next token is not the start of an
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("coinsPerChapter")) {
                // peek decides the branch without consuming the value; nextInt throws if the token
                // cannot be read as an int, which aborts the whole parse.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coinsPerChapter((int) reader.nextInt());
                } else {
                    // The null token must be consumed before the next nextName call, or the reader
                    // would still sit on it and fail.
                    reader.skipValue();
                    objProxy.realmSet$coinsPerChapter(null);
                }
            } else if (name.equals("noAdsChapters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noAdsChapters((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$noAdsChapters(null);
                }
            } else if (name.equals("noMixedChapters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noMixedChapters((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$noMixedChapters(null);
                }
            } else if (name.equals("noCoinChapters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noCoinChapters((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$noCoinChapters(null);
                }
            } else if (name.equals("mixChapterRule")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mixChapterRule((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mixChapterRule(null);
                }
            } else if (name.equals("requireSubscriberToPurchaseAll")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a boolean token; a string such as "true" throws
                    // here.
                    objProxy.realmSet$requireSubscriberToPurchaseAll((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requireSubscriberToPurchaseAll(null);
                }
            } else {
                // Unknown members are skipped along with any nested content, so extra keys in the
                // input do no harm to parsing.
                reader.skipValue();
            }
        }
        // endObject requires every member to have been consumed, which each branch above ensures.
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context receives the realm, the row, this
     * class's column info from the schema, acceptDefaultValue false and no excluded fields; the
     * constructor then picks them up. The context is cleared afterwards so a later construction on
     * this thread cannot reuse this row.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class), false, Collections.<String>emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live, not frozen, proxy of a Realm with the same
     * path. A proxy of a Realm on another thread throws IllegalArgumentException. Otherwise
     * returns a copy already made during this operation, found through cache, or makes a new one
     * with copy.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig copyOrUpdate(Realm realm, RealmChapterBasedMonetizationConfigColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from the same file, so they are
        // always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread test runs before the path test, so a proxy of the same file opened on
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object and holds managed copies made earlier in the same
        // operation, so one source referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all six values through the source's accessors, hands them to one OsObjectBuilder,
     * creates the row in a single call and wraps it with newProxyInstance. The source is then
     * recorded in cache so later references to it in the same operation reuse this copy.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig copy(Realm realm, RealmChapterBasedMonetizationConfigColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) newObject;

        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // An unmanaged source answers from its own fields; a managed source reads its row and runs
        // checkIfValid for each value.
        builder.addInteger(columnInfo.coinsPerChapterColKey, realmObjectSource.realmGet$coinsPerChapter());
        builder.addInteger(columnInfo.noAdsChaptersColKey, realmObjectSource.realmGet$noAdsChapters());
        builder.addInteger(columnInfo.noMixedChaptersColKey, realmObjectSource.realmGet$noMixedChapters());
        builder.addInteger(columnInfo.noCoinChaptersColKey, realmObjectSource.realmGet$noCoinChapters());
        builder.addString(columnInfo.mixChapterRuleColKey, realmObjectSource.realmGet$mixChapterRule());
        builder.addBoolean(columnInfo.requireSubscriberToPurchaseAllColKey, realmObjectSource.realmGet$requireSubscriberToPurchaseAll());

        // The new row gets its proxy the same way rows from queries do, with default values off.
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new embedded row under the parent object given by parentTable,
     * parentObjectKey and parentObjRowIndex. Values are written with Table.nativeSet* on the raw
     * table pointer, with no proxy in between, and the trailing false marks them as ordinary
     * writes. Only non-null values are written; a null leaves that cell as the new row was
     * created. Returns the new row's key, which is also put into cache under the source object.
     */
    public static long insert(Realm realm, Table parentTable, long parentObjRowIndex, long parentObjectKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmChapterBasedMonetizationConfigColumnInfo columnInfo = (RealmChapterBasedMonetizationConfigColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        // The returned long is used as the row key for every write below.
        long rowIndex = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentObjRowIndex);
        // Cached before the values are written, so the entry exists even if a later write throws.
        cache.put(object, rowIndex);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) object;
        Integer realmGet$coinsPerChapter = objectSource.realmGet$coinsPerChapter();
        if (realmGet$coinsPerChapter != null) {
            // The Integer is unboxed to long for the native call; null values never reach this
            // line.
            Table.nativeSetLong(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, realmGet$coinsPerChapter, false);
        }
        Integer realmGet$noAdsChapters = objectSource.realmGet$noAdsChapters();
        if (realmGet$noAdsChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, realmGet$noAdsChapters, false);
        }
        Integer realmGet$noMixedChapters = objectSource.realmGet$noMixedChapters();
        if (realmGet$noMixedChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, realmGet$noMixedChapters, false);
        }
        Integer realmGet$noCoinChapters = objectSource.realmGet$noCoinChapters();
        if (realmGet$noCoinChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, realmGet$noCoinChapters, false);
        }
        String realmGet$mixChapterRule = objectSource.realmGet$mixChapterRule();
        if (realmGet$mixChapterRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, realmGet$mixChapterRule, false);
        }
        Boolean realmGet$requireSubscriberToPurchaseAll = objectSource.realmGet$requireSubscriberToPurchaseAll();
        if (realmGet$requireSubscriberToPurchaseAll != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, realmGet$requireSubscriberToPurchaseAll, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Sources already in cache are skipped, so a source repeated in the
     * iterator is written once. A live proxy of a Realm with the same path is not copied; its
     * existing object key is cached instead. createEmbeddedObject is called with the same parent
     * arguments for each new source, and, as in the single-object form, null values leave cells
     * unwritten.
     */
    public static void insert(Realm realm, Table parentTable, long parentObjRowIndex, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmChapterBasedMonetizationConfigColumnInfo columnInfo = (RealmChapterBasedMonetizationConfigColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig object;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Same test as in copyOrUpdate but without the thread check: live, not frozen,
            // attached to a Realm, and the same path.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentObjRowIndex);
            cache.put(object, rowIndex);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) object;
            Integer realmGet$coinsPerChapter = objectSource.realmGet$coinsPerChapter();
            if (realmGet$coinsPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, realmGet$coinsPerChapter, false);
            }
            Integer realmGet$noAdsChapters = objectSource.realmGet$noAdsChapters();
            if (realmGet$noAdsChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, realmGet$noAdsChapters, false);
            }
            Integer realmGet$noMixedChapters = objectSource.realmGet$noMixedChapters();
            if (realmGet$noMixedChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, realmGet$noMixedChapters, false);
            }
            Integer realmGet$noCoinChapters = objectSource.realmGet$noCoinChapters();
            if (realmGet$noCoinChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, realmGet$noCoinChapters, false);
            }
            String realmGet$mixChapterRule = objectSource.realmGet$mixChapterRule();
            if (realmGet$mixChapterRule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, realmGet$mixChapterRule, false);
            }
            Boolean realmGet$requireSubscriberToPurchaseAll = objectSource.realmGet$requireSubscriberToPurchaseAll();
            if (realmGet$requireSubscriberToPurchaseAll != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, realmGet$requireSubscriberToPurchaseAll, false);
            }
        }
    }

    /**
     * Differs from insert in two ways. A live proxy of a Realm with the same path returns its own
     * object key at once, with no write and no cache entry. Otherwise every null value is written
     * as an explicit nativeSetNull, so all six columns of the new row are set.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentObjRowIndex, long parentObjectKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmChapterBasedMonetizationConfigColumnInfo columnInfo = (RealmChapterBasedMonetizationConfigColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        long rowIndex = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentObjRowIndex);
        cache.put(object, rowIndex);
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) object;
        Integer realmGet$coinsPerChapter = objectSource.realmGet$coinsPerChapter();
        if (realmGet$coinsPerChapter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, realmGet$coinsPerChapter, false);
        } else {
            // Explicit null keeps the cell empty regardless of what the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, false);
        }
        Integer realmGet$noAdsChapters = objectSource.realmGet$noAdsChapters();
        if (realmGet$noAdsChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, realmGet$noAdsChapters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, false);
        }
        Integer realmGet$noMixedChapters = objectSource.realmGet$noMixedChapters();
        if (realmGet$noMixedChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, realmGet$noMixedChapters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, false);
        }
        Integer realmGet$noCoinChapters = objectSource.realmGet$noCoinChapters();
        if (realmGet$noCoinChapters != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, realmGet$noCoinChapters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, false);
        }
        String realmGet$mixChapterRule = objectSource.realmGet$mixChapterRule();
        if (realmGet$mixChapterRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, realmGet$mixChapterRule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, false);
        }
        Boolean realmGet$requireSubscriberToPurchaseAll = objectSource.realmGet$requireSubscriberToPurchaseAll();
        if (realmGet$requireSubscriberToPurchaseAll != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, realmGet$requireSubscriberToPurchaseAll, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skipping through cache and through same-path live
     * proxies as the batch insert, but each of the six columns is always written, with
     * nativeSetNull for null values.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentObjRowIndex, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmChapterBasedMonetizationConfigColumnInfo columnInfo = (RealmChapterBasedMonetizationConfigColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig object;
        while (objects.hasNext()) {
            object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike the single-object insertOrUpdate, this path records the existing key in
                // cache, so later duplicates in the iterator are skipped too.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentObjRowIndex);
            cache.put(object, rowIndex);
            com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface objectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) object;
            Integer realmGet$coinsPerChapter = objectSource.realmGet$coinsPerChapter();
            if (realmGet$coinsPerChapter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, realmGet$coinsPerChapter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coinsPerChapterColKey, rowIndex, false);
            }
            Integer realmGet$noAdsChapters = objectSource.realmGet$noAdsChapters();
            if (realmGet$noAdsChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, realmGet$noAdsChapters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noAdsChaptersColKey, rowIndex, false);
            }
            Integer realmGet$noMixedChapters = objectSource.realmGet$noMixedChapters();
            if (realmGet$noMixedChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, realmGet$noMixedChapters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noMixedChaptersColKey, rowIndex, false);
            }
            Integer realmGet$noCoinChapters = objectSource.realmGet$noCoinChapters();
            if (realmGet$noCoinChapters != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, realmGet$noCoinChapters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noCoinChaptersColKey, rowIndex, false);
            }
            String realmGet$mixChapterRule = objectSource.realmGet$mixChapterRule();
            if (realmGet$mixChapterRule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, realmGet$mixChapterRule, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mixChapterRuleColKey, rowIndex, false);
            }
            Boolean realmGet$requireSubscriberToPurchaseAll = objectSource.realmGet$requireSubscriberToPurchaseAll();
            if (realmGet$requireSubscriberToPurchaseAll != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, realmGet$requireSubscriberToPurchaseAll, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requireSubscriberToPurchaseAllColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth it was met at. Example: met first at depth 2, then
     * at depth 1, the second visit fills the same copy again and sets minDepth to 1; a third visit
     * at depth 3 returns that copy unchanged. The input must be a managed proxy, since it is cast
     * to RealmObjectProxy.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig createDetachedCopy(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig();
            // Stored before the fields are filled, so a cycle back to this object would find the
            // entry instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig)cachedObject.object;
            }
            unmanagedObject = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig)cachedObject.object;
            // A shallower visit allows more levels below it, so the copy is refreshed and the
            // lower depth recorded.
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter validates the source's Realm before reading, so this must run on the Realm's
        // thread while it is open.
        unmanagedCopy.realmSet$coinsPerChapter(realmSource.realmGet$coinsPerChapter());
        unmanagedCopy.realmSet$noAdsChapters(realmSource.realmGet$noAdsChapters());
        unmanagedCopy.realmSet$noMixedChapters(realmSource.realmGet$noMixedChapters());
        unmanagedCopy.realmSet$noCoinChapters(realmSource.realmGet$noCoinChapters());
        unmanagedCopy.realmSet$mixChapterRule(realmSource.realmGet$mixChapterRule());
        unmanagedCopy.realmSet$requireSubscriberToPurchaseAll(realmSource.realmGet$requireSubscriberToPurchaseAll());

        return unmanagedObject;
    }

    /**
     * Overwrites all six columns of the existing managed embedded object realmObject with the
     * values of newObject, nulls included, in one builder call, and returns realmObject itself.
     * The target must be a proxy, since it is cast to RealmObjectProxy for the builder.
     */
    static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig update(Realm realm, RealmChapterBasedMonetizationConfigColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig realmObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.coinsPerChapterColKey, realmObjectSource.realmGet$coinsPerChapter());
        builder.addInteger(columnInfo.noAdsChaptersColKey, realmObjectSource.realmGet$noAdsChapters());
        builder.addInteger(columnInfo.noMixedChaptersColKey, realmObjectSource.realmGet$noMixedChapters());
        builder.addInteger(columnInfo.noCoinChaptersColKey, realmObjectSource.realmGet$noCoinChapters());
        builder.addString(columnInfo.mixChapterRuleColKey, realmObjectSource.realmGet$mixChapterRule());
        builder.addBoolean(columnInfo.requireSubscriberToPurchaseAllColKey, realmObjectSource.realmGet$requireSubscriberToPurchaseAll());
        // Writes into the existing embedded row rather than creating a new one, so the parent
        // keeps its reference.
        builder.updateExistingEmbeddedObject((io.realm.internal.RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Argument order flips here: update takes the managed target before the unmanaged source. The
     * column info is read from the Realm's schema rather than supplied by the caller.
     */
    public static void updateEmbeddedObject(Realm realm, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig unmanagedObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmChapterBasedMonetizationConfigColumnInfo columnInfo =
                (RealmChapterBasedMonetizationConfigColumnInfo) realm.getSchema()
                        .getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Reports every field in declaration order, for example RealmChapterBasedMonetizationConfig =
     * proxy[{coinsPerChapter:3},{noAdsChapters:null},...]; each getter is called twice, once for
     * the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm yields fixed text, because every getter
        // below would fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmChapterBasedMonetizationConfig = proxy[");
        stringBuilder.append("{coinsPerChapter:");
        stringBuilder.append(realmGet$coinsPerChapter() != null ? realmGet$coinsPerChapter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noAdsChapters:");
        stringBuilder.append(realmGet$noAdsChapters() != null ? realmGet$noAdsChapters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noMixedChapters:");
        stringBuilder.append(realmGet$noMixedChapters() != null ? realmGet$noMixedChapters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noCoinChapters:");
        stringBuilder.append(realmGet$noCoinChapters() != null ? realmGet$noCoinChapters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mixChapterRule:");
        stringBuilder.append(realmGet$mixChapterRule() != null ? realmGet$mixChapterRule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireSubscriberToPurchaseAll:");
        stringBuilder.append(realmGet$requireSubscriberToPurchaseAll() != null ? realmGet$requireSubscriberToPurchaseAll() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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
        // getClass rather than instanceof, so an unmanaged model object never equals a proxy even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy otherConfig = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterBasedMonetizationConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as raw longs, after the table names matched.
        if (proxyState.getRow$realm().getObjectKey() != otherConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
