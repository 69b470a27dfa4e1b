/*
 * Contract for a stream of ongoing challenges; each emission is a DomainResult whose list may be
 * null.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetOnGoingChallengeUseCase {
    fun execute(): Flow<DomainResult<List<Challenge>?>>
}
