/*
 * Binds one related-title row into a StoreTitleListItem found in the holder by id. The row gets
 * its width from an optional callback, and its thumbnail, badges, rank, texts, end icon and click
 * handlers from Epoxy attributes. Unbind calls onDestroy on that same view. Null text and badge
 * attributes are turned into empty text or 0 before they reach the view.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.view.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreRelatedTitleListItemEpoxyModel : MasterListModelWithHolder<StoreRelatedTitleListItemEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_store_related_title_list_item
    }

    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    @EpoxyAttribute
    var titleOID: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var rank: String? = null

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var infoArea2: String? = null

    @EpoxyAttribute
    @DrawableRes
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    @EpoxyAttribute
    var onIconClickListener: ((v: View) -> Unit)? = null

    @EpoxyAttribute
    var onItemClickListener: ((v: View) -> Unit)? = null

    @EpoxyAttribute
    @DrawableRes
    var endIcon: Int = com.briravia.ui_kit.R.drawable.vector_ic_notification_fill

    @EpoxyAttribute
    @ColorRes
    var endIconColor: Int = com.briravia.ui_kit.R.color.color_systemGray

    @EpoxyAttribute
    var shouldShowBottomDivider: Boolean = true

    /**
     * Exposed as a plain Java field, and still read in bind to decide whether the monetization
     * badge is passed on.
     */
    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null callback and a reported width of 0 both leave the inflated width alone. For
        // example, a callback width of 320 against a current width of 280 sets the width to 320. A
        // later bind with 320 skips updateLayoutParams.
        val itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            holder.itemView.updateLayoutParams {
                this.width = itemWidth
            }
        }
        val tListItem = holder.titleList
        tListItem.setThumbnail(thumbnail)
        // A hidden access flag and a null badge both give 0, so the view gets the same value in
        // either case.
        tListItem.setMonetizationImage(
            if (showTittleAccess) {
                monetizationBadge ?: 0
            } else {
                0
            }
        )
        tListItem.setTitle(name)
        // A null infoArea2 is sent as empty text rather than null.
        tListItem.setInfoArea2(infoArea2 ?: "")
        tListItem.setInfoBadges(storeContextArea)
        tListItem.setRanking(rank)
        tListItem.setOnIconClickListener(onIconClickListener)
        tListItem.setOnSingleClickListener(onItemClickListener)
        tListItem.setEndIcon(endIcon)
        tListItem.setEndIconColor(endIconColor)
        tListItem.setBottomDividerVisibility(shouldShowBottomDivider)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Each bind is paired with onDestroy on the same StoreTitleListItem when Epoxy unbinds the
        // holder, before the view is reused for another model.
        holder.titleList.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        /**
         * Resolved from R.id.titleListID by the holder's bind delegate. The holder extends
         * UpdateIntervalEpoxyModel.IntervalHolder.
         */
        val titleList by bind<StoreTitleListItem>(R.id.titleListID)
    }
}
