/*
 * Backs the embedded banner-data model with a Realm row that holds a nullable double pageWidth and
 * a list of embedded banner-position objects. The nested ColumnInfo subclass resolves both column
 * keys once per schema, and every instance accessor reads and writes the bound Row through
 * proxyState after checking that the Realm is still valid. Static helpers move data in and out:
 * parsing from a JSON object or a JSON stream, copy and copyOrUpdate into a Realm, insert and
 * insertOrUpdate against native tables, createDetachedCopy for unmanaged snapshots, and update for
 * rewriting an existing embedded row. An identity cache shared by each call tree rejects a
 * position object reached from two parents, because an embedded object can have only one owner.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerData;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerPosition;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model. Getters and setters go to the Realm row rather than to Java
 * fields, and the cached positions list wrapper is its only extra instance state.
 */
public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy extends RealmNativeAdsBannerData
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted properties, looked up by the internal class name
     * so every accessor can address columns by key instead of by name.
     */
    static final class RealmNativeAdsBannerDataColumnInfo extends ColumnInfo {
        long pageWidthColKey;
        long positionsColKey;

        /**
         * The capacity 2 matches the two columns registered below. Each addColumnDetails call maps
         * the Java field name to the stored column name and returns that column's key from the
         * schema.
         */
        RealmNativeAdsBannerDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNativeAdsBannerData");
            this.pageWidthColKey = this.addColumnDetails("pageWidth", "pageWidth", objectSchemaInfo);
            this.positionsColKey = this.addColumnDetails("positions", "positions", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with the flag deciding whether the copy may be
         * changed later. The explicit copy call is needed because the superclass constructor does
         * not fill this subclass's key fields.
         */
        RealmNativeAdsBannerDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmNativeAdsBannerDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmNativeAdsBannerDataColumnInfo src = (RealmNativeAdsBannerDataColumnInfo) rawSrc;
            final RealmNativeAdsBannerDataColumnInfo dst = (RealmNativeAdsBannerDataColumnInfo) rawDst;
            dst.pageWidthColKey = src.pageWidthColKey;
            dst.positionsColKey = src.positionsColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so it can be
     * compared with the stored schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The true flag marks the class as embedded, which matches the parent-bound creation used
        // by the JSON and insert paths. The values 2 and 0 size the persisted and computed
        // property lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNativeAdsBannerData", true, 2, 0);
        // The three false flags declare pageWidth as neither primary key, indexed nor required, so
        // the column accepts null. This is why the accessors and insert paths use Double rather
        // than double.
        builder.addPersistedProperty("", "pageWidth", RealmFieldType.DOUBLE, false, false, false);
        // A list of links to the position class. Those positions are themselves embedded and owned
        // by this row, as the createAndAddEmbeddedObject calls further down show.
        builder.addPersistedLinkProperty("", "positions", RealmFieldType.LIST, "RealmNativeAdsBannerPosition");
        return builder.build();
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor uses it to turn property names into
     * column keys.
     */
    private RealmNativeAdsBannerDataColumnInfo columnInfo;
    private ProxyState<RealmNativeAdsBannerData> proxyState;
    /**
     * Lazily built by realmGet$positions and reused afterwards, so repeated reads return the same
     * RealmList instance over the same native list.
     */
    private RealmList<RealmNativeAdsBannerPosition> positionsRealmList;

    /**
     * Expects proxyState to already exist, which realm$injectObjectContext provides from the
     * thread-local context that newProxyInstance fills before calling this constructor. Once
     * construction is marked finished, setters stop taking the default-value branch.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value switch and the excluded fields out of the
     * thread-local context. The early return keeps a second call from rebinding an already bound
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmNativeAdsBannerDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmNativeAdsBannerData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Double realmGet$pageWidth() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check runs first so that a stored null comes back as null and not as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.pageWidthColKey)) return null;
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pageWidthColKey);
    }

    /**
     * While the proxy is being built, the model's field initializers call this setter. With
     * acceptDefaultValue off, as set by newProxyInstance, those defaults are dropped so they
     * cannot overwrite values already in the row.
     */
    public void realmSet$pageWidth(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is disabled
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true writes the value as a default through the table, addressed by
                // the row's object key, instead of through the row accessor.
                row.getTable().setNull(columnInfo.pageWidthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.pageWidthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal writes after construction must pass the validity check. A null value clears the
        // column rather than storing zero.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageWidthColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.pageWidthColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmNativeAdsBannerPosition> realmGet$positions() {
        // The cached wrapper stays tied to the same native list, so later changes to the row's
        // list show through it without rebuilding.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
            positionsRealmList = new RealmList<RealmNativeAdsBannerPosition>(RealmNativeAdsBannerPosition.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * During construction the default value is also skipped when positions is in the exclude list,
     * which lets a parser fill the list itself without the initializer's list getting in the way.
     */
    public void realmSet$positions(RealmList<RealmNativeAdsBannerPosition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is disabled
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // An unmanaged list is rebuilt before linking. Items that are null or already managed
            // are kept as they are, and every other item is copied into the Realm first so that it
            // has an object key to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmNativeAdsBannerPosition> original = value;
                value = new RealmList<RealmNativeAdsBannerPosition>();
                for (RealmNativeAdsBannerPosition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The list stored in the row is changed in place and not replaced.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
        // When the new list has the same length, each slot is overwritten by index, so a list of 3
        // replaced by another list of 3 makes three setRow calls. Any other length, for example 3
        // replaced by 2, clears the list and appends 2 rows. A null value only clears the list and
        // leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmNativeAdsBannerPosition linkedObject = value.get(i);
                // Each element is checked by proxyState.checkValidObject before its row's object
                // key is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmNativeAdsBannerPosition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmNativeAdsBannerDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNativeAdsBannerDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmNativeAdsBannerData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmNativeAdsBannerData";
    }

    /**
     * Creates the embedded row under the given parent object and property, then fills only the
     * keys that appear in the JSON. An absent key leaves the field as created, while an explicit
     * JSON null sets it to null.
     */
    public static RealmNativeAdsBannerData createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, final String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);

        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        // The new object is bound to parentObject's parentProperty column from the start, so it
        // never exists without an owner.
        final RealmNativeAdsBannerData obj = realm.createEmbeddedObject(RealmNativeAdsBannerData.class, parentObject, parentProperty);
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) obj;
        if (json.has("pageWidth")) {
            if (json.isNull("pageWidth")) {
                objProxy.realmSet$pageWidth(null);
            } else {
                objProxy.realmSet$pageWidth((double) json.getDouble("pageWidth"));
            }
        }
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                objProxy.realmSet$positions(null);
            } else {
                // Existing positions are cleared first. Each array element is then created as an
                // embedded child under this object's positions property, so the array order
                // becomes the list order, and a null element makes getJSONObject throw a
                // JSONException.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "positions", item, update);
                }
            }
        }
        return obj;
    }

    /**
     * Produces an unmanaged object and never writes to the Realm here. Names other than pageWidth
     * and positions are skipped, and a JSON null is consumed with skipValue before the field is
     * set to null, which keeps the reader in step.
     */
    public static RealmNativeAdsBannerData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RealmNativeAdsBannerData obj = new RealmNativeAdsBannerData();
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pageWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pageWidth((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pageWidth(null);
                }
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positions(null);
                } else {
                    // A fresh list is installed before the array is read, and each nested position
                    // is parsed by the position proxy and appended in stream order.
                    objProxy.realmSet$positions(new RealmList<RealmNativeAdsBannerPosition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmNativeAdsBannerPosition item = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Fills the thread-local context, constructs the proxy, which picks the context up through
     * realm$injectObjectContext, and then clears the context so a later construction cannot bind
     * to this row by mistake.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default values, which makes the model's field initializers
        // leave the existing row untouched, and the empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class), false, Collections.<String>emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Managed, unfrozen objects from a Realm on another thread are rejected. Objects already
     * stored in a Realm file with the same path are returned unchanged. Anything else is returned
     * from the cache if it was already copied in this call tree, or copied otherwise.
     */
    public static RealmNativeAdsBannerData copyOrUpdate(Realm realm, RealmNativeAdsBannerDataColumnInfo columnInfo, RealmNativeAdsBannerData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNativeAdsBannerData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes pageWidth through an OsObjectBuilder, creates the row, and only then handles the
     * positions. The copy is put in the cache before the links are followed, so the same source
     * object reached again in this call tree maps to the same copy.
     */
    public static RealmNativeAdsBannerData copy(Realm realm, RealmNativeAdsBannerDataColumnInfo columnInfo, RealmNativeAdsBannerData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmNativeAdsBannerData) cachedRealmObject;
        }

        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.pageWidthColKey, realmObjectSource.realmGet$pageWidth());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmNativeAdsBannerPosition> positionsList = realmObjectSource.realmGet$positions();
        // Each source position becomes a new embedded row appended to the copy's list. A position
        // already in the cache means a second parent links to it, and that case throws because an
        // embedded object can have only one parent.
        if (positionsList != null) {
            RealmList<RealmNativeAdsBannerPosition> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                RealmNativeAdsBannerPosition positionsItem = positionsList.get(i);
                RealmNativeAdsBannerPosition cacheitem = (RealmNativeAdsBannerPosition) cache.get(positionsItem);
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "positions.toString()");
                } else {
                    long idx = positionsRealmList.getOsList().createAndAddEmbeddedObject();
                    // The index returned by createAndAddEmbeddedObject is used as the key of the
                    // new position row. After the proxy is cached, updateEmbeddedObject fills it
                    // from the source item with a fresh cache and no import flags.
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy embeddedRealmObjectCopy = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.newProxyInstance(realm, realm.getTable(RealmNativeAdsBannerPosition.class).getUncheckedRow(idx));
                    cache.put(positionsItem, embeddedRealmObjectCopy);
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.updateEmbeddedObject(realm, positionsItem, embeddedRealmObjectCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new embedded row under the given parent table, column and object key,
     * then records the row key in the cache, where the position checks look for items seen
     * earlier. A null pageWidth is not written, so the column keeps the value the new row was
     * created with.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentObjectColKey, long parentObjectKey, RealmNativeAdsBannerData object, Map<RealmModel, Long> cache) {

        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        long tableNativePtr = table.getNativePtr();
        RealmNativeAdsBannerDataColumnInfo columnInfo = (RealmNativeAdsBannerDataColumnInfo) realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class);
        long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentObjectColKey);
        cache.put(object, rowKey);
        Double realmGet$pageWidth = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$pageWidth();
        if (realmGet$pageWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowKey, realmGet$pageWidth, false);
        }

        RealmList<RealmNativeAdsBannerPosition> positionsList = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null) {
            OsList positionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.positionsColKey);
            // Each position is inserted recursively with this table, the positions column and this
            // row's key as its parent. A position already present in the cache throws, as in copy.
            for (RealmNativeAdsBannerPosition positionsItem : positionsList) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpositions.toString());
                }
                Long.valueOf(com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.insert(realm, table, columnInfo.positionsColKey, rowKey, positionsItem, cache));
            }
        }
        return rowKey;
    }

    /**
     * The batch form of insert, using the same per-object steps. Objects already in the cache are
     * skipped, and managed, unfrozen objects from a Realm file with the same path are only
     * recorded under their existing object key and not written again.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentObjectColKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {

        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        long tableNativePtr = table.getNativePtr();
        RealmNativeAdsBannerDataColumnInfo columnInfo = (RealmNativeAdsBannerDataColumnInfo) realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class);

        while (objects.hasNext()) {
            RealmNativeAdsBannerData object = (RealmNativeAdsBannerData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentObjectColKey);
                cache.put(object, rowKey);
                Double realmGet$pageWidth = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$pageWidth();
                if (realmGet$pageWidth != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowKey, realmGet$pageWidth, false);
                }

                RealmList<RealmNativeAdsBannerPosition> positionsList = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$positions();
                if (positionsList != null) {
                    OsList positionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.positionsColKey);
                    for (RealmNativeAdsBannerPosition positionsItem : positionsList) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpositions.toString());
                        }
                        Long.valueOf(com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.insert(realm, table, columnInfo.positionsColKey, rowKey, positionsItem, cache));
                    }
                }

            }
        }
    }

    /**
     * Unlike insert, this writes an explicit null for a missing pageWidth and always empties the
     * positions list before adding to it, so leftover values cannot survive. An object that is
     * already managed by a Realm with the same path returns its own object key, and nothing is
     * written.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentObjectColKey, long parentObjectKey, RealmNativeAdsBannerData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        long tableNativePtr = table.getNativePtr();
        RealmNativeAdsBannerDataColumnInfo columnInfo = (RealmNativeAdsBannerDataColumnInfo) realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class);
        long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentObjectColKey);
        cache.put(object, rowKey);
        Double realmGet$pageWidth = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$pageWidth();
        if (realmGet$pageWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowKey, realmGet$pageWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageWidthColKey, rowKey, false);
        }

        OsList positionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.positionsColKey);
        RealmList<RealmNativeAdsBannerPosition> positionsList = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$positions();

        // Clearing before the null check means a source with no positions list ends up with an
        // empty list in the row.
        positionsOsList.removeAll();
        if (positionsList != null) {
            for (RealmNativeAdsBannerPosition positionsItem : positionsList) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpositions.toString());
                }
                Long.valueOf(com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.insertOrUpdate(realm, table, columnInfo.positionsColKey, rowKey, positionsItem, cache));
            }
        }
        return rowKey;

    }

    /**
     * The batch form of insertOrUpdate, with the same skip-if-cached and same-Realm shortcuts as
     * the batch insert, followed by the null-writing and list-clearing steps of the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentObjectColKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        long tableNativePtr = table.getNativePtr();
        RealmNativeAdsBannerDataColumnInfo columnInfo = (RealmNativeAdsBannerDataColumnInfo) realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class);

        while (objects.hasNext()) {
            RealmNativeAdsBannerData object = (RealmNativeAdsBannerData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentObjectColKey);
                cache.put(object, rowKey);
                Double realmGet$pageWidth = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$pageWidth();
                if (realmGet$pageWidth != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowKey, realmGet$pageWidth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageWidthColKey, rowKey, false);
                }

                OsList positionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.positionsColKey);
                RealmList<RealmNativeAdsBannerPosition> positionsList = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) object).realmGet$positions();

                positionsOsList.removeAll();
                if (positionsList != null) {
                    for (RealmNativeAdsBannerPosition positionsItem : positionsList) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpositions.toString());
                        }
                        Long.valueOf(com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.insertOrUpdate(realm, table, columnInfo.positionsColKey, rowKey, positionsItem, cache));
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged snapshot down to maxDepth. The cache maps each managed source to its
     * snapshot together with the shallowest depth at which it was filled, so shared objects are
     * copied once and a copy reached again at a shallower depth is refilled with more levels.
     */
    public static RealmNativeAdsBannerData createDetachedCopy(RealmNativeAdsBannerData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. With maxDepth 0, for
        // example, the top object is copied but its children would be at depth 1 and are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmNativeAdsBannerData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmNativeAdsBannerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy filled at this depth or shallower is already complete enough and is
            // returned as it is. A shallower visit instead reuses the same instance and lowers
            // minDepth before filling it again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNativeAdsBannerData) cachedObject.object;
            }
            unmanagedObject = (RealmNativeAdsBannerData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pageWidth
        unmanagedCopy.realmSet$pageWidth(realmSource.realmGet$pageWidth());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<RealmNativeAdsBannerPosition> managedpositionsList = realmSource.realmGet$positions();
            RealmList<RealmNativeAdsBannerPosition> unmanagedpositionsList = new RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerPosition>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at the next depth through the same cache, and children
                // returned as null beyond the limit are still added to the list.
                RealmNativeAdsBannerPosition item = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Rewrites an existing managed embedded object from a source object. pageWidth goes through
     * the builder, and the positions list is deleted and rebuilt with new embedded rows. Nothing
     * stored in the builder reaches the row until updateExistingEmbeddedObject runs at the end.
     */
    static RealmNativeAdsBannerData update(Realm realm, RealmNativeAdsBannerDataColumnInfo columnInfo, RealmNativeAdsBannerData realmObject, RealmNativeAdsBannerData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmNativeAdsBannerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addDouble(columnInfo.pageWidthColKey, realmObjectSource.realmGet$pageWidth());

        RealmList<RealmNativeAdsBannerPosition> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<RealmNativeAdsBannerPosition> positionsManagedCopy = new RealmList<>();
            OsList targetList = realmObjectTarget.realmGet$positions().getOsList();
            // Every old position row is deleted before the new ones are created, so positions
            // cannot carry over from the previous contents. A source item already in the cache
            // throws, as in copy.
            targetList.deleteAll();
            for (int i = 0; i < positionsList.size(); i++) {
                RealmNativeAdsBannerPosition positionsItem = positionsList.get(i);
                RealmNativeAdsBannerPosition cachepositions = (RealmNativeAdsBannerPosition) cache.get(positionsItem);
                if (cachepositions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "positions.toString()");
                } else {
                    long rowIndex = targetList.createAndAddEmbeddedObject();
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy embeddedRealmObjectCopy = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.newProxyInstance(realm, realm.getTable(RealmNativeAdsBannerPosition.class).getUncheckedRow(rowIndex));
                    cache.put(positionsItem, embeddedRealmObjectCopy);
                    positionsManagedCopy.add(embeddedRealmObjectCopy);
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxy.updateEmbeddedObject(realm, positionsItem, embeddedRealmObjectCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        } else {
            // A null source list is stored as an empty list through the builder, so the old
            // positions are not kept.
            builder.addObjectList(columnInfo.positionsColKey, new RealmList<RealmNativeAdsBannerPosition>());
        }

        // Applies the builder's values to the row behind realmObject and returns that same managed
        // instance.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Reverses the argument order for update, with the unmanaged object as the source and the
     * managed object as the target, after fetching this class's column info from the schema.
     */
    public static void updateEmbeddedObject(Realm realm, RealmNativeAdsBannerData unmanagedObject, RealmNativeAdsBannerData managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmNativeAdsBannerDataColumnInfo columnInfo = (RealmNativeAdsBannerDataColumnInfo) realm.getSchema().getColumnInfo(RealmNativeAdsBannerData.class);

        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // An object that is deleted or whose Realm is closed prints a fixed marker instead of
        // reading the row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a width of 320.0 with two positions prints RealmNativeAdsBannerData =
        // proxy[{pageWidth:320.0},{positions:RealmList<RealmNativeAdsBannerPosition>[2]}]. Only
        // the list size is shown, not its items.
        StringBuilder stringBuilder = new StringBuilder("RealmNativeAdsBannerData = proxy[");
        stringBuilder.append("{pageWidth:");
        stringBuilder.append(realmGet$pageWidth() != null ? realmGet$pageWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        stringBuilder.append("RealmList<RealmNativeAdsBannerPosition>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers. The
     * 64-bit key is folded into 32 bits by XOR-ing its high and low halves, and objects that are
     * equal under equals share all three inputs, so they get the same hash.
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
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same Realm version, the same table name and the same object key. The same row
     * seen from two frozen versions therefore counts as two different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy aRealmNativeAdsBannerData = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmNativeAdsBannerData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the shared Realm version IDs keeps objects read at different transaction
        // versions from comparing equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
             return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmNativeAdsBannerData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmNativeAdsBannerData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
