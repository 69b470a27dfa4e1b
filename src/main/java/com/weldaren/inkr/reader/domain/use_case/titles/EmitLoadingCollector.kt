/*
 * Emits one loading DomainResult, passing null explicitly as its data, into the given collector of
 * title-list results.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmitLoadingCollector {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<DomainTitle>>>
    ) {
        collector.emit(DomainResult.loading(null))
    }
}
