/*
 * Renders one row in a comment thread that offers to load earlier replies, showing exactly one of
 * three states: the reply-count link, an error with a retry control, or a loading indicator. Epoxy
 * sets the three attributes, and then bind chooses which of the four holder views is visible from
 * status and fills in the pluralised label. Tapping the link or retry switches the row to loading
 * before the callback runs. The row only leaves loading when it is bound again with a new status.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class CommentViewPreviousReply : MasterListModelWithHolder<CommentViewPreviousReply.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_comment_view_previous_reply

    /**
     * DoNotHash leaves this lambda out of the model's equality, so a new callback instance on each
     * build does not on its own count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: ((View) -> Unit)? = null

    /**
     * Used both to pick the plural form and as its format argument; a null count selects the form
     * for zero.
     */
    @EpoxyAttribute
    var numOfReply: Int? = null

    /**
     * Only SUCCESS and ERROR are matched; null or any other status falls through to the loading
     * indicator.
     */
    @EpoxyAttribute
    var status: DomainResult.Status? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Each branch sets all four views, so a recycled holder never keeps visibility from an
        // earlier bind; INVISIBLE rather than GONE keeps the row's height steady between states.
        when (status) {
            DomainResult.Status.SUCCESS -> {
                holder.previousReply.visibility = View.VISIBLE
                holder.failToLoadID.visibility = View.INVISIBLE
                holder.retryID.visibility = View.INVISIBLE
                holder.loadingID.visibility = View.INVISIBLE
            }
            DomainResult.Status.ERROR -> {
                holder.previousReply.visibility = View.INVISIBLE
                holder.failToLoadID.visibility = View.VISIBLE
                holder.retryID.visibility = View.VISIBLE
                holder.loadingID.visibility = View.INVISIBLE
            }
            else -> {
                holder.previousReply.visibility = View.INVISIBLE
                holder.failToLoadID.visibility = View.INVISIBLE
                holder.retryID.visibility = View.INVISIBLE
                holder.loadingID.visibility = View.VISIBLE
            }
        }

        // For example, numOfReply = 3 selects the plural quantity for 3 and formats 3 into the
        // chosen string.
        holder.previousReply.text = holder.itemView.context.resources.getQuantityString(
            R.plurals.view_previous_replies,
            numOfReply ?: 0,
            numOfReply
        )

        // Shows the loading state before forwarding the click
        val loadMore: (View) -> Unit = {
            holder.previousReply.visibility = View.INVISIBLE
            holder.failToLoadID.visibility = View.INVISIBLE
            holder.retryID.visibility = View.INVISIBLE
            holder.loadingID.visibility = View.VISIBLE
            onItemClick?.invoke(it)
        }
        // Listeners are set again on every bind, so a recycled holder's views call back into this
        // model.
        holder.previousReply.setOnSingleClickListener { loadMore(it) }
        holder.retryID.setOnSingleClickListener { loadMore(it) }
    }

    /**
     * Each property is bound to the view with the matching id in the row layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val loadingID: View by bind(R.id.loadingID)
        val failToLoadID: View by bind(R.id.failToLoadID)
        val retryID: View by bind(R.id.retryID)
        val previousReply: AppCompatTextView by bind(R.id.previousReply)
    }
}
