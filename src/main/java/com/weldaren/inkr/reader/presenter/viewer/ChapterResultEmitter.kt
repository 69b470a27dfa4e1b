/*
 * Re-emits a chapter-list result into a collector typed for chapter-and-lock-status pairs.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.FlowCollector

private class ChapterResultEmitter(
    private val result: ICDResult<List<IKChapter>, ICDError>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(
        collector: FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>,
    ) {
        // Generic type arguments are erased, so this cast changes only the static type, and the
        // same result object goes to the collector.
        collector.emit(result as ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>)
    }
}
