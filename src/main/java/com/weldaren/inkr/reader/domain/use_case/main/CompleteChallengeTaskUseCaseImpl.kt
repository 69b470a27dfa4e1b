/*
 * Takes one snapshot each of ongoing and available challenges from their use cases' flows, then
 * asks the challenge repository to complete every share-a-title task tied to the given title. Both
 * snapshots are read before any completion is sent, and all repository calls run one after another
 * inside the suspend function.
 */
package com.weldaren.inkr.reader.domain.use_case.main

import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBodyBuilder
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.use_case.challenge.GetOnGoingChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetUserAvailableChallengesUseCase
import kotlinx.coroutines.flow.firstOrNull

class CompleteChallengeTaskUseCaseImpl(
    private val getUserAvailableChallengesUseCase: GetUserAvailableChallengesUseCase,
    private val getOnGoingChallengeUseCase: GetOnGoingChallengeUseCase,
    private val icChallengeRepository: ICChallengeRepository
) : CompleteChallengeTaskUseCase {
    override suspend fun execute(titleId: String?) {
        // Only the first emitted result is used; an empty flow yields null and that whole pass is
        // skipped.
        val ongoingChallengesResult = getOnGoingChallengeUseCase.execute().firstOrNull()
        val availableChallengesResult = getUserAvailableChallengesUseCase.execute().firstOrNull()

        // Complete every "share a title" task matching this title, first in ongoing then in available challenges
        ongoingChallengesResult?.data?.forEach { challenge ->
            challenge.tasks?.forEach { task ->
                if (task.actionType == ChallengeTaskActionType.SHARE_A_TITLE
                    && task.extras?.titleId == titleId
                ) {
                    // A null titleId also matches tasks with no extras or no title id, since both
                    // sides are then null.
                    val requestBody = ChallengeRequestBodyBuilder.Builder()
                        .challengeOID(challenge.id).taskID(task.key).build()
                    // Each match gets its own repository call, and an exception here ends the
                    // loops, so later matching tasks are not completed.
                    icChallengeRepository.completeChallengeTask(requestBody)
                }
            }
        }

        // Same match rule as the ongoing pass, so a challenge found in both snapshots is processed
        // in each pass.
        availableChallengesResult?.data?.forEach { challenge ->
            challenge.tasks?.forEach { task ->
                if (task.actionType == ChallengeTaskActionType.SHARE_A_TITLE
                    && task.extras?.titleId == titleId
                ) {
                    val requestBody = ChallengeRequestBodyBuilder.Builder()
                        .challengeOID(challenge.id).taskID(task.key).build()
                    icChallengeRepository.completeChallengeTask(requestBody)
                }
            }
        }
    }
}
