/*
 * Wraps a caught throwable in an error DomainResult and emits it into the given flow of title
 * lists, without logging it.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmitErrorCollector {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<DomainTitle>>>,
        e: Throwable
    ) {
        collector.emit(DomainResult.error(e))
    }
}
