/*
 * Answers the admin check by returning the user repository's isUserAdmin flow unchanged, so its
 * emissions and errors reach callers directly.
 */
package com.weldaren.inkr.reader.domain.use_case.main

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import kotlinx.coroutines.flow.Flow

class CheckIsUserAdminUseCaseImpl(
    private val userRepository: UserRepository
) : CheckIsUserAdminUseCase {
    override fun execute(): Flow<Boolean> {
        return userRepository.isUserAdmin()
    }
}
