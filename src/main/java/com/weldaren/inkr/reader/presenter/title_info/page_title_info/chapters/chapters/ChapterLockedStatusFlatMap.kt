/*
 * Turns a chapter-list result into a stream of chapter locked statuses keyed by String, using the
 * view model's use case for the computation. Its (collector, value) signature matches the shape of
 * a flow transform step.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ChapterLockedStatusFlatMap<V: StoreChaptersSectionEmbedViewModel>(
    private val viewModel: V,
) : suspend (FlowCollector<Map<String, ChapterLockedStatus>>, ICDResult<List<IKChapter>, ICDError>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Map<String, ChapterLockedStatus>>,
        result: ICDResult<List<IKChapter>, ICDError>
    ) = collector.emitAll(
        flow = if (viewModel.titleId == null) {
            // Without a title id no status can be computed, so the collector still gets one empty
            // map rather than no value at all.
            flow { emit(emptyMap<String, ChapterLockedStatus>()) }
        } else {
            // An error result is treated like an empty chapter list, so the use case still runs
            // for the title.
            val data = result.successData() ?: emptyList()
            viewModel.calculateChapterLockedStatusUseCase
                .execute(
                    viewModel.titleId!!,
                    data
                )
        }
    )
}
