/*
 * Shows one inbox activity entry whose subtext can be refreshed on a timer. bind fills in the
 * title, subtitle, read state and click listener. The interval hooks tell the
 * UpdateIntervalEpoxyModel base whether and how often to refresh, and updateUI writes either an
 * elapsed-time string built from date or the fixed subtextString.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.InboxActivityListItem
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

abstract class InboxActivityListStyleEpoxyModel :
    UpdateIntervalEpoxyModel<InboxActivityListStyleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var messageId: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    open var isRead: Boolean? = null

    @EpoxyAttribute
    var subtext: Int = 0

    @EpoxyAttribute
    var date: Pair<RelativeDateTimeFormatter.Mode, Date>? = null

    @EpoxyAttribute
    var subtextString: String? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_list_inbox_activity

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.inboxActivityListItem.setTitleContent(title)
        holder.inboxActivityListItem.setSubtitleContent(subTitle)
        // A null isRead is treated like false.
        holder.inboxActivityListItem.hideIcon(isRead == true)
        holder.inboxActivityListItem.setOnSingleClickListener(onItemClicked)
    }

    /**
     * Refreshing is wanted only when date holds a Date; otherwise the subtext is static.
     */
    override fun shouldDoIntervalUpdate(): Boolean {
        return date?.second != null
    }

    override fun intervalTimeInSeconds(): Int? {
        // Returns null when date is missing; otherwise calculateIntervalTimeInSecond derives the
        // interval from the Date.
        return date?.second?.let { calculateIntervalTimeInSecond(it) }
    }

    override fun updateUI(holder: ViewHolder) {
        val context = holder.inboxActivityListItem.context
        if (date?.second != null) {
            val relativeDateTimeString =
                RelativeDateTimeFormatter.getElapsedTimeString(
                    context,
                    date!!.first,
                    date!!.second!!
                )
            holder.inboxActivityListItem.setSubtext(relativeDateTimeString)
        } else {
            // With no Date, subtextString is shown as given, null included.
            holder.inboxActivityListItem.setSubtext(subtextString)
        }
    }

    class ViewHolder : IntervalHolder() {
        val inboxActivityListItem by bind<InboxActivityListItem>(R.id.inbox_activity_list_item)
    }
}
