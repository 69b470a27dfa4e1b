/*
 * Turns each upstream display string into a catalog search type and emits it, null included, to
 * the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyVisitFixedShortcutCollector<T>(
    private val collector: FlowCollector<StoreCatalogSearchType?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast requires every upstream value to be a String; any other value throws here,
        // during collection.
        val searchType = StoreCatalogSearchType.fromDisplayValue(value as String)
        collector.emit(searchType)
    }
}
