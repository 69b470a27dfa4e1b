/*
 * Contract for deleting one title from sync, generic over the library and sync removal parameter
 * types so each caller picks concrete removal data.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam

interface DeleteTitleFromAppSyncUseCase<LibraryRemoveParam : LibraryRemovalParam,SyncRemoveParam : SyncRemovalParam>{
    suspend fun execute(
        titleId: String,
        libraryParam: LibraryRemoveParam,
        syncParam: SyncRemoveParam
    ): Boolean
}
