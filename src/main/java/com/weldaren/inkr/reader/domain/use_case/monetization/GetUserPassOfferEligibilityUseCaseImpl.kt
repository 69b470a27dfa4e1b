/*
 * Decides, as a flow of results, whether the user can claim the introductory pass offer. Device
 * eligibility comes first and is fetched only if nothing is cached. It is then paired with the
 * user's data, and each new pair replaces the flow built from the previous one. A negative or
 * unavailable device answer is final. Otherwise the user's stored offer status decides, and only
 * an absent or NOT_ELIGIBLE status falls back to the pass ink config.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IntroductoryPassOfferStatus
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class GetUserPassOfferEligibilityUseCaseImpl(
    private val userRepository: UserRepository,
    private val getInkConfigUseCase: GetInkConfigUseCase,
    private val deviceRepository: DeviceRepository,
    private val fetchPassEligibilityUseCase: FetchPassEligibilityUseCase
) : GetUserPassOfferEligibilityUseCase {
    override fun execute(): Flow<DomainResult<DeviceEligibilityResult>> {
        // Emits again whenever either source changes, but only after both have emitted once.
        return combine(
            flow {
                // Fetch the device pass eligibility only when nothing is cached yet
                if (!deviceRepository.hasCachedPassEligibility()) {
                    // Runs when the flow is collected, so the cache is filled before it is
                    // observed below.
                    fetchPassEligibilityUseCase.execute()
                }
                emitAll(deviceRepository.getEligibleToClaimIntroductoryPassOffer())
            },
            userRepository.getUserData()
        ) { eligibility, userData ->
            eligibility to userData
        }.flatMapLatest { (eligibility, userData) ->
            if (eligibility is DeviceEligibilityResult.NotAvailable ||
                eligibility is DeviceEligibilityResult.Eligibility && !eligibility.eligible
            ) {
                // Neither the user's status nor the config is consulted here, and the result is
                // always success.
                flowOf(DomainResult.success(eligibility))
            } else {
                val cachedStatus = userData.data?.introductoryPassOfferStatus
                // A stored ELIGIBLE gives eligible = true. Any other non-null status except
                // NOT_ELIGIBLE gives false. NOT_ELIGIBLE is rechecked against the config.
                if (cachedStatus != null && cachedStatus != IntroductoryPassOfferStatus.NOT_ELIGIBLE) {
                    // Status and error come from the user data, so a loading or failed user result
                    // passes through.
                    flowOf(
                        DomainResult(
                            status = userData.status,
                            data = DeviceEligibilityResult.Eligibility(
                                eligible = cachedStatus == IntroductoryPassOfferStatus.ELIGIBLE
                            ),
                            error = userData.error
                        )
                    )
                } else {
                    // Null config data yields eligible = false, carrying the config's status and
                    // error.
                    getInkConfigUseCase.execute(InkPackageType.InkrPass).mapLatest { config ->
                        DomainResult(
                            status = config.status,
                            data = DeviceEligibilityResult.Eligibility(
                                eligible = config.data?.introductoryPassOffer == true
                            ),
                            error = config.error
                        )
                    }
                }
            }
        }
    }
}
