/*
 * Adapts a Date? collector so it can receive Long values, forwarding each one downstream in order.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class DailyFreeInkConfigCollector(
    private val collector: FlowCollector<Date?>,
) : FlowCollector<Long> {
    /**
     * 0L is sent as null rather than the epoch, while 1000L is sent as a Date one second past
     * 1970.
     */
    override suspend fun emit(value: Long) {
        val date = if (value == 0L) null else Date(value)
        collector.emit(date)
    }
}
