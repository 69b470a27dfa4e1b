/*
 * Passes query results to a callback declared for T, sent through a cast to an ICDEntity list, so
 * T itself is not checked.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

internal class ObjectsQueryListener<T: ICDBaseEntity>(
    private val onDataChange: (dataResult: ICDResult<List<T>, LocalStoreError>) -> Unit
) : (List<ICDBaseEntity>) -> Unit {

    override fun invoke(icdEntities: List<ICDBaseEntity>) {
        val entities = mutableListOf<ICDEntity>()
        icdEntities.forEach {
            // Other ICDBaseEntity items are dropped; if none match, an empty success is still
            // sent.
            if (it is ICDEntity) {
                entities += it
            }
        }
        (onDataChange as ((ICDResult<List<ICDEntity>, LocalStoreError>) -> Unit)).invoke(ICDResult.Success(entities))
    }
}
