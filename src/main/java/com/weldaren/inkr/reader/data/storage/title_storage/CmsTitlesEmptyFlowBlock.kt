/*
 * Sends a single empty CMS title list to the collector and returns, so a flow built on it ends
 * after one value.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CMSTitleEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CmsTitlesEmptyFlowBlock() : suspend (FlowCollector<List<CMSTitleEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CMSTitleEntity>>) {
        collector.emit(emptyList())
    }
}
