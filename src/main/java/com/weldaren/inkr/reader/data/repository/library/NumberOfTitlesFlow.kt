/*
 * Presents an upstream flow as DomainResult<Int> by collecting it through
 * NumberOfTitlesResultCollector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NumberOfTitlesFlow<T>(
    private val upstream: Flow<T>
) : Flow<DomainResult<Int>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<Int>>) {
        // Nothing is cached, so each call to collect collects upstream again.
        upstream
            .collect(NumberOfTitlesResultCollector(collector))
    }
}
