/*
 * Adapts upstream values into success DomainResults of List, forwarded to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class FindByChapterIdsResultCollector<T>(
    private val downstream: FlowCollector<DomainResult<List<*>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, so nothing is emitted
        // downstream.
        val list = value as List<*>
        downstream.emit(DomainResult.success(list))
    }
}
