/*
 * Reads and writes user records in a Realm database, turning stored RealmUser rows into IKUser
 * entities for callers. Reads run as async queries on the injected realm: the one-shot reads keep
 * their results in pendingResults until the first delivery and then detach, while the observe
 * variants stay attached and hand back an ICDQueryListener the caller uses to stop updates. Writes
 * run in async transactions and report an ICDResult, with any thrown error wrapped in
 * LocalStoreError.InternalError. Both storeObjects overloads open a separate default Realm and
 * close it in both the success and the error callback, whereas deleteObjects writes through the
 * injected realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmUser
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKUser
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmUserStorage(private val realm: Realm) : ICDLocalObjectsStorage<IKUser> {

    // Holds one-shot async results until their first delivery so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmUser>>()

    /**
     * Each call opens a fresh default Realm reference that the caller must close, which is why
     * both storeObjects overloads close it in both callbacks.
     */
    private fun getRealmInstance(): Realm {
        return Realm.getDefaultInstance()
    }

    override fun getObjects(ids: List<String>, onReceiveData: (List<IKUser>) -> Unit) {
        val query = realm.where(RealmUser::class.java).`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        pendingResults.add(results)
        // One-shot read: the listener removes itself after the first delivery
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmUser>> {
            override fun onChange(updated: RealmResults<RealmUser>) {
                // mapNotNull with the safe cast drops any row whose converted entity is null or
                // not an IKUser, so the list can be shorter than the matched rows.
                onReceiveData(updated.mapNotNull { it.toICDEntity() as? IKUser })
                results.removeAllChangeListeners()
                // Identity comparison removes only this query's results object, leaving other
                // pending queries reachable.
                pendingResults.removeAll { it === results }
            }
        })
    }

    override fun observeObjects(ids: List<String>, onReceiveData: (List<IKUser>) -> Unit): ICDQueryListener<*> {
        val query = realm.where(RealmUser::class.java).`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmUser>> {
            override fun onChange(updated: RealmResults<RealmUser>) {
                // Unlike the one-shot read, this listener stays attached and runs again on every
                // later change to the matching users.
                onReceiveData(updated.mapNotNull { it.toICDEntity() as? IKUser })
            }
        }
        results.addChangeListener(listener)

        // The results and listener are returned together so the caller can detach later; until
        // then callbacks keep arriving.
        return ICDQueryListener(results, listener)
    }

    override fun getAllObjects(onReceiveData: (List<IKUser>) -> Unit) {
        val query = realm.where(RealmUser::class.java)
        val results = query.findAllAsync()
        pendingResults.add(results)
        // One-shot read: the listener removes itself after the first delivery
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmUser>> {
            override fun onChange(updated: RealmResults<RealmUser>) {
                // The full user list is delivered once, after which the listener and the strong
                // reference are dropped.
                onReceiveData(updated.mapNotNull { it.toICDEntity() as? IKUser })
                results.removeAllChangeListeners()
                pendingResults.removeAll { it === results }
            }
        })
    }

    override fun observeAllObjects(onReceiveData: (List<IKUser>) -> Unit): ICDQueryListener<*> {
        val query = realm.where(RealmUser::class.java)
        val results = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmUser>> {
            override fun onChange(updated: RealmResults<RealmUser>) {
                onReceiveData(updated.mapNotNull { it.toICDEntity() as? IKUser })
            }
        }
        results.addChangeListener(listener)

        return ICDQueryListener(results, listener)
    }

    override fun storeObjects(objects: List<IKUser>, onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync(
            { realm ->
                val oids = objects.map { it.oid }
                val existingObjects = realm.where(RealmUser::class.java)
                    .`in`("oid", oids.toTypedArray())
                    .findAll()
                // Indexing by oid lets each incoming user be matched in one lookup instead of a
                // query per object.
                val existingObjectsMap = existingObjects.associateBy { it.oid }
                
                // Update users already stored, insert the rest
                objects.forEach { object_ ->
                    val user = object_ as IKUser
                    // For example, storing users a and b when only a is stored updates a in place
                    // and inserts a new row for b.
                    val existingUser = existingObjectsMap[object_.oid]
                    if (existingUser != null) {
                        existingUser.updateWithObject(user)
                    } else {
                        // CHECK_SAME_VALUES_BEFORE_SET writes only fields whose values differ from
                        // those already stored.
                        realm.copyToRealm(
                            RealmUser(user),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        )
                    }
                }
            },
            {
                onStoreObjectsFinish(ICDResult.Success(Unit))
                realmInstance.close()
            },
            {
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
                onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
                realmInstance.close()
            }
        )
    }

    override fun storeObjects(jsonArray: JSONArray, onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync({ realm ->
                realm.createOrUpdateAllFromJson(RealmUser::class.java, jsonArray)
            },
            {
                onStoreObjectsFinish(ICDResult.Success(Unit))
                realmInstance.close()
            },
            {
                onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
                realmInstance.close()
            })
    }

    override fun deleteObjects(ids: List<String>, onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        // Runs on the injected realm, so no instance is opened or closed here, unlike
        // storeObjects.
        realm.executeTransactionAsync({ realm ->
            realm.where(RealmUser::class.java)
                .`in`("oid", ids.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }, { onDeleteObjectsFinish(ICDResult.Success(Unit)) },
            {
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
                // Logs the throwable before reporting it, matching the object-based storeObjects
                // error path.
                onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            })
    }
}
