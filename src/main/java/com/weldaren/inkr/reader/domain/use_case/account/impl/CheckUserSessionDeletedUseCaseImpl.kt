/*
 * Signs the user out when the stored user id and the cached user disagree about whether anyone is
 * signed in, while keeping local reading history.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckUserSessionDeletedUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import kotlinx.coroutines.flow.firstOrNull

class CheckUserSessionDeletedUseCaseImpl(
    private val userRepository: UserRepository,
    private val signOutUseCase: SignOutUseCase,
) : CheckUserSessionDeletedUseCase {
    override suspend fun execute() {
        val userId = userRepository.getUserId()
        // firstOrNull reads only one emission, so this is a one-time snapshot, and an empty flow
        // counts as no user.
        val user = userRepository.getUser().firstOrNull()
        // Stored user id and stored user disagree: the session is gone, so sign out
        if (!userId.isNullOrEmpty() && user == null
            || user != null && userId.isNullOrEmpty()
        ) {
            // For example, id "abc" with no cached user signs out, while both present or both
            // absent does nothing.
            signOutUseCase.execute(clearLocalReadingHistory = false)
        }
    }
}
