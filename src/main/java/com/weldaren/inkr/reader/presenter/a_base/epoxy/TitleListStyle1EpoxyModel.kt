/*
 * Binds one title to a list row. bind fills TitleListItem with text, thumbnail, badges, divider,
 * click handlers and a free-access label, and sets the icon of the right-hand IconButton. The
 * secondary line is written by updateUI from date, subtext and subtextString, and the interval
 * overrides enable timed refreshes only when date carries a Date. unbind releases the row view
 * through onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleListItem
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

@EpoxyModelClass(layout = R.layout.layout_item_list_title_style_1)
abstract class TitleListStyle1EpoxyModel: UpdateIntervalEpoxyModel<TitleListStyle1EpoxyModel.ViewHolder>(),
    TitleListEpoxyModel {
    class ViewHolder: IntervalHolder() {
        val titleListItem: TitleListItem by bind(R.id.title_list_item)
        val rightButton: IconButton by bind(R.id.title_list_item_button)
    }


    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var subtextString: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    @JvmField
    var showDivider: Boolean = true

    @EpoxyAttribute
    var showBadge: Boolean = false

    /**
     * DoNotHash keeps click handlers out of equality, so a new lambda alone does not make the diff
     * rebind the row; the view keeps whichever handler was set at its last bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClicked: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onIconButtonClicked: ((View) -> Unit)? = null

    /**
     * Defaults to the vertical-more drawable from the UI kit and is applied to rightButton.
     */
    @EpoxyAttribute
    @DrawableRes
    var iconRes: Int = com.briravia.ui_kit.R.drawable.vector_ic_vertical_more

    @EpoxyAttribute
    @StringRes
    var subtext: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var date: Pair<RelativeDateTimeFormatter.Mode, Date?>? = null

    @EpoxyAttribute
    @StringRes
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    @JvmField
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var numberOfFreeAccessChapters: Int? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_list_title_style_1

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleListItem.setTitleContent(title)
        holder.titleListItem.setSubtitleContent(subTitle)
        holder.titleListItem.setThumbnail(thumbnail)
        // If showTittleAccess is false, 0 is passed; otherwise a null monetizationBadge becomes 0.
        holder.titleListItem.setMonetizationBadge(if (showTittleAccess) (monetizationBadge?: 0) else 0)
        holder.titleListItem.setShowDivider(showDivider)
        holder.titleListItem.setOnSingleClickListener(onItemClicked)
        holder.titleListItem.setOnIconButtonClick(onIconButtonClicked)
        holder.titleListItem.showBadge(showBadge)
        holder.rightButton.setIconResource(iconRes)
        // Only a positive count yields a label, and null, 0 or a negative count passes null. For
        // example, 3 picks the chapter_count plural form for 3 and formats 3 into it.
        holder.titleListItem.setFreeAccess(
            numberOfFreeAccessChapters?.takeIf {
                it > 0
            }?.let {
                holder.rightButton.context.resources.getQuantityString(
                    R.plurals.chapter_count,
                    numberOfFreeAccessChapters!!,
                    numberOfFreeAccessChapters!!
                )
            }
        )
    }

    override fun shouldDoIntervalUpdate(): Boolean = date?.second != null

    /**
     * Null when date or its Date is null; otherwise the interval computed from that Date.
     */
    override fun intervalTimeInSeconds(): Int? = if (date != null)
        date?.second?.let(::calculateIntervalTimeInSecond)
    else null

    /**
     * Three outcomes, checked in order. If date is set, its Date is null and subtext equals
     * not_read, that string is shown. If the Date is non-null, subtext's one-argument template is
     * filled with the relative date. Anything else, including a null date, shows subtextString,
     * which may be null.
     */
    override fun updateUI(holder: ViewHolder) {
        val context = holder.titleListItem.context
        if (date != null) {
            if (subtext == R.string.not_read && date?.second == null){
                holder.titleListItem.setSubtext(context.getString(R.string.not_read) as String?)
                return
            }
            date?.second?.let {
                holder.titleListItem.setSubtext(
                    context.getString(
                        subtext, RelativeDateTimeFormatter.getFormattedDate(
                            context, date!!.first, it
                        )
                    ) as String?
                )
                return
            }
        }
        holder.titleListItem.setSubtext(subtextString)

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleListItem.onDestroy()
    }
}
