/*
 * Derives a Boolean stream from user emissions by subscribing to payment info for each user and
 * mapping every payment value to its extra-user flag. The result is false when the payment data is
 * null.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CheckIsInkrExtraUserUseCaseImpl(
    private val userRepository: UserRepository
) : CheckIsInkrExtraUserUseCase {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(): Flow<Boolean> =
        userRepository.getUser()
            .flatMapLatest {
                userRepository
                    .getUserPaymentInfo()
                    .map {
                        it.data?.isInkrExtraUser ?: false
                    }
            }.flowOn(Dispatchers.IO)
}
