/*
 * Wraps a title name from the store in a success result; a null name is still a success and
 * reaches the listener as null.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal class GetNameOfTitleCallback(private val onReceiveTitleName: (ICDResult<String?, LocalStoreError>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(titleName: String?) {
        onReceiveTitleName.invoke(ICDResult.Success(titleName))
    }
}
