/*
 * Binds one title thumbnail cell as a HorizontalStripEpoxyModel. On bind it copies its fields into
 * a StoreTitleThumbnail view and resizes the cell when an ItemWidthCallback reports a non-zero
 * width. On unbind it calls the view's onDestroy. isFullSpanSize is a plain stored flag exposed
 * through the override. Unlike the list item model, a missing or zero width leaves the current
 * layout width as it is instead of restoring an original one.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.StoreTitleThumbnail
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class StoreTitleThumbnailEpoxyModel : HorizontalStripEpoxyModel<StoreTitleThumbnailEpoxyModel.ViewHolder>(),
    MasterListModel {

    var name: String? = null
    var titleOID: String? = null
    var rank: String? = null
    var subtitle2: String? = null
    var subtitle1: String? = null
    var thumbnail: LoadableImage? = null
    var storeContextArea: StoreContextArea? = null
    var monetizationBadge: Int? = null
    var shouldContextualBadges: Boolean? = null
    var coinDiscount: Pair<String, String>? = null
    var onItemClickListener: ((View) -> Unit)? = null
    var onIconClickListener: ((View) -> Unit)? = null
    var itemWidthCallback: ItemWidthCallback? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_title_thumbnail
    }

    private var fullSpan: Boolean = false
    /**
     * Backed by fullSpan, so reads return exactly the last value set, starting at false.
     */
    override var isFullSpanSize: Boolean
        get() = fullSpan
        set(value) { fullSpan = value }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The callback is asked on every bind. A null callback and a result of 0 both leave the
        // width untouched. Example: if the callback returns 240 and the params already hold 240,
        // nothing is reassigned, which avoids an extra layout request.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        if (width != 0 && width != holder.itemView.layoutParams.width) {
            val layoutParam = holder.itemView.layoutParams
            layoutParam.width = width
            holder.itemView.layoutParams = layoutParam
        }
        holder.titleThumbnailID.setTitleName(name)
        holder.titleThumbnailID.setThumbnail(thumbnail)
        holder.titleThumbnailID.setMonetizationBadge(monetizationBadge ?: 0)
        holder.titleThumbnailID.setSubTitle1(subtitle1 ?: "")
        holder.titleThumbnailID.setSubTitle2(subtitle2)
        // A null coinDiscount clears the badge, so a reused cell drops a discount shown by the
        // previous model.
        coinDiscount?.let {
            holder.titleThumbnailID.setCoinDiscountBadge(it.first, it.second)
        } ?: holder.titleThumbnailID.setCoinDiscountBadge(null, null)
        holder.titleThumbnailID.setRank(rank)
        holder.titleThumbnailID.setOnIconClickListener(onIconClickListener)
        holder.titleThumbnailID.setOnSingleClickListener(onItemClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleThumbnailID.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleThumbnailID by bind<StoreTitleThumbnail>(R.id.titleThumbnailID)
    }
}
