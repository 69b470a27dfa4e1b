/*
 * Asks the repository, through a suspending remote fetch, whether the stored user id belongs to an
 * admin.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase

class CheckIsUserAdminRemoteUseCaseImpl(
    private val userRepository: UserRepository
) : CheckIsUserAdminRemoteUseCase {
    /**
     * Without a stored user id, no fetch is made and false is returned.
     */
    override suspend fun execute() = userRepository.getUserId()
        ?.let { userRepository.fetchUserAdmin(it) } ?: false
}
