/*
 * Turns an untyped query list into a success result with only its ICDBaseEntity elements; nulls
 * and other types are dropped without notice.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity

internal class GetObjectsByNameCallback(private val onReceiveData: (ICDResult<List<ICDBaseEntity>, LocalStoreError>) -> Unit) :
    (List<*>) -> Unit {
    override fun invoke(icdEntities: List<*>) {
        val result = icdEntities.mapNotNull { it as? ICDBaseEntity }
        onReceiveData.invoke(ICDResult.Success(result))
    }
}
