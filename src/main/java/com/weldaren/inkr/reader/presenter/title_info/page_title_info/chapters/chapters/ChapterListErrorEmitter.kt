/*
 * Turns a failed chapter-list result into a failed progress result, keeping the same exception so
 * downstream collectors see the original failure.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal suspend fun emitChapterListError(
    collector: kotlinx.coroutines.flow.FlowCollector<ICDResult<Map<String, Float>, ICDError>>,
    chapterListResult: ICDResult<List<String>, ICDError>
) {
    // Callers must pass only an Error, because a Success here throws ClassCastException.
    collector.emit(ICDResult.Error((chapterListResult as ICDResult.Error).exception))
}
