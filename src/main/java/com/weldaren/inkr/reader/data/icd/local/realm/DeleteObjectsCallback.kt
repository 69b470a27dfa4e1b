/*
 * Passes a delete outcome unchanged to the function given at construction, so a success or a
 * LocalStoreError reaches that caller as it came.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal class DeleteObjectsCallback(private val onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit) :
    (ICDResult<Unit, LocalStoreError>) -> Unit {
    override fun invoke(result: ICDResult<Unit, LocalStoreError>) {
        onDeleteObjectsFinish.invoke(result)
    }
}
