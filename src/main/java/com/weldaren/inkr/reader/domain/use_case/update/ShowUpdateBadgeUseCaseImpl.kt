/*
 * Emits whether to show the update badge: true only while the badge repository's latest value is
 * true and the latest titles result holds a non-empty list.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShowUpdateBadgeUseCaseImpl(
    private val badgeRepository: BadgeRepository,
    private val updateTitlesRepository: UpdateTitlesRepository,
) : ShowUpdateBadgeUseCase {

    override fun execute(): Flow<Boolean> {
        val updateBadgeFlow = badgeRepository.getUpdateBadge()
        val updateTitlesFlow = updateTitlesRepository.titles()
        // combine emits once both flows have emitted, then again on each emission from either; a
        // null badge value or null data counts as false.
        return combine(updateBadgeFlow, updateTitlesFlow) { isUpdateBadge, result ->
            isUpdateBadge == true && (result.data?.isNotEmpty() ?: false)
        }
    }
}
