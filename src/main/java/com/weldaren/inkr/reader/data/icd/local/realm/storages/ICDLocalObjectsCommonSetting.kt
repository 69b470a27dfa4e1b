/*
 * Declares callback-based storing of a list of entities, with the outcome passed to
 * onStoreObjectsFinish as an ICDResult typed by Unit and LocalStoreError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

interface ICDLocalObjectsCommonSetting<T : ICDEntity> {
    fun storeObjects(
        objects: List<T>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )
}
