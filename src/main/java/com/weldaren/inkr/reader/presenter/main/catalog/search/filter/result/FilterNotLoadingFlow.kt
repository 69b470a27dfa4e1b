/*
 * Wraps a custom-filter result flow so that collecting it routes the source through a
 * FilterNotLoadingCollector before values reach the caller's collector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
Ignore [DomainResult.Status.LOADING]
 */
private class FilterNotLoadingFlow(
    private val thisUnsafeTransformInlined: Flow<DomainResult<CustomFilter>>
) : Flow<DomainResult<CustomFilter>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<CustomFilter>>) {
        // The source is collected again on every call to collect.
        thisUnsafeTransformInlined.collect(FilterNotLoadingCollector(collector))
    }
}
