package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewOpeningFlow(
    private val upstream: Flow<DataResult<ChapterProgress>>,
    private val viewModel: MainViewerViewModel
) :
    Flow<DataResult<*>> {
    /**
     * Every progress result is mapped; after the first, collectors receive null results.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<*>>) {
        upstream.collect(PreviewOpeningMapCollector(collector, viewModel))
    }
}
