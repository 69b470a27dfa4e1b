/*
 * Stores and reads comment records in Realm, converting RealmComment rows to IKComment values.
 * Reads start async queries on the injected realm and deliver through change listeners: one-shot
 * reads detach after their first callback, while observe methods return an ICDQueryListener that
 * pairs the results with their listener so the caller can stop it. The two storeObjects variants
 * open a default instance for an async transaction and close it in both the success and error
 * callbacks; deleteObjects uses the injected realm instead. Write outcomes arrive as ICDResult,
 * with failures wrapped in LocalStoreError.InternalError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmComment
import com.weldaren.inkr.reader.data.icd.model.comment.IKComment
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmCommentStorage(private val realm: Realm) : ICDLocalObjectsStorage<IKComment> {

    private fun getRealmInstance(): Realm = Realm.getDefaultInstance()
    /**
     * Keeps each one-shot query's results reachable while its listener is pending; the entry is
     * dropped by identity once the first callback has run.
     */
    private val pendingResults = mutableListOf<RealmResults<RealmComment>>()
    override fun getObjects(
        ids: List<String>,
        onReceiveData: (List<IKComment>) -> Unit
    ) {
        val results = realm.where(RealmComment::class.java)
            .`in`("oid", ids.toTypedArray())
            .findAllAsync()
        pendingResults.add(results)
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmComment>> {
            override fun onChange(results: RealmResults<RealmComment>) {
                // Rows whose converted entity is not an IKComment are dropped, so the list can be
                // shorter than ids, and it follows the query's order, not the order of ids.
                onReceiveData(results.mapNotNull { it.toICDEntity() as? IKComment })
                // Removing the listeners here makes the read one-shot, so later changes to these
                // rows never reach onReceiveData again.
                results.removeAllChangeListeners()
                pendingResults.removeAll { it === results }
            }
        })
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKComment>) -> Unit
    ): ICDQueryListener<*> {
        val results = realm.where(RealmComment::class.java)
            .`in`("oid", ids.toTypedArray())
            .findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmComment>> {
            override fun onChange(results: RealmResults<RealmComment>) {
                onReceiveData(results.mapNotNull { it.toICDEntity() as? IKComment })
            }
        }
        results.addChangeListener(listener)
        // The listener fires on the first load and again on each change to matching rows, until
        // the caller detaches it through the returned pair.
        return ICDQueryListener(results, listener)
    }

    override fun getAllObjects(onReceiveData: (List<IKComment>) -> Unit) {
        // Same one-shot pattern as getObjects, but unfiltered, so every stored comment is
        // delivered once.
        val results = realm.where(RealmComment::class.java).findAllAsync()
        pendingResults.add(results)
        results.addChangeListener(object : RealmChangeListener<RealmResults<RealmComment>> {
            override fun onChange(results: RealmResults<RealmComment>) {
                onReceiveData(results.mapNotNull { it.toICDEntity() as? IKComment })
                results.removeAllChangeListeners()
                pendingResults.removeAll { it === results }
            }
        })
    }

    override fun observeAllObjects(
        onReceiveData: (List<IKComment>) -> Unit
    ): ICDQueryListener<*> {
        val results = realm.where(RealmComment::class.java).findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmComment>> {
            override fun onChange(results: RealmResults<RealmComment>) {
                onReceiveData(results.mapNotNull { it.toICDEntity() as? IKComment })
            }
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    override fun storeObjects(
        objects: List<IKComment>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        // This instance is opened per call and closed in both completion callbacks, so each
        // getDefaultInstance is balanced by exactly one close.
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val oids = objects.map { it.oid }
                // Loads all existing rows for the incoming oids in one query, so each object is
                // then either updated in place or inserted as new.
                val savedObjects = realm.where(RealmComment::class.java).`in`(
                    "oid", oids.toTypedArray()
                ).findAll().associateBy { it.oid }
                objects.forEach { imported ->
                    val saved = savedObjects[imported.oid]
                    if (saved != null) {
                        saved.updateWithObject(imported)
                    } else {
                        // CHECK_SAME_VALUES_BEFORE_SET writes only fields whose values differ, so
                        // unchanged fields are not rewritten.
                        realm.copyToRealm(
                            RealmComment(imported),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        )
                    }
                }
            }
        }, object : Realm.Transaction.OnSuccess {
            override fun onSuccess() {
                onStoreObjectsFinish(ICDResult.Success(Unit))
                realmInstance.close()
            }
        }, object : Realm.Transaction.OnError {
            override fun onError(error: Throwable) {
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
                // The Throwable is wrapped in an Exception because InternalError is built from an
                // Exception.
                onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
                realmInstance.close()
            }
        })
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        val realmInstance = getRealmInstance()
        realmInstance.executeTransactionAsync({
            // Creates or updates each JSON object as a RealmComment; any failure aborts the whole
            // transaction, so no part of the array is committed.
            it.createOrUpdateAllFromJson(RealmComment::class.java, jsonArray)
        }, {
            onStoreObjectsFinish(ICDResult.Success(Unit))
            realmInstance.close()
        }, {
            onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            realmInstance.close()
        })
    }

    override fun deleteObjects(ids: List<String>, onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) {
        // Runs on the injected realm, which this method does not close; ids that match no rows
        // delete nothing and still end in Success.
        realm.executeTransactionAsync({
            it.where(RealmComment::class.java).`in`(
                "oid", ids.toTypedArray()
            ).findAll().deleteAllFromRealm()
        }, {
            onDeleteObjectsFinish(ICDResult.Success(Unit))
        }, { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        })
    }


}
