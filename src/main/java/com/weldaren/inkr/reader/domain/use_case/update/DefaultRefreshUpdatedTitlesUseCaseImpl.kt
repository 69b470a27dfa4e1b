/*
 * Refreshes the local copy of every subscribed title. It reads the ids from the subscribed-titles
 * repository and has the ICD client fetch those titles with the library request fields and store
 * them locally. It suspends until the store-to-local callback fires. With no ids it returns
 * DomainResult.success(null) and makes no fetch.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class DefaultRefreshUpdatedTitlesUseCaseImpl(
    private val subscribedTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle, *, *, *,
            >,
    private val icdClient: ICDClient,
) : DefaultRefreshUpdatedTitlesUseCase {

    override suspend fun execute(): DomainResult<Unit> {
        val ids = subscribedTitlesRepository.titleIds().firstSuccessOrError().data
        if (ids.isNullOrEmpty()) {
            return DomainResult.success(null)
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                objectIDs = ids,
                requestFields = LibraryDataModel.requestFields,
                onReceiveRemoteResult = {},
                onReceiveStoreToLocalResult = {
                    if (continuation.isActive) {
                        // The remote-result callback is ignored and the store outcome is not
                        // inspected. The isActive check stops a cancelled or already resumed
                        // continuation from being resumed a second time.
                        continuation.resume(Unit)
                    }
                })
        }

        return DomainResult.success(Unit)
    }

}
