/*
 * Handles each list that an observed query delivers, keeping only its ICDEntity elements and
 * pushing them to the change handler as a success; nulls and other types are dropped.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

internal class ObserveAllObjectsQueryListener(private val onDataChange: (ICDResult<List<ICDEntity>, LocalStoreError>) -> Unit) :
    (List<*>) -> Unit {
    override fun invoke(icdEntities: List<*>) {
        val result = icdEntities.mapNotNull { it as? ICDEntity }
        onDataChange.invoke(ICDResult.Success(result))
    }
}
