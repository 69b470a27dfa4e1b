/*
 * Extracts the success payload from a chapter-list result; what comes back for a non-success
 * result is up to ICDResult's successData.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

private object ChapterListSuccessData : (ICDResult<out List<String>, out ICDError>) -> List<String>? {
    override fun invoke(result: ICDResult<out List<String>, out ICDError>): List<String>? {
        return result.successData()
    }
}
