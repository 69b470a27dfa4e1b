/*
 * Builds a flow of the challenges the user can currently take, recomputed whenever the login
 * state, the FWA challenge config or the daily-challenge-created flag emits. The three nested
 * flatMapLatest calls mean a new upstream value cancels whatever inner flow is running below it.
 * When challenges are enabled and the user is logged in, the work is handed to the inherited
 * executeStrategy with a query, a network call and a save step; otherwise one success with null
 * data is emitted.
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

class GetUserAvailableChallengesUseCaseImpl(
    private val challengeRepository: ChallengeRepository,
    private val icChallengeRepository: ICChallengeRepository,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getDailyChallengeUseCase: GetDailyChallengeUseCase,
    private val userRepository: UserRepository
) : SingleSourceStrategyUseCase<List<Challenge>>(), GetUserAvailableChallengesUseCase {

    override fun execute(): Flow<DomainResult<List<Challenge>>> {
        return userRepository.isUserLoggedIn().flatMapLatest { isUserLoggedIn ->
            getFWAConfigUseCase.execute().map { it.data?.challengeConfig }.flatMapLatest { config ->
                icChallengeRepository.isDailyChallengeCreated().flatMapLatest {
                    // A null config, from missing FWA data, counts as disabled because only an
                    // explicit true passes. The daily-challenge flag's value is never read here;
                    // its emissions only restart this branch.
                    if (config?.enable == true && isUserLoggedIn) {
                        executeStrategy(
                            databaseQuery = {
                                challengeRepository.getAvailableChallenges()
                            },
                            networkCall = {
                                // Only challenges the user has accepted are available
                                getDailyChallengeUseCase.execute().run {
                                    // Status and error pass through unchanged and null data stays
                                    // null; for example, three challenges with one ACCEPTED yield
                                    // a one-item list.
                                    DomainResult(status, data?.filter {
                                        it.userStatus == UserChallengeStatus.ACCEPTED
                                    }, error)
                                }
                            },
                            saveCallResult = {
                                challengeRepository.cacheAvailableChallenges(it ?: listOf())
                            },
                        )
                    } else {
                        // Challenges disabled or user logged out: emit an empty success
                        flow { emit(DomainResult.success(null)) }
                    }
                }
            }
        }
    }

}
