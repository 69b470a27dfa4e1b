/*
 * A contract for saving a title's reading progress from a suspending caller.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam

interface SaveReadingProgressUseCase {
    suspend fun execute(
        titleId: String,
        param: RecentlyReadTitleAddingParam
    )
}
