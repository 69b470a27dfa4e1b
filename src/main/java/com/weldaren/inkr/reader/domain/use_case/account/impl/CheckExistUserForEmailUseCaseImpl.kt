/*
 * Forwards the email to the user repository's existence check and returns its Boolean unchanged,
 * with no validation or caching here.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase

class CheckExistUserForEmailUseCaseImpl(
    private val userRepository: UserRepository
): CheckExistUserForEmailUseCase {
    override suspend fun execute(email: String): Boolean =
        userRepository.isExistUserForEmail(email)
}
