/*
 * Unwraps an ICDResult holding a string list into that list through successData(), whose nullable
 * return passes through unchanged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

private class ChapterSuccessDataMapper :
    (ICDResult<List<String>, ICDError>) -> List<String>? {
    override fun invoke(result: ICDResult<List<String>, ICDError>): List<String>? {
        return result.successData()
    }

}
