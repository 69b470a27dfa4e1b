/*
 * Binds a banner card in a horizontal store strip. On bind it loads the banner image together with
 * its color and attaches the click handler to the card container. On unbind it calls the
 * thumbnail's onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_store_banner)
abstract class StoreBannerEpoxyModel :
    HorizontalStripEpoxyModel<StoreBannerEpoxyModel.ViewHolder>() {

    var thumbnail: String? = null
    /**
     * Passed with the URL to setImageUrl; either may be null.
     */
    var color: String? = null
    var onItemClickListener: ((view: View) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_item_store_banner

    override fun unbind(viewHolder: ViewHolder) {
        super.unbind(viewHolder)
        // Undoes the setImageUrl call made in bind, so each bind is paired with one teardown on
        // the same Thumbnail.
        viewHolder.thumbnail.onDestroy()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.thumbnail.setImageUrl(thumbnail, color)
        holder.container.setOnSingleClickListener(onItemClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail by bind<Thumbnail>(R.id.vwBanner)
        val container by bind<CardView>(R.id.container)
    }
}
