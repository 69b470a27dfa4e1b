/*
 * Adapts a flow of chapter-progress results into preview-opening results. Each collection collects
 * the upstream through a new PreviewOpeningMapCollector, which maps each value or turns it into
 * null depending on the view model's preview flag.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewOpeningFlow(
    private val upstream: Flow<DataResult<ChapterProgress>>,
    private val viewModel: MainViewerViewModel
) :
    Flow<DataResult<Pair<ChapterProgress?, HashMap<Int, File>?>>?> {
    override suspend fun collect(collector: FlowCollector<DataResult<Pair<ChapterProgress?, HashMap<Int, File>?>>?>) {
        upstream.collect(PreviewOpeningMapCollector(collector, viewModel))
    }
}
