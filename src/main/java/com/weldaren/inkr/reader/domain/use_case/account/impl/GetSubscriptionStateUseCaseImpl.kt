/*
 * Turns the user stream into a stream of subscription states. Each user emission triggers a fresh
 * read of payment info, and each payment result is reduced to its subscription state. flowOn moves
 * all of this upstream work, including the user and payment reads, onto Dispatchers.IO, while
 * collectors keep their own context. A failed or empty payment result therefore surfaces as
 * NON_SUBSCRIBED rather than as an error.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetSubscriptionStateUseCaseImpl(
    private val userRepository: UserRepository
) : GetSubscriptionStateUseCase {
    override fun execute(): Flow<SubscriptionState> {
        // Each user emission starts a new payment-info stream, and flatMapLatest cancels the
        // earlier one. Missing payment data reads as NON_SUBSCRIBED.
        return userRepository.getUser()
            .flatMapLatest { user ->
                userRepository.getUserPaymentInfo().map { result ->
                    result.data?.subscriptionState ?: SubscriptionState.NON_SUBSCRIBED
                }
            }
            .flowOn(Dispatchers.IO)

    }

}
