/*
 * Declares a call that returns a flow of Unit signals.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import kotlinx.coroutines.flow.Flow

interface TrackPassStatusUseCase {
    fun execute(): Flow<Unit>
}
