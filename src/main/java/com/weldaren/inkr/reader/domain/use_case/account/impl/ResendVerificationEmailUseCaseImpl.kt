/*
 * Forwards a request to resend the verification email to the user repository, with no checks and
 * no handling of errors.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase

class ResendVerificationEmailUseCaseImpl(
    private val userRepository: UserRepository
) : ResendVerificationEmailUseCase {
    override suspend fun execute() {
        userRepository.resendVerificationEmail()
    }
}
