/*
 * Binds one title to a grid cell view. bind sizes the cell from an optional width callback, then
 * pushes title text, badges, thumbnail, click handlers and the subtitle icon into
 * TitleGridItemStyle1. The subtitle line is left to updateUI, which renders either a relative date
 * through a string template or the plain subTitle. The interval overrides turn time-based
 * refreshes on only when date carries a Date, and unbind releases the item view through onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleGridItemStyle1
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

@EpoxyModelClass(layout = R.layout.layout_item_grid_title_style_1)
abstract class TitleGridStyle1EpoxyModel : UpdateIntervalEpoxyModel<TitleGridStyle1EpoxyModel.ViewHolder>(),
    TitleGridEpoxyModel {
    class ViewHolder : IntervalHolder() {
        val titleGridItem: TitleGridItemStyle1 by bind(R.id.titleGridItem)
    }

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    @StringRes
    var subtext: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var date: Pair<RelativeDateTimeFormatter.Mode, Date?>? = null

    @EpoxyAttribute
    @DrawableRes
    var subtitleIcon: Int? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onIconButtonClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var badge: String? = null

    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    @EpoxyAttribute
    @StringRes
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    @JvmField
    var showTittleAccess: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.layout_item_grid_title_style_1

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A missing callback, or a callback returning 0, gives width 0 and leaves the layout's own
        // width. For example, a callback returning 320 on a 300-wide cell resets it to 320, while
        // an equal value skips setLayoutParams and the layout request it triggers.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        if (width != 0 && width != holder.itemView.layoutParams.width) {
            holder.itemView.apply {
                val layoutParams = layoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }
        holder.titleGridItem.setTitleContent(
            content = title ?: "",
            itemWidth = width
        )
        if (badge.isNullOrEmpty()) {
            holder.titleGridItem.hideBadge()
        } else {
            holder.titleGridItem.setBadge(badge!!)
        }
        holder.titleGridItem.setTitleName(name)
        // If showTittleAccess is false, 0 is passed whatever monetizationBadge holds; otherwise a
        // null badge also becomes 0.
        holder.titleGridItem.setMonetizationBadge(if (showTittleAccess) (monetizationBadge ?: 0) else 0)
        holder.titleGridItem.setThumbnail(thumbnail)
        holder.titleGridItem.setOnSingleClickListener(onItemClicked)
        holder.titleGridItem.setMoreButtonClickListener(onIconButtonClicked)
        // A null icon is passed as resource 0.
        if (subtitleIcon != null) {
            holder.titleGridItem.setSubtitleIcon(subtitleIcon!!)
        } else {
            holder.titleGridItem.setSubtitleIcon(0)
        }
    }

    override fun shouldDoIntervalUpdate(): Boolean = date?.second != null
    override fun intervalTimeInSeconds(): Int? = if (date != null) {
        date?.second?.let(::calculateIntervalTimeInSecond)
    } else {
        null
    }

    /**
     * subtext must be a string resource that takes one argument, the relative date. Without a
     * Date, the plain subTitle is shown, or an empty string if it is null.
     */
    override fun updateUI(holder: ViewHolder) {
        val context = holder.titleGridItem.context
        date?.second?.let {
            val formattedDate = context.getString(
                subtext, RelativeDateTimeFormatter.getFormattedDate(
                    context, date!!.first, it
                )
            )
            holder.titleGridItem.setSubtitle(formattedDate)
            return
        }
        holder.titleGridItem.setSubtitle(subTitle ?: "")
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleGridItem.onDestroy()
    }
}
