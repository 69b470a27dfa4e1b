/*
 * Combines the given flows into a LockIndicatorData flow. Once each flow has emitted, any new
 * value triggers the combiner with the latest values in list order.
 */
package com.weldaren.inkr.reader.presenter.viewer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

internal class LockIndicatorDataFlow(
    private val flows: Array<Flow<*>>,
    private val model: ComicViewerViewModel,
) : Flow<LockIndicatorData> {
    override suspend fun collect(collector: FlowCollector<LockIndicatorData>) {
        val combiner = LockIndicatorDataCombiner(model = model)
        collector.emitAll(combineTransform(
            flows.asList(),
        ) { getTemp -> combiner.combine(this, getTemp) })
    }
}
