/*
 * Presents an upstream flow as DomainResult<Boolean> by routing every value through
 * IsExistedResultCollector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsExistedResultFlow<T>(
    private val upstream: Flow<T>
) : Flow<DomainResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<Boolean>>) {
        // Exceptions from upstream or from the cast leave collect as they are, without becoming
        // error results.
        upstream
            .collect(IsExistedResultCollector(collector))
    }
}
