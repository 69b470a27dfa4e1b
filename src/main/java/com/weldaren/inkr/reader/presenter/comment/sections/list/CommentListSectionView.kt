/*
 * Builds the rows of the comment list: a top bar, then an item row and a spacer for each comment,
 * then a loading row or a retryable error row at the end. Item callbacks reach back to the hosting
 * MasterList by casting it to BaseCommentFragment or CommentFragment. Login checks, likes and
 * resends therefore act only when the host is of that type. Tapping reply caches the comment in
 * the view model before opening the detail screen. The paging flags isEnd and hasError are read
 * from the view model on every rebuild.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list

import android.view.View
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentFragment
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentErrorEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentLoadingEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentTopBarEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.main.CommentFragment
import com.weldaren.inkr.reader.presenter.firebase.CommentInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

class CommentListSectionView(
        viewModel: CommentListSectionViewModel,
        masterList: MasterList,
        private val titleId: String?,
        private val chapterId: String?,
        private val location: String?,
        private val onIconClick: ((View, Comment) -> Unit)? = null,
) : BasicSectionView<Pair<CommentListData, Boolean>, Unit, CommentListSectionViewModel>(viewModel, masterList) {

    companion object {
        private const val MODEL_PREFIX = "COMMENT_LIST_"
    }

    override fun createItemModels(data: Pair<CommentListData, Boolean>?): List<MasterListModel> {
        // Only the comment data is used and the Boolean half of the pair is ignored. A null pair
        // or an empty comment list yields no rows at all, not even the top bar.
        val (commentData, _) = data ?: return emptyList()
        if (commentData.comments.isNullOrEmpty()) return emptyList()

        val allModels = ArrayList<MasterListModel>()
        /// top area
        allModels += CommentTopBarEpoxyModel_().id("${MODEL_PREFIX}TOP_AREA")

        /// comments list
        commentData.comments?.forEach { comment ->
            val latestReply = comment.latestReplies?.firstOrNull()
            // The text sits under the "value" key of the payload params. A missing payload or key
            // gives an empty string, and that same string is what the retry handler resends.
            val commentText = comment.payload?.params?.get("value") ?: ""
            allModels += CommentItemEpoxyModel_()
                    .id("$MODEL_PREFIX${comment.oid}")
                    .commentOID(comment.oid)
                    .avatarURL(comment.user?.avatar)
                    .name(comment.user?.name)
                    .commentedOn(
                            masterList.activity?.getString(
                                    R.string.commented_on,
                                    comment.threadOID?.name ?: ""
                            )
                    )
                    .content(commentText)
                    .commentedAt(comment.createdAt)
                    .replyCount(comment.replyCount)
                    .likeCount(comment.likeCount)
                    .isLiked(comment.isLiked == true)
                    .showReplyGroup(latestReply != null)
                    .replyName(latestReply?.user?.name)
                    .contentReply(latestReply?.payload?.params?.get("value"))
                    .checkLoggedIn {
                        (masterList as? BaseCommentFragment<*>)?.isLoggedIn() == true
                    }
                    .showLogInPrompt {
                        (masterList as? BaseCommentFragment<*>)?.showAccountPrompt()
                    }
                    .onLikeClick {
                        // The tracking event fires only when isLiked is exactly false, so a null
                        // isLiked skips it. doAction is passed the like state from before the tap,
                        // with null treated as false.
                        if(comment.isLiked == false) {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                CommentInput.ReactToComment(
                                    CommentInput.ReactCommentType.LIKE, comment.oid
                                )
                            )
                        }
                        (masterList as? CommentFragment)?.doAction(
                            isLike = comment.isLiked ?: false,
                            commentOID = comment.oid
                        )
                    }
                    .onReplyClick {
                        // Cache comment for further use
                        viewModel.cacheComment4FurtherUse(comment)

                        // Navigation needs an attached activity and a thread with a commentThread.
                        // If either is null, the tap only caches the comment, and null title,
                        // chapter or location ids are sent as empty strings.
                        masterList.activity?.let { activity ->
                            comment.threadOID?.commentThread?.let { commentThread ->
                                CommentDetailActivity.startActivity(
                                    activity,
                                    commentThread,
                                    comment.oid,
                                    titleId?:"",
                                    chapterId?:"",
                                    location?:""
                                )
                            }
                        }


                    }
                    .onIconClick {
                        // Forwards the tapped view together with its comment. When no callback was
                        // given, the tap is ignored.
                        onIconClick?.invoke(it, comment)
                    }
                    .onRetryClick {
                        (masterList as? CommentFragment)?.sendComment(commentText, comment.oid)
                    }
            // Spacer ids embed the comment oid, as the item ids do, so each spacer keeps a stable
            // id tied to its comment.
            allModels += TenSpaceEpoxyModel_()
                    .id("COMMENT_LIST_SPACE_${comment.oid}")
        }
        /// load more AND load more error
        if (!viewModel.isEnd) {
            // While more pages remain, the footer is a loading row. The error row is considered
            // only after isEnd becomes true.
            allModels += CommentLoadingEpoxyModel_()
                    .id("${MODEL_PREFIX}LOADING_MORE")
        } else if (viewModel.hasError == true) {
            // hasError is nullable, so only an explicit true shows the error row. Otherwise the
            // list ends without a footer.
            allModels += CommentErrorEpoxyModel_()
                    .id("${MODEL_PREFIX}LOAD_ERROR")
                    .onRetryClick {
                        // Retry uses the same loadMoreComments path as normal paging.
                        loadMoreComments()
                    }
        }

        return allModels
    }

    /**
     * Delegates to the view model's paging. This is also the retry action of the load-error row.
     */
    fun loadMoreComments() {
        viewModel.loadMoreComments()
    }

}
