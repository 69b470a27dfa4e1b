/*
 * Stores and reads keyword records in a Realm database and turns stored RealmKeyword rows into
 * IKKeyword entities for callers. Reads run as async queries on the injected realm. The get
 * methods deliver the first loaded result once and then detach. The observe methods call back on
 * every change and return an ICDQueryListener that bundles the results with their listener. The
 * two storeObjects variants open a fresh default instance for an async transaction and close it in
 * both the success and error callbacks, while deleteObjects runs its transaction on the injected
 * realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyword
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmKeywordStorage(private val realm: Realm) : ICDLocalBaseObjectsStorage<IKKeyword> {

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmKeyword>>()

    /**
     * Each call opens a new default instance that the caller must close, as both storeObjects
     * callbacks do once the transaction ends.
     */
    private fun getRealmInstance(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Matches rows whose oid is in ids; the callback fires once, when the async query first loads.
     */
    override fun getObjects(ids: List<String>, onReceiveData: (data: List<IKKeyword>) -> Unit) {
        val query =
            realm.where(RealmKeyword::class.java).`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        pendingResults.add(results)
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                // Rows whose toICDEntity result is not an IKKeyword are dropped instead of failing
                // the cast, so the list can be shorter than the row count.
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
                // Removing the listener after the first delivery makes this a one-shot read, and
                // removing the entry by identity from pendingResults releases the reference taken
                // before the listener was attached.
                objects.removeAllChangeListeners()
                pendingResults.removeAll { it === objects }
            }
        })
    }

    /**
     * Unlike getObjects, the listener stays attached and fires on the first load and again on each
     * later change to the matching rows; these results are not added to pendingResults, so the
     * returned ICDQueryListener is what holds them.
     */
    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (data: List<IKKeyword>) -> Unit
    ): ICDQueryListener<*> {
        val query =
            realm.where(RealmKeyword::class.java).`in`("oid", ids.toTypedArray())
        val results = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
            }
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    /**
     * Same one-shot pattern as getObjects, but with no filter, so every stored keyword is
     * delivered.
     */
    override fun getAllObjects(onReceiveData: (data: List<IKKeyword>) -> Unit) {
        val query = realm.where(RealmKeyword::class.java)
        val results = query.findAllAsync()
        pendingResults.add(results)
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
                objects.removeAllChangeListeners()
                pendingResults.removeAll { it === objects }
            }
        })
    }

    /**
     * Same as observeObjects, but with no filter, so any change to any stored keyword triggers a
     * fresh full list.
     */
    override fun observeAllObjects(onReceiveData: (data: List<IKKeyword>) -> Unit): ICDQueryListener<*> {
        val query = realm.where(RealmKeyword::class.java)
        val results = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
            }
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    /**
     * contains is a substring match on name, so "ark" matches both "Ark" and "Darkness"; delivery
     * is one-shot as in getObjects.
     */
    override fun getObjectsByName(
        name: String,
        onReceiveData: (data: List<IKKeyword>) -> Unit
    ) {
        val query =
            realm.where(RealmKeyword::class.java).contains("name", name)
        val results = query.findAllAsync()
        pendingResults.add(results)
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
                objects.removeAllChangeListeners()
                pendingResults.removeAll { it === objects }
            }
        })
    }

    /**
     * Substring filter as in getObjectsByName, with the listener kept attached as in
     * observeObjects.
     */
    override fun observeObjectsByName(
        name: String,
        onReceiveData: (data: List<IKKeyword>) -> Unit
    ): ICDQueryListener<*> {
        val query =
            realm.where(RealmKeyword::class.java).contains("name", name)
        val results = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmKeyword>> {
            override fun onChange(objects: RealmResults<RealmKeyword>) {
                val result = objects.mapNotNull { it.toICDEntity() as? IKKeyword }
                onReceiveData.invoke(result)
            }
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    /**
     * Upserts by oid inside one transaction, so either every object is written or none is.
     */
    override fun storeObjects(
        objects: List<IKKeyword>, onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val transactionInstance = getRealmInstance()
        transactionInstance.executeTransactionAsync(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val query =
                    realm.where(RealmKeyword::class.java)
                        .`in`("oid", objects.map { it.oid }.toTypedArray())
                // Loads all stored matches in one query and indexes them by oid, so each input
                // object needs only a map lookup instead of its own query.
                val currentObjects = query.findAll()
                val currentObjectsMap = currentObjects.associateBy { it.oid }
                // Update stored keywords in place, insert the ones not stored yet
                objects.forEach {
                    // If objects repeats an oid that is already stored, each copy updates the same
                    // row in turn, so the last one wins.
                    val objectToUpdate = currentObjectsMap[it.oid]
                    if (objectToUpdate != null) {
                        objectToUpdate.updateWithObject(it as IKKeyword)
                    } else {
                        // CHECK_SAME_VALUES_BEFORE_SET skips writing fields whose value is
                        // unchanged, which avoids needless change notifications.
                        realm.copyToRealm(
                            RealmKeyword(it as IKKeyword),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        )
                    }
                }
            }
        }, object : Realm.Transaction.OnSuccess {
            override fun onSuccess() {
                // The callback runs before the instance is closed, so it sees the result while the
                // instance is still open.
                onStoreObjectsFinish.invoke(ICDResult.Success(Unit))
                transactionInstance.close()
            }
        }, object : Realm.Transaction.OnError {
            override fun onError(error: Throwable) {
                // The error is logged and then wrapped as InternalError, so callers only ever
                // receive a LocalStoreError.
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
                onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
                transactionInstance.close()
            }
        })
    }

    /**
     * createOrUpdateAllFromJson upserts by primary key, so this relies on RealmKeyword declaring
     * one; unlike the list variant, its errors are reported without being logged.
     */
    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val transactionInstance = getRealmInstance()
        transactionInstance.executeTransactionAsync({ realm ->
            realm.createOrUpdateAllFromJson(RealmKeyword::class.java, jsonArray)
        }, {
            onStoreObjectsFinish.invoke(ICDResult.Success(Unit))
            transactionInstance.close()
        }, { error ->
            onStoreObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
            transactionInstance.close()
        })
    }

    /**
     * Runs on the injected realm, so there is no instance to close; ids with no stored row are
     * simply skipped, and an empty match deletes nothing but still reports Success.
     */
    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (result: ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        realm.executeTransactionAsync({ realmInstance ->
            val objects =
                realmInstance.where(RealmKeyword::class.java).`in`("oid", ids.toTypedArray())
                    .findAll()
            objects.deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish.invoke(ICDResult.Success(Unit))
        }, { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            onDeleteObjectsFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        })
    }
}
