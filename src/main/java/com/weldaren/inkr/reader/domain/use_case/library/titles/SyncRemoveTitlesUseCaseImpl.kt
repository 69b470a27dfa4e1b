/*
 * Removes titles from the local library and, in parallel, asks the sync use case to delete the
 * same titles remotely. Each removal value is paired with a sync removal value that carries the
 * shared GeneralSyncRemovalParam. The class is open so subclasses can add steps after both actions
 * have started.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteTitlesFromAppSyncUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class SyncRemoveTitlesUseCaseImpl<SyncedTitleModel : LibrarySyncedModel,RemovalParam: LibraryRemovalParam>(
    private val libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel,*, RemovalParam,*>,
    private val deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<RemovalParam, GeneralSyncRemovalParam>
) : RemoveTitlesUseCase<RemovalParam> {
    override suspend fun execute(requestValues: List<LibraryRemovalValue<RemovalParam>>) {
        // Sync deletion runs in the background; local removal does not wait for it
        GlobalScope.launch(Dispatchers.IO) {
            deleteTitlesFromAppSyncUseCase.execute(
                requestValues.map {
                    // Mapping is one-to-one, so an empty request list still launches the job, with
                    // an empty list for the sync use case.
                    SyncRemovalTitle(
                        libraryRemovalValue = LibraryRemovalValue(it.id, it.param),
                        syncRemovalValue = SyncRemovalValue(it.id, GeneralSyncRemovalParam)
                    )
                }
            )
        }
        // This runs as soon as launch returns and is not ordered against the background job;
        // failures in that job do not reach the caller of execute.
        libraryTitlesRepository.remove(requestValues = requestValues)
    }
}
