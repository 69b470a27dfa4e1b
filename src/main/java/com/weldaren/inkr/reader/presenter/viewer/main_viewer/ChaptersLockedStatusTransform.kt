/*
 * Turns a chapter-loading result into a flow for the downstream collector. On success it computes
 * the locked status of each chapter for the view model's title and emits through a
 * LockedChaptersMapFlow built from that map and the chapters; on error it re-emits the error
 * result unchanged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ChaptersLockedStatusTransform(private val viewModel: MainViewerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val chaptersFlow = when (val result = value as ICDResult<List<IKChapter>, ICDError>) {
            is ICDResult.Success -> {
                val chapters = result.data
                val lockedMap = viewModel.calculateChapterLockedStatusUseCase
                    .execute(viewModel.titleId, chapters)
                LockedChaptersMapFlow(lockedMap, chapters)
            }
            is ICDResult.Error -> flow<Any?> { emit(result) }
        }
        // Forwards every item of the chosen flow before invoke returns.
        collector.emitAll(chaptersFlow)
    }
}
