/*
 * Builds the initial-opening event from the first reading direction, the first reading mode and
 * the first non-null InitialOpeningFlow result, and forwards the event that the view model builds
 * from them to the collector.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

internal class OpenInitialOpeningEvent(private val viewModel: MainViewerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Event<DataResult<InitialOpeningData>>>, value: Any?) {
        collector.emitAll(
            combine(
                viewModel.readingLTR.asFlow().take(1),
                viewModel.readingMode.asFlow().take(1),
                InitialOpeningFlow(
                    viewModel._currentChapterPageReceived.asFlow()
                        .filterSuccessOrError()
                        .take(1),
                    viewModel
                ).filterNotNull(),
            ) { isLeftToRight, readingMode, data ->
                viewModel.initialOpeningEvent(isLeftToRight, readingMode, data)
            }
        )
    }
}
