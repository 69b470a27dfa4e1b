/*
 * Passes through the repository's verified-email flow unchanged, with no mapping, filtering or
 * dispatcher switch.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsVerifiedEmailUseCase

class CheckIsVerifiedEmailUseCaseImpl(
    private val userRepository: UserRepository
) : CheckIsVerifiedEmailUseCase {

    override fun execute() = userRepository.isVerifiedEmailFlow()
}
