/*
 * Adapts an untyped upstream value into a catalog search type by reading it as a display string
 * and forwarding the result downstream.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

import kotlinx.coroutines.flow.FlowCollector

internal class RecentVisitCatalogCollector<T>(
    private val collector: FlowCollector<StoreCatalogSearchType?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each emitted value must be a String; any other value makes the cast fail. The lookup's
        // possibly null result is passed on unchanged.
        val searchType = StoreCatalogSearchType.fromDisplayValue(value as String)
        collector.emit(searchType)
    }
}
