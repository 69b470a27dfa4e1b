/*
 * Shows one inbox promotion entry with a thumbnail, a button shown only for new items and a
 * subtext that can refresh on a timer. The interval hooks report whether date holds a Date and how
 * often to refresh. updateUI writes an elapsed-time string or falls back to subtextString, and
 * unbind calls onDestroy on the item view.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.InboxPromotionListItem
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

@EpoxyModelClass(layout = R.layout.layout_item_list_inbox_promotion)
abstract class InboxPromotionListStyleEpoxyModel :
    UpdateIntervalEpoxyModel<InboxPromotionListStyleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    open var isNew: Boolean? = null

    @EpoxyAttribute
    var subtext: Int = 0

    @EpoxyAttribute
    var date: Pair<RelativeDateTimeFormatter.Mode, Date>? = null

    @EpoxyAttribute
    var subtextString: String? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_list_inbox_promotion

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.inboxPromotionListItem.setTitleContent(title)
        holder.inboxPromotionListItem.setSubtitleContent(subTitle)
        holder.inboxPromotionListItem.setThumbnail(thumbnail)
        // The button is shown only when isNew is true; null and false both hide it.
        holder.inboxPromotionListItem.hideButton(isNew != true)
        holder.inboxPromotionListItem.setOnSingleClickListener(onItemClicked)
    }

    override fun shouldDoIntervalUpdate(): Boolean {
        // A date pair holding a null Date, or no pair at all, turns refreshing off.
        return date?.second != null
    }

    override fun intervalTimeInSeconds(): Int? {
        // Returns null under the same conditions that turn refreshing off.
        return date?.second?.let { calculateIntervalTimeInSecond(it) }
    }

    override fun updateUI(holder: ViewHolder) {
        val context = holder.inboxPromotionListItem.context
        if (date?.second != null) {
            val relativeDateTimeString =
                RelativeDateTimeFormatter.getElapsedTimeString(
                    context,
                    date!!.first,
                    date!!.second!!
                )
            holder.inboxPromotionListItem.setSubtext(relativeDateTimeString)
        } else {
            // Without a Date, the fixed subtextString is written, even when it is null.
            holder.inboxPromotionListItem.setSubtext(subtextString)
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The item view's onDestroy runs after the base unbind each time the holder is released
        // from this model.
        super.unbind(holder)
        holder.inboxPromotionListItem.onDestroy()
    }

    class ViewHolder : IntervalHolder() {
        val inboxPromotionListItem by bind<InboxPromotionListItem>(R.id.inbox_promotion_list_item)
    }
}
