/*
 * Builds a map from id to title list out of the combined (id, result) values and emits that map to
 * the collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class SimilarTitlesCombiner {
    suspend operator fun invoke(
        collector: FlowCollector<Map<String, List<DomainTitle>>>,
        os: Array<out Any?>
    ) {
        // If an id appears more than once, toMap keeps only the last pair; for example, [(a, r1),
        // (a, r2)] gives a map with just r2's titles under a.
        val combined = combine@ {
            // Each combined value is an (id, result) pair; failed results map to an empty list
            @Suppress("UNCHECKED_CAST")
            val outputMap = (os as Array<Pair<String, DomainResult<List<DomainTitle>?>>>).toMap()
                .mapValues { (_, result) ->
                    result.data ?: emptyList()
                }
            return@combine outputMap
        }
        collector.emit(combined())
    }

}
