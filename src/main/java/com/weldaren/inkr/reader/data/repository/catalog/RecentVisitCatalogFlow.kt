/*
 * Exposes an untyped source flow as a flow of search types, with one adapter collector converting
 * each value as it arrives.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentVisitCatalogFlow(
    private val source: Flow<Any?>,
) : Flow<StoreCatalogSearchType?> {

    override suspend fun collect(collector: FlowCollector<StoreCatalogSearchType?>) {
        // Nothing is cached, so every collect call subscribes to the source again and wraps the
        // caller's collector.
        source.collect(RecentVisitCatalogCollector(collector))
    }
}
