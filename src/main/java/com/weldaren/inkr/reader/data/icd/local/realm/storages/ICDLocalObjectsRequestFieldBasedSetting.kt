/*
 * Declares storing a list of entities together with a list of request fields of the RequestField
 * subtype F, so that an implementation receives both at once. The outcome reaches the callback as
 * an ICDResult with LocalStoreError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField

interface ICDLocalObjectsRequestFieldBasedSetting<T : ICDEntity, F : RequestField> {
    fun storeObjects(
        objects: List<T>,
        requestFields: List<F>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )
}
