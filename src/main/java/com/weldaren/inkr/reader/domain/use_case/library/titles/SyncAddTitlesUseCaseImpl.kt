/*
 * Adds titles to the local library and also pushes the same titles to app sync. execute starts the
 * sync on a global IO coroutine, then calls the repository's add and returns its Boolean. Because
 * the launch is not tied to the caller's scope, cancelling the caller does not stop the sync, and
 * an exception in the sync coroutine does not reach the caller or change the returned result.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SyncAddTitlesUseCaseImpl<
        SyncedTitleModel : LibrarySyncedModel,
        AddParam : LibraryAddingParam,
        RemovalParam : LibraryRemovalParam,
        Option : Enum<*>>(
    private val libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel, AddParam, RemovalParam, Option>,
    private val addTitlesToAppSyncUseCase: AddTitlesToAppSyncUseCase<AddParam, GeneralSyncAddingParam>,
) : AddTitlesUseCase<AddParam> {

    override suspend fun execute(requestValues: List<LibraryAddingValue<AddParam>>): Boolean {
        // Sync runs in the background; the local add result is returned without waiting for it
        GlobalScope.launch(Dispatchers.IO) {
            addTitlesToAppSyncUseCase.execute(
                titles = requestValues.map {
                    // Each entry pairs the original adding value with a sync value that has the
                    // same id and the fixed GeneralSyncAddingParam, so an input of three values
                    // yields three sync entries.
                    SyncAddingTitle(
                        libraryAddingValue = it,
                        syncAddingValue = SyncAddingValue(
                            id = it.id,
                            param = GeneralSyncAddingParam
                        )
                    )
                }
            )
        }
        return libraryTitlesRepository.add(requestValues = requestValues)
    }
}
