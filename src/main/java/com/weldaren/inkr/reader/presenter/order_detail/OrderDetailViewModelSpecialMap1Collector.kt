/*
 * Emits true for each non-null user and false for each null one, so there is one output for every
 * input.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelSpecialMap1Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        collector.emit(value != null)
    }
}
