/*
 * Watches the user data flow and, for each emission, switches between the restriction carried in
 * that user data and the locally stored restriction.
 */
package com.weldaren.inkr.reader.domain.use_case.viewing_restriction

import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

// Uses the restriction from the user data, falling back to the locally stored one or the default
class GetViewingRestrictionDataUseCaseImpl(
    private val userRepository: UserRepository,
) : GetViewingRestrictionDataUseCase {
    override fun execute(): Flow<ViewingRestriction> {
        return userRepository.getUserData()
            .map { it.data?.viewingRestriction }
            .transformLatest { viewingRestriction ->
                if (viewingRestriction != null) {
                    emit(viewingRestriction)
                } else {
                    // Because of transformLatest, this inner collection is cancelled when new user
                    // data arrives, so local updates stop once user data carries a restriction; a
                    // null local value is replaced with ViewingRestriction.default.
                    emitAll(
                        userRepository.getLocalViewingRestriction()
                            .map { it ?: ViewingRestriction.default }
                    )
                }
            }
    }
}
