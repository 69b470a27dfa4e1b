/*
 * Declares one operation that exposes SubscriptionState values as a Flow for collectors.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import kotlinx.coroutines.flow.Flow

interface GetSubscriptionStateUseCase {
    fun execute(): Flow<SubscriptionState>
}
