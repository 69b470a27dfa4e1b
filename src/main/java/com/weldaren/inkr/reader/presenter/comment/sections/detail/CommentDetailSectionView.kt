/*
 * Turns a loaded comment into the rows of its detail screen: the comment itself, then a "previous
 * replies" row or a spacer, then its latest replies, each followed by a thin spacer.
 * createItemModels receives the load status paired with the comment from the section view model.
 * Likes, retries and the account prompt are passed back to the hosting fragment when it is of the
 * matching type. Tapping reply opens another detail activity, and tapping the previous-replies row
 * asks the view model to load more comments.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.detail

import android.view.View
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.OneSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentFragment
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailFragment
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentViewPreviousReply_
import com.weldaren.inkr.reader.presenter.firebase.CommentInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

/**
 * titleId, chapterId and location are only handed on to the reply screen, where null becomes an
 * empty string; onIconClick is optional and receives the tapped view with the comment or reply it
 * belongs to.
 */
class CommentDetailSectionView(
    viewModel: CommentDetailSectionViewModel,
    masterList: MasterList,
    private val titleId: String?,
    private val chapterId: String?,
    private val location: String?,
    private val onIconClick: ((view: View, comment: Comment) -> Unit)? = null
) : BasicSectionView<Pair<DomainResult.Status, Comment?>, Unit, CommentDetailSectionViewModel>(
    viewModel,
    masterList
) {

    /**
     * Returns no rows while the data or its comment is null, so nothing is drawn and the
     * fragment's input hint is not updated until a comment exists.
     */
    override fun createItemModels(data: Pair<DomainResult.Status, Comment?>?): List<MasterListModel> {
        data ?: return emptyList()
        val context = masterList.activity
        val status = data.first
        val comment = data.second ?: return emptyList()

        (masterList as? CommentDetailFragment)?.updateHint(comment.user?.name.orEmpty())

        // The order in which models are added is the order of rows on screen.
        val models = mutableListOf<MasterListModel>()
        models.add(
            CommentItemEpoxyModel_()
                .id("DETAIL_COMMENT_ITEM_${comment.oid}")
                .avatarURL(comment.user?.avatar)
                .name(comment.user?.name)
                .commentedOn(
                    context?.getString(
                        R.string.commented_on,
                        comment.threadOID?.name.orEmpty()
                    )
                )
                .content(comment.payload?.params?.get("value"))
                .commentedAt(comment.createdAt)
                .replyCount(comment.replyCount)
                .likeCount(comment.likeCount)
                .isLiked(comment.isLiked == true)
                .hideReplyButton(true)
                .showReplyGroup(false)
                .checkLoggedIn { (masterList as? BaseCommentFragment<*>)?.isLoggedIn() == true }
                .showLogInPrompt {
                    (masterList as? BaseCommentFragment<*>)?.showAccountPrompt()
                }
                .onLikeClick { _ ->
                    if (comment.isLiked == false) {
                        // The event is sent only when isLiked is explicitly false, so a null
                        // isLiked still reaches doAction with isLike false but is not tracked.
                        // doAction receives the current like state rather than the new one.
                        FirebaseTrackingHelper.sendTrackingEvent(
                            CommentInput.ReactToComment(
                                CommentInput.ReactCommentType.LIKE,
                                comment.oid
                            )
                        )
                    }
                    (masterList as? CommentDetailFragment)?.doAction(
                        isLike = comment.isLiked == true,
                        commentOID = comment.oid
                    )
                }
                .onReplyClick { _ ->
                    masterList.activity?.let { activity ->
                        comment.threadOID?.commentThread?.let {
                            // Opens only when both an activity and a comment thread are available;
                            // otherwise the tap does nothing.
                            CommentDetailActivity.startActivity(
                                activity = activity,
                                threadOID = it,
                                commentOID = comment.oid,
                                titleId = titleId.orEmpty(),
                                chapterId = chapterId.orEmpty(),
                                location = location.orEmpty(),
                            )
                        }
                    }
                }
                .onIconClick { view -> onIconClick?.invoke(view!!, comment) }
        )

        // Replies not yet shown equal replyCount minus the replies already present. For example,
        // replyCount 10 with 3 latest replies leaves 7 for the "previous replies" row.
        val previousReplies = comment.latestReplies
        val numberOfPreviousReply = previousReplies?.size ?: 0
        val previousReply = previousReplies?.lastOrNull()
        val restOfPreviousReplies =
            (comment.replyCount ?: 0) - numberOfPreviousReply
        // A null replyCount makes the difference negative, and an empty reply list leaves
        // previousReply null. Either case falls through to the spacer, even if replyCount is
        // positive.
        if (restOfPreviousReplies > 0 && previousReply != null) {
            // The row's id comes from the last reply in latestReplies. It carries the load status
            // so it can reflect an ongoing load, and a tap requests more comments from the view
            // model.
            models.add(
                CommentViewPreviousReply_()
                    .id("DETAIL_REPLY_LIST_PREVIOUS_REPLY_OF_${previousReply.oid}")
                    .numOfReply(restOfPreviousReplies)
                    .status(status)
                    .onItemClick { _ ->
                        (viewModel as CommentDetailSectionViewModel).loadMoreComments()
                    }
            )
        } else {
            // Keeps a fixed gap under the main comment when no previous-replies row is shown.
            models.add(TwelveSpaceEpoxyModel_().id("DETAIL_REPLY_LIST_SPACE"))
        }

        // asReversed walks the replies in the opposite order of latestReplies without building a
        // new list.
        previousReplies?.asReversed()?.forEach { reply ->
            val content = reply.payload?.params?.get("value").orEmpty()
            // Unlike the main comment row, reply rows set no reply count or log-in prompt, and
            // they add a retry action. The retry resends the reply's text, which is an empty
            // string when the payload has no value, together with the reply's oid.
            models.add(
                CommentItemEpoxyModel_()
                    .id("DETAIL_REPLY_LIST_${reply.oid}")
                    .commentOID(reply.oid)
                    .avatarURL(reply.user?.avatar)
                    .name(reply.user?.name)
                    .commentedOn(context?.getString(R.string.replied_to, comment.user?.name.orEmpty()))
                    .content(content)
                    .commentedAt(reply.createdAt)
                    .likeCount(reply.likeCount)
                    .isLiked(reply.isLiked == true)
                    .hideReplyButton(true)
                    .showReplyGroup(false)
                    .checkLoggedIn { (masterList as? BaseCommentFragment<*>)?.isLoggedIn() == true }
                    .onLikeClick { _ ->
                        if (reply.isLiked == false) {
                            // Same tracking rule as the main comment: an event is sent only when
                            // the reply is explicitly not yet liked.
                            FirebaseTrackingHelper.sendTrackingEvent(
                                CommentInput.ReactToComment(
                                    CommentInput.ReactCommentType.LIKE,
                                    reply.oid
                                )
                            )
                        }
                        (masterList as? CommentDetailFragment)?.doAction(
                            isLike = reply.isLiked == true,
                            commentOID = reply.oid
                        )
                    }
                    .onIconClick { view ->
                        onIconClick?.invoke(view!!, reply)
                    }
                    .onRetryClick { _ ->
                        (masterList as? CommentDetailFragment)?.sendComment(
                            content, reply.oid
                        )
                    }
            )
            // Each spacer's id includes the reply's oid so that it stays distinct from the other
            // replies' spacers.
            models.add(
                OneSpaceEpoxyModel_()
                    .id("DETAIL_REPLY_LIST_SPACE_${reply.oid}")
            )
        }

        return models
    }

    companion object {
        private const val MODEL_PREFIX = "DETAIL_REPLY_LIST_"
    }

}
