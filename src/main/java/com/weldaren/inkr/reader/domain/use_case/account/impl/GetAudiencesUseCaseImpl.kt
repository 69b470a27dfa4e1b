package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.main.AddFirebaseUserAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

class GetAudiencesUseCaseImpl(
    private val adminToolRepository: AdminToolRepository,
    private val checkIsUserAdminRemoteUseCase: CheckIsUserAdminRemoteUseCase,
    private val userRepository: UserRepository,
    private val addFirebaseUserAudiencesUseCase: AddFirebaseUserAudiencesUseCase,
) : GetAudiencesUseCase {

    override suspend fun execute(): DomainResult<List<String>?> {

        // An empty flow counts as logged out.
        val loggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: false
        /**
         * If the user is logged in and is an admin, use the audience_id set in admin tools
         * when one is set.
         * Else, when not logged in, clear the audiences and return no data.
         */
        if (loggedIn) {
            val audiences = adminToolRepository.getAudienceID()
            // The admin override needs a non-empty ID string and a passing remote admin check. The
            // empty check runs first, so no remote call is made without one. Otherwise this falls
            // through to the cache.
            if (audiences.isNotEmpty() && checkIsUserAdminRemoteUseCase.execute())
                return getAudiences(audiences)
        } else {
            // Passing null clears the Firebase audiences.
            addFirebaseUserAudiencesUseCase.execute(null)
            return DomainResult.success(null)
        }


        val userAudience = userRepository.userAudiences().data
        val userAudiences = userAudience?.audiences

        // For example, a cache written 25 hours ago is 90,000,000 ms old, which is at least
        // ONE_DAY, so the audiences are refetched.
        if (userAudience == null ||
            userAudiences.isNullOrEmpty() ||
            System.currentTimeMillis() - userAudience.updatedAt.time >= ONE_DAY
        )
        // Request & cache audiences only when:
        //  - Cache miss
        //  - Cache stale (1 day or more)
            return requestGetAudiences()


        /**
         * Update to firebase
         */
        addFirebaseUserAudiencesUseCase.execute(userAudiences)
        return DomainResult.success(userAudiences)
    }

    /**
     * Use the audience_id that admin set in admin tools function
     */
    private suspend fun getAudiences(audiences: String): DomainResult<List<String>> {
        // "a, b" gives ["a", "b"], and "a,,b" keeps an empty "" entry.
        val stack = audiences
            .split(",")
            .map { it.trim() }
        /**
         * Update to firebase
         */
        addFirebaseUserAudiencesUseCase.execute(stack)
        return DomainResult.success(stack)
    }

    private suspend fun requestGetAudiences(): DomainResult<List<String>?> {
        /**
         * Fetch the audiences
         */
        val response = userRepository.fetchUserAudiences()
        val data = response.data

        // Only non-null data is cached. A failed fetch still sends null to Firebase, and its
        // status and error are passed through.
        data?.let { userRepository.cacheUserAudiences(it) }
        /**
         * Update to firebase
         */
        addFirebaseUserAudiencesUseCase.execute(data?.audiences)
        return DomainResult(
            status = response.status,
            data = data?.audiences,
            error = response.error
        )
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000.
         */
        private const val ONE_DAY = 86_400_000L // 1 day in milliseconds
    }

}
