/*
 * Exposes the repository's user stream unchanged, with no mapping, caching or dispatcher switch of
 * its own. A null emission reaches collectors as is.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.Flow

internal class GetUserUseCaseImpl(
    private val userRepository: UserRepository,
) : GetUserUseCase {
    override fun execute(): Flow<User?> {
        return userRepository.getUser()
    }

}
