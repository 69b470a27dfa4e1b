/*
 * Receives the outcome of clearing chapters' purchased status and drops it, so success and
 * LocalStoreError both end silently.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError

internal object ClearAllChapterPurchasedStatusCallback :
    (ICDResult<Unit, LocalStoreError>) -> Unit {
    override fun invoke(result: ICDResult<Unit, LocalStoreError>) {
        // The result is intentionally ignored.
    }
}
