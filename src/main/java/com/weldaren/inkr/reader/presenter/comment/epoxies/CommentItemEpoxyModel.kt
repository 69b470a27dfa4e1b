/*
 * Binds one comment row in an Epoxy list: avatar, name, content, relative time, reply and like
 * counts, and a reply preview. The list builder sets the attributes, and bind copies them into the
 * views held by ViewHolder. A commentOID containing "FailCommentOID" switches the row to an error
 * state, where only retry and the more button respond. The wrapper, reply and see-all listeners
 * are set or cleared on each bind, so a recycled row never keeps another comment's handlers. A
 * like tap first asks checkLoggedIn, then calls either onLikeClick or showLogInPrompt.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Avatar
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class CommentItemEpoxyModel : MasterListModelWithHolder<CommentItemEpoxyModel.ViewHolder>() {

    // Missing or non-positive counts are shown as "0"
    private fun Int?.normalize(): String? {
        // A null count takes the zero branch through the elvis operator, so null becomes "0", -3
        // becomes "0", and 7 stays 7 and becomes "7".
        val number = if ((this ?: 0) <= 0) 0 else this
        return number?.toString()
    }

    /**
     * Attributes marked DoNotHash are left out of Epoxy's model hash, so changing only these does
     * not make the diff treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarURL: String? = null

    @EpoxyAttribute
    var name: String? = null

    /**
     * Only checked for the "FailCommentOID" marker in bind; a null id gives the normal, non-failed
     * layout.
     */
    @EpoxyAttribute
    var commentOID: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var commentedOn: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var content: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var commentedAt: String? = null

    @EpoxyAttribute
    var replyCount: Int? = null


    @EpoxyAttribute
    var likeCount: Int? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var replyName: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var contentReply: String? = null

    @EpoxyAttribute
    var onReplyClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onIconClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onLikeClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onRetryClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var canClickItem: Boolean = false

    @EpoxyAttribute
    @JvmField
    var hideReplyButton: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLiked = false

    @EpoxyAttribute
    @JvmField
    var showReplyGroup = true

    /**
     * If this is null, the like tap is treated as logged out and goes to showLogInPrompt.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var checkLoggedIn: ((View) -> Boolean)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var showLogInPrompt: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_comment_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The replyGroup view's context is used only for the relative date formatting below.
        val context = holder.replyGroup.context

        holder.replyGroup.isVisible = showReplyGroup
        // This visibility is set again in both branches below; the failed branch hides the reply
        // button whatever hideReplyButton says.
        holder.replyID.isVisible = !hideReplyButton
        holder.avatarID.setImageUrl(avatarURL)
        holder.nameID.text = name
        holder.commentedOnID.text = commentedOn
        holder.contentID.text = content

        // If parsing fails or commentedAt is null, the text is cleared so a recycled view doesn't
        // show the previous comment's time.
        val date = DateTimeUtils.fromISOStringToDate(commentedAt)
        if (date != null) {
            holder.commentedAtID.text = RelativeDateTimeFormatter.getFormattedDate(
                context,
                RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                date
            )
        } else {
            holder.commentedAtID.text = null
        }

        holder.replyID.text = replyCount.normalize()
        holder.likeID.text = likeCount.normalize()
        holder.replyNameID.text = replyName
        holder.contentReplyID.text = contentReply

        // Only the start drawable changes with isLiked; the zeros leave the top, end and bottom
        // without drawables.
        holder.likeID.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isLiked) R.drawable.vector_ic_comment_liked
            else R.drawable.vector_ic_comment_thumb_up,
            0,
            0,
            0
        )
        // The `== true` comparison makes a null commentOID fall through to the normal branch.
        if (commentOID?.contains("FailCommentOID") == true) {
            holder.errorID.isVisible = true
            holder.commentedAtID.isVisible = false
            holder.replyID.isVisible = false
            holder.likeID.isVisible = false

            holder.retryID.setOnSingleClickListener(onRetryClick)
            // Listeners are nulled so taps on a failed comment do nothing except retry and the
            // more button.
            holder.wrapperID.setOnSingleClickListener(null)
            holder.replyID.setOnSingleClickListener(null)
            holder.btnSeeAllID.setOnSingleClickListener(null)
        } else {
            holder.errorID.isVisible = false
            holder.commentedAtID.isVisible = true
            holder.replyID.isVisible = !hideReplyButton
            holder.likeID.isVisible = true


            // The reply count and the see-all button share onReplyClick, and both lose it together
            // when the reply button is hidden.
            if (!hideReplyButton) {
                holder.replyID.setOnSingleClickListener(onReplyClick)
                holder.btnSeeAllID.setOnSingleClickListener(onReplyClick)
            } else {
                holder.replyID.setOnSingleClickListener(null)
                holder.btnSeeAllID.setOnSingleClickListener(null)
            }

            // The whole item opens the replies only when it is clickable
            if (canClickItem) holder.wrapperID.setOnSingleClickListener(onReplyClick) else holder.wrapperID.setOnSingleClickListener(
                null
            )

            // Each tap re-checks login state when it happens, not at bind time.
            holder.likeID.setOnSingleClickListener {
                if (checkLoggedIn?.invoke(it) == true) {
                    onLikeClick?.invoke(it)
                } else {
                    showLogInPrompt?.invoke(it)
                }
            }
        }
        // Bound in both the failed and normal states, so the more menu stays reachable on a failed
        // comment.
        holder.btnMoreID.setOnSingleClickListener(onIconClick)
    }

    /**
     * Holds the row's views, looked up by their ids in layout_comment_item.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val wrapperID by bind<View>(R.id.wrapperID)

        val avatarID by bind<Avatar>(R.id.avatarID)
        val nameID by bind<AppCompatTextView>(R.id.nameID)
        val commentedOnID by bind<AppCompatTextView>(R.id.commentedOnID)
        val btnMoreID by bind<View>(R.id.btnMoreID)
        val contentID by bind<AppCompatTextView>(R.id.contentID)
        val commentedAtID by bind<AppCompatTextView>(R.id.commentedAtID)

        val replyID by bind<AppCompatTextView>(R.id.replyID)
        val likeID by bind<AppCompatTextView>(R.id.likeID)

        val anchorID by bind<View>(R.id.anchorID)
        val replyAreaID by bind<View>(R.id.replyAreaID)
        val replyNameID by bind<AppCompatTextView>(R.id.replyNameID)
        val contentReplyID by bind<AppCompatTextView>(R.id.contentReplyID)
        val btnSeeAllID by bind<View>(R.id.btnSeeAllID)
        val replyGroup by bind<View>(R.id.replyGroup)

        val errorID by bind<View>(R.id.errorID)
        val retryID by bind<View>(R.id.retryID)

        val divider by bind<View>(R.id.divider)
    }

}
