/*
 * Declares the contract for pushing a list of titles to sync. It is generic over the library and
 * sync adding parameter types that each entry carries.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle

interface AddTitlesToAppSyncUseCase<
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam> {

    /**
     * One Boolean covers the whole list.
     */
    suspend fun execute(
        titles: List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>,
    ): Boolean
}
