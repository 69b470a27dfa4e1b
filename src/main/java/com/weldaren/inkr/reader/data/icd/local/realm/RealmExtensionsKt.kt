/*
 * Helpers on Realm that run queries in the background and hand results to callbacks, and that
 * write lists of ICD models in async transactions. getObject and getObjects deliver the first
 * loaded result and then drop their listener, while observeObject and observeObjects keep
 * delivering on every change. The observe helpers return an ICDQueryListener that holds both the
 * live results and the listener, so the caller can detach them later. The write helpers report
 * success or failure to a callback as an ICDResult.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.logging.Level
import java.util.logging.Logger

// Delivers the first loaded result once, then stops listening.
internal inline fun <reified T : RealmObject> Realm.getObject(
    query: RealmQuery<T>,
    crossinline onReceiveData: (data: T?) -> Unit,
) {
    // findFirstAsync returns a placeholder at once and loads it later; if no row matches, the
    // loaded object is invalid, so the callback receives null.
    val realmObject: T = query.findFirstAsync()
    realmObject.addChangeListener(RealmChangeListener<T> { obj ->
        onReceiveData(if (obj.isValid()) obj else null)
        // Removing the listener after its first call makes this a one-shot read.
        realmObject.removeAllChangeListeners()
    })
}

/**
 * The listener fires on each change to the results, passing the first match, or null when none
 * remain, until the caller removes it through the returned holder.
 */
internal inline fun <reified T : RealmObject> Realm.observeObject(
    query: RealmQuery<T>,
    crossinline onDataChange: (data: T?) -> Unit,
): ICDQueryListener<T> {
    val realmResult: RealmResults<T> = query.findAllAsync()
    val listener = RealmChangeListener<RealmResults<T>> { result ->
        onDataChange(result.firstOrNull())
    }
    realmResult.addChangeListener(listener)
    return ICDQueryListener(
        query = realmResult,
        listener = listener,
    )
}

// Delivers the loaded results once, then stops listening.
internal inline fun <reified T : RealmObject> Realm.getObjects(
    query: RealmQuery<T>,
    crossinline onReceiveData: (data: List<T>) -> Unit,
) {
    val realmResult: RealmResults<T> = query.findAllAsync()
    realmResult.addChangeListener { results ->
        onReceiveData(results)
        // The listener is removed inside its own first call, so later changes are not delivered.
        realmResult.removeAllChangeListeners()
    }
}

internal inline fun <reified T : RealmObject> Realm.observeObjects(
    query: RealmQuery<T>,
    crossinline onDataChange: (data: List<T>) -> Unit,
): ICDQueryListener<T> {
    val realmResult: RealmResults<T> = query.findAllAsync()
    val listener = RealmChangeListener<RealmResults<T>> { result ->
        onDataChange(result)
    }
    realmResult.addChangeListener(listener)
    return ICDQueryListener(
        query = realmResult,
        listener = listener,
    )
}

// Updates stored objects with a matching oid in place and inserts the rest.
internal inline fun <reified T, R : ICDEntity> Realm.upsertObjects(
    icdObjects: List<R>,
    classType: Class<T>,
    crossinline newObjectGenerator: (objectModel: R) -> T,
    crossinline objectConfig: (obj: T, model: R) -> Unit,
    noinline onUpsertFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
) where T : RealmObject, T : RealmICDEntity {
    executeTransactionAsync(
        { realm ->
            val ids = icdObjects.map { it.oid }
            // One query loads every stored row whose oid is in the input, keyed by oid, so each
            // model below is matched without a query of its own.
            val objects = realm.where(classType).`in`("oid", ids.toTypedArray()).findAll().associateBy { it.oid }

            icdObjects.forEach { objectModel ->
                val obj = objects[objectModel.oid]
                if (obj != null) {
                    // A stored match is changed in place only through objectConfig, so fields it
                    // leaves alone keep their stored values.
                    objectConfig(obj, objectModel)
                } else {
                    val newObj = newObjectGenerator(objectModel)
                    // CHECK_SAME_VALUES_BEFORE_SET skips writing fields whose values are
                    // unchanged.
                    realm.copyToRealm(newObj, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }
            }
        },
        Realm.Transaction.OnSuccess {
            onUpsertFinish(ICDResult.Success(Unit))
        },
        Realm.Transaction.OnError { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            // The failure is logged and then wrapped as an InternalError for the caller.
            onUpsertFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        },
    )
}

internal inline fun <reified T, R : ICDEntity> Realm.overrideObjects(
    icdObjects: List<R>,
    crossinline newObjectGenerator: (objectModel: R) -> T,
    noinline onOverrideFinish: (ICDResult<Unit, LocalStoreError>) -> Unit,
) where T : RealmObject, T : RealmICDEntity {
    // Unlike upsertObjects, each model becomes a freshly generated object written with
    // copyToRealmOrUpdate, so a stored row with the same primary key has all of its fields
    // replaced.
    executeTransactionAsync(
        { realm ->
            icdObjects.forEach { model ->
                realm.copyToRealmOrUpdate(newObjectGenerator(model), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
            }
        },
        Realm.Transaction.OnSuccess {
            onOverrideFinish(ICDResult.Success(Unit))
        },
        Realm.Transaction.OnError { error ->
            Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
            onOverrideFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
        },
    )
}
