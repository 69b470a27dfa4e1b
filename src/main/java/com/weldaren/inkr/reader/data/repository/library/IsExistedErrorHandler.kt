/*
 * Emits a caught failure as an error DomainResult to a collector of Boolean results.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<Boolean>>.emitIsExistedError(e: Throwable) {
    emit(DomainResult.error(e))
}
