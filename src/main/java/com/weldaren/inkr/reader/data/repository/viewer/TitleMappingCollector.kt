/*
 * Converts each stored title entity to a viewer title and forwards it, one emission per input.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import kotlinx.coroutines.flow.FlowCollector

class TitleMappingCollector constructor(
    private val collector: FlowCollector<ViewerTitle?>
) : FlowCollector<TitleEntity?> {

    override suspend fun emit(value: TitleEntity?) {
        // A null entity is forwarded as null without mapping.
        val mapValue = value?.map(
            ViewerTitle::class.java
        )
        collector.emit(mapValue)
    }
}
