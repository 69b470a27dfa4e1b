/*
 * Flattens an array that holds one optional list per source into a single new list, then emits it
 * to the collector. Null and empty slots are skipped, and order follows the array.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleChaptersCollector<T>: suspend (FlowCollector<ArrayList<T>>, Array<List<T>?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArrayList<T>>, arrays: Array<List<T>?>) {
        // Flatten the latest lists of all flows into one list
        val items = ArrayList<T>()
        arrays.forEach { list ->
            if (!list.isNullOrEmpty()) {
                items.addAll(list)
            }
        }
        // The list is emitted even when it is empty, so an array of only null slots still produces
        // [].
        collector.emit(items)
    }
}
