/*
 * Produces a stream of whether a title can be subscribed to, by combining the subscribed-library
 * membership result from the repository with the title's release status fetched through the object
 * client using the SINGLE_FROM_DB strategy. The callback flow turns the client's callback into
 * emitted statuses and stays open until the collector cancels. Combine emits only after both flows
 * have produced a value, and it emits again whenever either one changes. An error from the
 * membership check becomes an error result. Otherwise an ongoing title maps to SUBSCRIBED or
 * SUBSCRIBE, and any other status maps to SUBSCRIBED or NOT_ALLOW.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.context

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class GetTitleSubscribeContextUseCaseImpl constructor(
    private val subscribedTitleRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, *, *, SubscribedTitleSortOption>,
    private val icdClient: ICDClient
) : GetTitleContextUseCase<SubscribeContext> {
    override fun execute(
        titleId: String,
    ): Flow<DomainResult<SubscribeContext>> {
        val getTitleStatus = callbackFlow {
            icdClient.getObjectsByIDs<IKTitle>(
                objectIDs = listOf(titleId),
                strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                requestFields = listOf(TitleRequestField.ReleaseStatus)
            ) {
                // Only the first returned title is used; when the request carries no success data,
                // title is null and the status falls back to the default below.
                val title = it.successData()?.firstOrNull()
                val titleStatus = title?.releaseStatus
                // A null or empty release status is treated as ONGOING, so a title with an unknown
                // status stays subscribable.
                if (!titleStatus.isNullOrEmpty()) {
                    safeOffer(TitleStatus.fromValue(titleStatus))
                } else {
                    safeOffer(TitleStatus.ONGOING)
                }
            }
            // callbackFlow needs awaitClose to keep the channel open, so callbacks that arrive
            // after the block returns can still be delivered.
            awaitClose {}
        }
        val getSubscribeContext = subscribedTitleRepository.isExisted(titleId).filterSuccessOrError()

        return combine(
            flow = getSubscribeContext,
            flow2 = getTitleStatus
        ) { subscribeStatus, titleStatus ->
            if (subscribeStatus.status == DomainResult.Status.ERROR) {
                // A membership error takes precedence over any title status; if the error has no
                // throwable, a generic exception is used instead.
                return@combine DomainResult.error(
                    subscribeStatus.error ?: Exception(("Get title subscribe status failed")),
                    null
                )
            }

            // For example, a completed title that is not subscribed gives NOT_ALLOW, while an
            // already subscribed title gives SUBSCRIBED whatever its status.
            val context = when (titleStatus) {
                TitleStatus.ONGOING -> {
                    // Comparing with true treats null data as not subscribed.
                    if (subscribeStatus.data == true) SubscribeContext.SUBSCRIBED
                    else SubscribeContext.SUBSCRIBE
                }
                else -> {
                    if (subscribeStatus.data == true) SubscribeContext.SUBSCRIBED
                    else SubscribeContext.NOT_ALLOW
                }
            }
            return@combine DomainResult.success(
                context
            )
        }
    }
}
