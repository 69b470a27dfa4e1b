/*
 * Binds one store title row. On each bind the model copies its nullable fields into a
 * StoreTitleListItem view, and on unbind it calls that view's onDestroy. The holder records the
 * row's inflated layout width the first time it is bound. Later binds with no itemWidth can then
 * restore that width on a holder that an earlier model resized. Null text and a null badge reach
 * the view as "" or 0.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class StoreTitleListItemEpoxyModel : MasterListModelWithHolder<StoreTitleListItemEpoxyModel.ViewHolder>() {
    var name: String? = null
    var titleOID: String? = null
    var storeContextArea: StoreContextArea? = null
    var infoArea2: String? = null
    var thumbnail: LoadableImage? = null
    var endIcon: Int = com.briravia.ui_kit.R.drawable.vector_ic_notification_fill
    var endIconColor: Int = com.briravia.ui_kit.R.color.color_systemGray
    var rank: String? = null
    var badgeRank: String? = null
    var shouldShowBottomDivider: Boolean = true
    var monetizationBadge: Int? = null
    var onItemClickListener: ((View) -> Unit)? = null
    var onIconClickListener: ((View) -> Unit)? = null
    var itemWidth: Int? = null
    var coinDiscount: Pair<String, String>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_title_list_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null or 0 width restores the layout's own width. The params are reassigned only when the
        // width differs, because reassigning them requests a new layout.
        val width = itemWidth ?: 0
        // The first bind of a holder records the inflated width, and later binds reuse the saved
        // value because the live params may hold an earlier model's width. Example: with a saved
        // width of -1 (MATCH_PARENT), a bind with itemWidth 300 gives a width of 300. A later bind
        // with null itemWidth targets -1 again.
        val ownWidth = holder.layoutWidth ?: holder.itemView.layoutParams.width.also { holder.layoutWidth = it }
        val targetWidth = if (width != 0) width else ownWidth
        if (targetWidth != holder.itemView.layoutParams.width) {
            val layoutParam = holder.itemView.layoutParams
            layoutParam.width = targetWidth
            holder.itemView.layoutParams = layoutParam
        }
        holder.titleList.setCompactModeForCoinDiscount()
        holder.titleList.setThumbnail(thumbnail)
        holder.titleList.setMonetizationImage(monetizationBadge ?: 0)
        holder.titleList.setTitle(name)
        holder.titleList.setInfoArea2(infoArea2 ?: "")
        holder.titleList.setInfoBadges(storeContextArea)
        holder.titleList.setBadgeRank(badgeRank)
        holder.titleList.setRanking(rank)
        holder.titleList.setOnIconClickListener(onIconClickListener)
        holder.titleList.setOnSingleClickListener(onItemClickListener)
        holder.titleList.setEndIcon(endIcon)
        holder.titleList.setEndIconColor(endIconColor)
        holder.titleList.setBottomDividerVisibility(shouldShowBottomDivider)
        // A null coinDiscount clears the badge explicitly, so a recycled view does not keep the
        // previous model's discount.
        coinDiscount?.let {
            holder.titleList.setCoinDiscountBadge(it.first, it.second)
        } ?: holder.titleList.setCoinDiscountBadge(null, null)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Paired with bind, so the view's own teardown runs before the holder can be bound to
        // another model.
        holder.titleList.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleList: StoreTitleListItem by bind(R.id.titleListID)
        /**
         * The width the item view had before any model resized it. It is null until the holder's
         * first bind.
         */
        var layoutWidth: Int? = null
    }
}
