/*
 * Requests a password reset for the given email through the user repository. An empty string is
 * skipped silently, but whitespace-only input is still sent.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.ResetPasswordUseCase

class ResetPasswordUseCaseImpl(
    private val userRepository: UserRepository
) : ResetPasswordUseCase {
    override suspend fun execute(email: String) {
        if (email.isNotEmpty()) {
            userRepository.resetPassword(email)
        }
    }
}
