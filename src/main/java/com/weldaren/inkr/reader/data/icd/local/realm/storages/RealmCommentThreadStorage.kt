/*
 * Reads, observes, writes and deletes comment threads in a Realm database, converting stored
 * RealmCommentThread rows to IKCommentThread results. Reads run as async queries whose change
 * listener delivers the converted list. One-shot reads detach after the first delivery, while
 * observe methods keep the listener attached and hand it back to the caller. Writes run in async
 * transactions on a default instance opened for that call and closed in its completion callbacks.
 * Deletes run on the injected realm instead.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentThread
import com.weldaren.inkr.reader.data.icd.model.comment.IKCommentThread
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.Collections
import java.util.IdentityHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The injected realm serves every query and delete, so it must stay open while those async results
 * and transactions are pending.
 */
class RealmCommentThreadStorage(
    private val realm: Realm
) : ICDLocalObjectsStorage<IKCommentThread> {

    /**
     * Each read of this getter opens another reference-counted default instance, so callers read
     * it once into a local and close that same instance.
     */
    private val realmInstance: Realm
        get() = Realm.getDefaultInstance()

    /**
     * Holds one-shot async reads until their first delivery.
     */
    private val pendingReads: MutableSet<RealmResults<RealmCommentThread>> =
        Collections.newSetFromMap(IdentityHashMap<RealmResults<RealmCommentThread>, Boolean>())

    override fun getObjects(
        ids: List<String>,
        onReceiveData: (List<IKCommentThread>) -> Unit
    ) {
        // The `in` filter matches by oid; ids with no stored row are simply absent, so the
        // delivered list can be shorter than ids.
        val query = realm.where(RealmCommentThread::class.java)
            .`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        // The set keeps the results strongly referenced until the listener fires. It compares by
        // identity because RealmResults is a List whose equals compares contents, so two pending
        // reads with equal contents would otherwise collapse into one entry.
        pendingReads.add(results)
        results.addChangeListener { results ->
            val output = results.mapNotNull {
                val icdEntity = it.toICDEntity()
                // Rows whose converted entity is not an IKCommentThread are dropped without
                // notice.
                icdEntity as? IKCommentThread
            }
            onReceiveData(output)
            // Detaching after the first delivery makes this a one-shot read, so later changes to
            // these threads never call onReceiveData again.
            results.removeAllChangeListeners()
            pendingReads.remove(results)
        }
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKCommentThread>) -> Unit
    ): ICDQueryListener<RealmCommentThread> {
        val query = realm.where(RealmCommentThread::class.java)
            .`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        // This listener stays attached, firing on the first load and again on every change to the
        // matching rows.
        val changeListener = RealmChangeListener<RealmResults<RealmCommentThread>> { objects ->
            val output = objects.mapNotNull {
                val icdEntity = it.toICDEntity()
                icdEntity as? IKCommentThread
            }
            onReceiveData(output)
        }
        results.addChangeListener(changeListener)
        // The caller keeps this pair to detach the listener later; until then the results stay
        // live.
        return ICDQueryListener(results, changeListener)
    }

    override fun getAllObjects(onReceiveData: (List<IKCommentThread>) -> Unit) {
        val query = realm.where(RealmCommentThread::class.java)
        // With no filter, every stored comment thread is loaded.
        val results = query.findAllAsync()
        pendingReads.add(results)
        results.addChangeListener { results ->
            val output = results.mapNotNull {
                val icdEntity = it.toICDEntity()
                icdEntity as? IKCommentThread
            }
            onReceiveData(output)
            results.removeAllChangeListeners()
            pendingReads.remove(results)
        }
    }

    override fun observeAllObjects(onReceiveData: (List<IKCommentThread>) -> Unit): ICDQueryListener<RealmCommentThread> {
        val query = realm.where(RealmCommentThread::class.java)
        val results = query.findAllAsync()
        val changeListener = RealmChangeListener<RealmResults<RealmCommentThread>> { objects ->
            val output = objects.mapNotNull {
                val icdEntity = it.toICDEntity()
                icdEntity as? IKCommentThread
            }
            onReceiveData(output)
        }
        results.addChangeListener(changeListener)
        return ICDQueryListener(results, changeListener)
    }

    override fun storeObjects(
        objects: List<IKCommentThread>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val instance = realmInstance
        // The transaction body runs on a background thread, so it works only through nRealm, not
        // through instance.
        instance.executeTransactionAsync({ nRealm ->
            val oidList = objects.map { it.oid }
            val results = nRealm.where(RealmCommentThread::class.java)
                .`in`("oid", oidList.toTypedArray())
                .findAll()
            // The map turns each input into an update or an insert; e.g. inputs A, B and C with
            // only B stored update B and insert A and C.
            val resultMap = mutableMapOf<String, RealmCommentThread>()
            results.forEach { obj ->
                resultMap[obj.oid] = obj
            }
            // Update objects already stored, insert the rest
            objects.forEach { obj ->
                val localObj = resultMap[obj.oid]
                if (localObj != null) {
                    localObj.updateWithObject(obj)
                } else {
                    // With CHECK_SAME_VALUES_BEFORE_SET, Realm skips fields whose values are
                    // unchanged, so unchanged data writes nothing.
                    nRealm.copyToRealm(
                        RealmCommentThread(obj),
                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                    )
                }
            }
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            // Closing in both the success and error callbacks releases the instance opened above
            // on either outcome.
            instance.close()
        }, { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
            instance.close()
        })
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val instance = realmInstance
        // createOrUpdateAllFromJson inserts or updates each element by primary key, with no
        // separate lookup step.
        instance.executeTransactionAsync({ nRealm ->
            nRealm.createOrUpdateAllFromJson(RealmCommentThread::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            instance.close()
        }, { error ->
            onStoreObjectsFinish(
                ICDResult.Error(
                    LocalStoreError.InternalError(
                        Exception(
                            error
                        )
                    )
                )
            )
            // This error path reports the failure but does not log it.
            instance.close()
        })
    }

    override fun deleteObjects(ids: List<String>, onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        // This runs on the injected realm, which this method does not close.
        realm.executeTransactionAsync({ nRealm ->
            val results = nRealm.where(RealmCommentThread::class.java)
                .`in`("oid", ids.toTypedArray())
                .findAll()
            // Only rows that match are deleted; ids with no stored row are ignored.
            results.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        })
    }
}
