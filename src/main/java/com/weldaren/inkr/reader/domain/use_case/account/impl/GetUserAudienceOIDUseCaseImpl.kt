/*
 * Picks the user's top recommendation audience, or null when the user data or its
 * recsysAudienceList is absent.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserAudienceOIDUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

internal class GetUserAudienceOIDUseCaseImpl(
    private val userRepository: UserRepository,
) : GetUserAudienceOIDUseCase {

    override suspend fun execute(): String? {
        val userData = userRepository.getUserData().firstSuccessOrError().data ?: return null
        val recommendationAudiences = userData.recsysAudienceList ?: return null

        // Sorting by value in descending order and taking the first key returns the highest-valued
        // entry. An empty map yields null, and a stable sort keeps map order among equal values.
        return recommendationAudiences.entries.sortedByDescending { it.value }
            .map { it.key }
            .firstOrNull()
    }
}
