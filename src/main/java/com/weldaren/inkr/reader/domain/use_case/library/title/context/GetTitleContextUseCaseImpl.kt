/*
 * Builds a live TitleContext for one title by merging five library membership checks with the
 * title's release status. Each repository's isExisted flow and a callback-driven status flow feed
 * a single combine. The combine waits until all six have emitted, then recomputes the context
 * whenever any of them changes. The release status decides whether an unsubscribed title may be
 * subscribed to.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.context

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.TitleContext
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.safeOffer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

/**
 * All five repositories share the same wildcard type, so passing them in the wrong constructor
 * order would swap flags without a compile error.
 */
internal class GetTitleContextUseCaseImpl(
    private val recentlyReadTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val readLaterTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val subscribedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val likedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val dislikedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val icdClient: ICDClient
) : GetTitleContextUseCase<TitleContext> {
    /**
     * The combined values arrive as Any and are cast back to DomainResult<Boolean>, whose type
     * argument the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(titleId: String): Flow<DomainResult<TitleContext>> {
        // Wraps the client's callback in a flow so the release status can take part in the
        // combine.
        val titleStatus = callbackFlow {
            icdClient.getObjectsByIDs<IKTitle>(
                objectIDs = listOf(titleId),
                requestFields = listOf(TitleRequestField.ReleaseStatus),
                strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                onReceiveResult = {
                    val statusValue = it.successData()?.firstOrNull()?.releaseStatus
                    // A title without a release status is treated as ongoing
                    if (statusValue.isNullOrEmpty()) {
                        // If no success data or no first title comes back, statusValue is also
                        // null, so a failed lookup ends up ONGOING too.
                        safeOffer(TitleStatus.ONGOING)
                    } else {
                        safeOffer(TitleStatus.fromValue(statusValue))
                    }
                }
            )
            // Keeps the channel open until the collector cancels; callbackFlow throws if its block
            // returns without awaitClose.
            awaitClose { }
        }
        // Positions in results follow this list: 0 read, 1 liked, 2 disliked, 3 read later, 4
        // subscribed, 5 status. Reorder the list and the indices below together.
        return combine<Any, DomainResult<TitleContext>>(
            arrayListOf(
                recentlyReadTitleRepository.isExisted(titleId).filterSuccessOrError(),
                likedTitleRepository.isExisted(titleId).filterSuccessOrError(),
                dislikedTitleRepository.isExisted(titleId).filterSuccessOrError(),
                readLaterTitleRepository.isExisted(titleId).filterSuccessOrError(),
                subscribedTitleRepository.isExisted(titleId).filterSuccessOrError(),
                titleStatus
            )
        ) { results ->
            val isRead = (results[0] as? DomainResult<Boolean>)?.data ?: false
            // A value that is not a DomainResult, or one whose data is null, counts as false
            // instead of failing the whole context.
            val isLike = (results[1] as? DomainResult<Boolean>)?.data ?: false
            val isDislike = (results[2] as? DomainResult<Boolean>)?.data ?: false
            val isLater = (results[3] as? DomainResult<Boolean>)?.data ?: false
            val isSubscribed = (results[4] as? DomainResult<Boolean>)?.data ?: false
            val titlePublishStatus = results[5] as? TitleStatus
            // Taken when the status slot holds anything other than a TitleStatus; the error result
            // carries no data.
            if (titlePublishStatus == null) {
                DomainResult.error(Throwable("Invalid title status"), null)
            } else {
                DomainResult.success(
                    TitleContext(
                        isRead = isRead,
                        isInReadLater = isLater,
                        subscribeContext = when (titlePublishStatus) {
                            // Ongoing titles can be subscribed to, so an unsubscribed one gets
                            // SUBSCRIBE.
                            TitleStatus.ONGOING -> {
                                if (isSubscribed) {
                                    SubscribeContext.SUBSCRIBED
                                } else {
                                    SubscribeContext.SUBSCRIBE
                                }
                            }
                            else -> {
                                // For any non-ongoing status an existing subscription still shows
                                // as SUBSCRIBED, but an unsubscribed title gets NOT_ALLOW.
                                if (isSubscribed) {
                                    SubscribeContext.SUBSCRIBED
                                } else {
                                    SubscribeContext.NOT_ALLOW
                                }
                            }
                        },
                        isLiked = isLike,
                        isDislike = isDislike
                    )
                )
            }
        }
    }
}
