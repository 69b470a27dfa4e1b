/*
 * Resets the home screen's prominent ordering and count and the record of shown prominent titles
 * after sign-in, then runs daily challenge creation. After that it fetches the signed-in user's
 * record, including purchased chapters, and caches it.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

class HandleAccountSignInSuccessUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val createDailyChallengeUseCase: CreateDailyChallengeUseCase,
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
) : HandleAccountSignInSuccessUseCase {
    override suspend fun execute() {
        //Always attempt to create daily challenge on login
        homeRepository.clearHomeProminentOrderAndCount()
        sectionTitleRepository.clearShownProminentTitle()
        createDailyChallengeUseCase.execute()
        // A missing user id ends the call here, so the clears and challenge step above have
        // already run but nothing is fetched or cached.
        val loggedInUserId: String = userRepository.getUserId() ?: return
        val body = DataRequestBodyBuilder.builder()
            .id("ik-user-$loggedInUserId")
            .addInkrUserField()
            .includePurchasedChapters()
            .build()
        val result = userRepository.fetchInkrUser(body)
        // A non-success status or a success with null data is dropped silently and nothing is
        // cached.
        if (result.status == DomainResult.Status.SUCCESS) {
            result.data?.let { inkrUser ->
                userRepository.cacheInkrUser(inkrUser)
            }
        }
    }
}
