/*
 * Wraps an untyped source flow as a flow of search types for the fixed shortcut, converting each
 * value through a dedicated collector.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyVisitFixedShortcutFlow(
    private val source: Flow<Any?>,
) : Flow<StoreCatalogSearchType?> {

    override suspend fun collect(collector: FlowCollector<StoreCatalogSearchType?>) {
        // This flow is cold: each collector gets its own source subscription and its own adapter
        // instance.
        source.collect(RecentlyVisitFixedShortcutCollector(collector))
    }
}
