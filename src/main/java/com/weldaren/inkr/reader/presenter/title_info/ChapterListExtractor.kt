/*
 * Builds a function that reduces a chapter-list ICDResult to a nullable list of strings by calling
 * successData() on it.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

@Suppress("FunctionName")
internal fun chapterListExtractor(): (ICDResult<List<String>, ICDError>) -> List<String>? {
    return {
        it.successData()
    }
}
