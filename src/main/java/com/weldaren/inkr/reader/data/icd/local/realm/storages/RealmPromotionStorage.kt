/*
 * Stores promotions in Realm and reads them back as IKPromotion values, dropping any row whose
 * toICDEntity result is not one. Reads run as async queries on the injected realm and deliver
 * results through a change listener. The get methods take the first notification, then detach,
 * while the observe methods keep firing and hand the results and listener back inside an
 * ICDQueryListener. The store methods run async transactions on a separately opened default
 * instance and close it in both callbacks. Deletion uses the injected realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmICDEntity
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmPromotion
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKPromotion
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmPromotionStorage(
    private val realm: Realm
) : ICDLocalBaseObjectsStorage<IKPromotion> {

    /**
     * Each call opens a new instance that the caller owns, so every path that calls this must
     * close it once the transaction finishes.
     */
    private fun getRealmInstance(): Realm = Realm.getDefaultInstance()

    // Strong references to one-shot async results until their first notification arrives.
    private val pendingResults = mutableListOf<RealmResults<RealmPromotion>>()

    override fun getObjects(
        ids: List<String>,
        onReceiveData: (List<IKPromotion>) -> Unit
    ) {
        // findAllAsync returns at once with unloaded results, so the data only arrives through the
        // listener added below.
        val results = realm.where<RealmPromotion>().`in`("oid", ids.toTypedArray()).findAllAsync()
        pendingResults.add(results)
        results.addChangeListener { r ->
            onReceiveData(r.mapNotNull { it.toICDEntity() as? IKPromotion })
            // Detaching here makes the query one-shot: later changes to matching promotions no
            // longer reach onReceiveData.
            r.removeAllChangeListeners()
            // Identity comparison removes exactly this results object, even if another pending
            // query holds equal contents.
            pendingResults.removeAll { it === r }
        }
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKPromotion>) -> Unit
    ): ICDQueryListener<*> {
        // Unlike getObjects, the listener stays attached and fires on every change to the matching
        // rows, so the returned ICDQueryListener is the caller's only handle to it.
        val r = realm.where<RealmPromotion>().`in`("oid", ids.toTypedArray()).findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmPromotion>> { v ->
            onReceiveData(v.mapNotNull { it.toICDEntity() as? IKPromotion })
        }
        r.addChangeListener(listener)
        return ICDQueryListener(r, listener)
    }

    override fun getAllObjects(onReceiveData: (List<IKPromotion>) -> Unit) {
        val results = realm.where<RealmPromotion>().findAllAsync()
        pendingResults.add(results)
        results.addChangeListener { r ->
            onReceiveData(r.mapNotNull { it.toICDEntity() as? IKPromotion })
            r.removeAllChangeListeners()
            pendingResults.removeAll { it === r }
        }
    }

    override fun observeAllObjects(
        onReceiveData: (List<IKPromotion>) -> Unit
    ): ICDQueryListener<*> {
        // Has no filter, so any promotion stored, changed or deleted triggers a new delivery of
        // the full list.
        val r = realm.where<RealmPromotion>().findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmPromotion>> { v ->
            onReceiveData(v.mapNotNull { it.toICDEntity() as? IKPromotion })
        }
        r.addChangeListener(listener)
        return ICDQueryListener(r, listener)
    }

    override fun getObjectsByName(
        name: String,
        onReceiveData: (List<IKPromotion>) -> Unit
    ) {
        // contains matches the name as a substring, and Realm's default case setting makes the
        // match case-sensitive.
        realm.where<RealmPromotion>().contains("name", name)
            .findAllAsync().apply {
                pendingResults.add(this)
                addChangeListener { r ->
                    onReceiveData(r.mapNotNull { it.toICDEntity() as? IKPromotion })
                    r.removeAllChangeListeners()
                    pendingResults.removeAll { it === r }
                }
            }
    }

    override fun observeObjectsByName(
        name: String,
        onReceiveData: (List<IKPromotion>) -> Unit
    ): ICDQueryListener<*> {
        val r = realm.where<RealmPromotion>().contains("name", name).findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmPromotion>> { v ->
            onReceiveData(v.mapNotNull { it.toICDEntity() as? IKPromotion })
        }
        r.addChangeListener(listener)
        return ICDQueryListener(r, listener)
    }

    override fun storeObjects(
        objects: List<IKPromotion>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val realmInstance = getRealmInstance()
        // The transaction block runs on a background thread, so all reads and writes inside it go
        // through its own Realm `it` and not the outer instances.
        realmInstance.executeTransactionAsync({
            val ids = objects.map { e -> e.oid }
            val results = it.where<RealmPromotion>().`in`("oid", ids.toTypedArray()).findAll()
            // Existing rows are indexed by oid so each incoming object needs one map lookup. For
            // example, with stored A and incoming A and B, A is updated in place and B is copied
            // in as new.
            val resultsMap = results.associateBy { o -> (o as RealmICDEntity).oid }
            // Update stored promotions in place, insert the rest
            objects.forEach { entity ->
                val foundEntity = resultsMap[entity.oid]
                val promotion = entity as IKPromotion
                if (foundEntity != null) {
                    (foundEntity as RealmPromotion).updateWithObject(promotion)
                } else {
                    RealmPromotion(promotion).let { md ->
                        it.copyToRealm(md, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                    }
                }
            }
        }, Realm.Transaction.OnSuccess {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            // Closing comes after the callback, so the instance stays open while
            // onStoreObjectsFinish runs.
            realmInstance.close()
        }, Realm.Transaction.OnError { error ->
            Logger.getLogger(Realm::class.java.name).log(
                Level.WARNING,
                error.message,
                error
            )
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
            realmInstance.close()
        })
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync({
            // createOrUpdateAllFromJson matches rows by primary key, updating existing rows and
            // creating missing ones.
            it.createOrUpdateAllFromJson(RealmPromotion::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realmInstance.close()
        }, { error ->
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
            realmInstance.close()
        })
    }

    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // Runs on the injected realm, which this method leaves open.
        realm.executeTransactionAsync({
            val results = it.where<RealmPromotion>().`in`("oid", ids.toTypedArray()).findAll()
            // When no oid matches, nothing is deleted and the success callback still fires.
            results.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, { error ->
            Logger.getLogger(Realm::class.java.name).log(
                Level.WARNING,
                error.message,
                error
            )
            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        })
    }
}
