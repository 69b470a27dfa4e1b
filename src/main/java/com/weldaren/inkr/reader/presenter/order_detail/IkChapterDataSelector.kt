/*
 * Maps an ICD result of chapter id strings to its success data, for use wherever a plain function
 * is expected.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal object IkChapterDataSelector : Function1<ICDResult<List<String>, ICDError>, List<String>> {
    override fun invoke(result: ICDResult<List<String>, ICDError>): List<String> {
        return result.successData()
    }
}
