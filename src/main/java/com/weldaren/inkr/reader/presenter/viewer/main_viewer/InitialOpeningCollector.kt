/*
 * Gates values bound for a downstream collector on the view model's shouldShowInitialOpening flag,
 * so the opening result is forwarded once each time that flag is set.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import kotlinx.coroutines.flow.FlowCollector

internal class InitialOpeningCollector(
    private val collector: FlowCollector<DataResult<ChapterProgress?>?>,
    private val model: MainViewerViewModel,
) : FlowCollector<DataResult<ChapterProgress?>?> {
    override suspend fun emit(value: DataResult<ChapterProgress?>?) {
        // Only the first value is passed on; later ones are emitted as null
        collector.emit(
            if (!model.shouldShowInitialOpening) {
                null
            } else {
                // Both flags are cleared before forwarding, so any later emission sees false and
                // is sent as null.
                model.shouldShowInitialOpening = false
                model.shouldShowPreviewOpening = false
                value
            }
        )
    }
}
