/*
 * Turns a callback-based client fetch into a suspending call that returns once the client calls
 * back. It requests only the essential and latest chapter published date fields, and only from the
 * network.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RefreshTitleLatestChapterPublishedDateUseCaseImpl(
    private val icdClient: ICDClient,
) : RefreshTitleLatestChapterPublishedDateUseCase {
    override suspend fun execute(titleIds:List<String>): DomainResult<Unit> {
        // Suspends until the callback below runs; whatever the callback receives is ignored.
        suspendCancellableCoroutine<Unit> { continuation ->
            icdClient.getObjectsByIDs<IKTitle>(
                objectIDs = titleIds,
                requestFields = listOf(
                    TitleRequestField.Essential,
                    TitleRequestField.LatestChapterPublishedDate
                ),
                strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK
            ) {
                // Resuming a continuation twice throws, so a repeated callback or a cancelled
                // coroutine is skipped here.
                if(continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }

        // Success is returned whenever the client has called back, whatever the fetch produced.
        return DomainResult.success(Unit)
    }
}
