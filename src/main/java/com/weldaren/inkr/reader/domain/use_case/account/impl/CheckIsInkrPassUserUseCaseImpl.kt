/*
 * Emits whether the current user has the isInkrPassUser flag, re-reading payment info from the
 * repository on each user emission.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrPassUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CheckIsInkrPassUserUseCaseImpl(
    private val userRepository: UserRepository
) : CheckIsInkrPassUserUseCase {
    override fun execute(): Flow<Boolean> = userRepository.getUser()
        .flatMapLatest {
            userRepository.getUserPaymentInfo().map {
                // Missing payment data counts as false.
                it.data?.isInkrPassUser ?: false
            }
        }
        .flowOn(Dispatchers.IO)
}
