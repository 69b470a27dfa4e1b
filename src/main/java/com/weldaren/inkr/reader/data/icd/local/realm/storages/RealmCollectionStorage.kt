/*
 * Stores and queries collection records in a Realm database, turning each RealmCollection row into
 * an IKCollection through toICDEntity. Reads run as async queries on the injected realm. The get
 * methods deliver once and then detach, while the observe methods keep delivering on every change
 * and return an ICDQueryListener pairing the results with their listener. Writes run in async
 * transactions: both storeObjects overloads open a default Realm instance and close it in either
 * callback, while deleteObjects runs on the injected realm. Each write reports an ICDResult, with
 * failures wrapped in LocalStoreError.InternalError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCollection
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKCollection
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmCollectionStorage(private val realm: Realm) : ICDLocalBaseObjectsStorage<IKCollection> {

    /**
     * Each call opens a new reference to the default Realm, separate from the injected one, so
     * every caller must close it; storeObjects does this in both the success and the error
     * callback.
     */
    private fun getRealmInstance() = Realm.getDefaultInstance()

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmCollection>>()

    override fun getObjects(
        ids: List<String>,
        onReceiveData: (List<IKCollection>) -> Unit
    ) {
        realm.where(RealmCollection::class.java)
            .`in`("oid", ids.toTypedArray())
            .findAllAsync().apply {
                pendingResults.add(this)
                // The first call fires once the async query finishes, even when nothing matches,
                // in which case the callback gets an empty list.
                addChangeListener { realmResults ->
                    onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
                    // Dropping the listener after the first delivery makes this a one-shot read,
                    // so later database changes do not call onReceiveData again.
                    removeAllChangeListeners()
                    // Identity comparison removes exactly this query's entry, even if another
                    // pending results object would compare equal.
                    pendingResults.removeAll { it === realmResults }
                }
            }
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKCollection>) -> Unit
    ): ICDQueryListener<*> {
        val query = realm.where(RealmCollection::class.java)
            .`in`("oid", ids.toTypedArray())
            .findAllAsync()
        val changeListener =
            RealmChangeListener<RealmResults<RealmCollection>> { realmResults ->
                onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
            }

        query.addChangeListener(changeListener)

        // This storage keeps no reference to observed queries; the returned ICDQueryListener holds
        // both the results and their listener, which keep calling onReceiveData until the listener
        // is removed.
        return ICDQueryListener(query, changeListener)
    }

    override fun getAllObjects(
        onReceiveData: (List<IKCollection>) -> Unit
    ) {
        realm.where(RealmCollection::class.java)
            .findAllAsync().apply {
                pendingResults.add(this)
                addChangeListener { realmResults ->
                    onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
                    removeAllChangeListeners()
                    pendingResults.removeAll { it === realmResults }
                }
            }
    }

    override fun observeAllObjects(onReceiveData: (List<IKCollection>) -> Unit): ICDQueryListener<*> {
        val query = realm.where(RealmCollection::class.java)
            .findAllAsync()
        val changeListener =
            RealmChangeListener<RealmResults<RealmCollection>> { realmResults ->
                onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
            }

        query.addChangeListener(changeListener)

        return ICDQueryListener(query, changeListener)
    }

    /**
     * contains is a case-sensitive substring match by default, so "Art" matches "Smart Art" but
     * not "art".
     */
    override fun getObjectsByName(name: String, onReceiveData: (List<IKCollection>) -> Unit) {
        realm.where(RealmCollection::class.java)
            .contains("name", name)
            .findAllAsync().apply {
                pendingResults.add(this)
                addChangeListener { realmResults ->
                    onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
                    removeAllChangeListeners()
                    pendingResults.removeAll { it === realmResults }
                }
            }
    }

    override fun observeObjectsByName(
        name: String,
        onReceiveData: (List<IKCollection>) -> Unit
    ): ICDQueryListener<*> {
        val query = realm.where(RealmCollection::class.java)
            .contains("name", name)
            .findAllAsync()
        val changeListener =
            RealmChangeListener<RealmResults<RealmCollection>> { realmResults ->
                onReceiveData(realmResults.mapNotNull { it.toICDEntity() as? IKCollection })
            }

        query.addChangeListener(changeListener)

        return ICDQueryListener(query, changeListener)
    }

    override fun storeObjects(
        objects: List<IKCollection>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync({
            val objectIds = objects.map { it.oid }
            // A single query fetches every stored row among the incoming oids, and associateBy
            // keys them by oid, so each object is found with a map lookup instead of one query per
            // object.
            val existingObjects = it.where(RealmCollection::class.java)
                .`in`("oid", objectIds.toTypedArray())
                .findAll()
                .associateBy { (it as RealmICDEntity).oid }

            // Stored rows are updated in place; new ones are copied in, and
            // CHECK_SAME_VALUES_BEFORE_SET skips writing fields whose values are unchanged, so
            // listeners are not notified for them.
            objects.forEach { iCDEntity ->
                val existingObject = existingObjects[iCDEntity.oid]

                // Object exists, update it
                if (existingObject != null) {
                    (existingObject as RealmCollection).updateWithObject(
                        iCDEntity as IKCollection
                    )
                } else {
                    // Object doesn't exist, add it
                    it.copyToRealm(
                        RealmCollection(iCDEntity as IKCollection),
                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                    )
                }
            }
        }, {
            // The success callback runs only after the transaction has committed, so observers of
            // these rows may already have been notified.
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realmInstance.close()
        }, {
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)

            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realmInstance.close()
        })
    }

    override fun storeObjects(jsonArray: JSONArray, onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync({
            // createOrUpdateAllFromJson inserts or updates each JSON object by primary key, so the
            // array's fields must match RealmCollection's schema.
            it.createOrUpdateAllFromJson(RealmCollection::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realmInstance.close()
        }, {
            // Unlike the other write paths, this error branch reports the failure without logging
            // it.
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realmInstance.close()
        })
    }

    override fun deleteObjects(ids: List<String>, onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        // The injected realm is not closed here, because this storage does not own it.
        realm.executeTransactionAsync({
            it.where(RealmCollection::class.java)
                .`in`("oid", ids.toTypedArray())
                .findAll().deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, {
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)

            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
        })
    }
}
