/*
 * Binds a horizontal-strip title card with a large thumbnail whose bottom area is tinted from the
 * thumbnail's color. bind fills the title, subtitle, both subtexts with icons, the tag, both
 * thumbnails and the click handlers on TitleCardItemStyle4, and unbind calls the view's onDestroy.
 * Its ViewHolder is a plain KotlinEpoxyHolder that looks the card up by id.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle4
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class TitleCardItemStyle4EpoxyModel :
    HorizontalStripEpoxyModel<TitleCardItemStyle4EpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle1: String? = null

    @EpoxyAttribute
    var subtext1: String? = null

    @EpoxyAttribute
    var subtext1Icon: Int? = null

    @EpoxyAttribute
    var subtext2: String? = null

    @EpoxyAttribute
    var subtext2Icon: Int? = null

    @EpoxyAttribute
    var subTitle2: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var smallThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var onItemClicked: ((view: View) -> Unit)? = null

    @EpoxyAttribute
    var onIconButtonClicked: ((view: View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_item_style_4

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleCardItemStyle4.setTitle(title)
        holder.titleCardItemStyle4.setSubtitle(subTitle1)
        // Null subtexts become "" and null icons become 0, so the view always receives non-null
        // values.
        holder.titleCardItemStyle4.setSubtext1(subtext1 ?: "", subtext1Icon ?: 0)
        holder.titleCardItemStyle4.setSubtext2(subtext2 ?: "", subtext2Icon ?: 0)
        // subTitle2 is displayed through setTag.
        holder.titleCardItemStyle4.setTag(subTitle2)
        holder.titleCardItemStyle4.setThumbnail(thumbnail)
        // A non-null, non-empty thumbnail color string is parsed with parseColorWithDefault. A
        // null thumbnail, a null color or "" goes to the default color resource below.
        if (thumbnail?.color.isNullOrEmpty().not()) {
            holder.titleCardItemStyle4.setBottomViewAverageColor(thumbnail?.color.parseColorWithDefault())
        } else {
            holder.titleCardItemStyle4.setBottomViewAverageColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_title_card_item_style_4_default_avg_color
                )
            )
        }
        // The small thumbnail is set only when present; when it is null, the call is skipped.
        smallThumbnail?.let {
            holder.titleCardItemStyle4.setSmallThumbnail(it)
        }
        // Item clicks attach to the whole itemView, and the icon-button handler goes to the card's
        // more button.
        holder.itemView.setOnSingleClickListener(onItemClicked)
        holder.titleCardItemStyle4.setOnMoreButtonClick(onIconButtonClicked)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleCardItemStyle4.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleCardItemStyle4: TitleCardItemStyle4 by bind(R.id.titleCardItemStyle4)

    }

}
