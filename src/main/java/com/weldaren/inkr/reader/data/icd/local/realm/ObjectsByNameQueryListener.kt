/*
 * Wraps query results as a success for a callback declared for entities of type T. It calls that
 * callback through a cast to the ICDBaseEntity list type, so the items are not checked against T.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity

internal class ObjectsByNameQueryListener<T: ICDBaseEntity>(
    private val onDataChange: (dataResult: ICDResult<List<T>, LocalStoreError>) -> Unit
) : (List<ICDBaseEntity>) -> Unit {

    /**
     * Copies the items into a new list before sending it.
     */
    override fun invoke(icdEntities: List<ICDBaseEntity>) {
        val entities = mutableListOf<ICDBaseEntity>()
        icdEntities.forEach {
            if (it is ICDBaseEntity) {
                entities += it
            }
        }
        (onDataChange as ((ICDResult<List<ICDBaseEntity>, LocalStoreError>) -> Unit)).invoke(
            ICDResult.Success(entities)
        )
    }
}
