/*
 * Shows one banner image in a horizontal strip. Bind loads the thumbnail's url and color into a
 * Thumbnail view and puts the click listener on the surrounding CardView. Unbind calls the
 * Thumbnail's onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class BannerItemEpoxyModel : HorizontalStripEpoxyModel<BannerItemEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner
    }

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null thumbnail passes null for both url and color, so the empty case is handled by
        // Thumbnail.
        holder.thumbnail.setImageUrl(thumbnail?.url, thumbnail?.color)

        // The listener goes on the artwork_container CardView, so taps are caught on that card
        // rather than on the row's itemView.
        holder.container.setOnSingleClickListener(onItemClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail: Thumbnail by bind(R.id.vBanner)
        val container: CardView by bind(R.id.artwork_container)
    }
}
