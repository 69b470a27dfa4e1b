/*
 * Feeds one thread's comment list section from reload events on a shared flow, loading the
 * comments in pages through the use case. Each reload event starts a new load and cancels any load
 * still running. The loader records the last comment's OID as a paging cursor, the loaded size,
 * whether the end was reached and whether the load failed. Those fields decide how the next full
 * reload and the next load-more are issued.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentData
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentsOfAnOIDUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CommentListSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val threadOID: String,
    @Assisted private val reloadFlow: MutableSharedFlow<Event<ReloadEvent>>,
    private val loadCommentsOfAnOIDUseCase: LoadCommentsOfAnOIDUseCase,
    private val commentRepository: CommentRepository,
) : BasicSectionEmbedViewModel<Pair<CommentListData, Boolean>, Unit>(parentScope, true) {


    /*Reload Section*/
    private var lastCommentOID: String? = null
    /**
     * Page size, and also the smallest amount any request asks for.
     */
    val limit: Int = 100
    /**
     * Starts at one page, so the first reload asks for limit comments.
     */
    private var currentSize: Int = limit

    override fun createSectionProvider(): SectionDataProvider<Pair<CommentListData, Boolean>, Unit> = SectionDataProvider(
        coroutineScope = parentScope,
        dataFlow = {
            reloadFlow.mapLatest {
                // Unwraps the event without consuming it, so other collectors of the shared flow
                // can still handle it.
                it.peekContent()
            }.distinctUntilChanged().transformLatest { reload ->

                val shouldLoadLimit = (if (reload.isLoadMore) limit else currentSize).coerceAtLeast(limit)

                // A full reload refetches everything shown so far without a cursor: after 250
                // comments it asks for 250, and after 30 it asks for 100; load-more always asks
                // for 100 after lastCommentOID.
                emitAll(
                    loadCommentsOfAnOIDUseCase.execute(
                        oid = threadOID,
                        lastCommentOID = if (reload.isLoadMore) lastCommentOID else null,
                        limit = shouldLoadLimit,
                        onlyLoadCache = reload.shouldLoadCacheOnly
                    ).mapLatest { result ->
                        isEnd = false
                        // A result without data leaves the cursor and size untouched, while isEnd
                        // stays false from the reset above.
                        result.data?.let {
                            val (data, isEnd) = it
                            this@CommentListSectionViewModel.isEnd = isEnd
                            // Becomes null when the list is empty.
                            this@CommentListSectionViewModel.lastCommentOID = data.comments?.lastOrNull()?.oid

                            this@CommentListSectionViewModel.currentSize = data.comments?.size ?: limit//It works bcuz when we load more, this value is not useful to us
                        }

                        hasError = result.status == DomainResult.Status.ERROR

                        return@mapLatest result.toPresenter()
                    }
                )
            }
        }
    )

    /**
     * Blocks loadMoreComments once the source reports the end.
     */
    var isEnd = false
        private set

    fun loadMoreComments() {
        if (isEnd.not()) {
            // The random value makes each load-more event differ from the last; the Boolean
            // returned by tryEmit is ignored.
            reloadFlow.tryEmit(
                Event(ReloadEvent(Random.nextInt(), null, isLoadMore = true))
            )
        }
    }

    var hasError = false
        private set

    /**
     * Writes the comment to the repository on the IO dispatcher, and the work is tied to the
     * parent scope's lifetime.
     */
    fun cacheComment4FurtherUse(comment: Comment) {
        parentScope.launch(Dispatchers.IO) {
            commentRepository.cacheCommentData(comment as CommentData)
        }
    }

    /**
     * Supplies the three runtime values, with reloadChannel becoming reloadFlow, while the
     * injector provides the use case and repository.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted threadOID: String,
            @Assisted reloadChannel: MutableSharedFlow<Event<ReloadEvent>>
        ): CommentListSectionViewModel
    }
}
