/*
 * Stores and reads pages in a Realm database, converting between RealmPage rows and IKPage
 * entities. Reads come in two forms. One-shot reads start an async query, deliver the first result
 * set and then detach their listener. Observe reads keep their listener attached and return it to
 * the caller. Writes and deletes run in async transactions, and their outcome is reported as an
 * ICDResult. Async queries and transactions are tied to the thread of the given Realm, and Realm
 * requires that thread to have a Looper for their callbacks.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmPage
import com.weldaren.inkr.reader.data.icd.local.realm.upsertObjectsOnError
import com.weldaren.inkr.reader.data.icd.local.realm.upsertObjectsOnSuccess
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.page.IKPage
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import org.json.JSONArray
import java.util.logging.Level
import java.util.logging.Logger

class RealmPageStorage(private val realm: Realm) : ICDLocalObjectsStorage<IKPage> {

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmPage>>()

    /**
     * One-shot lookup by oid. The listener fires when the async query completes, converts each row
     * and then unregisters itself. For example, ids [a, b, c] with only a and b stored deliver a
     * two-element list, and no error is raised for the missing id.
     */
    override fun getObjects(ids: List<String>, onReceiveData: (List<IKPage>) -> Unit) {
        val query = realm.where(RealmPage::class.java)
            .`in`(RealmPage::oid.name, ids.toTypedArray())

        val result = query
            .findAllAsync()
        pendingResults.add(result)

        result.addChangeListener { models ->

            val entities: MutableList<IKPage> = mutableListOf()

            models.forEach { model ->
                val entity = model.toICDEntity() as? IKPage
                entity?.let(entities::add)
            }

            onReceiveData.invoke(entities)
            // Detached after the first delivery, so later writes to these pages do not call
            // onReceiveData again.
            models.removeAllChangeListeners()
            // Matches by identity, so only this call's results are released, and other pending
            // reads stay held.
            pendingResults.removeAll { it === models }
        }
    }

    /**
     * Unlike getObjects, the listener stays attached and fires on the initial load and again after
     * each change affecting the matching pages; nothing in this method removes it.
     */
    override fun observeObjects(
        ids: List<String>,
        onReceiveData: (List<IKPage>) -> Unit
    ): ICDQueryListener<*> {
        val query = realm.where(RealmPage::class.java)
            .`in`(RealmPage::oid.name, ids.toTypedArray())

        val result = query
            .findAllAsync()

        val changeListener = RealmChangeListener<RealmResults<RealmPage>> { models ->

            val entities: MutableList<IKPage> = mutableListOf()

            models.forEach { model ->
                val entity = model.toICDEntity() as? IKPage
                entity?.let(entities::add)
            }

            onReceiveData.invoke(entities)
        }

        result.addChangeListener(changeListener)

        // Hands back both the results and the listener, so the caller can keep them reachable and
        // detach the listener when updates are no longer wanted.
        return ICDQueryListener(result, changeListener)
    }

    /**
     * Same one-shot pattern as getObjects but over every stored page; an empty table delivers an
     * empty list.
     */
    override fun getAllObjects(onReceiveData: (List<IKPage>) -> Unit) {
        val query = realm.where(RealmPage::class.java)

        val result = query
            .findAllAsync()
        pendingResults.add(result)

        result.addChangeListener { models ->

            val entities: MutableList<IKPage> = mutableListOf()

            models.forEach { model ->
                val entity = model.toICDEntity() as? IKPage
                entity?.let(entities::add)
            }

            onReceiveData.invoke(entities)
            models.removeAllChangeListeners()
            pendingResults.removeAll { it === models }
        }
    }

    /**
     * Continuous variant of getAllObjects; each delivery carries the full current page list, not
     * only the changed rows.
     */
    override fun observeAllObjects(onReceiveData: (List<IKPage>) -> Unit): ICDQueryListener<*> {
        val query = realm.where(RealmPage::class.java)

        val result = query
            .findAllAsync()

        val changeListener = RealmChangeListener<RealmResults<RealmPage>> { models ->

            val entities: MutableList<IKPage> = mutableListOf()

            models.forEach { model ->
                val entity = model.toICDEntity() as? IKPage
                entity?.let(entities::add)
            }

            onReceiveData.invoke(entities)
        }

        result.addChangeListener(changeListener)

        return ICDQueryListener(result, changeListener)
    }

    /**
     * Upserts pages in one background transaction. Existing rows are fetched with a single
     * in-query and indexed by oid. Each input is then either updated in place or copied in as a
     * new row.
     */
    override fun storeObjects(
        objects: List<IKPage>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        realm.executeTransactionAsync(
            {
                val oids = objects.map { o -> o.oid }
                // Queries the transaction's own Realm instance it, because the outer realm belongs
                // to the calling thread.
                val exists = it.where(RealmPage::class.java)
                    .`in`(RealmPage::oid.name, oids.toTypedArray())
                    .findAll()
                    .associateBy { m -> m.oid }

                objects.forEach { o ->
                    val currentVal = exists[o.oid]

                    // Update the stored page if it exists, otherwise insert a new one
                    if (currentVal != null) {
                        currentVal.updateWithObject(o as IKPage)
                    } else {
                        // With this flag, Realm skips writing fields whose values already match.
                        it.copyToRealm(
                            RealmPage(o as IKPage),
                            ImportFlag.CHECK_SAME_VALUES_BEFORE_SET
                        )
                    }
                }
            },
            upsertObjectsOnSuccess(onStoreObjectsFinish),
            upsertObjectsOnError(onStoreObjectsFinish)
        )
    }

    /**
     * Bulk import from raw JSON. createOrUpdateAllFromJson matches existing rows by the class's
     * primary key, updates those rows and creates the rest.
     */
    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        realm.executeTransactionAsync(
            { r ->
                r.createOrUpdateAllFromJson(RealmPage::class.java, jsonArray)
            },
            {
                onStoreObjectsFinish.invoke(ICDResult.Success(Unit))
            },
            {
                // The failure Throwable is wrapped in an Exception for LocalStoreError; unlike
                // deleteObjects, this path does not log it.
                onStoreObjectsFinish.invoke(
                    ICDResult.Error(
                        LocalStoreError.InternalError(
                            Exception(it)
                        )
                    )
                )
            }
        )
    }

    /**
     * Ids with no stored page are ignored, so deleting absent pages still reports Success. On
     * failure, the error is logged at WARNING under Realm's logger name before it is reported.
     */
    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    ) {
        realm.executeTransactionAsync(
            { r ->
                r.where(RealmPage::class.java)
                    .`in`(RealmPage::oid.name, ids.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
            },
            {
                onDeleteObjectsFinish.invoke(ICDResult.Success(Unit))
            },
            { e ->
                Logger.getLogger(Realm::class.java.name)
                    .log(Level.WARNING, e.message, e)
                onDeleteObjectsFinish.invoke(
                    ICDResult.Error(
                        LocalStoreError.InternalError(Exception(e))
                    )
                )
            }
        )
    }
}
