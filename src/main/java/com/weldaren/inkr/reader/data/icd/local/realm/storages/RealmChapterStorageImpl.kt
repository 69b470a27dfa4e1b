/*
 * Keeps chapter records in Realm and hands them back as IKChapter values, converting each
 * RealmChapter through toICDEntity and dropping any result that is not an IKChapter. The get
 * methods run an async query on the injected realm, deliver its first result once, then detach.
 * The observe methods return an ICDQueryListener that holds both the results and their listener,
 * so the caller keeps getting updates until it removes them. Writes run in async transactions;
 * storeObjects opens and closes its own default instance, while deleteObjects and
 * clearPurchasedStatus reuse the injected realm.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapter
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import io.realm.Case
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The injected realm backs every query and the delete and purchase-clearing transactions; it is
 * never closed here, so its owner manages its lifetime.
 */
class RealmChapterStorageImpl(private val realm: Realm) : RealmChapterStorage {
    companion object {
        val LOG: Logger = Logger.getLogger(RealmChapterStorageImpl::class.java.name)
    }

    /**
     * Each access opens a new reference-counted default instance, so every read of this property
     * must be paired with one close, as storeObjects does in both of its callbacks.
     */
    private val realmInstance: Realm get() = Realm.getDefaultInstance()

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmChapter>>()

    override fun getObjects(ids: List<String>, onReceiveData: (List<IKChapter>) -> Unit) {
        val results = realm.where(RealmChapter::class.java)
            .`in`(RealmChapter::oid.name, ids.toTypedArray())
            .findAllAsync()
        pendingResults.add(results)
        // The listener fires once the async query has loaded; its first call is the only delivery
        // a get method makes.
        results.addChangeListener { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
            // Removing the listeners makes the query one-shot; without this, every later change to
            // matching chapters would call onReceiveData again.
            t.removeAllChangeListeners()
            // Identity comparison drops only this exact results object, even if another pending
            // query returned equal contents.
            pendingResults.removeAll { it === t }
        }
    }

    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKChapter>) -> Unit,
    ): ICDQueryListener<out RealmObject> {
        val results = realm.where(RealmChapter::class.java)
            .`in`(RealmChapter::oid.name, ids.toTypedArray())
            .findAllAsync()
        // The listener is kept in a variable so the returned handle can later detach exactly this
        // listener.
        val listener = RealmChangeListener<RealmResults<RealmChapter>> { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
        }
        results.addChangeListener(listener)
        // The handle keeps the results reachable; until the caller removes the listener, each
        // change to matching chapters calls onReceiveData again with the full current list.
        return ICDQueryListener(results, listener)
    }

    /**
     * With no filter, the result covers every stored chapter.
     */
    override fun getAllObjects(onReceiveData: (List<IKChapter>) -> Unit) {
        val results = realm.where(RealmChapter::class.java)
            .findAllAsync()
        pendingResults.add(results)
        results.addChangeListener { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
            t.removeAllChangeListeners()
            pendingResults.removeAll { it === t }
        }
    }

    override fun observeAllObjects(onReceiveData: (List<IKChapter>) -> Unit): ICDQueryListener<out RealmObject> {
        val results = realm.where(RealmChapter::class.java)
            .findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmChapter>> { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    /**
     * Matching is a case-insensitive substring test, so the name "one" matches both "Chapter One"
     * and "Someone".
     */
    override fun getObjectsByName(name: String, onReceiveData: (List<IKChapter>) -> Unit) {
        val result = realm.where(RealmChapter::class.java)
            .contains(RealmChapter::name.name, name, Case.INSENSITIVE)
            .findAllAsync()
        pendingResults.add(result)
        result.addChangeListener { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
            t.removeAllChangeListeners()
            pendingResults.removeAll { it === t }
        }
    }

    override fun observeObjectsByName(
        name: String,
        onReceiveData: (List<IKChapter>) -> Unit,
    ): ICDQueryListener<out RealmObject> {
        val results = realm.where(RealmChapter::class.java)
            .contains(RealmChapter::name.name, name, Case.INSENSITIVE)
            .findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmChapter>> { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    override fun getObjectsByQueryString(queryStr: String, onReceiveData: (List<IKChapter>) -> Unit) {
        // queryStr goes to Realm unchanged, so its syntax and field names must match the
        // RealmChapter schema.
        val result = realm.where(RealmChapter::class.java)
            .rawPredicate(queryStr)
            .findAllAsync()
        pendingResults.add(result)
        result.addChangeListener { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
            t.removeAllChangeListeners()
            pendingResults.removeAll { it === t }
        }
    }

    override fun observeObjectsByQueryString(
        queryStr: String,
        onReceiveData: (List<IKChapter>) -> Unit,
    ): ICDQueryListener<out RealmObject> {
        val results = realm.where(RealmChapter::class.java)
            .rawPredicate(queryStr)
            .findAllAsync()
        val listener = RealmChangeListener<RealmResults<RealmChapter>> { t ->
            onReceiveData(t.mapNotNull { it.toICDEntity() as? IKChapter })
        }
        results.addChangeListener(listener)
        return ICDQueryListener(results, listener)
    }

    override fun storeObjects(
        objects: List<IKChapter>,
        onStoreObjectsFinish: (ICDResult<Unit, out LocalStoreError>) -> Unit,
    ) {
        // Without an explicit field list, every field in ChapterRequestField.allFields is written.
        storeObjects(objects, ChapterRequestField.allFields, onStoreObjectsFinish)
    }

    override fun storeObjects(
        objects: List<IKChapter>,
        requestFields: List<ChapterRequestField>,
        onStoreObjectsFinish: (ICDResult<Unit, out LocalStoreError>) -> Unit,
    ) {
        // This local instance shadows the injected realm and is closed in whichever of the two
        // callbacks runs.
        val realm = realmInstance

        realm.executeTransactionAsync(
            { transactionRealm ->
                val results = transactionRealm.where(RealmChapter::class.java)
                    .`in`(RealmChapter::oid.name, objects.map { it.oid }.toTypedArray())
                    .findAll()
                // Existing rows are keyed by oid so each incoming chapter can be matched in one
                // lookup; for incoming oids A and B where only A is stored, the map holds just A.
                val resultMap = results.associateBy { t -> t.oid }

                // A chapter found in the map is updated in place with only the requested fields;
                // one that is absent is created, so in the example A is updated and B is inserted.
                objects.forEach { c ->
                    resultMap[c.oid]?.updateWithObject(c, requestFields) ?: run {
                        // CHECK_SAME_VALUES_BEFORE_SET writes only fields whose values differ,
                        // which avoids change notifications for fields that stay the same.
                        transactionRealm.copyToRealm(
                            RealmChapter(c, requestFields),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET,
                        )
                    }
                }
            },
            {
                // This runs only after the transaction has committed, so readers notified
                // afterward already see the stored chapters.
                onStoreObjectsFinish(ICDResult.Success(Unit))
                realm.close()
            },
            { error ->
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
                // The original throwable is kept as the cause of the wrapped Exception.
                onStoreObjectsFinish(
                    ICDResult.Error(LocalStoreError.InternalError(Exception(error))),
                )
                realm.close()
            },
        )
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, out LocalStoreError>) -> Unit,
    ) {
        val realm = realmInstance

        // createOrUpdateAllFromJson updates rows whose primary key already exists and inserts the
        // rest, all within one transaction.
        realm.executeTransactionAsync(
            { transactionRealm ->
                transactionRealm.createOrUpdateAllFromJson(RealmChapter::class.java, jsonArray)
            },
            {
                onStoreObjectsFinish(ICDResult.Success(Unit))
                realm.close()
            },
            { error ->
                Log.e("[CHAPTER_STORAGE]", "Save to DB fail! - ${error.message}")
                onStoreObjectsFinish(
                    ICDResult.Error(LocalStoreError.InternalError(Exception(error))),
                )
                realm.close()
            }
        )
    }

    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, out LocalStoreError>) -> Unit,
    ) {
        // This runs on the injected realm, so unlike storeObjects no instance is opened or closed.
        realm.executeTransactionAsync(
            { transactionRealm ->
                transactionRealm
                    .where(RealmChapter::class.java)
                    .`in`(RealmChapter::oid.name, ids.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
            },
            {
                onDeleteObjectsFinish(ICDResult.Success(Unit))
            },
            { error ->
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
                onDeleteObjectsFinish(
                    ICDResult.Error(LocalStoreError.InternalError(Exception(error))),
                )
            }
        )
    }

    override fun clearPurchasedStatus(onFinish: (ICDResult<Unit, out LocalStoreError>) -> Unit) {
        // Only chapters with either purchase flag set are touched, and both flags are cleared; a
        // chapter bought by coin but not by subscription ends with both flags false.
        realm.executeTransactionAsync(
            { transactionRealm ->
                transactionRealm.where(RealmChapter::class.java)
                        .equalTo(RealmChapter::isPurchasedByCoin.name, true).or()
                        .equalTo(RealmChapter::isPurchasedBySub.name, true)
                        .findAll().forEach { chapter ->
                            chapter.isPurchasedByCoin = false
                            chapter.isPurchasedBySub = false
                        }
            },
            {
                Log.e("REALM_CHAPTER", "DONE")
                onFinish.invoke(ICDResult.Success(Unit))
            },
            {
                Log.e("REALM_CHAPTER", it.toString())
                // The message falls back to a fixed text when the error has none; unlike the store
                // methods, the original throwable is not attached as a cause.
                onFinish.invoke(ICDResult.Error(LocalStoreError.InternalError(
                    Exception(it.message ?: "Something went wrong")
                )))
            }
        )
    }
}
