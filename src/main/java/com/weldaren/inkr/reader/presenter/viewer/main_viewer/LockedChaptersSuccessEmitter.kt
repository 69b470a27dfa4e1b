package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored result once per collection, retyped to the element type LockedChaptersMapFlow
 * produces. Generic types are erased, so the cast is not checked at runtime.
 */
class LockedChaptersSuccessEmitter(
    private val result: ICDResult<List<IKChapter>, ICDError>
) : suspend (FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>) {
        // The result is passed downstream unchanged
        collector.emit(result as ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>)
    }
}
