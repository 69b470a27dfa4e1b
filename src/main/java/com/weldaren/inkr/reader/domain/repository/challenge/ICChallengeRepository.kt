/*
 * Declares challenge operations that take request bodies. Fetches and the task call are one-shot
 * suspend calls that wrap their output in DomainResult, while isDailyChallengeCreated is the only
 * Flow.
 */
package com.weldaren.inkr.reader.domain.repository.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ICChallengeRepository {

    suspend fun fetchChallenges(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<Challenge>>

    suspend fun fetchInlineChallenge(
        dataRequestBody: DataRequestBody
    ): DomainResult<Challenge>

    /**
     * Returns no DomainResult, unlike completeChallengeTask, so callers get no success value from
     * it.
     */
    suspend fun createDailyChallenge(
        requestBody: ChallengeRequestBody
    )

    /**
     * Emits Long?, so collectors must handle null as well as a value.
     */
    fun isDailyChallengeCreated() : Flow<Long?>

    suspend fun completeChallengeTask(
        challengeRequestBody: ChallengeRequestBody
    ) : DomainResult<String>

    /**
     * Returns ids rather than Challenge objects, and takes no separate range argument, so any
     * range must come in the request body.
     */
    suspend fun fetchChallengeIdsInRange(
        requestBody: ChallengeRequestBody
    ) : DomainResult<List<String>>
}
