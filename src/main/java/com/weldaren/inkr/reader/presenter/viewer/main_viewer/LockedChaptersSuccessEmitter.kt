package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored error once per collection, in the element type LockedChaptersMapFlow produces.
 * Only an error fits that type unchanged: a chapter list is paired with its locked statuses by
 * LockedChaptersMapFlow.
 */
class LockedChaptersSuccessEmitter(
    private val result: ICDResult.Error<ICDError>
) : suspend (FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>) {
        // The result is passed downstream unchanged
        collector.emit(result)
    }
}
