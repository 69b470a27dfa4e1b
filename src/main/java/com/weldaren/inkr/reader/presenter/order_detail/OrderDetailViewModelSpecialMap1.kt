/*
 * Maps a flow of nullable users to a Boolean flow that is true whenever a user is present, by
 * wrapping each downstream collector.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<User?>.OrderDetailViewModelSpecialMap1(): Flow<Boolean> = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this@OrderDetailViewModelSpecialMap1.collect(OrderDetailViewModelSpecialMap1Collector(collector))
    }
}
