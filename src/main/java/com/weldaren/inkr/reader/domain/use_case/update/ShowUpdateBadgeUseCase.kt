/*
 * Contract for a stream of booleans saying whether the update badge should show.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import kotlinx.coroutines.flow.Flow

interface ShowUpdateBadgeUseCase {
    fun execute(): Flow<Boolean>
}
