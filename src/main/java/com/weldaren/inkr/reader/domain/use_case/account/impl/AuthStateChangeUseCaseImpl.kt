/*
 * Passes the repository's auth-state emissions through unchanged, but runs side effects on each
 * one before collectors receive it. A null user after the initial sync triggers
 * signOutUseCase.execute(false). For a signed-in user, the first user-data value is read, and a
 * referral code is requested when that data or its code is missing or empty.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.AuthStateChangeUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class AuthStateChangeUseCaseImpl(
    private val signOutUseCase: SignOutUseCase,
    private val userRepository: UserRepository,
    private val syncRepository: SyncRepository
): AuthStateChangeUseCase {
    override fun execute(): Flow<User?> = userRepository.authStateChanges()
        .onEach { user ->
            if (user == null && syncRepository.isAlreadyDoInitialSync()) {
                signOutUseCase.execute(false)
            }

            if (user == null) {
                return@onEach
            }

            // Signed-in users without a referral code get one generated
            val userDataResult = userRepository.getUserData().firstOrNull()
            val userData = userDataResult?.data
            val refCode = userData?.referralCode
            if (userData == null || refCode == null || refCode.isEmpty()) {
                userRepository.generateReferralCode()
            }
        }
}
