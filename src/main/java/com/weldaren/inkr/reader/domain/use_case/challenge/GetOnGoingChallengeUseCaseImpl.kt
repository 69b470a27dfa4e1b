/*
 * Yields the user's ongoing challenges as a flow of DomainResult. Login state, the challenge part
 * of the FWA config and the daily-challenge-created flag are chained with flatMapLatest. A new
 * value from any of them cancels the inner flow below it and rebuilds it. When challenges are
 * enabled and the user is logged in, the list comes from the repository-backed strategy. Otherwise
 * a single success with null data is emitted.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.challenge.UserChallengeStatus
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetOnGoingChallengeUseCaseImpl constructor(
    private val challengeRepository: ChallengeRepository,
    private val icChallengeRepository: ICChallengeRepository,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getDailyChallengeUseCase: GetDailyChallengeUseCase,
    private val userRepository: UserRepository,
) : SingleSourceStrategyUseCase<List<Challenge>?>(), GetOnGoingChallengeUseCase {
    override fun execute(): Flow<DomainResult<List<Challenge>?>> {
        // Because this is the outermost flatMapLatest, logging in or out discards any running
        // strategy flow and starts over.
        return userRepository.isUserLoggedIn().flatMapLatest { isUserLoggedIn ->
            getFWAConfigUseCase.execute().map { (it.data?.challengeConfig) }.flatMapLatest { challengeConfig ->
                icChallengeRepository.isDailyChallengeCreated().flatMapLatest { isCreated ->
                    if (challengeConfig?.enable == true && isUserLoggedIn) {
                        // Remote results are filtered to ON_GOING challenges, and their status and
                        // error are kept. When the remote data is null, an empty list is cached.
                        executeStrategy(
                            // get local data
                            databaseQuery = {
                                challengeRepository.getOnGoingChallenges()
                            },
                            // get remote data
                            networkCall = {
                                val rs = getDailyChallengeUseCase.execute()

                                DomainResult(
                                    status = rs.status,
                                    data = rs.data?.filter { it.userStatus == UserChallengeStatus.ON_GOING },
                                    error = rs.error
                                )
                            },
                            // cache entity
                            saveCallResult = { entity ->
                                challengeRepository.cacheOnGoingChallenges(entity ?: emptyList())
                            },
                        )
                    } else {
                        // Callers get success with null data rather than an error, so a disabled
                        // feature or a logged-out user shows no challenges.
                        flow {
                            emit(
                                DomainResult.success(null)
                            )
                        }
                    }
                }
            }
        }
    }
}
