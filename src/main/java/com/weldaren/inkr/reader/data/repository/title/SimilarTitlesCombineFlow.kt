/*
 * Merges per-title flows of an id paired with a similar-titles result into one flow of maps; every
 * collection starts a new combine over the array.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class SimilarTitlesCombineFlow(
    private val flowArray: Array<Flow<Pair<String, DomainResult<List<DomainTitle>>>>>,
) : Flow<Map<String, List<DomainTitle>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<DomainTitle>>>) {
        // combineTransform emits nothing until each flow has emitted once, then reruns with the
        // latest values, building a new SimilarTitlesCombiner every run.
        combineTransform(flowArray.asIterable()) { SimilarTitlesCombiner()(this, it) }.collect(collector)
    }
}
