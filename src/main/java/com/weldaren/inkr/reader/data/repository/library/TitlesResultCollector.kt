package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that wraps mapped values into a successful [DomainResult] and emits them downstream.
 *
 * This centralizes the success-wrapping behavior used by the titles pipeline.
 */
internal class TitlesResultCollector<T>(
    private val collector: FlowCollector<DomainResult<List<LibrarySyncedModel>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Always wrapped as success. Only the List type is checked at runtime, and a null value
        // fails the cast.
        val domain = DomainResult.success(value as List<LibrarySyncedModel>)
        collector.emit(domain)
    }
}
