/*
 * Contract for removing one recently read title from sync, with fixed, non-generic parameter types
 * for the library and sync sides.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam

interface DeleteRecentlyReadTitleFromAppSyncUseCase {
    suspend fun execute(
        titleId: String,
        libraryParam: GeneralRemovalParam,
        syncParam: RecentlyReadTitleSyncRemovalParam
    ): Boolean
}
