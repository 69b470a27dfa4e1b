/*
 * Declares a use case that streams the recently read record for one title id, possibly null.
 */
package com.weldaren.inkr.reader.domain.use_case.recently_read

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import kotlinx.coroutines.flow.Flow

interface GetReadingProgressOfTitleUseCase {
    fun execute(
        titleId: String
    ): Flow<RecentlyReadTitle?>
}
