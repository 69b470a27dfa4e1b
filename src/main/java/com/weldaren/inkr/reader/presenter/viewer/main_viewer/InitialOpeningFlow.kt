/*
 * Flow wrapper that applies the one-shot initial-opening gate to each collection of the upstream
 * flow.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitialOpeningFlow(
    private val upstream: Flow<DataResult<ChapterProgress?>?>,
    private val model: MainViewerViewModel,
) : Flow<DataResult<ChapterProgress?>?> {
    override suspend fun collect(collector: FlowCollector<DataResult<ChapterProgress?>?>) {
        // The flag lives on the shared model, so once a value has been forwarded, a new collection
        // still receives only nulls.
        upstream.collect(InitialOpeningCollector(collector, model))
    }
}
