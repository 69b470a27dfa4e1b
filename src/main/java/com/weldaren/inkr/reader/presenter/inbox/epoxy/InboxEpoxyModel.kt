/*
 * Epoxy model for one inbox row. bind copies the badge flag, title, message and up to four
 * thumbnails into the holder's views and installs the click listener. The interval mechanism from
 * UpdateIntervalEpoxyModel calls updateUI to refresh the relative elapsed time, and it is enabled
 * only when inboxTime is set. unbind calls onDestroy on any direct Thumbnail child of the
 * thumbnail container.
 */
package com.weldaren.inkr.reader.presenter.inbox.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

@EpoxyModelClass
abstract class InboxEpoxyModel : UpdateIntervalEpoxyModel<InboxEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var itemClickListener: ((View) -> Unit)? = null

    @JvmField
    @EpoxyAttribute
    var hasBadge: Boolean? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var message: String? = null

    @EpoxyAttribute
    var inboxTime: Date? = null

    /**
     * DoNotHash leaves this list out of the model's equality, so a change to the thumbnails alone
     * does not make Epoxy's diff rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var thumbnails: List<LoadableImage>? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_inbox

    override fun bind(holder: InboxEpoxyModel.ViewHolder) {
        super.bind(holder)

        val context = holder.itemView.context

        // badge
        holder.badge.visibility = if (hasBadge == true) View.VISIBLE else View.INVISIBLE

        // title
        holder.title.text = title

        // message
        holder.message.text = message

        // thumbnail
        holder.thumbnails.removeAllViews()
        // A null list is treated as zero thumbnails, leaving the container empty.
        val thumbnailCount = thumbnails?.size ?: 0
        for (i in 0 until thumbnailCount) {
            val thumbnail = thumbnails!![i]

            // Uses a view cached under index i if one exists; otherwise it inflates without
            // attaching, so that addView below does the attaching.
            val view = if (inflatedView.containsKey(i)) inflatedView[i] else {
                LayoutInflater.from(context).inflate(R.layout.layout_inbox_thumbnail, holder.thumbnails, false)
            }

            // Every thumbnail after the first gets a 16dp start margin to space the row.
            if (i != 0) {
                (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = MiscUtils.dpToPx(context, 16f).toInt()
            }

            view?.findViewById<Thumbnail>(R.id.inboxThumbnail)?.setImageUrl(thumbnail.url, thumbnail.color)

            holder.thumbnails.addView(view)

            // Caps the row at four views. With 7 thumbnails, index 3 shows "+3" on its overlay and
            // the loop stops. With exactly 4, 4-4=0, so index 3 matches neither branch and its
            // overlay keeps its layout visibility.
            if (i == 3 && (thumbnails!!.size - 4) > 0) {
                view?.findViewById<AppCompatTextView>(R.id.inboxThumbnailMore)?.let {
                    it.visibility = View.VISIBLE
                    it.text = "+${thumbnails!!.size - 4}"}
                break
            } else if (i < 3) {
                view?.findViewById<AppCompatTextView>(R.id.inboxThumbnailMore)?.let {
                    it.visibility = View.INVISIBLE}
            }

        }

        // Runs on every bind, so a recycled row always takes this model's listener, including
        // null.
        holder.itemView.setOnSingleClickListener(itemClickListener)
    }

    override fun shouldDoIntervalUpdate() = inboxTime != null

    /**
     * Returns null when no inboxTime is set; otherwise the interval comes from
     * calculateIntervalTimeInSecond for that date.
     */
    override fun intervalTimeInSeconds(): Int? {
        var timeInSecond: Int? = null
        inboxTime?.let {
            timeInSecond = calculateIntervalTimeInSecond(it)
        }
        return timeInSecond
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Index of the last child, -1 when the container is empty, in which case the loop is
        // skipped.
        val checkedViews = holder.thumbnails.childCount - 1
        if (checkedViews >= 0) {
            for (i in 0..checkedViews) {
                val view = holder.thumbnails.getChildAt(i)
                if (view is Thumbnail) {
                    view.onDestroy()
                }
            }
        }
    }

    override fun updateUI(holder: ViewHolder) {
        subtext(holder)
    }

    /**
     * Writes the text only when inboxTime is non-null; otherwise the view keeps whatever text it
     * already had.
     */
    open fun subtext(holder: ViewHolder) {
        inboxTime?.let {
            holder.elapsedTime.text = RelativeDateTimeFormatter.getFormattedDate(holder.itemView.context, RelativeDateTimeFormatter.Mode.HYBRID_SHORT, it)
        }
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val badge: AppCompatImageView by bind(R.id.inboxDetailBadge)
        val title: AppCompatTextView by bind(R.id.inboxTitle)
        val message: AppCompatTextView by bind(R.id.inboxMessage)
        val thumbnails: LinearLayout by bind(R.id.inboxThumbnails)
        val elapsedTime: AppCompatTextView by bind(R.id.inboxElapsedTime)
    }

    /**
     * Cache of thumbnail views keyed by their index in the thumbnails list, consulted in bind
     * before inflating.
     */
    private val inflatedView = HashMap<Int, View>()
}
