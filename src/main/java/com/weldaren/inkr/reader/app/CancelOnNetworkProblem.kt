/*
 * Ends a flow's collection on failure by cancelling the calling coroutine's Job instead of
 * emitting any Event to the collector.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.android.masterlist.utils.Event
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Ignores the error and cancels the collecting coroutine.
internal suspend fun FlowCollector<Event<Unit>>.cancelOnNetworkProblem(
    e: Throwable?
) {
    coroutineContext.cancel(CancellationException("Network Problem"))
}
