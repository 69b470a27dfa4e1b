/*
 * Adapts a title-list collector so it accepts lists of mappable models, converting each emitted
 * list before forwarding it.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.FlowCollector

internal class BasicLibraryTitlesMapCollector(
    private val collector: FlowCollector<List<BasicLibraryTitle>>
) : FlowCollector<List<Mappable>> {
    override suspend fun emit(value: List<Mappable>) {
        // Models whose map returns null are dropped, so three models with one unmappable yield two
        // titles.
        collector.emit(value.mapNotNull { it.map(BasicLibraryTitle::class.java) })
    }
}
