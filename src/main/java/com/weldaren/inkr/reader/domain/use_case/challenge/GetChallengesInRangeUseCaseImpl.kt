/*
 * Fetches challenge ids for a date range by formatting both bounds as ISO date-time strings in a
 * ChallengeRequestBody and handing it to the challenge repository.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

class GetChallengesInRangeUseCaseImpl(
    private val icChallengeRepository: ICChallengeRepository,
) : GetChallengesInRangeUseCase {
    override suspend fun execute(
        startDate: Date,
        endDate: Date
    ): DomainResult<out List<String>> {
        // The repository's DomainResult, success or error, is returned unchanged; the bounds are
        // sent in the order given.
        return icChallengeRepository.fetchChallengeIdsInRange(
            ChallengeRequestBody(
                startDate = DateTimeUtils.toISODateTimeString(startDate),
                endDate = DateTimeUtils.toISODateTimeString(endDate)
            )
        )
    }
}
