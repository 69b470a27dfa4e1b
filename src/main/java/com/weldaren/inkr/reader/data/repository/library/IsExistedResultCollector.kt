/*
 * Wraps each upstream value, which must already be a Boolean, in a success DomainResult for
 * downstream.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class IsExistedResultCollector<T>(
    private val downstream: FlowCollector<DomainResult<Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unlike IsExistedBooleanCollector, a numeric value here throws ClassCastException.
        val booleanValue = value as Boolean
        downstream.emit(DomainResult.success(booleanValue))
    }
}
