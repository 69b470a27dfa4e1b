/*
 * Builds one artwork tile for a horizontal strip. bind sizes the thumbnail from the itemWidth
 * inherited from the strip model, gives the ripple and the thumbnail one shared corner radius, and
 * then fills the image, badge, coin discount and click handler from the attributes. unbind calls
 * the thumbnail's onDestroy so each recycled holder is bound again from scratch.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ThumbnailWithBadge
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class BasicCollectionItemEpoxyModel :
    HorizontalStripEpoxyModel<BasicCollectionItemEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_basic_collection

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    @field:CallbackProp
    var onItemClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var coinDiscount: Pair<String, String>? = null

    /**
     * Epoxy calls this when the view leaves the list, so onDestroy runs before the holder is
     * reused for another item.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // One pixel radius is used for both the ripple background and the thumbnail so their
        // corners match. The ripple is only rounded when its background is a GradientDrawable and
        // is left as it is otherwise.
        val corner = holder.itemView.context.resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_04dp)
        holder.thumbnail.layoutParams?.let {
            // thumbnail keeps a 2:3 (width:height) ratio
            it.width = itemWidth
            // Integer math truncates, so an itemWidth of 201 gives 603 / 2 = 301.
            it.height = itemWidth * 3 / 2
            // The params are assigned back because changing their fields alone does not make the
            // view lay out again.
            holder.thumbnail.layoutParams = it
        }
        (holder.ripple.background as? GradientDrawable)?.let { background ->
            background.cornerRadius = corner.toFloat()
        }
        holder.thumbnail.setRadius(corner.toFloat())
        holder.thumbnail.setImageUrl(thumbnail?.url, thumbnail?.color)
        // A null badge is passed as 0.
        holder.thumbnail.setMonetizationImage(monetizationBadge ?: 0)

        holder.container.setOnSingleClickListener(onItemClickListener)

        // With no discount, both texts are set to empty so a recycled tile does not keep the
        // previous item's discount. Null halves of a pair also become empty.
        if (coinDiscount != null) {
            holder.thumbnail.setCoinDiscount(coinDiscount?.first.orEmpty(), coinDiscount?.second.orEmpty())
        } else {
            holder.thumbnail.setCoinDiscount("", "")
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail by bind<ThumbnailWithBadge>(R.id.all_section_artwork_thumbnail)
        val container by bind<ConstraintLayout>(R.id.artwork_container)
        val ripple by bind<View>(R.id.ripple)
    }
}
