/*
 * Wraps an Event flow so that each collection of this flow collects the source once and passes
 * every item through LockIndicatorEventCollector to unwrap it.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorEventFlow(
    private val source: Flow<Event<ViewerChapterChangedData>>,
) : Flow<ViewerChapterChangedData?> {
    override suspend fun collect(collector: FlowCollector<ViewerChapterChangedData?>) {
        source.collect(LockIndicatorEventCollector(collector))
    }
}
