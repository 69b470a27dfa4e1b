/*
 * Adapts a flow of stored title entities into a flow of viewer titles by routing each collector
 * through TitleMappingCollector.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleMappingFlow constructor(
    private val flow: Flow<TitleEntity?>
) : Flow<ViewerTitle?> {

    override suspend fun collect(
        collector: FlowCollector<ViewerTitle?>
    ) {
        val mappingCollector = TitleMappingCollector(
            collector = collector
        )
        // Each collect call collects the source again, in the caller's coroutine.
        flow.collect(
            collector = mappingCollector
        )
    }
}
