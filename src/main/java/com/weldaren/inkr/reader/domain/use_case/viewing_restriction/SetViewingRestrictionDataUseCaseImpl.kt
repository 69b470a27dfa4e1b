/*
 * Saves a viewing restriction to the user's record when a user id exists, otherwise to local
 * storage, marking the restriction as changed first.
 */
package com.weldaren.inkr.reader.domain.use_case.viewing_restriction

import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import kotlinx.coroutines.flow.firstOrNull

class SetViewingRestrictionDataUseCaseImpl(
    private val userRepository: UserRepository
) : SetViewingRestrictionDataUseCase {
    override suspend fun execute(viewingRestriction: ViewingRestriction) {
        val userId = userRepository.getUserId()
        // This runs before either branch, so the flag is set even when the local write below is
        // skipped.
        userRepository.setViewingRestrictionChanged(true)
        if (userId != null) {
            userRepository.updateViewingRestriction(userId, viewingRestriction)
        } else {
            val localViewingRestriction = userRepository.getLocalViewingRestriction().firstOrNull()
            if (localViewingRestriction == viewingRestriction) return
            userRepository.setLocalViewingRestriction(viewingRestriction)
        }
    }
}
