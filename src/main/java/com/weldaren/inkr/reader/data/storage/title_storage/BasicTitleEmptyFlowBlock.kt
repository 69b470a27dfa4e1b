/*
 * Emits one empty title list to the collector it is given and then returns, so as a flow body it
 * produces exactly one value and completes.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import kotlinx.coroutines.flow.FlowCollector

internal class BasicTitleEmptyFlowBlock() : suspend (FlowCollector<List<TitleWithKeyGenres>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TitleWithKeyGenres>>) {
        collector.emit(emptyList())
    }
}
