/*
 * Declares the contract for removing recently read titles from sync. It is fixed to
 * GeneralRemovalParam and RecentlyReadTitleSyncRemovalParam rather than taking type parameters.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle

interface DeleteRecentlyReadTitlesFromAppSyncUseCase {

    /**
     * One Boolean covers the whole list.
     */
    suspend fun execute(
        removalTitles: List<SyncRemovalTitle<
                GeneralRemovalParam,
                RecentlyReadTitleSyncRemovalParam>>,
    ): Boolean
}
