/*
 * Stores, loads and watches genre records in a Realm database, turning each RealmGenre row into an
 * IKGenre for callers. Reads run as async queries on the injected Realm. The get methods deliver
 * once and then detach their listener, while the observe methods keep delivering and return an
 * ICDQueryListener holding the results and listener so the caller can detach later. Writes run in
 * async transactions and report a success or error result through a callback. The JSON store path
 * opens its own default Realm instance and closes it in both completion callbacks.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import android.util.Log
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmGenre
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Unit
import org.json.JSONArray

class RealmGenreStorage(private val realm: Realm) : ICDLocalBaseObjectsStorage<IKGenre> {

    // Holds one-shot async results until their first delivery, so they stay reachable
    private val pendingResults = mutableListOf<RealmResults<RealmGenre>>()

    /**
     * Each call hands out a new reference-counted default instance, so the caller must close it,
     * as storeObjects(JSONArray) does on both outcomes.
     */
    private fun getRealmInstance() = Realm.getDefaultInstance()
    override fun getObjects(ids: List<String>, onReceiveData: (List<IKGenre>) -> Unit) {
        // Matches rows whose oid is any of the given ids; ids with no stored row are simply
        // missing from the result, so for ids a and b with only a stored the callback gets one
        // genre.
        val query =
            realm.where<RealmGenre>().`in`(
                RealmGenre::oid.name,
                ids.toTypedArray(),
            )

        val queryRealm = query.findAllAsync()
        pendingResults.add(queryRealm)
        queryRealm.addChangeListener(object : RealmChangeListener<RealmResults<RealmGenre>> {
            override fun onChange(t: RealmResults<RealmGenre>) {
                Log.i("TitleInfo", "Receive Genre in Storage")
                // The safe cast with mapNotNull drops any row whose toICDEntity is not an IKGenre,
                // so the list can be shorter than the number of matched rows.
                onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                // Detaching after the first delivery makes this a one-shot read, so later changes
                // to matching rows no longer reach the callback.
                t.removeAllChangeListeners()
                // Identity comparison removes exactly this results object, ending the strong
                // reference now that it has delivered.
                pendingResults.removeAll { it === t }
            }
        })
    }

    override fun observeObjects(ids: List<String>, onReceiveData: (List<IKGenre>) -> Unit): ICDQueryListener<*> {
        val query =
            realm.where<RealmGenre>().`in`(
                RealmGenre::oid.name,
                ids.toTypedArray(),
            )

        // Kept out of pendingResults because the returned ICDQueryListener holds the results for
        // the caller.
        val queryRealm = query.findAllAsync()
        val t =
            object : RealmChangeListener<RealmResults<RealmGenre>> {
                override fun onChange(t: RealmResults<RealmGenre>) {
                    onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                }
            }
        // Stays attached until the caller removes it through the returned ICDQueryListener, and
        // every change to the matching set delivers the full current list again.
        queryRealm.addChangeListener(t)
        return ICDQueryListener(queryRealm, t)
    }

    override fun getAllObjects(onReceiveData: (List<IKGenre>) -> Unit) {
        // No filter, so the first delivery carries every stored genre.
        val queryRealm = realm.where<RealmGenre>().findAllAsync()
        pendingResults.add(queryRealm)
        queryRealm.addChangeListener(object : RealmChangeListener<RealmResults<RealmGenre>> {
            override fun onChange(t: RealmResults<RealmGenre>) {
                onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                t.removeAllChangeListeners()
                pendingResults.removeAll { it === t }
            }
        })
    }

    override fun observeAllObjects(onReceiveData: (List<IKGenre>) -> Unit): ICDQueryListener<*> {
        val queryRealm = realm.where<RealmGenre>().findAllAsync()
        val t: RealmChangeListener<RealmResults<RealmGenre>> =
            object : RealmChangeListener<RealmResults<RealmGenre>> {
                override fun onChange(t: RealmResults<RealmGenre>) {
                    onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                }
            }

        queryRealm.addChangeListener(t)
        return ICDQueryListener(queryRealm, t)
    }

    override fun getObjectsByName(
        name: String,
        onReceiveData: (List<IKGenre>) -> Unit,
    ) {
        // Substring match on name, case-sensitive by Realm's default, so "Act" finds "Action" but
        // not "action".
        val query = realm.where<RealmGenre>().contains(IKGenre::name.name, name)
        val queryRealm = query.findAllAsync()
        pendingResults.add(queryRealm)

        queryRealm.addChangeListener(object : RealmChangeListener<RealmResults<RealmGenre>> {
            override fun onChange(t: RealmResults<RealmGenre>) {
                onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                t.removeAllChangeListeners()
                pendingResults.removeAll { it === t }
            }
        })
    }

    override fun observeObjectsByName(
        name: String,
        onReceiveData: (List<IKGenre>) -> Unit,
    ): ICDQueryListener<*> {
        val query = realm.where<RealmGenre>().contains(IKGenre::name.name, name)
        val queryRealm = query.findAllAsync()
        val t: RealmChangeListener<RealmResults<RealmGenre>> =
            object : RealmChangeListener<RealmResults<RealmGenre>> {
                override fun onChange(t: RealmResults<RealmGenre>) {
                    onReceiveData(t.mapNotNull { it.toICDEntity() as? IKGenre })
                }
            }
        // Add listener
        queryRealm.addChangeListener(t)
        return ICDQueryListener(queryRealm, t)
    }

    override fun storeObjects(
        objects: List<IKGenre>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
    ) {
        realm.executeTransactionAsync(
            { realm ->
                val existed =
                    realm.where<RealmGenre>().`in`(
                        RealmGenre::oid.name,
                        objects.map { it.oid }.toTypedArray(),
                    ).findAll().associateBy { it.oid }
                objects.forEach { e ->
                    val existedObject = existed[e.oid]
                    if (existedObject != null) {
                        existedObject.updateWithObject(e as IKGenre)
                    } else {
                        val target = RealmGenre(e as IKGenre)
                        // The flag makes Realm skip writing fields whose value is unchanged.
                        realm.copyToRealm(target, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                    }
                }
            },
            {
                // Realm runs this callback only after the transaction commits.
                onStoreObjectsFinish(ICDResult.Success(Unit))
            },
            {
                // The error callback receives a Throwable, which is wrapped in an Exception to fit
                // LocalStoreError.InternalError.
                onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            },
        )
    }

    override fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
    ) {
        // A separate instance is used here and released in both the success and error callbacks,
        // which keeps its reference count balanced.
        val localRef = getRealmInstance()
        localRef.executeTransactionAsync(
            { realm ->
                realm.createOrUpdateAllFromJson(RealmGenre::class.java, jsonArray)
            },
            {
                onStoreObjectsFinish(ICDResult.Success(Unit))
                localRef.close()
            },
            { error ->
                Log.e("[GENRE_STORAGE]", "Save to DB fail! - ${error.message}")
                onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
                localRef.close()
            },
        )
    }

    override fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
    ) {
        realm.executeTransactionAsync(
            {
                // Ids with no stored row are ignored, so deleting only unknown ids still reports
                // success.
                it.where<RealmGenre>().`in`(
                    RealmGenre::oid.name,
                    ids.toTypedArray(),
                ).findAll().deleteAllFromRealm()
            },
            {
                onDeleteObjectsFinish(
                    ICDResult.Success(Unit),
                )
            },
            {
                // Logs the failure with its stack trace before reporting the error result.
                Logger.getLogger(Realm::class.java.name).log(Level.WARNING, it.message, it)
                onDeleteObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(it))))
            },
        )
    }
}
