/*
 * Refreshes audiences when the user's pass state changes. Each user emission switches to a new
 * payment-info stream, which drops emissions whose pass state matches the one before. Each
 * remaining emission runs the audience use case and then emits Unit. Upstream work runs on the IO
 * dispatcher once the returned flow is collected.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TrackPassStatusUseCaseImpl(
    private val userRepository: UserRepository,
    internal val getAudiencesUseCase: GetAudiencesUseCase,
) : TrackPassStatusUseCase {

    override fun execute(): Flow<Unit> {
        // Each user emission starts another payment-info collection. With flatMapLatest, the
        // earlier one is cancelled when it starts.
        return userRepository.getUser().flatMapLatest {
            userRepository.getUserPaymentInfo()
                .distinctUntilChangedBy { it.data?.inkrPassState }
                .map {
                    getAudiencesUseCase.execute()
                    Unit
                }
        }.flowOn(Dispatchers.IO)
    }
}
