/*
 * Emits exactly one empty list of essential title info and then returns, which makes a flow that
 * completes right after that single empty emission.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo
import kotlinx.coroutines.flow.FlowCollector

internal class EssentialTitlesEmptyFlowBlock() : suspend (FlowCollector<List<TitleWithEssentialInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TitleWithEssentialInfo>>) {
        collector.emit(emptyList())
    }
}
