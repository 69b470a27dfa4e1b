/*
 * Wraps a Boolean flow so that collecting it collects the source, forwarding each true value to
 * the downstream collector in order and dropping every false one; source errors reach the caller.
 */
package com.weldaren.inkr.reader.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true
class TrueOnlyFlow(private val source: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            object : FlowCollector<Boolean> {

                override suspend fun emit(value: Boolean) {
                    if (value == true) {
                        collector.emit(value)
                    }
                }
            }
        )
    }
}
