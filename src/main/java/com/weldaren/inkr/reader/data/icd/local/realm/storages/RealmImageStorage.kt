/*
 * Stores and reads IKImage records as RealmImage rows keyed by oid. Reads run async queries on the
 * injected realm and map each row through toICDEntity, dropping any entity that is not an IKImage.
 * The get variants deliver the first loaded result once and then detach. The observe variants keep
 * their listener and return it, paired with its results, for the caller to remove. Stores open a
 * fresh default instance and close it after either outcome, while delete reuses the injected
 * realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmImage
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKImage
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray

private const val TAG = "[IMAGE_STORAGE]"

class RealmImageStorage(
    private val realm: Realm,
) : ICDLocalObjectsStorage<IKImage> {

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmImage>>()

    /**
     * Each read calls Realm.getDefaultInstance(), which opens a reference-counted instance that
     * must be closed, so each storeObjects closes its copy in both callbacks.
     */
    private val realmInstance: Realm
        get() = Realm.getDefaultInstance()

    override fun getObjects(ids: List<String>, onReceiveData: (List<IKImage>) -> Unit) {
        val realmQuery = realm.where<RealmImage>().`in`(RealmImage::oid.name, ids.toTypedArray())
        val results = realmQuery.findAllAsync()
        pendingResults.add(results)
        // The listener first fires when the async query finishes loading, so onReceiveData runs
        // exactly once with the matching images.
        results.addChangeListener { t ->
            onReceiveData(t.mapNotNull {
                val entity = it.toICDEntity()
                when (entity) {
                    is IKImage -> entity
                    else -> null
                }
            })
            results.removeAllChangeListeners()
            // Removes this exact results object by identity, releasing the reference that kept the
            // query alive until delivery.
            pendingResults.removeAll { it === results }
        }
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKImage>) -> Unit
    ): ICDQueryListener<RealmImage> {
        val realmQuery = realm.where<RealmImage>().`in`(RealmImage::oid.name, ids.toTypedArray())
        val results = realmQuery.findAllAsync()
        // This listener stays attached, so onReceiveData runs on the first load and again on every
        // change to matching rows, until the caller detaches it through the returned
        // ICDQueryListener.
        val listener = RealmChangeListener<RealmResults<RealmImage>> {
            onReceiveData(it.mapNotNull { result ->
                val entity = result.toICDEntity()
                when (entity) {
                    is IKImage -> entity
                    else -> null
                }
            })
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    /**
     * Behaves like getObjects but has no oid filter, so it delivers every stored image once.
     */
    override fun getAllObjects(onReceiveData: (List<IKImage>) -> Unit) {
        val realmQuery = realm.where<RealmImage>()
        val results = realmQuery.findAllAsync()
        pendingResults.add(results)
        results.addChangeListener { t ->
            onReceiveData(t.mapNotNull {
                val entity = it.toICDEntity()
                when (entity) {
                    is IKImage -> entity
                    else -> null
                }
            })
            results.removeAllChangeListeners()
            pendingResults.removeAll { it === results }
        }
    }

    override fun observeAllObjects(
        onReceiveData: (List<IKImage>) -> Unit
    ): ICDQueryListener<RealmImage> {
        val realmQuery = realm.where<RealmImage>()
        val results = realmQuery.findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmImage>> {
            onReceiveData(it.mapNotNull { result ->
                val entity = result.toICDEntity()
                when (entity) {
                    is IKImage -> entity
                    else -> null
                }
            })
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    override fun storeObjects(
        objects: List<IKImage>,
        onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // Setup local database
        val realm = this.realmInstance
        // The transaction block runs in the background with its own Realm r. One query fetches the
        // existing rows for all ids, and each incoming object is then updated in place or
        // inserted. For example, with oids a and b where only a is stored, a is updated and b is
        // copied in.
        realm.executeTransactionAsync({ r ->
            val ids = objects.map { it.oid }
            val results = r.where<RealmImage>().`in`(RealmImage::oid.name, ids.toTypedArray())
                .findAll()
            val resultMap = results.associateBy { it.oid }
            objects.forEach { obj ->
                val realmObj = resultMap[obj.oid]
                val castObj = obj as IKImage
                if (realmObj != null) {
                    realmObj.updateFromObject(castObj)
                } else {
                    // CHECK_SAME_VALUES_BEFORE_SET leaves fields unwritten when their values are
                    // unchanged, which avoids needless change notifications.
                    r.copyToRealm(
                        RealmImage(castObj),
                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                    )
                }
            }
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            // Closing here, after the callback, balances the getDefaultInstance call behind
            // realmInstance.
            realm.close()
        }) {
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realm.close()
        }
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // Setup local database
        val realm = realmInstance
        realm.executeTransactionAsync({
            // Objects in the array whose primary key already exists are updated, and the rest are
            // created, all within one transaction.
            it.createOrUpdateAllFromJson(RealmImage::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realm.close()
        }, { e ->
            Log.e(TAG, "Save to DB fail! - ${e.message}")
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(e))))
            realm.close()
        })
    }

    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // Unlike the stores, this uses the injected realm and never closes it. An id that matches
        // no row deletes nothing and still reports Success.
        realm.executeTransactionAsync({
            val images = it.where<RealmImage>().`in`(RealmImage::oid.name, ids.toTypedArray())
                .findAll()
            images.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, {
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
        })
    }
}
