/*
 * Contract for creating the daily challenge; autoAccept defaults to true.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

interface CreateDailyChallengeUseCase {
    suspend fun execute(
        autoAccept: Boolean = true,
    )
}
