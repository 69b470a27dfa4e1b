/*
 * Presents a Flow<Long> as a cold Flow<Date?>, so every collect call re-collects the source
 * through DailyFreeInkConfigCollector.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DailyFreeInkConfigFlow(
    private val source: Flow<Long>,
) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) {
        source.collect(DailyFreeInkConfigCollector(collector))
    }
}
