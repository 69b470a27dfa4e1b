/*
 * Declares the contract for updating one title in sync. It takes a single SyncAddingTitle with the
 * same adding parameter types as the add use case.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle

interface UpdateTitlesToAppSyncUseCase<
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam> {

    suspend fun execute(
        title: SyncAddingTitle<LibraryAddParam, SyncAddParam>,
    ): Boolean
}
