/*
 * Refreshes a library title's stored latest-chapter publish date. execute loads the saved entry,
 * then wraps icdClient's callback API in suspendCancellableCoroutine: the local database is asked
 * first, and fetchNetwork is the fallback. The found date is combined with the entry's original
 * addedAt, written to the repository, and then passed to the sync use case, in that order.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class UpdateTitleOpenDateUseCaseImpl constructor(
    private val libraryTitleRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, *, SubscribedTitleSortOption>,
    private val updateToAppSyncUseCase: UpdateTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
    private val icdClient: ICDClient,
) : UpdateTitleOpenDateUseCase {

    override suspend fun execute(titleId: String) {
        val titleFlow = libraryTitleRepository.title(titleId)
        // Only the first success or error emission of the flow is used, and a null data ends the
        // call before any ICD request is made.
        val title = titleFlow.firstSuccessOrError().data ?: return

        // Read latest chapter publish date from ICD by id, db first, then network
        val ikTitle = suspendCancellableCoroutine<IKTitle?> { cont ->
            icdClient.getObjectsByIDs<IKTitle>(
                listOf(titleId),
                listOf(TitleRequestField.Essential, TitleRequestField.LatestChapterPublishedDate),
                ICDDataRequestStrategy.SINGLE_FROM_DB
            ) { dbResult ->
                when (dbResult) {
                    is ICDResult.Success -> {
                        val ikTitle = dbResult.data.firstOrNull()
                        // Both an empty result and a cached title without the date send the
                        // request to the network. The same continuation stays suspended until that
                        // second callback resumes it.
                        if (ikTitle?.latestChapterFirstPublishedDate == null) {
                            // db no persist data ->  call network
                            fetchNetwork(titleId, cont)
                        } else {
                            // response db
                            cont.resume(ikTitle)
                        }
                    }
                    is ICDResult.Error -> {
                        // A database error is not reported to the caller; it only triggers the
                        // network fallback.
                        fetchNetwork(titleId, cont)
                    }
                }
            }
        }
        // Reached when the network failed or returned no title, so the stored entry is left
        // unchanged and no sync runs.
        if (ikTitle == null) {
            return
        }
        // start update
        val addingParam = SubscribedTitleAddingParam(
            title.addedAt,
            ikTitle.latestChapterFirstPublishedDate,
        )
        // The local write finishes before the same param is sent to sync, and the entry's original
        // addedAt is kept.
        libraryTitleRepository.add(titleId, addingParam)
        updateToAppSyncUseCase.execute(titleId, addingParam, GeneralSyncAddingParam)
    }

    /**
     * Resumes cont from the network callback with the first returned title, or with null on error.
     * The isActive check skips resuming a continuation that is already cancelled or completed.
     */
    private fun fetchNetwork(titleId: String, cont: CancellableContinuation<IKTitle?>) {
        icdClient.getObjectsByIDs<IKTitle>(
            listOf(titleId),
            listOf(TitleRequestField.Essential, TitleRequestField.LatestChapterPublishedDate),
            ICDDataRequestStrategy.ONLY_FROM_NETWORK
        ) { netWorkResult ->
            if (cont.isActive) {
                when (netWorkResult) {
                    is ICDResult.Success -> {
                        cont.resume(netWorkResult.data.firstOrNull())
                    }
                    is ICDResult.Error -> {
                        cont.resume(null)
                    }
                }
            }
        }
    }
}
