/*
 * Shows the current user's comments as a section and lets the user like or unlike them
 * optimistically. The section provider loads through the use case with the stored cursor and
 * limit, then maps each emission to presenter form. The loadMoreComments and reloadComments
 * methods change those two values and reload. Liking or unliking reads the section's current Real
 * data, posts an edited copy with the count changed by one, and calls the use case. On error it
 * posts a reversing edit; otherwise it caches the edited list in the repository.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments

import com.weldaren.inkr.android.masterlist.ProviderDataType
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCurrentUserCommentsUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so only parentScope comes from the caller. Everything else
 * is injected.
 */
class AllMyCommentsSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val loadCurrentUserCommentsUseCase: LoadCurrentUserCommentsUseCase,
    private val likeCommentsUseCase: LikeCommentUseCase,
    private val unlikeCommentUseCase: UnlikeCommentUseCase,
    private val commentRepository: CommentRepository,
) : BasicSectionEmbedViewModel<Triple<CommentListData?, Boolean, Boolean>, Unit>(parentScope, true) {
    //Data
    private var lastCommentId: String? = null
    /**
     * The provider lambda reads this and lastCommentId on every load, not once at construction.
     * Both must be set before reload() is called to take effect.
     */
    private var limit: Int = 100

    //Section Provider
    private val sectionProvider: SectionDataProvider<Triple<CommentListData?, Boolean, Boolean>, Unit> =
        SectionDataProvider(parentScope, {
            // Runs on each load with the current cursor and limit. It does not capture the values
            // it had when the provider was built.
            loadCurrentUserCommentsUseCase.execute(lastCommentId, limit)
                .mapLatest {
                    // With mapLatest, a new upstream emission cancels a conversion that is still
                    // running, so only the latest result is posted.
                    it.toPresenter()
                }
        }, Unit)

    override fun createSectionProvider(): SectionDataProvider<Triple<CommentListData?, Boolean, Boolean>, Unit> {
        // Returns the same instance that emitMockData posts to. Optimistic edits therefore reach
        // the data the base class exposes.
        return sectionProvider
    }

    /**
     * Sets the cursor and limit first, then reloads. Reversing this order would load with the
     * previous values.
     */
    fun loadMoreComments(lastCommentId: String?, limit: Int = 100) {
        this.lastCommentId = lastCommentId
        this.limit = limit
        this.reload()
    }

    fun likeComment(oid: String, threadOid: String?, parentCommentOid: String?) {
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            // Only ProviderDataType.Real data yields a state. While the data is in any other form,
            // this is null, no edit is posted, and the use case is still called.
            val currentState = sectionProvider.data.value?.data?.let {
                (it as? ProviderDataType.Real)?.readData as? Triple<CommentListData?, Boolean, Boolean>
            }
            val commentListData = currentState?.first

            //Prepare current data before like comment
            val commentList = commentListData?.comments?.toMutableList()
            // The index is -1 when the list is null or no comment has this oid. A null
            // currentComment then makes emitMockData a no-op.
            val commentIndex = commentList?.indexOfFirst { it.oid == oid } ?: -1
            val currentComment = if (commentIndex == -1) null else commentList?.get(commentIndex)

            //Emit comment as likeCount + 1, likeState = true
            emitMockData(
                comment = currentComment,
                commentList = commentList,
                commentIndex = commentIndex,
                currentState = currentState,
                commentListData = commentListData,
                isLike = true
            )

            //Like comment
            val likeResult = likeCommentsUseCase.execute(
                commentOID = oid,
                threadOID = threadOid,
                parentCommentOID = parentCommentOid
            )

            //Revert data if likeResult is error
            if (likeResult.status == DomainResult.Status.ERROR) {
                // The list now holds the optimistic copy, so undoing the like on it restores the
                // original count.
                emitMockData(
                    comment = currentComment?.let { commentList?.get(commentIndex) },
                    commentList = commentList,
                    commentIndex = commentIndex,
                    currentState = currentState,
                    commentListData = commentListData,
                    isLike = false
                )
            } else {
                //Cache comment data with new data
                commentRepository.cacheCommentData(
                    CommentListData(
                        comments = commentList
                    )
                )
            }
        }
    }

    /**
     * Mirrors likeComment with the directions swapped. It applies the optimistic step with isLike
     * false and reverts with isLike true.
     */
    fun unlikeComment(oid: String, threadOid: String?, parentCommentOid: String?) {
        // Passing NonCancellable as the Job makes this coroutine independent of parentScope's job.
        // The request and any revert keep running if that scope is cancelled.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            val currentState = sectionProvider.data.value?.data?.let {
                (it as? ProviderDataType.Real)?.readData as? Triple<CommentListData?, Boolean, Boolean>
            }
            val commentListData = currentState?.first

            //Prepare current data before unlike comment
            val commentList = commentListData?.comments?.toMutableList()
            // The index is -1 when the list is null or the oid is absent, so nothing is posted.
            val commentIndex = commentList?.indexOfFirst { it.oid == oid } ?: -1
            val currentComment = if (commentIndex == -1) null else commentList?.get(commentIndex)

            //Emit comment as likeCount - 1, likeState = false
            emitMockData(
                comment = currentComment,
                commentList = commentList,
                commentIndex = commentIndex,
                currentState = currentState,
                commentListData = commentListData,
                isLike = false
            )

            //Unlike comment
            val unlikeResult = unlikeCommentUseCase.execute(
                commentOID = oid,
                threadOID = threadOid,
                parentCommentOID = parentCommentOid
            )

            //Revert data if unlikeResult is error
            if (unlikeResult.status == DomainResult.Status.ERROR) {
                // The revert re-reads the element that the first call already replaced in
                // commentList. For example, a count of 5 goes to 4 optimistically and back to 5
                // here.
                emitMockData(
                    comment = currentComment?.let { commentList?.get(commentIndex) },
                    commentList = commentList,
                    commentIndex = commentIndex,
                    currentState = currentState,
                    commentListData = commentListData,
                    isLike = true
                )
            } else {
                //Cache comment data with new data
                commentRepository.cacheCommentData(
                    CommentListData(
                        comments = commentList
                    )
                )
            }
        }
    }

    /**
     * Replaces the comment in the shared commentList in place, then posts a copy of currentState
     * holding that list. The in-place mutation is why a later revert and the cache both see the
     * edited element. A null likeCount counts as 0, so a like gives 1 and an unlike gives -1.
     */
    private fun emitMockData(
        comment: Comment?,
        commentList: MutableList<Comment>?,
        commentIndex: Int,
        currentState: Triple<CommentListData?, Boolean, Boolean>?,
        commentListData: CommentListData?,
        isLike: Boolean
    ) {
        // When comment is null, the list is left unchanged and nothing is posted.
        val isCommentAvailable = comment != null
        if (isCommentAvailable) {
            //Update emit data
            val newComment = comment?.copy(
                likeCount = (comment.likeCount ?: 0) + if (isLike) 1 else -1,
                isLiked = isLike
            )

            //Insert data
            commentList?.removeAt(commentIndex)
            // Removing and re-adding at the same index keeps the order of the other comments.
            commentList?.add(commentIndex, newComment!!)

            //Emit data
            currentState?.copy(
                first = commentListData?.copy(comments = commentList) ?: currentState.first
            )?.let { sectionProvider.postData(it) }
        }
    }

    /**
     * Restarts from the beginning with a limit equal to the number already shown. For example,
     * with 37 comments on screen it reloads the first 37.
     */
    fun reloadComments(numOfCurrentComments: Int) {
        this.loadMoreComments(null, numOfCurrentComments)
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller provides the coroutine scope that owns the provider and the like and unlike
         * work.
         */
        fun create(parentScope: CoroutineScope): AllMyCommentsSectionViewModel
    }
}
