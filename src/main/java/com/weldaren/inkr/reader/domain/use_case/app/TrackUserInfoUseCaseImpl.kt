/*
 * Keeps analytics user properties in step with the signed-in user and the extra-membership status,
 * and nothing is tracked until the returned flow is collected. Whenever the user id changes, it
 * refreshes audiences and, if there is a non-empty active push token, subscribes that token to the
 * user. That user stream and the membership stream are then combined, so a new value on either
 * side sends the id and status again. All of this runs on the IO dispatcher.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class TrackUserInfoUseCaseImpl(
    private val analyticTracking: AnalyticTracking,
    private val getUserUseCase: GetUserUseCase,
    private val checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    private val getUserAudiencesUseCase: GetAudiencesUseCase,
    private val userRepository: UserRepository,
    private val pushService: PushService
) : TrackUserInfoUseCase {
    override fun execute(): Flow<Unit> {
        // Filtering by id stops profile updates that keep the same id from fetching audiences or
        // subscribing the token again; moving between a user and null still counts as a change.
        val getAudiences = getUserUseCase.execute()
            .distinctUntilChangedBy { it?.id }
            .onEach {
                getUserAudiencesUseCase.execute()
                userRepository.getActiveToken()?.takeIf { it.isNotEmpty() }?.let {
                    pushService.subscribeDeviceTokenToUser(it)
                }
            }
        val checkInkrExtraUser = checkIsInkrExtraUserUseCase.execute().distinctUntilChanged()
        // combine waits until both flows have emitted once; after that, each new value from either
        // side calls addUserProperties with the latest value from the other.
        return combine(getAudiences, checkInkrExtraUser) { user, isInkrExtraUser ->
            analyticTracking.addUserProperties(
                user?.id,
                isInkrExtraUser
            )
        }.flowOn(Dispatchers.IO)
    }
}
