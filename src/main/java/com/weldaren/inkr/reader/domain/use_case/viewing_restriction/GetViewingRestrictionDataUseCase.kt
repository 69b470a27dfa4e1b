/*
 * Declares a use case that streams the viewing restriction to apply, as a Flow.
 */
package com.weldaren.inkr.reader.domain.use_case.viewing_restriction

import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import kotlinx.coroutines.flow.Flow

interface GetViewingRestrictionDataUseCase {
    fun execute(): Flow<ViewingRestriction>
}
