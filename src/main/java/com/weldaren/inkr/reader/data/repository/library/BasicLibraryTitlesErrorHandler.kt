/*
 * Reports a failure as a value by emitting the caught throwable downstream as an error result
 * whose data is null.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class BasicLibraryTitlesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<BasicLibraryTitle>>>,
        e: Throwable
    ) = collector.emit(DomainResult.error(e, null))
}
