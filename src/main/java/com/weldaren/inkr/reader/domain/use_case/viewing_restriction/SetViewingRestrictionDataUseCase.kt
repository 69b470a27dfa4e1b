/*
 * Declares a suspending use case that stores a new viewing restriction.
 */
package com.weldaren.inkr.reader.domain.use_case.viewing_restriction

import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction

interface SetViewingRestrictionDataUseCase {
    suspend fun execute(viewingRestriction: ViewingRestriction)
}
