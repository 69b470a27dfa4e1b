/*
 * Presents a flow of mappable-model lists as a flow of title lists, and does nothing until collect
 * is called.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BasicLibraryTitlesMapFlow(
    private val source: Flow<List<Mappable>>
) : Flow<List<BasicLibraryTitle>> {
    override suspend fun collect(collector: FlowCollector<List<BasicLibraryTitle>>) {
        // Each collection wraps the caller's collector in a new mapping collector and subscribes
        // to the source again.
        source.collect(BasicLibraryTitlesMapCollector(collector))
    }
}
