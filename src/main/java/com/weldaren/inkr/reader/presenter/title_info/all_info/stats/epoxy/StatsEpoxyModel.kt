/*
 * Shows the read, likes and subscribes counts in one list row, each formatted with toStringNumber
 * when bound. bind walks the counts in the order read, subscribes, likes, the same order as the
 * views and dividers lists, so one index picks a count, its row and its divider. A count of zero
 * or less hides its row and divider, and the divider after the last shown count is also hidden.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.stats.epoxy

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.toStringNumber

@EpoxyModelClass
abstract class StatsEpoxyModel : MasterListModelWithHolder<StatsEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var read: Long = 0

    @EpoxyAttribute
    var likes: Long = 0

    @EpoxyAttribute
    var subscribes: Long = 0

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_info_stats

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.textRead.text = read.toStringNumber()
        holder.textLikes.text = likes.toStringNumber()
        holder.textSubscribes.text = subscribes.toStringNumber()

        // Keep this order in step with dividerViews and statsDisplayedValues, because the loop
        // pairs them by index.
        val statsView = listOf<View>(
            holder.readCountView,
            holder.subscribesCountView,
            holder.likesCountView
        )

        val dividerViews = listOf<View>(
            holder.readDivider,
            holder.subscribesDivider,
            holder.likesDivider
        )

        val statsDisplayedValues = listOf<Long>(
            read,
            subscribes,
            likes
        )

        // Index of the last visible stat; its trailing divider is hidden
        var lastZeroNumberIndexes: Int? = null
        // Example: read=5, subscribes=0, likes=3 shows read and likes, the index ends at 2, so
        // likesDivider is hidden and readDivider stays.
        statsDisplayedValues.forEachIndexed { index, countValue ->
            if (countValue > 0) {
                statsView[index].visibility = View.VISIBLE
                dividerViews[index].visibility = View.VISIBLE
                lastZeroNumberIndexes = index
            } else {
                dividerViews[index].visibility = View.GONE
                statsView[index].visibility = View.GONE
            }
        }

        // Null when every count is zero or less, and then every row and divider is already gone.
        lastZeroNumberIndexes?.let {
            dividerViews[it].visibility = View.GONE
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val textRead: TextView by bind(R.id.readCount)
        val textSubscribes: TextView by bind(R.id.subscribesCount)
        val textLikes: TextView by bind(R.id.likesCount)
        val readCountView: View by bind(R.id.lnlReadCount)
        val subscribesCountView: View by bind(R.id.lnlSubscribedCount)
        val likesCountView: View by bind(R.id.lnlLikesCount)
        val readDivider: View by bind(R.id.readDivider)
        val subscribesDivider: View by bind(R.id.subscribesDivider)
        val likesDivider: View by bind(R.id.likesDivider)
    }
}
