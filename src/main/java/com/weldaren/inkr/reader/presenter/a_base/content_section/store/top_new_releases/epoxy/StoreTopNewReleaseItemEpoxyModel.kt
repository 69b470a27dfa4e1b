/*
 * Binds one top-new-release row from its model attributes. When Epoxy binds a holder, bind resizes
 * the row to the width the callback gives, then fills the thumbnail, rank, main and sub info, read
 * and like counts, click listener and coin discount. The ViewHolder looks up each view by id from
 * the item layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ThumbnailWithBadge
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toStringNumber

@EpoxyModelClass
abstract class StoreTopNewReleaseItemEpoxyModel :
    MasterListModelWithHolder<StoreTopNewReleaseItemEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var order: Int? = null

    @EpoxyAttribute
    var mainInfo: String? = null

    @EpoxyAttribute
    var subInfo: String? = null

    @EpoxyAttribute
    var noRead: Long? = null

    @EpoxyAttribute
    var noLike: Long? = null

    /**
     * DoNotHash keeps this lambda out of equals and hashCode, so a new lambda instance alone does
     * not make Epoxy see the model as changed and rebind it.
     */
    @EpoxyAttribute(DoNotHash)
    var onItemClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute(DoNotHash)
    var itemWidthCallback: ItemWidthCallback? = null

    /**
     * Holds the two strings passed in order to the thumbnail's coin discount display.
     */
    @EpoxyAttribute
    var coinDiscount: Pair<String, String>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_top_new_releases
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        // A missing callback gives 0, which leaves the layout's own width untouched.
        val itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        // The params are reassigned only when the width really differs, so an unchanged row does
        // not ask for another layout pass.
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            val lp = holder.itemView.layoutParams
            lp.width = itemWidth
            holder.itemView.layoutParams = lp
        }
        holder.thumbnail.setImageUrl(thumbnail?.url, thumbnail?.color)
        holder.thumbnail.setMonetizationImage(monetizationBadge ?: 0)
        // Pads the rank to two digits: 3 shows as "03" and 12 as "12".
        holder.order.text = "%02d".format(order)
        holder.mainInfo.text = mainInfo
        // Null sub info is passed as an empty string, so the linkify call always gets a non-null
        // input.
        NABLinkMovementMethod.linkifyHtml(holder.subInfo, subInfo ?: "")
        // Turning off clicks and focus after linkifying stops the sub info text from taking
        // touches, so a tap goes to the row's click listener.
        holder.subInfo.isClickable = false
        holder.subInfo.isFocusable = false

        // noRead
        holder.noRead.isVisible = noRead != null && noRead != 0L
        // Text is set even when the view is hidden, and a null count becomes 0 chapters. The Long
        // is narrowed to Int for the chapter count.
        holder.noRead.text = InfoArea.Chapters(noRead?.toInt() ?: 0).toDisplay(context)

        // Visible only for a non-null, non-zero count; for example, 0 likes hides the view.
        holder.noLike.isVisible = noLike != null && noLike != 0L
        holder.noLike.text = noLike?.toStringNumber()

        holder.itemView.setOnSingleClickListener(onItemClickListener)
        // Either branch sets the discount, so a recycled row never keeps the previous model's
        // values.
        if (coinDiscount != null)
            holder.thumbnail.setCoinDiscount(
                coinDiscount!!.first,
                coinDiscount!!.second
            )
        else
            holder.thumbnail.setCoinDiscount("", "")
    }

    /**
     * Each property binds its view lazily by id from the item layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail: ThumbnailWithBadge by bind(R.id.thumbnail)
        val order: AppCompatTextView by bind(R.id.order)
        val mainInfo: AppCompatTextView by bind(R.id.mainInfo)
        val subInfo: AppCompatImageTextView by bind(R.id.subInfo)
        val noRead: AppCompatTextView by bind(R.id.noRead)
        val noLike: AppCompatTextView by bind(R.id.noLike)
    }
}
