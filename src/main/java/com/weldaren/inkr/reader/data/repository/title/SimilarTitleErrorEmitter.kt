/*
 * Emits one failure entry for a single id, pairing the id with an error result that holds the
 * exception and an empty title list.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class SimilarTitleErrorEmitter(private val id: String, private val ex: Exception) {
    suspend operator fun invoke(collector: FlowCollector<Pair<String, DomainResult<List<DomainTitle>>>>) {
        collector.emit(id to DomainResult.error(ex, emptyList()))
    }
}
