/*
 * Contract for updating one title in sync by its id, using the same adding parameter types as the
 * add contract and returning a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam

interface UpdateTitleToAppSyncUseCase<LibraryAddParam : LibraryAddingParam,SyncAddParam : SyncAddingParam> {
    suspend fun execute(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncParam: SyncAddParam
    ): Boolean
}
