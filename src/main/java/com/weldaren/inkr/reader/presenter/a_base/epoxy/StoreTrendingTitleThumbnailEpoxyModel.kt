/*
 * Binds one trending title thumbnail cell in a strip. On bind it sizes the cell from an optional
 * ItemWidthCallback and pushes the thumbnail, monetization badge, rank and item click listener
 * into a StoreTrendingTitleThumbnail view. On unbind it calls the view's onDestroy. The full-span
 * flag is stored locally and returned unchanged.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.StoreTrendingTitleThumbnail
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class StoreTrendingTitleThumbnailEpoxyModel : HorizontalStripEpoxyModel<StoreTrendingTitleThumbnailEpoxyModel.ViewHolder>(),
    MasterListModel {

    var name: String? = null
    var titleOID: String? = null
    var rank: Int? = null
    var subtitle2: String? = null
    var subtitle1: String? = null
    var thumbnail: LoadableImage? = null
    var monetizationBadge: Int? = null
    var shouldContextualBadges: Boolean? = null

    var onItemClickListener: ((View) -> Unit)? = null
    var onIconClickListener: ((View) -> Unit)? = null
    var itemWidthCallback: ItemWidthCallback? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_trending_title_thumbnail
    }

    private var fullSpan: Boolean = false
    override var isFullSpanSize: Boolean
        get() = fullSpan
        set(value) { fullSpan = value }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null callback or a width of 0 keeps the current layout width. The params are
        // reassigned only when the width actually changes, because reassigning them requests a
        // layout.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        if (width != 0 && width != holder.itemView.layoutParams.width) {
            val layoutParam = holder.itemView.layoutParams
            layoutParam.width = width
            holder.itemView.layoutParams = layoutParam
        }
        holder.titleThumbnailID.setThumbnail(thumbnail)
        holder.titleThumbnailID.setMonetizationBadge(monetizationBadge ?: 0)
        // A null rank reaches the view as 0.
        holder.titleThumbnailID.setRank(rank ?: 0)
        holder.titleThumbnailID.setOnSingleClickListener(onItemClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Runs the view's teardown before the holder is reused for another model.
        holder.titleThumbnailID.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleThumbnailID by bind<StoreTrendingTitleThumbnail>(R.id.titleThumbnailID)
    }
}
