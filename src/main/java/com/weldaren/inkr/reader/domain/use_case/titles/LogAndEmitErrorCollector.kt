/*
 * Prints the throwable's stack trace, then wraps it in an error DomainResult and emits it into the
 * given title-list flow collector.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class LogAndEmitErrorCollector {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<DomainTitle>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        collector.emit(DomainResult.error(e))
    }
}
