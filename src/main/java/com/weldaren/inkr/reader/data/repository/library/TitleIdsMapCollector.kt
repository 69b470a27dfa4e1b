package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps a list value into a successful [DomainResult] and emits it.
 *
 * @param T expected to be List<String>
 */
internal class TitleIdsMapCollector<T>(
    private val collector: FlowCollector<DomainResult<List<String>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime because element types are erased. A null value
        // fails this cast.
        val domainResult = DomainResult.success(value as List<String>)
        collector.emit(domainResult)
    }
}
