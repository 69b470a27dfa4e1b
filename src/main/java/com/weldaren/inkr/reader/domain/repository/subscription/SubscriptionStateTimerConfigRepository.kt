/*
 * Declares a config source that fetches and activates settings and exposes a nullable subscription
 * state timer as a Flow.
 */
package com.weldaren.inkr.reader.domain.repository.subscription

import com.weldaren.inkr.reader.domain.payment.SubscriptionStateTimer
import kotlinx.coroutines.flow.Flow

interface SubscriptionStateTimerConfigRepository {

    suspend fun fetchAndActivate()

    fun subscriptionStateTimer() : Flow<SubscriptionStateTimer?>
}
