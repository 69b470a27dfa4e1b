/*
 * Merges the audiences from the injected audiences use case with the keys of the user data's
 * recsysAudienceList into one list without duplicates.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class GetCombineAudiencesUseCaseImpl(
    private val getAudiencesUseCase: GetAudiencesUseCase,
    private val userRepository: UserRepository
) : GetCombineAudiencesUseCase {
    override suspend fun execute(): List<String> {
        val audiences = getAudiencesUseCase.execute().data
        val userData = userRepository.getUserData()
            .firstSuccessOrError()
            .data?.recsysAudienceList
            ?.keys?.toList()

        // A HashSet drops IDs found in both sources, so the order is not defined; if both sources
        // are null, the result is an empty list.
        return HashSet<String>().apply {
            audiences?.let { addAll(it) }
            userData?.let { addAll(it) }
        }.toList()
    }
}
