/*
 * Emits false to the collector for whatever throwable is passed; nothing is rethrown.
 */
package com.weldaren.inkr.reader.presenter.viewer

import kotlinx.coroutines.flow.FlowCollector

private class InkrExtraErrorFallback {
    suspend fun emitFallback(
        collector: FlowCollector<Boolean>,
        e: Throwable,
    ) {
        collector.emit(false)
    }
}
