package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.asFlow
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

internal class OpenInitialOpeningEvent(private val viewModel: MainViewerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Each source takes only its first value, so this emits at most once and completes. A null
        // mapped page result suppresses the emission.
        collector.emitAll(
            combine(
                viewModel.readingLTR.asFlow().take(1),
                viewModel.readingMode.asFlow().take(1),
                OpenInitialOpeningMapFlow(
                    filterSuccessOrError(
                        viewModel._currentChapterPageReceived.asFlow()
                    ).take(1),
                    viewModel
                ).filterNotNull(),
                OpenInitialOpeningCombiner()
            )
        )
    }
}
