/*
 * Emits one successful DomainResult with a null payload, so rent-data collectors get an empty
 * success rather than an error.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<IKRentData>>.emitEmptyRentData() {
    emit(DomainResult.success(null))
}
