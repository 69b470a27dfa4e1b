/*
 * Wraps a collector and passes on only values whose status is not LOADING.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotLoadingCollector<T>(
    private val thisUnsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a DomainResult, or this cast throws ClassCastException.
        if ((value as DomainResult<*>).status !=
            DomainResult.Status.LOADING
        ) {
            thisUnsafeFlow.emit(value)
        }
    }
}
