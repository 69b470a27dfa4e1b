/*
 * Declares a use case that streams the user's recently read titles as a list wrapped in
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.recently_read

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

/**
 * Expose max 6 latest title user read
 */
interface GetLastReadTitleUseCase {
    fun execute(): Flow<DomainResult<List<LibrarySyncedRecentlyReadTitle>>>
}
