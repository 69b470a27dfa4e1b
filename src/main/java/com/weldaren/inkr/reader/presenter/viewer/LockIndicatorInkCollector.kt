/*
 * Reduces each DomainResult of user data to the user's current ink amount. It emits 0 whenever any
 * step of the data-to-amount chain yields null.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorInkCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<DomainResult<IKUserData>> {
    override suspend fun emit(value: DomainResult<IKUserData>) {
        collector.emit(value.data?.ink?.currentAmount ?: 0)
    }
}
