/*
 * Declares removal of stored entities by their string ids, with the outcome passed to
 * onDeleteObjectsFinish as an ICDResult typed by Unit and LocalStoreError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

interface ICDLocalObjectsDeleting<T : ICDEntity> {
    fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )
}
