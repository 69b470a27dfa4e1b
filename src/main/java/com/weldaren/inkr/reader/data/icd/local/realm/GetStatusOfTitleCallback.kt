/*
 * Wraps a title status from the store in a success result; a null status is still a success and
 * reaches the listener as null.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal class GetStatusOfTitleCallback(private val onReceiveTitleStatus: (ICDResult<String?, LocalStoreError>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(titleStatus: String?) {
        onReceiveTitleStatus.invoke(ICDResult.Success(titleStatus))
    }
}
