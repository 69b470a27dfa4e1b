package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ChapterLockedStatusFlatMap<V: StoreChaptersSectionEmbedViewModel>(
    private val viewModel: V,
) : suspend FlowCollector<Any>.(ICDResult) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any>,
        result: ICDResult
    ) = collector.emitAll(
        flow = if (viewModel.titleId == null) {
            // Without a title id the use case is never called.
            flow(block = ChapterLockedStatusEmpty())
        } else {
            // A non-success result is treated as an empty chapter list, so the locked status is
            // still computed rather than failing.
            val data = result.successData() as List<Any>? ?: emptyList()
            viewModel.calculateChapterLockedStatusUseCase
                .execute(
                    viewModel.titleId!!,
                    data
                )
        }
    )
}
