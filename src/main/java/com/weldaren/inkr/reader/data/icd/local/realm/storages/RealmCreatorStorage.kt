/*
 * Stores and reads creator records in Realm. Each read runs an async query on the injected realm
 * and passes the mapped IKCreator list to a callback. The get methods deliver one result and then
 * detach. The observe methods stay attached and return an ICDQueryListener that the caller must
 * use to stop updates. The two storeObjects overloads open their own default Realm instance and
 * close it in both outcome callbacks, while deleteObjects writes through the injected realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCreator
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray

/**
 * Async queries and async transactions on the injected realm need a thread with a Looper, so this
 * class must be used from such a thread.
 */
internal class RealmCreatorStorage(
    private val realm: Realm,
) : ICDLocalBaseObjectsStorage<IKCreator> {

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmCreator>>()

    /**
     * Each call hands out a reference that must be closed, and storeObjects closes it in both its
     * success and error callbacks.
     */
    private fun getRealmInstance(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Matches records whose oid is in ids, and the callback fires only once. Results follow
     * Realm's order, not the order of ids, and an id given twice still yields one record.
     */
    override fun getObjects(ids: List<String>, onReceiveData: (List<IKCreator>) -> Unit) {
        val query = realm.where(RealmCreator::class.java)
            .`in`("oid", ids.toTypedArray())
        val result = query.findAllAsync()
        pendingResults.add(result)
        result.addChangeListener(object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                // Any entity whose toICDEntity is not an IKCreator is silently left out, so the
                // list can be shorter than the matching rows.
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
                // Detaching after the first delivery is what makes this read one-shot; without it,
                // later writes would call onReceiveData again.
                result.removeAllChangeListeners()
                // Removal is by identity, so only this query's results are released from the list.
                pendingResults.removeAll { it === result }
            }
        })
    }

    /**
     * The callback runs on the first load and again after every change to the matching rows, until
     * the caller removes the listener held in the returned ICDQueryListener.
     */
    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKCreator>) -> Unit,
    ): ICDQueryListener<RealmCreator> {
        val query = realm.where(RealmCreator::class.java)
            .`in`("oid", ids.toTypedArray())
        val result = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
            }
        }
        result.addChangeListener(listener)
        return ICDQueryListener(result, listener)
    }

    /**
     * Same one-shot pattern as getObjects, but with no filter, so every stored creator is
     * delivered.
     */
    override fun getAllObjects(onReceiveData: (List<IKCreator>) -> Unit) {
        val query = realm.where(RealmCreator::class.java)
        val result = query.findAllAsync()
        pendingResults.add(result)
        result.addChangeListener(object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
                result.removeAllChangeListeners()
                pendingResults.removeAll { it === result }
            }
        })
    }

    /**
     * Stays live over the whole table, so any creator write triggers a new full list.
     */
    override fun observeAllObjects(onReceiveData: (List<IKCreator>) -> Unit): ICDQueryListener<RealmCreator> {
        val query = realm.where(RealmCreator::class.java)
        val result = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
            }
        }
        result.addChangeListener(listener)
        return ICDQueryListener(result, listener)
    }

    override fun getObjectsByName(name: String, onReceiveData: (List<IKCreator>) -> Unit) {
        // This is a substring match that is case-sensitive by default, so "an" matches "Dan" but
        // not "ANNA".
        val query = realm.where(RealmCreator::class.java)
            .contains("name", name)
        val result = query.findAllAsync()
        pendingResults.add(result)
        result.addChangeListener(object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
                result.removeAllChangeListeners()
                pendingResults.removeAll { it === result }
            }
        })
    }

    override fun observeObjectsByName(
        name: String,
        onReceiveData: (List<IKCreator>) -> Unit,
    ): ICDQueryListener<RealmCreator> {
        val query = realm.where(RealmCreator::class.java)
            .contains("name", name)
        val result = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmCreator>> {
            override fun onChange(array: RealmResults<RealmCreator>) {
                onReceiveData(array!!.mapNotNull { it.toICDEntity() as? IKCreator })
            }
        }
        result.addChangeListener(listener)
        return ICDQueryListener(result, listener)
    }

    /**
     * Upserts by oid: existing rows are updated in place and unknown oids are inserted.
     */
    override fun storeObjects(
        objects: List<IKCreator>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
    ) {
        val r = getRealmInstance()
        r.executeTransactionAsync(object : Realm.Transaction {
            override fun execute(tRealm: Realm) {
                val ids = objects.map { it.oid }
                // Existing rows are fetched in one query and keyed by oid, so each input needs
                // only a map lookup instead of its own query.
                val cachedObjects = tRealm.where(RealmCreator::class.java)
                    .`in`("oid", ids.toTypedArray())
                    .findAll().associateBy { it.oid }

                objects.forEach { ikModel ->
                    val cachedModel = cachedObjects[ikModel.oid]
                    if (cachedModel != null) {
                        cachedModel.updateWithObject(ikModel)
                    } else {
                        // The flag skips setting fields whose values are unchanged, which avoids
                        // change notifications for untouched fields.
                        tRealm.copyToRealm(
                            RealmCreator(ikModel),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        )
                    }
                }
            }
        }, object : Realm.Transaction.OnSuccess {
            override fun onSuccess() {
                onStoreObjectsFinish.invoke(ICDResult.Success(Unit))
                // Closes the instance opened above, and only after the caller has been notified.
                r.close()
            }
        }, object : Realm.Transaction.OnError {
            override fun onError(throwable: Throwable) {
                Logger.getLogger(Realm::class.java.name)
                    .log(Level.WARNING, throwable.message, throwable)
                onStoreObjectsFinish.invoke(
                    ICDResult.Error(
                        LocalStoreError.InternalError(Exception(throwable))
                    )
                )
                // Closing here as well keeps the instance from leaking when the transaction fails.
                r.close()
            }
        })
    }

    /**
     * Writes rows straight from JSON. Rows whose key already exists are updated and the others are
     * created, with no IKCreator mapping step.
     */
    override fun storeObjects(jsonArray: JSONArray, onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        val r = getRealmInstance()
        r.executeTransactionAsync({ realm ->
            realm.createOrUpdateAllFromJson(RealmCreator::class.java, jsonArray)
        }, {
            onStoreObjectsFinish.invoke(ICDResult.Success(Unit))
            r.close()
        }, { throwable ->
            Log.e(
                "[CREATOR_STORAGE]",
                "Save to DB fail! - " + throwable.message
            )
            onStoreObjectsFinish.invoke(
                ICDResult.Error(
                    LocalStoreError.InternalError(
                        Exception(throwable)
                    )
                )
            )
            r.close()
        })
    }

    override fun deleteObjects(ids: List<String>, onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        // Runs on the injected realm, so there is no extra instance to close. Ids with no stored
        // row are simply ignored.
        realm.executeTransactionAsync({ tRealm ->
            val objects = tRealm.where(RealmCreator::class.java)
                .`in`("oid", ids.toTypedArray())
                .findAll()
            // This deletes only the rows matched inside this transaction, so a record added after
            // the query still survives.
            objects.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish.invoke(ICDResult.Success(Unit))
        }) { throwable ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, throwable.message, throwable)
            onDeleteObjectsFinish.invoke(
                ICDResult.Error(
                    LocalStoreError.InternalError(Exception(throwable))
                )
            )
        }
    }
}
