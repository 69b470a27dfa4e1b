/*
 * Caches challenge data as JSON strings in a dedicated preferences store, with one key each for
 * available, ongoing and inline challenges. The getters pass each key's string flow to a flow
 * wrapper, which decodes every value with this class's gson; that field is internal so the
 * wrappers can reach it. The cache methods serialize with the same gson before writing, so reads
 * and writes share one JSON format.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import android.util.Log
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow

class ChallengeRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    internal val gson: Gson,
) : ChallengeRepository {

    /**
     * This is resolved on first use, so the preferences store is looked up only when a getter or
     * cache method first runs.
     */
    private val sharedPreferences by lazy {
        sharedPreferencesRepository.challengeSharedPreferences
    }

    override fun getAvailableChallenges(): Flow<DomainResult<List<Challenge>>> {
        return AvailableChallengesFlow(
            sharedPreferences.stringFlow(AVAILABLE_CHALLENGE),
            this,
        )
    }

    override fun getOnGoingChallenges(): Flow<DomainResult<List<Challenge>>> {
        return OnGoingChallengesFlow(
            sharedPreferences.stringFlow(ON_GOING_CHALLENGE),
            this,
        )
    }

    override suspend fun cacheAvailableChallenges(challenge: List<Challenge>) {
        // Serialization or write failures are caught and only logged at verbose level, so callers
        // get no signal that caching failed.
        runCatching {
            val challengeJson = gson.toJson(challenge)
            sharedPreferences.put(AVAILABLE_CHALLENGE, challengeJson)
        }.onFailure {
            Log.v("ChallengeRepository", "Error when cache available challenges")
        }
    }

    override suspend fun cacheOnGoingChallenges(challenge: List<Challenge>) {
        runCatching {
            val challengeJson = gson.toJson(challenge)
            sharedPreferences.put(ON_GOING_CHALLENGE, challengeJson)
        }.onFailure {
            Log.v("ChallengeRepository", "Error when cache available challenges")
        }
    }

    override fun getInlineChallenge(): Flow<DomainResult<Challenge>> {
        return InlineChallengeFlow(
            sharedPreferences.stringFlow(INLINE_CHALLENGE),
            this,
        )
    }

    override suspend fun cacheInlineChallenge(inlineChallenge: Challenge) {
        runCatching {
            val challengeJson = gson.toJson(inlineChallenge)
            sharedPreferences.put(INLINE_CHALLENGE, challengeJson)
        }.onFailure {
            Log.v("ChallengeRepository", "Error when cache inline challenge")
        }
    }

    override suspend fun clearOngoingAndAvailableChallengeCache() {
        // Removes both list keys in one editor and writes asynchronously with apply. The inline
        // challenge key is kept.
        sharedPreferences.edit()
            .remove(AVAILABLE_CHALLENGE)
            .remove(ON_GOING_CHALLENGE)
            .apply()
    }

    companion object {
        /**
         * Key names are part of the stored data, so renaming one orphans values already saved
         * under the old name.
         */
        private const val AVAILABLE_CHALLENGE = "available_challenge"
        private const val ON_GOING_CHALLENGE = "ongoing_challenge"
        private const val INLINE_CHALLENGE = "inline_challenge"
    }
}
