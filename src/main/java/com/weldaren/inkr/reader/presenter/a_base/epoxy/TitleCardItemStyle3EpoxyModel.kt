/*
 * Binds a resume-reading title card whose last-read text is refreshed on an interval. bind sets
 * the fixed content (thumbnail, title, chapter name, progress, badge and click handlers) on
 * TitleCardItemStyle3. The three interval overrides all depend on lastReadDate: with no date there
 * is no interval update, no interval length and no last-read text. unbind calls the view's
 * onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle3
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

abstract class TitleCardItemStyle3EpoxyModel :
    UpdateIntervalEpoxyModel<TitleCardItemStyle3EpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var onItemClickListener: ((view: View) -> Unit)? = null

    @EpoxyAttribute
    var lastReadDate: Date? = null

    @EpoxyAttribute
    var lastReadChapterName: String? = null

    @EpoxyAttribute
    var progress: String? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var chapterId: String? = null

    @EpoxyAttribute
    var onInfoClickListener: ((view: View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_title_card_item_style_3

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleCardItemStyle3.setThumbnail(thumbnail)
        holder.titleCardItemStyle3.setTitleName(titleName)
        holder.titleCardItemStyle3.setChapterName(lastReadChapterName)
        holder.titleCardItemStyle3.setProgress(progress)
        holder.titleCardItemStyle3.setMonetizationBadge(monetizationBadge ?: 0)
        holder.titleCardItemStyle3.setInfoClickListener(onInfoClickListener)
        // The item click is attached to the whole itemView, while the info click is routed through
        // the card view.
        holder.itemView.setOnSingleClickListener(onItemClickListener)
    }

    /**
     * Interval updates are requested only when a last-read date exists.
     */
    override fun shouldDoIntervalUpdate(): Boolean = lastReadDate != null

    override fun intervalTimeInSeconds(): Int? {
        // Returns null when lastReadDate is null; otherwise calculateIntervalTimeInSecond derives
        // the period from the date.
        return lastReadDate?.let(::calculateIntervalTimeInSecond)
    }

    /**
     * bind in this class never sets the last-read text; only this method does, and it does nothing
     * when there is no date.
     */
    override fun updateUI(holder: ViewHolder) {
        lastReadDate?.let {
            holder.titleCardItemStyle3.setLastRead(it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleCardItemStyle3.onDestroy()
    }

    class ViewHolder : IntervalHolder() {
        val titleCardItemStyle3: TitleCardItemStyle3 by bind(R.id.homeResumeReadingTitleCard3)
    }
}
