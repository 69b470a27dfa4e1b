/*
 * Forwards only the non-null strings from a nullable-string flow to the wrapped collector, and
 * drops nulls without emitting anything.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import kotlinx.coroutines.flow.FlowCollector

class NotNullStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value != null) collector.emit(value)
    }
}
