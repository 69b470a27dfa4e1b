/*
 * Wraps a failure from loading title details in an error result and emits it to the flow's
 * collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DomainResult<DetailTitle>>.emitTitleDetailError(e: Throwable) {
    emit(DomainResult.error(e))
}
