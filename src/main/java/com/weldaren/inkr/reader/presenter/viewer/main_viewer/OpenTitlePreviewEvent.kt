/*
 * Builds the title-preview opening event from the first reading-direction flag and the first
 * reading mode held by the view model, and forwards it to the collector.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take

internal class OpenTitlePreviewEvent(private val viewModel: MainViewerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Event<Pair<ReadingDirection, ReadingMode>>>, value: Any?) {
        collector.emitAll(
            combine(
                viewModel.readingLTR.asFlow().take(1),
                viewModel.readingMode.asFlow().take(1),
            ) { isLeftToRight, readingMode ->
                viewModel.titlePreviewOpeningEvent(isLeftToRight, readingMode)
            }
        )
    }
}
