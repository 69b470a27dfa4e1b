/*
 * Exposes one comment's detail, with a page of its latest replies, as section data made of a
 * status and the comment. Each event on the shared reload flow starts a new load through the use
 * case and cancels any load still running. The page size and the reply cursor for each load come
 * from state saved by the previous successful result. Successful results refresh threadOid,
 * currentSize and lastCommentOID, which the next event then reads. loadMoreComments pushes a
 * load-more event into that same flow.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.detail

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.use_case.comment.LoadFullCommentDetailUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

class CommentDetailSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val commentOID: String,
    @Assisted private val reloadChannel: MutableSharedFlow<Event<ReloadEvent>>,
    private val loadFullCommentDetailUseCase: LoadFullCommentDetailUseCase,
) : BasicSectionEmbedViewModel<Pair<DomainResult.Status, Comment?>, Unit>(parentScope, true) {

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            commentOID: String,
            reloadChannel: MutableSharedFlow<Event<ReloadEvent>>,
        ): CommentDetailSectionViewModel
    }

    /**
     * Set from the latest successful result's thread and left unchanged by other statuses.
     */
    var threadOid: String? = null
    /**
     * Page size for ordinary reloads; after each success it is never below 3.
     */
    var currentSize = 3
    /**
     * Oid of the last loaded reply, sent as a cursor only on load-more requests.
     */
    private var lastCommentOID: String? = null
    /**
     * True only until the first result arrives; the first result of any status clears it.
     */
    var isFirstLoad = true

    override fun createSectionProvider(): SectionDataProvider<Pair<DomainResult.Status, Comment?>, Unit> =
        SectionDataProvider(
            parentScope,
            {
                // distinctUntilChanged skips an event equal to the previous one, and flatMapLatest
                // drops any load still running when a new event arrives.
                reloadChannel
                    .mapLatest { it.peekContent() }
                    .distinctUntilChanged()
                    .flatMapLatest { event ->
                        // Load-more asks for a large page; add/delete grows or shrinks the current page by one
                        val newLimit = when {
                            event.isLoadMore -> 100
                            event.addOrDelete == true -> currentSize + 1
                            event.addOrDelete == false -> {
                                // The page never shrinks below 1; for example, a delete when
                                // currentSize is 3 asks for 2.
                                if (currentSize - 1 > 0) currentSize - 1 else currentSize
                            }

                            else -> currentSize
                        }
                        // Non-load-more events reload from the start rather than after the cursor.
                        val lastId = if (event.isLoadMore) lastCommentOID else null

                        loadFullCommentDetailUseCase.execute(
                            commentOID = commentOID,
                            isFirstLoad = isFirstLoad,
                            limit = newLimit,
                            onlyLoadCache = event.shouldLoadCacheOnly,
                            lastCommentOID = lastId,
                        )
                            .mapLatest { result ->
                                isFirstLoad = false
                                // A result without data is passed through without touching any
                                // saved state.
                                val (status, comment) = result.data ?: return@mapLatest result.toPresenter()

                                if (status == DomainResult.Status.SUCCESS) {
                                    this@CommentDetailSectionViewModel.threadOid =
                                        comment?.threadOID?.commentThread

                                    // Example: 1 reply gives size 1, raised to 3 on the next line;
                                    // 7 replies gives 7.
                                    currentSize = comment?.latestReplies?.size ?: 3
                                    if (currentSize < 3) currentSize = 3
                                    lastCommentOID = comment?.latestReplies?.lastOrNull()?.oid
                                }
                                result.toPresenter()
                            }
                    }
            },
            Unit,
        )

    fun loadMoreComments() {
        // Asks for 100 replies after the last known reply, through the same pipeline as reloads.
        reloadChannel.tryEmit(Event(ReloadEvent(Random.nextInt(), null, isLoadMore = true)))
    }

}
