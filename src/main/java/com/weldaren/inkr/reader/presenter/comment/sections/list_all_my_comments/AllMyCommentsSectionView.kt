/*
 * Builds the rows for a list of the user's own comments and drives its paging. The section
 * receives a triple of comment data, an end-of-list flag and an error flag. Each comment becomes
 * an item row followed by a spacer, and the list ends with a loading row or, once ended with an
 * error, a retry row. createItemModels caches the end flag and the comments. loadMoreComments and
 * reloadComments read that cache, so they act on whatever was last rendered.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments

import android.view.View
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentErrorEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentLoadingEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.CommentInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

class AllMyCommentsSectionView(
    viewModel: AllMyCommentsSectionViewModel,
    masterList: MasterList,
    val commentThread: LiveData<DomainResult<CommentThread?>>,
    private val onIconClick: ((View, Comment) -> Unit)? = null,
) : BasicSectionView<Triple<CommentListData?, Boolean, Boolean>, Unit, AllMyCommentsSectionViewModel>(viewModel, masterList) {

    /**
     * Last end-of-list flag rendered; while false, loadMoreComments asks for another page without
     * needing force.
     */
    private var endList: Boolean = false

    /**
     * Used both as the size of each page fetched and as the minimum count for a reload.
     */
    private val pageSize: Int = 100

    /**
     * Comments from the last render; the last one's oid is the paging cursor.
     */
    private var comments: List<Comment>? = null

    override fun createItemModels(data: Triple<CommentListData?, Boolean, Boolean>?): List<MasterListModel> {
        // Null data, list data or comments each return no rows and leave the cached paging state
        // as it was.
        data ?: return emptyList()
        val (commentListData, endList, error) = data
        commentListData ?: return emptyList()
        val comments = commentListData.comments ?: return emptyList()

        // Cached before the rows are built so later paging calls see this render's state.
        this.endList = endList
        this.comments = comments

        return arrayListOf<MasterListModel>().apply {
            comments.forEachIndexed { i, comment ->
                val latestReply = comment.latestReplies?.firstOrNull()
                // A non-empty parent id marks a reply: it picks the "replied to" text, hides the
                // reply button and changes where a reply click navigates.
                val isReply = !comment.parentCommentOID.isNullOrEmpty()
                val commentedOn =
                    if (isReply) masterList.activity?.getString(R.string.replied_to, comment.user?.name.orEmpty())
                    else masterList.activity?.getString(R.string.commented_on, comment.threadOID?.name.orEmpty())
                // Ids come from the position i, not the comment's oid, so a row's id follows its
                // place in the list.
                add(CommentItemEpoxyModel_()
                    .id(MODEL_PREFIX + i)
                    .avatarURL(comment.user?.avatar)
                    .name(comment.user?.name)
                    .commentedOn(commentedOn)
                    .content(comment.payload?.params?.get("value"))
                    .commentedAt(comment.createdAt)
                    .replyCount(comment.replyCount)
                    .likeCount(comment.likeCount)
                    .isLiked(comment.isLiked == true)
                    .showReplyGroup(latestReply != null)
                    .replyName(latestReply?.user?.name)
                    .contentReply(latestReply?.payload?.params?.get("value"))
                    .hideReplyButton(isReply)
                    .canClickItem(true)
                    .checkLoggedIn { true }
                    .onLikeClick { _ ->
                        if (comment.isLiked == false) {
                            // Tracking fires only when isLiked is exactly false; a null isLiked
                            // still leads to likeComment below but sends no event.
                            FirebaseTrackingHelper.sendTrackingEvent(
                                CommentInput.ReactToComment(CommentInput.ReactCommentType.LIKE, comment.oid)
                            )
                        }
                        // True unlikes, while false or null likes; the thread oid is read from the
                        // LiveData's current value at click time and may be null.
                        if (comment.isLiked == true) (viewModel as AllMyCommentsSectionViewModel).unlikeComment(
                            oid = comment.oid,
                            threadOid = commentThread.value?.data?.threadOID,
                            parentCommentOid = comment.parentCommentOID
                        )
                        else (viewModel as AllMyCommentsSectionViewModel).likeComment(
                            oid = comment.oid,
                            threadOid = commentThread.value?.data?.threadOID,
                            parentCommentOid = comment.parentCommentOID
                        )
                    }
                    .onReplyClick { _ ->
                        masterList.activity?.let {
                            // Replies open the parent comment's detail, top-level comments open their own
                            if (isReply) {
                                // If the thread or the parent id is missing, the click does
                                // nothing.
                                comment.threadOID?.commentThread?.let { thread ->
                                    comment.parentCommentOID?.let { parentOID ->
                                        CommentDetailActivity.startActivity(it, thread, parentOID)
                                    }
                                }
                            }
                            else  comment.threadOID?.commentThread?.let { thread ->
                                CommentDetailActivity.startActivity(it, thread, comment.oid)
                            }
                        }
                    }
                    .onIconClick { view -> onIconClick?.invoke(view, comment) }
                )
                // The index keeps each spacer id distinct from the others and from the item ids.
                add(
                    SixteenSpaceEpoxyModel_()
                        .id("${MODEL_PREFIX}SPACE_16DP_${i}")
                )
            }

            // More pages are expected, so a loading row is shown at the bottom.
            if (!endList) {
                add(
                    CommentLoadingEpoxyModel_()
                        .id("${MODEL_PREFIX}LOADING_MORE")
                )
            } else {
                // An error row appears only once the end flag is set; its retry passes force so
                // the load runs despite endList.
                if (error) add(
                    CommentErrorEpoxyModel_()
                        .id("${MODEL_PREFIX}LOAD_ERROR")
                        .onRetryClick { loadMoreComments(true) }
                )
            }
        }
    }

    fun loadMoreComments(force: Boolean = false) {
        // The cursor is the last cached comment's oid, or null when nothing has been rendered yet.
        if (!endList || force) (viewModel as AllMyCommentsSectionViewModel).loadMoreComments(comments?.lastOrNull()?.oid, pageSize)
    }

    /**
     * Example: with 250 comments cached it reloads 250, with 30 it reloads 100, and with none
     * cached it reloads 100.
     */
    fun reloadComments() {
        // Reload everything loaded so far, but at least one page
        val count = comments?.size ?: pageSize
        (viewModel as AllMyCommentsSectionViewModel).reloadComments(if (count > pageSize) count else pageSize)
    }

    companion object {
        /**
         * Shared by every row id built in this section.
         */
        private const val MODEL_PREFIX = "ALL_MY_COMMENT_LIST_"
    }
}
