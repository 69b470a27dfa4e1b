/*
 * Submits the new display name and then caches it under the current user's id; when there is no
 * user id, it returns without doing either.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.UpdateDisplayNameUseCase

class UpdateDisplayNameUseCaseImpl(
    private val userRepository: UserRepository,
) : UpdateDisplayNameUseCase {

    override suspend fun execute(displayName: String) {
        val userId = userRepository.getUserId() ?: return
        userRepository.submitDisplayName(displayName)
        userRepository.cacheDisplayName(userId, displayName)
    }
}
