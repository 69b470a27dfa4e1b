/*
 * Binds one title cell of a horizontal grid strip, setting its width, info text, badges, thumbnail
 * and click handlers on a TitleGridStripStyle. The cell width comes from an optional callback, and
 * the info text color is picked from the lightness of backgroundColor. A dummy badge is shown to
 * fill space when the cell has no info lines, or when it has fewer lines than maxInfoBadge and the
 * store context has badges.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.Color
import android.view.View

import androidx.core.graphics.ColorUtils

import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleGridStripStyle
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class TitleGridStripEpoxyModel : MasterListModelWithHolder<TitleGridStripEpoxyModel.ViewHolder>() {
    var contextualRows: Int? = null
    var titleName: String? = null
    var storeContextArea: StoreContextArea? = null
    var thumbnail: LoadableImage? = null
    var backgroundColor: Int? = null
    var monetizationBadge: Int? = null
    @JvmField
    var showTittleAccess: Boolean = true
    var onItemClicked: ((View) -> Unit)? = null
    var onIconButtonClicked: ((View) -> Unit)? = null
    var itemWidthCallback: ItemWidthCallback? = null
    var maxInfoBadge: Int = 0
    var infoBadge: List<String>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_grid_title_strip
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A null callback or a width of 0 keeps the layout's own width, and layoutParams is
        // reassigned only when the width actually changes.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        if (width != 0) {
            if (width != holder.itemView.layoutParams.width) {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.width = width
                holder.itemView.layoutParams = layoutParams
            }
        }
        // The dummy badge is reset first, because a recycled view may still show it from an
        // earlier bind.
        holder.titleGridItem.showDummyBadge(false)
        if (infoBadge.isNullOrEmpty()) {
            holder.titleGridItem.showInfoArea(false)
            holder.titleGridItem.showDummyBadge(true)
        } else {
            holder.titleGridItem.showInfoArea(true)
            holder.titleGridItem.setTitleContent(infoBadge!!.joinToString("\n"))
            // For example, with maxInfoBadge 3, two info lines and a storeContextArea with badges,
            // the dummy badge is shown to pad the missing row.
            if (infoBadge!!.size < maxInfoBadge) {
                if (!storeContextArea?.badges.isNullOrEmpty()) {
                    holder.titleGridItem.showDummyBadge(true)
                }
            }
        }
        holder.titleGridItem.setTitleName(titleName)
        // The badge is 0 when access is hidden or monetizationBadge is null.
        val monetizationFinal = if (showTittleAccess && monetizationBadge != null) monetizationBadge!! else 0
        holder.titleGridItem.setThumbnail(thumbnail)
        holder.titleGridItem.setMonetizationBadge(monetizationFinal)
        holder.titleGridItem.setOnSingleClickListener(onItemClicked)
        holder.titleGridItem.setMoreButtonClickListener(onIconButtonClicked)

        // Pick a light or dark text color depending on the background's lightness
        if (backgroundColor != null) {
            ColorUtils.colorToHSL(backgroundColor!!, hsl)
            // hsl[2] is lightness from 0 to 1: black (0) takes the first branch and white (1)
            // takes the second.
            if (hsl[2] < 0.55) {
                holder.titleGridItem.setTitleContentTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                holder.titleGridItem.setTitleContentTextColor(Color.parseColor("#99000000"))
            }
        } else {
            // This branch passes null straight through.
            holder.titleGridItem.setTitleContentTextColor(backgroundColor)
        }


        if (storeContextArea != null) {
            holder.titleGridItem.setBadge(storeContextArea!!)
        }
        // A null row count is treated as 0.
        holder.titleGridItem.setBadgeGroupHeightBaseOnRow(contextualRows ?: 0)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleGridItem.onDestroy()
    }

    /**
     * A scratch buffer reused by every bind of this model, filled by colorToHSL as hue, saturation
     * and lightness.
     */
    private val hsl = FloatArray(3)


    class ViewHolder : KotlinEpoxyHolder() {
        val titleGridItem: TitleGridStripStyle by bind(R.id.titleGridStrip)
    }
}
