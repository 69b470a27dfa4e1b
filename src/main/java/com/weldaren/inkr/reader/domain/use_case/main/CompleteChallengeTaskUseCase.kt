/*
 * Declares a suspending operation that completes challenge tasks for an optional title id.
 */
package com.weldaren.inkr.reader.domain.use_case.main

interface CompleteChallengeTaskUseCase {
    suspend fun execute(titleId: String?)
}
