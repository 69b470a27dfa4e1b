/*
 * Maps each chapter-progress result into a preview-opening result only while the view model's
 * preview flag is set; otherwise it emits null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewOpeningMapCollector(
    private val downstream: FlowCollector<DataResult<Pair<ChapterProgress?, HashMap<Int, File>?>>?>,
    private val viewModel: MainViewerViewModel
) :
    FlowCollector<DataResult<ChapterProgress>> {
    override suspend fun emit(value: DataResult<ChapterProgress>) {
        val result = value
        val finalResult =
            if (viewModel.shouldShowPreviewOpening) {
                // Clearing both flags on the first value makes the mapping one-shot: later values
                // emit null until something sets the preview flag again.
                viewModel.shouldShowInitialOpening = false
                viewModel.shouldShowPreviewOpening = false
                if (result.status != DataResult.Status.SUCCESS) {
                    // Non-success results keep their status and error but drop the progress data.
                    DataResult(result.status, null, result.error)
                } else {
                    // The placeholder map is looked up only for a non-empty chapter id. An empty
                    // or missing id gives the success result with the progress paired with null.
                    val pageUrlMap =
                        result.data?.chapterId?.takeIf { it.isNotEmpty() }
                            ?.let {
                                viewModel.viewerTitlesRepository
                                    .getWeakCachedPlaceHolderFile(
                                        viewModel.titleId,
                                        it
                                    )
                            }
                    DataResult(
                        result.status,
                        result.data to pageUrlMap,
                        result.error
                    )
                }
            } else {
                null
            }
        downstream.emit(finalResult)
    }
}
