/*
 * Emits one successful DomainResult with a null payload into a collector of free-title data
 * results.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.entities.account.UserFreeTitleData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DomainResult<UserFreeTitleData>>.emitEmptyFreeTitleData() {
    emit(DomainResult.success(null))
}
