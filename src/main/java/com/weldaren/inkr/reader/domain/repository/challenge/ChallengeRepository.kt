/*
 * Pairs each challenge group (ongoing, inline and available) with a Flow getter that returns a
 * DomainResult and a suspend method that caches that group.
 */
package com.weldaren.inkr.reader.domain.repository.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ChallengeRepository {
    fun getOnGoingChallenges() : Flow<DomainResult<List<Challenge>>>

    suspend fun cacheOnGoingChallenges(challenge: List<Challenge>)

    fun getInlineChallenge() : Flow<DomainResult<Challenge>>

    suspend fun cacheInlineChallenge(inlineChallenge: Challenge)

    fun getAvailableChallenges(): Flow<DomainResult<List<Challenge>>>

    suspend fun cacheAvailableChallenges(challenge: List<Challenge>)

    /**
     * Clears the ongoing and available groups only; no method here clears the inline challenge.
     */
    suspend fun clearOngoingAndAvailableChallengeCache();
}
