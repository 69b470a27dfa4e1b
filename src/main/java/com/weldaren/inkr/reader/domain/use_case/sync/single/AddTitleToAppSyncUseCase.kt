/*
 * Contract for adding one title to sync, generic over the library and sync adding parameter types,
 * with success reported as a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam

interface AddTitleToAppSyncUseCase<LibraryAddParam : LibraryAddingParam,SyncAddParam : SyncAddingParam>{
    suspend fun execute(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddingParam: SyncAddParam
    ): Boolean
}
