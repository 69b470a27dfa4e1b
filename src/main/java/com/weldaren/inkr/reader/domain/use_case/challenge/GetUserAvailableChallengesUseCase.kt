/*
 * Contract for a stream of the user's available challenges, each emission a DomainResult typed as
 * a non-null list.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetUserAvailableChallengesUseCase {
    fun execute(): Flow<DomainResult<List<Challenge>>>
}
