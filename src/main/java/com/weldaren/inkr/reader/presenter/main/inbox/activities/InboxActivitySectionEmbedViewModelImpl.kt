package com.weldaren.inkr.reader.presenter.main.inbox.activities

import android.content.Context
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.comment.CacheInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.GetCacheInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentContentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.MarkReadMessageActivityUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.CommonUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InboxActivitySectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    val fetchInboxMessageRepliesUseCase: FetchInboxMessageRepliesUseCase,
    val cacheInboxMessageRepliesUseCase: CacheInboxMessageRepliesUseCase,
    val getCacheInboxMessageRepliesUseCase: GetCacheInboxMessageRepliesUseCase,
    val loadCommentContentUseCase: LoadCommentContentUseCase,
    private val markReadMessageActivityUseCase: MarkReadMessageActivityUseCase,
    val userRepository: UserRepository,
) : InboxActivitySectionEmbedViewModel<InboxMessageActivityData, Int>(parentScope) {
    /**
     * Only the scope is passed at creation. Every use case is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): InboxActivitySectionEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<InboxMessageActivityData, Int> {
        return SectionDataProvider(coroutineScope = parentScope, dataFlow = {
            // Falls back to the cached replies whenever fetching fails or yields nothing
            flow {
                // The check passes when the user is logged out, and also when the login flow emits
                // nothing or null. Only a confirmed logged-in user gets past it, so nothing is
                // fetched otherwise.
                if (userRepository.isUserLoggedIn().firstOrNull()?.not() != false) {
                    emit(DataResult.success(null))
                    return@flow
                }
                // Loading is only emitted once a fetch is going to happen, never for logged-out
                // users.
                emit(DataResult.loading(null))
                val inboxMessageReplies = fetchInboxMessageRepliesUseCase.execute()
                if (inboxMessageReplies.status != DomainResult.Status.ERROR) {
                    if (inboxMessageReplies.data.isNullOrEmpty()) {
                        val final = getCacheInboxMessageRepliesUseCase.execute()
                        emit(DataResult.success(InboxMessageActivityData(activities = final)))
                        return@flow
                    }
                    val messages = inboxMessageReplies.data
                    // Replies with a null or empty commentOID are skipped, so only real ids reach
                    // the content lookup.
                    val commentOIDs: ArrayList<String> = arrayListOf()
                    messages?.forEach {
                        if (!it.commentOID.isNullOrEmpty()) {
                            commentOIDs.add(it.commentOID!!)
                        }
                    }
                    if (commentOIDs.isNotEmpty()) {
                        val comments = loadCommentContentUseCase.execute(commentOIDs)
                        if (comments.status != DomainResult.Status.ERROR) {
                            if (comments.data.isNullOrEmpty()) {
                                val final = getCacheInboxMessageRepliesUseCase.execute()
                                emit(DataResult.success(InboxMessageActivityData(activities = final)))
                                return@flow
                            }
                            // The result follows the order of the loaded comments, not of the
                            // replies. A comment with no matching reply keeps null isRead,
                            // messageId and userId. If two replies share a commentOID, the first
                            // one wins.
                            val final = comments.data?.map { comment ->
                                val messageReply =
                                    messages?.firstOrNull { it.commentOID == comment.oid }
                                comment.toInboxMessageActivity().copy(
                                    isRead = messageReply?.isRead,
                                    messageId = messageReply?.messageId,
                                    userId = messageReply?.userId
                                )
                            } ?: emptyList()
                            // An empty result is never written, so the earlier cache is kept.
                            if (final.isNotEmpty()) {
                                cacheInboxMessageRepliesUseCase.execute(final)
                            }
                            emit(DataResult.success(InboxMessageActivityData(activities = final)))
                        } else {
                            val final = getCacheInboxMessageRepliesUseCase.execute()
                            emit(DataResult.success(InboxMessageActivityData(activities = final)))
                        }
                    } else {
                        // When replies exist but none carries a commentOID, an empty list is
                        // emitted rather than the cache.
                        emit(DataResult.success(data = InboxMessageActivityData(activities = emptyList())))
                    }
                } else {
                    val final = getCacheInboxMessageRepliesUseCase.execute()
                    emit(DataResult.success(InboxMessageActivityData(activities = final)))
                }
            }.flowOn(Dispatchers.IO)
        })
    }

    /**
     * Marks the given messages as read
     */
    suspend fun markReadInboxActivityMessage(messageIds: List<String>): DomainResult<Any> =
        withContext(Dispatchers.IO) {
            return@withContext markReadMessageActivityUseCase.execute(messageIds = messageIds)
        }

    /**
     * The title is quoted before it is placed into the string resource, after the replier's name.
     */
    fun getReplyTitle(context: Context, replierName: String, titleName: String): String {
        return context.getString(
            R.string.inbox_activity_reply_message_title,
            replierName,
            CommonUtils.quoteText(titleName)
        )
    }

    /**
     * Only an explicit false counts as new. A null isRead is not counted.
     */
    fun getNumOfNewActivities(inboxMessageActivities: List<InboxMessageActivity>): Int {
        return inboxMessageActivities.filter {
            it.isRead == false
        }.size
    }
}
