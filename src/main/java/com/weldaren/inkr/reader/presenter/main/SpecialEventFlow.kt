/*
 * Adapts a Flow of String into a Flow of Event<String>, delegating each collection to the upstream
 * flow through SpecialEventCollector.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialEventFlow (
    private val flow: Flow<String>,
): Flow<Event<String>> {
    override suspend fun collect(collector: FlowCollector<Event<String>>) {
        flow.collect(SpecialEventCollector(collector))
    }
}
