/*
 * Maps the RealmMap model onto a Realm table row with one persisted column, "list", which holds
 * links to RealmKeyValueObject elements, and supplies the static routines Realm calls to parse,
 * copy, insert, update and detach such objects. An instance is a managed view of one row:
 * realm$injectObjectContext takes the realm, row and column keys from the thread-local object
 * context that newProxyInstance fills just before construction, and the list accessors read and
 * write through that row. The write paths create each RealmMap row as an embedded object under a
 * given parent row and column. They hand each list element to RealmKeyValueObjectRealmProxy, and
 * they share an identity cache so that an element reached twice is rejected rather than given two
 * parents. createDetachedCopy runs the other way, copying a managed object into plain objects down
 * to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject;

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

public class com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy extends com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap
    implements RealmObjectProxy, com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface {

    /**
     * Holds the native column key that "list" resolves to in the open realm's schema, so accessors
     * need no name lookup on each call.
     */
    static final class RealmMapColumnInfo extends ColumnInfo {
        /**
         * Key of the "list" column, used by the getter, the setter and every insert and update
         * path to reach the native list.
         */
        long listColKey;

        RealmMapColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of one column, matching the single property this model declares.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMap");
            // Resolves the key from the "RealmMap" object schema, where the Java field name and
            // the stored column name are both "list".
            this.listColKey = addColumnDetails("list", "list", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutable flag, then copy(src, this) brings
         * over the column key so both instances point at the same column.
         */
        RealmMapColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmMapColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RealmMapColumnInfo; any other ColumnInfo subtype fails here
            // with ClassCastException.
            final RealmMapColumnInfo src = (RealmMapColumnInfo) rawSrc;
            final RealmMapColumnInfo dst = (RealmMapColumnInfo) rawDst;
            dst.listColKey = src.listColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; the accessors dereference it without a
     * check.
     */
    private RealmMapColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext; it links this proxy to its realm, its row and
     * the default-value rules in force during construction.
     */
    private ProxyState<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap> proxyState;
    /**
     * Lazily built wrapper around the native list, kept so repeated getter calls return the same
     * RealmList.
     */
    private RealmList<RealmKeyValueObject> listRealmList;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to run before
     * this line; marking construction finished makes later realmSet$list calls skip the
     * default-value branch.
     */
    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once, so a second call cannot swap the realm or row under a live
        // proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set on this thread just before constructing the
        // proxy; outside that window the values come from whatever is set on the thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMapColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmKeyValueObject> realmGet$list() {
        // Fails if the realm can no longer be used on this thread, before any native access is
        // tried.
        proxyState.getRealm$realm().checkIfValid();
        // Use the cached value if available.
        if (listRealmList != null) {
            // The cached wrapper sits on the native list rather than a snapshot, so returning it
            // again still shows later changes to the row.
            return listRealmList;
        } else {
            // First call: fetches the native list for the "list" column of this row and wraps it,
            // tied to this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
            listRealmList = new RealmList<RealmKeyValueObject>(RealmKeyValueObject.class, osList, proxyState.getRealm$realm());
            return listRealmList;
        }
    }

    @Override
    public void realmSet$list(RealmList<RealmKeyValueObject> list) {
        // Assignments made while the model's own constructor runs are field defaults; they take
        // this branch and may be dropped instead of written.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so defaults are ignored when an existing row is
            // wrapped and cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Lets a creation path name "list" as excluded, so a default never replaces a value it
            // will set itself.
            if (proxyState.getExcludeFields$realm().contains("list")) {
                return;
            }

            // A default list made of plain objects cannot be linked directly; a new list is built
            // in which null and managed elements are kept as they are and each unmanaged element
            // is replaced by its copyToRealm result.
            if (list != null && !list.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmKeyValueObject> original = list;
                list = new RealmList<RealmKeyValueObject>();

                for (RealmKeyValueObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        list.add(item);
                    } else {
                        list.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
        // Equal sizes overwrite in place: with 3 stored and 3 given, three setRow calls run. With
        // 3 stored and 2 given, the else branch empties the native list and appends 2 rows.
        if (list != null && list.size() == osList.size()) {
            // For lists of equal length, set each element in place.
            int objects = list.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = list.get(i);
                // Each element must be a managed proxy that this realm can use, since its row key
                // is read through a RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears first, so a null argument leaves the native list empty rather than untouched.
            osList.removeAll();
            if (list == null) {
                return;
            }
            int objects = list.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = list.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this class expects: one persisted property, "list", a LIST link to the
     * RealmKeyValueObject table, and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmMap", true, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "list", RealmFieldType.LIST, "RealmKeyValueObject");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmMapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMapColumnInfo(schemaInfo);
    }

    /**
     * Must match the internal name used in the schema and column info, since all three refer to
     * the same table.
     */
    public static String getSimpleClassName() {
        return "RealmMap";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmMap";
    }

    /**
     * Creates a RealmMap as an embedded child of parentObject under parentProperty, then fills it
     * from JSON. With no "list" key the list is left as created. A JSON null calls the setter with
     * null, which empties it. An array clears the list, then passes each element to the element
     * proxy with this object as parent and "list" as the property, instead of adding it here.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("list")) {
            excludeFields.add("list");
        }
        final com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap realmObj = realm.createEmbeddedObject(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class, parentObject, parentProperty);
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) realmObj;
        if (json.has("list")) {
            if (json.isNull("list")) {
                objProxy.realmSet$list(null);
            } else {
                objProxy.realmGet$list().clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "list", array.getJSONObject(i), update);
                }
            }
        }
        return realmObj;
    }

    @SuppressWarnings("cast")
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap obj = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap();
        final com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface objProxy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$list(null);
                } else {
                    objProxy.realmSet$list(new RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject item = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$list().add(item);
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
     * Sets the thread's object context, constructs the proxy so realm$injectObjectContext picks
     * that context up, then clears it so later constructions on this thread cannot inherit this
     * row.
     */
    static com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so defaults set by the model
        // constructor never reach the wrapped row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class), false, Collections.<String>emptyList());
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy obj = new com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned as it is, and one from
     * another thread is rejected. Frozen objects and objects from a different realm path fall
     * through to a copy. An object already in the cache returns its earlier copy, which keeps
     * shared references and cycles pointing at one copy.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap copyOrUpdate(Realm realm, RealmMapColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies a RealmMap into a new row and returns its proxy. The update flag is passed along but
     * not consulted here, so a new row is always created.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap copy(Realm realm, RealmMapColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) cachedRealmObject;
        }

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) newObject;

        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before its list is filled, so a reference back to newObject met while
        // copying elements resolves to this copy instead of recursing.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject> alllistItem = realmObjectSource.realmGet$list();
        if (alllistItem != null) {
            RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject> alllistList = realmObjectCopy.realmGet$list();
            // Empties the new row's list, so only the source's elements end up in it.
            alllistList.clear();
            int alllistItemsCount = alllistItem.size();
            for (int alllistItemsIndex = 0; alllistItemsIndex < alllistItemsCount; alllistItemsIndex++) {
                com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject alllistItemsItem = alllistItem.get(alllistItemsIndex);
                RealmKeyValueObject cacheallheadersList = (RealmKeyValueObject) cache.get(alllistItemsItem);
                // A list element already in the cache was copied under another parent; an embedded
                // object may have only one parent, so the copy stops with an exception.
                if (cacheallheadersList != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelist.toString()");
                }
                OsList embeddedList = alllistList.getOsList();
                // Each element becomes a new embedded row created inside the list itself, then is
                // filled from the source element through the element proxy, using a fresh cache
                // and no import flags.
                long embeddedObjRow = embeddedList.createAndAddEmbeddedObject();
                com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy nextallheadersList = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.newProxyInstance(realm, realm.getTable(RealmKeyValueObject.class).getUncheckedRow(embeddedObjRow));
                cache.put(alllistItemsItem, (RealmObjectProxy) nextallheadersList);
                com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.updateEmbeddedObject(realm, alllistItemsItem, nextallheadersList, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a RealmMap as a new embedded row under the parent's row and column, records its key
     * in the cache and returns it. No check is made for an object that is already managed. Each
     * list element is inserted by the element proxy with this row as parent and the "list" column
     * as the link, and an element already in the cache throws because it would gain a second
     * parent.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long tableNativePtr = table.getNativePtr();
        RealmMapColumnInfo columnInfo = (RealmMapColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, objKey);
        RealmList<RealmKeyValueObject> listalllistItem = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) object).realmGet$list();
        if (listalllistItem != null) {
            OsList listalllistOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
            for (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject listalllistItemItem : listalllistItem) {
                Long cacheItemIndexallheaders = cache.get(listalllistItemItem);
                if (cacheItemIndexallheaders != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexallheaders.toString());
                }
                cacheItemIndexallheaders = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.insert(realm, table, columnInfo.listColKey, objKey, listalllistItemItem, cache);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert under one parent. Objects already in the cache are skipped. A live
     * object already managed by this realm path only has its existing key recorded. Every other
     * object is written as a new embedded row, with its list elements inserted and checked for
     * duplicates as in the single-object form.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long tableNativePtr = table.getNativePtr();
        RealmMapColumnInfo columnInfo = (RealmMapColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        while (objects.hasNext()) {
            com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                    cache.put(object, objKey);
                    RealmList<RealmKeyValueObject> listalllistItem = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) object).realmGet$list();
                    if (listalllistItem != null) {
                        OsList listalllistOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
                        for (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject listalllistItemItem : listalllistItem) {
                            Long cacheItemIndexallheaders = cache.get(listalllistItemItem);
                            if (cacheItemIndexallheaders != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexallheaders.toString());
                            }
                            cacheItemIndexallheaders = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.insert(realm, table, columnInfo.listColKey, objKey, listalllistItemItem, cache);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the existing key at once, with nothing written, for a live object already managed by
     * this realm path. Otherwise it creates a new embedded row under the parent, caches its key
     * and fills the list through the element proxy's insertOrUpdate. An element already in the
     * cache throws because an embedded object cannot have two parents.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long tableNativePtr = table.getNativePtr();
        RealmMapColumnInfo columnInfo = (RealmMapColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, objKey);
        OsList listalllistOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
        RealmList<RealmKeyValueObject> listalllistItem = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) object).realmGet$list();
        // Runs on the native list of the row just created, before any element is added.
        listalllistOsList.removeAll();
        if (listalllistItem != null) {
            for (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject listalllistItemItem : listalllistItem) {
                Long cacheItemIndexalllist = cache.get(listalllistItemItem);
                if (cacheItemIndexalllist != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexalllist.toString());
                }
                cacheItemIndexalllist = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.insertOrUpdate(realm, table, columnInfo.listColKey, objKey, listalllistItemItem, cache);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, live managed objects of this realm
     * path only record their key, and the rest are written as new embedded rows with their list
     * elements handed to the element proxy.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        long tableNativePtr = table.getNativePtr();
        RealmMapColumnInfo columnInfo = (RealmMapColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        while (objects.hasNext()) {
            com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap object = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                    cache.put(object, objKey);
                    OsList listalllistOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
                    RealmList<RealmKeyValueObject> listalllistItem = ((com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) object).realmGet$list();
                    listalllistOsList.removeAll();
                    if (listalllistItem != null) {
                        for (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject listalllistItemItem : listalllistItem) {
                            Long cacheItemIndexallheaders = cache.get(listalllistItemItem);
                            if (cacheItemIndexallheaders != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexallheaders.toString());
                            }
                            cacheItemIndexallheaders = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.insertOrUpdate(realm, table, columnInfo.listColKey, objKey, listalllistItemItem, cache);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmMap, following links to at most maxDepth levels,
     * and returns null for a null object or a depth past the limit. The cache maps each managed
     * object to its copy and the shallowest depth it was reached at, so an object met again at the
     * same depth or deeper is reused as is.
     */
    public static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap createDetachedCopy(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 2: an object first reached at depth 2 gets a null list. If it
            // is reached again at depth 1, 1 < 2, so the same copy is refilled with its elements
            // and its recorded depth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) cachedObject.object;
            }
            unmanagedObject = (com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface unmanagedCopy = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) unmanagedObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface realmSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of list
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$list(null);
        } else {
            RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject> managedlistList = realmSource.realmGet$list();
            RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject> unmanagedlistList = new RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject>();
            unmanagedCopy.realmSet$list(unmanagedlistList);
            int nextDepthlist = currentDepth + 1;
            int sizelist = managedlistList.size();
            for (int ilist = 0; ilist < sizelist; ilist++) {
                // Elements are copied one level deeper through the element proxy, sharing the same
                // cache so shared elements map to one copy.
                com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject item = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.createDetachedCopy(managedlistList.get(ilist), nextDepthlist, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Replaces the list of a managed embedded RealmMap with copies of the source's elements. When
     * the source list is non-null, the target's existing elements are deleted and each source
     * element becomes a new embedded row, filled by the element proxy. A source element already in
     * the cache throws, since it would gain a second parent. A null source list sets an empty list
     * through the builder instead.
     */
    static com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap update(Realm realm, RealmMapColumnInfo columnInfo, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap realmObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface realmObjectTarget = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) realmObject;
        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface realmObjectSource = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface) newObject;
        Table table = realm.getTable(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmList<com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject> alllistList = realmObjectSource.realmGet$list();
        if (alllistList != null) {
            RealmList<RealmKeyValueObject> managedalllistCopy = new RealmList<RealmKeyValueObject>();
            OsList managedalllistList = realmObjectTarget.realmGet$list().getOsList();
            managedalllistList.deleteAll();
            for (int i = 0; i < alllistList.size(); i++) {
                RealmKeyValueObject alllistItem = alllistList.get(i);
                RealmKeyValueObject cacheallheadersList = (RealmKeyValueObject) cache.get(alllistItem);
                if (cacheallheadersList != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelist.toString()");
                }
                long embeddedRowIndex = managedalllistList.createAndAddEmbeddedObject();
                com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy managedOffer = com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.newProxyInstance(realm, realm.getTable(RealmKeyValueObject.class).getUncheckedRow(embeddedRowIndex));
                cache.put(alllistItem, (RealmObjectProxy) managedOffer);
                managedalllistCopy.add(managedOffer);
                com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxy.updateEmbeddedObject(realm, alllistItem, managedOffer, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            builder.addObjectList(columnInfo.listColKey, new RealmList<RealmKeyValueObject>());
        }
        // Finally, update existing OsObject with our embedded implementation
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up this model's column info from the realm schema and delegates to update, with the
     * managed object as target and the unmanaged object as source.
     */
    public static void updateEmbeddedObject(Realm realm, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap unmanagedObject, com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmMapColumnInfo columnInfo = (RealmMapColumnInfo) realm.getSchema().getColumnInfo(com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmMap.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, returns a fixed text without
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMap = proxy[");
        stringBuilder.append("{list:");
        // Only the element count is shown; three elements give "RealmMap =
        // proxy[{list:RealmList<RealmKeyValueObject>[3]}]".
        stringBuilder.append("RealmList<RealmKeyValueObject>[").append(realmGet$list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from realm path, table name and object key, the same identity that equals compares,
     * so equal proxies hash alike. The 64-bit key is folded by XOR of its halves; a key of 5
     * contributes 5.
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
     * Two proxies are equal only when they are of the same class and share the realm path, frozen
     * state, realm version, table name and object key. So the same row seen from a different
     * version or frozen state is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy aRealmMap = (com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxy)o;

        BaseRealm otherRealm = aRealmMap.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMap.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmMap.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
