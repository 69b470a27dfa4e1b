/*
 * Contract for loading the current day's challenges as a DomainResult holding a list of Challenge.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetDailyChallengeUseCase {
    suspend fun execute(): DomainResult<out List<Challenge>>
}
