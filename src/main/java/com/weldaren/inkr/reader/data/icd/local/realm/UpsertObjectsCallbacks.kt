package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import io.realm.Realm
import java.util.logging.Level
import java.util.logging.Logger

internal fun upsertObjectsOnSuccess(
    onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
): Realm.Transaction.OnSuccess = Realm.Transaction.OnSuccess {
    onStoreObjectsFinish(ICDResult.Success(Unit))
}

internal fun upsertObjectsOnError(
    onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
): Realm.Transaction.OnError = Realm.Transaction.OnError { error ->
    Logger.getLogger(Realm::class.java.name).log(Level.WARNING, error.message, error)
    onStoreObjectsFinish(ICDResult.Error(LocalStoreError.InternalError(Exception(error))))
}
