/*
 * Turns an untyped query list into a success result that holds only ICDEntity elements; this
 * callback never reports an error.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

internal class GetAllObjectsCallback(private val onReceiveData: (ICDResult<List<ICDEntity>, LocalStoreError>) -> Unit) :
    (List<*>) -> Unit {
    override fun invoke(icdEntities: List<*>) {
        // Nulls and non-ICDEntity items are dropped, so three items with one null give two.
        val result = icdEntities.mapNotNull { it as? ICDEntity }
        onReceiveData(ICDResult.Success(result))
    }
}
