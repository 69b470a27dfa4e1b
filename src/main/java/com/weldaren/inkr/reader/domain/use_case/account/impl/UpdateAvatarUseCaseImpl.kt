/*
 * Uploads the file at path as the avatar, submits the result and caches it under the user's id. It
 * returns false with nothing uploaded when there is no user id, and false with nothing submitted
 * or cached when the upload yields null.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.UpdateAvatarUseCase

class UpdateAvatarUseCaseImpl(
    private val userRepository: UserRepository,
) : UpdateAvatarUseCase {

    override suspend fun execute(path: String): Boolean {
        val userId = userRepository.getUserId() ?: return false
        // upload to server
        val avatarResult = userRepository.uploadAvatar(path)
        if (avatarResult == null) return false
        // submit to update metadata
        userRepository.submitAvatar(avatarResult)
        // cache avatar
        userRepository.cacheAvatar(userId, avatarResult)

        return true
    }
}
