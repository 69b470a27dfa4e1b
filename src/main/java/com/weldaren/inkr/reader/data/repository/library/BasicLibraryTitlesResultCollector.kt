/*
 * Wraps every title list that arrives from upstream in a success result before handing it to the
 * downstream collector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class BasicLibraryTitlesResultCollector(
    private val collector: FlowCollector<DomainResult<List<BasicLibraryTitle>>>
) : FlowCollector<List<BasicLibraryTitle>> {
    override suspend fun emit(value: List<BasicLibraryTitle>) {
        // An empty list is still wrapped as a success, not treated as a missing value.
        collector.emit(DomainResult.success(value))
    }
}
