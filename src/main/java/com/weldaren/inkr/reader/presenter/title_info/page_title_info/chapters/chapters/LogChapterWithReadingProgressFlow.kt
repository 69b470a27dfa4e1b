/*
 * Writes each progress result to the debug log under the TitleInfo tag, whether it is a Success or
 * an Error.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.util.Log

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal fun logChapterWithReadingProgressFlow(
    result: ICDResult<Map<String, Float>?, ICDError>
) {
    // The result's toString decides how it appears in the log.
    Log.d("TitleInfo", "[Chapters] - chapterWithReadingProgressFlow: $result")
}
