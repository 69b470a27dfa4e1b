/*
 * Signs a user in and prepares local state for them, or undoes any partial sign-in. A user with an
 * id leads to a cleared device cache, a registered device and the default viewing restriction, in
 * that order, and then a user-data refresh whose result becomes the return value. A missing user
 * or id, or any exception, triggers a sign-out that passes false for clearLocalReadingHistory.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.account.RefreshUserDataUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.app.PurchasePass30DayUseCase

class SignInUseCaseImpl(
    private val userRepository: UserRepository,
    private val signOutUseCase: SignOutUseCase,
    private val refreshUserDataUseCase: RefreshUserDataUseCase,
    private val deviceRepository: DeviceRepository,
    private val purchasePass30DayUseCase: PurchasePass30DayUseCase
) : SignInUseCase {

    override suspend fun execute(authentication: Authentication): List<String>? {
        try {
            val user = userRepository.signIn(authentication)
            // The safe call makes this one check cover both a null user and a user whose id is
            // null.
            return if (user?.id != null) {
                deviceRepository.clearCache()
                userRepository.registerDevice(user.id)
                userRepository.setLocalViewingRestriction(ViewingRestriction.default)
                // The refresh result, including null, is returned unchanged, so the caller cannot
                // tell this null from the failed-sign-in null below.
                val result = refreshUserDataUseCase.execute()
                result
            } else {
                // With no usable user, the sign-out runs before null is returned, so no
                // half-signed-in state is left behind.
                signOutUseCase.execute(false)
                null
            }
        } catch (exception: Exception) {
            // Roll back any partial sign-in state before propagating the failure
            signOutUseCase.execute(false)
            // The caught exception is rethrown unchanged, but if the sign-out in the catch block
            // throws, its exception propagates instead.
            throw exception
        }
    }
}
