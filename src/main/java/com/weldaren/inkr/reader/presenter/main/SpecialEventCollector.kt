/*
 * Wraps each incoming string, unchanged, in a new Event before passing it downstream.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import kotlinx.coroutines.flow.FlowCollector

class SpecialEventCollector (
    private val collector: FlowCollector<Event<String>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(Event(value))
    }
}
