/*
 * Declares storing entities supplied as an org.json JSONArray rather than as typed objects, with
 * the outcome reported to the callback as an ICDResult typed by Unit and LocalStoreError.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import org.json.JSONArray

interface ICDLocalObjectsJsonBasedSetting<T : ICDEntity> {
    fun storeObjects(
        jsonArray: JSONArray,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )
}
