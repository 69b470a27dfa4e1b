/*
 * Declares the contract for removing a list of titles from sync. It is generic over the library
 * and sync removal parameter types that every entry carries.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle

interface DeleteTitlesFromAppSyncUseCase<
        LibraryRemoveParam : LibraryRemovalParam,
        SyncRemoveParam : SyncRemovalParam> {

    /**
     * One Boolean is returned for the whole list.
     */
    suspend fun execute(
        titles: List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>,
    ): Boolean
}
