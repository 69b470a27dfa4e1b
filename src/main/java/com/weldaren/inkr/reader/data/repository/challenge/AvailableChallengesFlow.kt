/*
 * Adapts a string flow into decoded available-challenge results by wrapping each downstream
 * collector in AvailableChallengesCollector.
 */
package com.weldaren.inkr.reader.data.repository.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableChallengesFlow(
    private val flow: Flow<String>,
    private val repository: ChallengeRepositoryImpl,
) : Flow<DomainResult<List<Challenge>>> {
    override suspend fun collect(
        collector: FlowCollector<DomainResult<List<Challenge>>>,
    ) {
        // Each collect call subscribes to the source anew, and nothing is shared between
        // collectors.
        flow.collect(AvailableChallengesCollector(collector, repository))
    }
}
