/*
 * Turns one chapter-list result into a stream and forwards every item of it to the given
 * collector. A successful list is wrapped in a ChapterLockedStatusFlow together with the
 * locked-status use case result for the view model's title. An error result is emitted unchanged
 * as the only item.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ChapterLockedStatusTransform(private val viewModel: ComicViewerViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        result: ICDResult<List<IKChapter>, ICDError>,
    ) {
        collector.emitAll(
            when (result) {
                is ICDResult.Success -> {
                    val chapters = result.data
                    // The same chapters list goes to both the use case and the flow, so both work
                    // from one snapshot.
                    ChapterLockedStatusFlow(
                        viewModel.calculateChapterLockedStatusUseCase.execute(viewModel.titleId, chapters),
                        chapters,
                    )
                }
                is ICDResult.Error -> flow<Any?> { emit(result) }
            },
        )
    }
}
