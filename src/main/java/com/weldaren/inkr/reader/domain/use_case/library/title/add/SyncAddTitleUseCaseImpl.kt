/*
 * Adds a title to the library repository unless it is already there, and launches a sync of the
 * addition in the background. The class is open and generic over the synced model and adding
 * parameter types, and subclasses can build on its execute.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.add

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.AddTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class SyncAddTitleUseCaseImpl<SyncedTitleModel : LibrarySyncedModel, LibraryAddParam : LibraryAddingParam>(
    private val libraryRepository: LibraryTitlesRepository<SyncedTitleModel, LibraryAddParam, *, *>,
    internal val addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<LibraryAddParam, GeneralSyncAddingParam>
) : AddTitleUseCase<LibraryAddParam> {

    override suspend fun execute(titleId: String, param: LibraryAddParam): Boolean {
        // Only data equal to true returns early, and then neither the sync nor the add runs; a
        // null or false value goes on to add the title.
        if (libraryRepository.isExisted(titleId).firstSuccessOrError().data == true) return true
        // GlobalScope ties the sync to no caller, so it is not cancelled with the caller. Its
        // result is never read, and it may still be running after execute returns.
        GlobalScope.launch(Dispatchers.IO) {
            addTitleToAppSyncUseCase.execute(titleId, param, GeneralSyncAddingParam)
        }
        return libraryRepository.add(titleId, param)
    }
}
