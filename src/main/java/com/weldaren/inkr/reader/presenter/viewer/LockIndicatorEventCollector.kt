/*
 * Unwraps each collected Event by emitting the value that peekContent returns, so the wrapped
 * collector receives plain ViewerChapterChangedData values.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorEventCollector(
    private val collector: FlowCollector<ViewerChapterChangedData?>,
) : FlowCollector<Event<ViewerChapterChangedData>> {
    override suspend fun emit(value: Event<ViewerChapterChangedData>) {
        collector.emit(value.peekContent())
    }
}
