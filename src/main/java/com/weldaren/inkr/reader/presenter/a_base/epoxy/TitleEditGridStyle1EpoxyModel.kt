/*
 * Binds a selectable title grid cell used in edit mode: bind fills title, subtitle, thumbnail and
 * access badge, restores the checked state from selected, and wires taps to flip that state.
 * Checked changes reach the caller only through onCheckedChange; the model itself never writes
 * back to selected. unbind calls onDestroy on the grid view.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleGridItemStyle1
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_grid_title_style_1)
abstract class TitleEditGridStyle1EpoxyModel : EpoxyModelWithHolder<TitleEditGridStyle1EpoxyModel.ViewHolder>(), TitleEditGridEpoxyModel {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @JvmField
    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    @DrawableRes
    var monetizationBadge: Int? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    @EpoxyAttribute
    var onCheckedChange: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Without an itemWidthCallback the title is laid out with an item width of 0.
        holder.titleGridItem.setTitleContent(
            content = title ?: "",
            itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        )
        holder.titleGridItem.setSubtitle(subTitle ?: "")
        holder.titleGridItem.setThumbnail(thumbnail)
        holder.titleGridItem.setMonetizationBadge(
            if (showTittleAccess) {
                monetizationBadge ?: 0
            } else {
                0
            }
        )
        // The listener is attached after the bound selected state is applied to the view.
        holder.titleGridItem.setOnCheckedChangeListener(null)

        holder.titleGridItem.isCheck = selected
        holder.titleGridItem.setOnCheckedChangeListener(onCheckedChange)

        // A tap inverts the view's own check state rather than selected; selected is only read
        // again on the next bind.
        holder.titleGridItem.setOnSingleClickListener {
            holder.titleGridItem.isCheck = !holder.titleGridItem.isCheck
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleGridItem.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleGridItem by bind<TitleGridItemStyle1>(R.id.titleGridItem)
        /**
         * Runs once when the holder is created, so edit mode and the hidden more button hold for
         * every later bind of this view.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleGridItem.setEditMode(true)
            titleGridItem.setShowMoreButton(false)
        }
    }
}
