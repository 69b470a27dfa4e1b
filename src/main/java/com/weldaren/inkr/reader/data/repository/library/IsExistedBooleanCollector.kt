/*
 * Turns numeric upstream values into Booleans for a downstream collector.
 */
package com.weldaren.inkr.reader.data.repository.library

import kotlinx.coroutines.flow.FlowCollector

internal class IsExistedBooleanCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // toInt truncates first, so 0 or 0.7 give false and 3 gives true.
        val booleanValue = (value as Number).toInt() != 0
        downstream.emit(booleanValue)
    }
}
