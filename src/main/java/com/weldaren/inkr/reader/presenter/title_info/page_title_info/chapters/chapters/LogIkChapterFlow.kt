/*
 * Writes the chapter-list result to the debug log under the TitleInfo tag, using the same
 * "[Chapters]" prefix as the other chapter logs.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.util.Log

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal fun logIkChapterFlow(result: ICDResult<List<IKChapter>, ICDError>) {
    Log.d("TitleInfo", "[Chapters] - ikChapterFlow: $result")
}
