/*
 * Creates the daily challenge by passing the caller's autoAccept flag in a ChallengeRequestBody to
 * the challenge repository.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository

class CreateDailyChallengeUseCaseImpl(
    private val icChallengeRepository: ICChallengeRepository,
) : CreateDailyChallengeUseCase {
    override suspend fun execute(
        autoAccept: Boolean,
    ) {
        // Whatever this repository call returns is discarded, since execute returns Unit.
        icChallengeRepository.createDailyChallenge(
            ChallengeRequestBody(
                autoAccept = autoAccept
            )
        )
    }
}
