/*
 * Binds a resume-reading title card into an Epoxy list and refreshes its last-read label over
 * time. Epoxy's generated TitleCard3EpoxyModel_ holds the attributes below. bind sizes the item
 * and pushes them into the TitleCardItemStyle3 view found by ViewHolder. It also wires the info
 * button to a title bottom sheet and the whole card to onItemClick. The interval overrides at the
 * end depend only on lastReadDate, so a card without a date reports no interval update.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy

import android.app.Activity
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle3
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.Date

@EpoxyModelClass
abstract class TitleCard3EpoxyModel : UpdateIntervalEpoxyModel<TitleCard3EpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var lastReadChapterName: String? = null

    @EpoxyAttribute
    var lastReadDate: Date? = null

    @EpoxyAttribute
    var chapterId: String? = null

    @EpoxyAttribute
    var itemWidth: Int = 0

    @EpoxyAttribute
    var progress: String? = null

    @EpoxyAttribute
    var location: String? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    /**
     * With hash = false, the lambda is left out of equals and hashCode, so a new lambda instance
     * does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(hash = false)
    var onItemClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_3

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Layout params are reassigned only when the width differs, which avoids a layout request
        // on every bind.
        if (itemWidth != holder.itemView.layoutParams.width) {
            holder.itemView.apply {
                val lp = layoutParams
                lp.width = itemWidth
                layoutParams = lp
            }
        }

        // Each setter runs only when its attribute is non-null.
        thumbnail?.apply {
            holder.titleCardItemStyle3.setThumbnail(this)
        }
        titleName?.apply {
            holder.titleCardItemStyle3.setTitleName(this)
        }
        progress?.apply {
            holder.titleCardItemStyle3.setProgress(progress = this)
        }
        lastReadChapterName?.apply {
            holder.titleCardItemStyle3.setChapterName(this)
        }
        holder.titleCardItemStyle3.apply {
            // A null badge is passed on as 0.
            setMonetizationBadge(monetizationBadge ?: 0)
            // titleId, titleName and location are read when the user clicks, not when the card
            // binds. If either id or name is null, the click does nothing, and a null location is
            // sent as an empty string.
            setInfoClickListener { view ->
                val titleId = titleId ?: return@setInfoClickListener
                val titleName = titleName ?: return@setInfoClickListener
                // Hilt wraps fragment contexts; unwrap to reach the hosting activity
                var context = view.context
                if (context is ViewComponentManager.FragmentContextWrapper) {
                    context = context.baseContext
                }
                BottomSheet.showTitleBottomSheet(
                    context as Activity,
                    titleId,
                    titleName,
                    location ?: "",
                    TitleBottomSheetOption.TitleContext()
                )
            }
        }
        holder.itemView.setOnSingleClickListener(onItemClick)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The view's onDestroy runs after the base unbind, each time Epoxy detaches this model
        // from a holder.
        holder.titleCardItemStyle3.onDestroy()
    }


    /** Interval Update support */
    override fun shouldDoIntervalUpdate(): Boolean {
        return lastReadDate != null
    }

    override fun intervalTimeInSeconds(): Int? {
        // Returns null when there is no lastReadDate; otherwise the interval comes from
        // calculateIntervalTimeInSecond applied to that date.
        return lastReadDate?.let(::calculateIntervalTimeInSecond)
    }

    override fun updateUI(holder: ViewHolder) {
        // Only the last-read label is refreshed on each interval update; every other field keeps
        // what bind set.
        lastReadDate?.apply {
            holder.titleCardItemStyle3.setLastRead(this)
        }
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        /**
         * Resolved by id inside layout_item_title_card_3 when the holder is bound to its view.
         */
        val titleCardItemStyle3: TitleCardItemStyle3 by bind(R.id.resume_reading_item_in_library)
    }
}
