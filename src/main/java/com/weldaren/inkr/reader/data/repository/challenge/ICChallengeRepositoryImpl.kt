/*
 * Connects the challenge calls of the data-transfer service to domain results and keeps, in the
 * challenge shared preferences, the time a daily challenge was created. createDailyChallenge
 * writes that time under one key, and isDailyChallengeCreated reads the same key as a Flow. The
 * fetch methods turn service records into Challenge entities and return any thrown exception as an
 * error result.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.infrastructure.network.APIException
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.longFlow
import java.util.Date
import kotlinx.coroutines.flow.Flow

class ICChallengeRepositoryImpl(
    private val icDataTransferService: ICDataTransferService,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : ICChallengeRepository {

    companion object {
        const val DATE_CREATE_DAILY_CHALLENGE = "DATE_CREATE_DAILY_CHALLENGE"
    }

    /**
     * Lazy, so the preferences are first looked up on first use rather than when the repository is
     * built.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.challengeSharedPreferences
    }

    override suspend fun createDailyChallenge(requestBody: ChallengeRequestBody) {
        val response = icDataTransferService.dailyChallenge(requestBody)
        // An API error with code 109 is still recorded as a created daily challenge
        if (response.status != DomainResult.Status.SUCCESS &&
            (response.error as? APIException)?.code != 109
        ) {
            return
        }
        // Stores epoch milliseconds, replacing any earlier timestamp. Any other failure returns
        // above without writing.
        sharedPreferences.put(DATE_CREATE_DAILY_CHALLENGE, Date().time)
    }

    override suspend fun fetchChallengeIdsInRange(requestBody: ChallengeRequestBody): DomainResult<List<String>> {
        return icDataTransferService.challengesInRange(requestBody)
    }

    /**
     * The service response is rebuilt rather than passed on, so status and error carry over
     * unchanged while only the data is converted.
     */
    override suspend fun fetchChallenges(dataRequestBody: DataRequestBody): DomainResult<List<Challenge>> = try {
        icDataTransferService.getChallenge(dataRequestBody).run {
            DomainResult(
                status = this.status,
                data = this.data?.mapNotNull { it.map(Challenge::class.java) },
                error = this.error
            )
        }
    } catch (e: Exception) {
        DomainResult.error(e)
    }

    override suspend fun fetchInlineChallenge(dataRequestBody: DataRequestBody): DomainResult<Challenge> = try {
        val response = icDataTransferService.getChallenge(dataRequestBody)
        // Only the first record is used. An empty or missing list falls to the error branch, which
        // uses the service error or a generic message.
        val challenge = response.data?.firstOrNull()
        when {
            challenge != null -> DomainResult.success(challenge.map(Challenge::class.java))
            else -> DomainResult.error(response.error ?: Exception("Failed to fetch inline challenge"))
        }
    } catch (e: Exception) {
        DomainResult.error(e)
    }

    override fun isDailyChallengeCreated(): Flow<Long?> {
        // Observes the key that createDailyChallenge writes, typed as a nullable Long.
        return sharedPreferences.longFlow(DATE_CREATE_DAILY_CHALLENGE)
    }

    /**
     * Returns the service result as is, with no exception handling here, unlike the fetch methods.
     */
    override suspend fun completeChallengeTask(challengeRequestBody: ChallengeRequestBody) = icDataTransferService.completeChallengeTask(challengeRequestBody)
}
