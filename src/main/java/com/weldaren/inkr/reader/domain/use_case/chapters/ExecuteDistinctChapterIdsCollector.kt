/*
 * Removes duplicate chapter ids from each emitted list before passing the list downstream.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteDistinctChapterIdsCollector<T>(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // distinct keeps first occurrences in order, so [a, b, a] becomes [a, b]; a value that is
        // not a List throws ClassCastException.
        val list = (value as List<String>).distinct()
        collector.emit(list)
    }
}
