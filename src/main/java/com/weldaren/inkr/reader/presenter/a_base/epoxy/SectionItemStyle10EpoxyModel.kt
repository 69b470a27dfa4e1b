/*
 * Binds one title card in a horizontal strip, and the card can be sized by a callback. bind copies
 * the Epoxy attributes onto a StoreTitleThumbnail and a chapter-count tag. unbind calls the
 * thumbnail's onDestroy. The full-span flag is kept in a private field, not as an Epoxy attribute,
 * so it plays no part in the model's attribute set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.StoreTitleThumbnail
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class SectionItemStyle10EpoxyModel :
    HorizontalStripEpoxyModel<SectionItemStyle10EpoxyModel.ViewHolder>(), MasterListModel {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_section_style_10
    }

    @EpoxyAttribute
    var titleOID: String? = null

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var subtitle1: String? = null

    @EpoxyAttribute
    var linkMovementSubtitle1: String? = null

    @EpoxyAttribute
    var subtitle2: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var shouldContextualBadges: Boolean? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    @EpoxyAttribute
    var coinDiscount: Pair<String, String>? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var rank: String? = null

    @EpoxyAttribute
    var numOfChapters: Int? = null

    @EpoxyAttribute
    var onIconClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null

    /**
     * Backs isFullSpanSize and starts false until a caller sets it.
     */
    private var fullSpan: Boolean = false

    override var isFullSpanSize: Boolean
        get() = fullSpan
        set(value) { fullSpan = value }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        //updateWidth
        val itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        // The width is changed only when the callback gives a nonzero value that differs from the
        // current one. Reassigning layoutParams makes the view pick up the new width, and a
        // missing callback or a result of 0 leaves the layout width as it is.
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            val lp = holder.itemView.layoutParams
            lp.width = itemWidth
            holder.itemView.layoutParams = lp
        }

        holder.titleThumbnailID.setTitleName(name)
        holder.titleThumbnailID.setThumbnail(thumbnail)
        // A null badge is passed on as 0.
        holder.titleThumbnailID.setMonetizationBadge(monetizationBadge ?: 0)
        // The subtitle is pushed only when it is non-empty, so null or "" leaves the thumbnail's
        // current subtitle text untouched.
        if (subtitle1?.isNotEmpty() == true) {
            holder.titleThumbnailID.setSubTitle1(subtitle1)
        }
        holder.titleThumbnailID.setSubTitle2(subtitle2)
        holder.titleThumbnailID.setContextArea(storeContextArea)
        holder.titleThumbnailID.setRank(rank)
        holder.titleThumbnailID.setOnIconClickListener(onIconClickListener)

        holder.titleThumbnailID.setOnSingleClickListener(onItemClickListener)

        // A null discount clears the badge with two nulls, so a recycled view does not keep the
        // previous item's discount.
        coinDiscount?.let {
            holder.titleThumbnailID.setCoinDiscountBadge(it.first, it.second)
        } ?: run {
            holder.titleThumbnailID.setCoinDiscountBadge(null, null)
        }

        // When this is null, the thumbnail's contextual-badge setting is left as it was.
        shouldContextualBadges?.let {
            holder.titleThumbnailID.shouldContextualBadges(it)
        }

        val theNumOfChapters = numOfChapters ?: 0
        // A null count is treated as 0. Counts under 100 show as digits and anything from 100 up
        // shows "99+"; for example, 42 gives "42" and 150 gives "99+".
        val numOfChaptersDisplayText = if (theNumOfChapters < 100) {
            theNumOfChapters.toString()
        } else {
            "99+"
        }
        holder.tvNumberOfChaptersID.text = numOfChaptersDisplayText
        // The tag is hidden only for exactly 0.
        holder.vTagID.visibility = if (theNumOfChapters == 0) View.GONE else View.VISIBLE

        // This runs after setSubTitle1 and targets the same subtitle text view. A null value is
        // passed as an empty string.
        NABLinkMovementMethod.linkifyHtml(
            holder.titleThumbnailID.viewBinding.tvSubTitle1,
            linkMovementSubtitle1 ?: ""
        )
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Lets the thumbnail release what it holds once the view leaves the list.
        holder.titleThumbnailID.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleThumbnailID: StoreTitleThumbnail by bind(R.id.titleThumbnailID)
        val vTagID: View by bind(R.id.vTagID)
        val tvNumberOfChaptersID: AppCompatTextView by bind(R.id.tvNumberOfChaptersID)
    }
}
