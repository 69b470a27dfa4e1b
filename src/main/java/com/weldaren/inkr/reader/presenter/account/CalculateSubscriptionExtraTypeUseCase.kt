/*
 * Declares a use case that exposes the subscription extra type as a flow.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType

import kotlinx.coroutines.flow.Flow

interface CalculateSubscriptionExtraTypeUseCase {

    fun execute(): Flow<SubscriptionExtraType>
}
