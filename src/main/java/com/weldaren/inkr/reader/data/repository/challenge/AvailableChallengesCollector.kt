/*
 * Decodes each JSON string of available challenges with the repository's Gson and sends it
 * downstream wrapped in DomainResult.success.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableChallengesCollector(
    private val collector: FlowCollector<DomainResult<List<Challenge>>>,
    private val repository: ChallengeRepositoryImpl,
) : FlowCollector<String> {

    /**
     * Empty input skips Gson and wraps null, so an unset key reaches downstream without any parse
     * attempt.
     */
    override suspend fun emit(value: String) {
        collector.emit(
            DomainResult.success(
                if (value.isEmpty()) null
                else repository.gson.fromJson<List<Challenge>>(
                    value,
                    AvailableChallengesTypeToken().type,
                ),
            ),
        )
    }
}
