/*
 * An Epoxy list row that shows one title with its thumbnail, texts, badges and store context area.
 * Callers set the annotated attributes through the generated TitleItemListEpoxyModel_ builder, and
 * then bind copies them onto the views that ViewHolder looks up by id. Because rows are recycled,
 * bind sets the visibility of every optional view in both directions. Unbind detaches the click
 * listeners and calls onDestroy on the thumbnail.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ThumbnailWithBadge
import com.briravia.ui.kit.utils.DrawableUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView
import com.weldaren.inkr.reader.utils.OnSingleClickListener

@EpoxyModelClass
abstract class TitleItemListEpoxyModel : MasterListModelWithHolder<TitleItemListEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var thumbnail: String? = null

    @EpoxyAttribute
    var defaultThumbnailColor: String? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var badge: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var subText: String? = null

    /**
     * When false, the monetization badge is sent as 0 whatever monetizationBadge holds.
     */
    @EpoxyAttribute
    @JvmField
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var onMoreButtonClickListener: OnSingleClickListener? = null

    @EpoxyAttribute
    var onItemClickListener: OnSingleClickListener? = null

    /**
     * When null, bind leaves the wrapper's current background alone, so a recycled row keeps
     * whatever background it had before.
     */
    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var contextArea: StoreContextArea? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_info_related_list
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.wrapper.context
        // Only a non-null color replaces the background, with a ripple built from that color and
        // the ui kit highlight color.
        backgroundColor?.let {
            holder.wrapper.background = DrawableUtils.createRippleDrawable(
                it,
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_controlHighlight),
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            )
        }
        holder.thumbnail.setImageUrl(thumbnail, defaultThumbnailColor)
        // The monetization badge is only shown when title access display is enabled
        holder.thumbnail.setMonetizationImage(if (showTittleAccess) monetizationBadge ?: 0 else 0)
        holder.badge.text = badge
        holder.title.text = title
        holder.subTitle.text = subTitle
        holder.info.text = subText
        holder.more.setOnClickListener(onMoreButtonClickListener)
        holder.itemView.setOnClickListener(onItemClickListener)
        // Null and "" both hide the view. For example, a badge of "" sets it to GONE even though
        // its text was assigned above. Each branch sets visibility explicitly so that a reused
        // view never keeps the state from a previous item.
        if (badge.isNullOrEmpty()) {
            holder.badge.visibility = View.GONE
        } else {
            holder.badge.visibility = View.VISIBLE
        }
        if (subTitle.isNullOrEmpty()) {
            holder.subTitle.visibility = View.GONE
        } else {
            holder.subTitle.visibility = View.VISIBLE
        }
        if (subText.isNullOrEmpty()) {
            holder.info.visibility = View.GONE
        } else {
            holder.info.visibility = View.VISIBLE
        }
        // This return leaves bind early. Any step added after this point would be skipped for rows
        // that have no context area.
        val contextArea = contextArea ?: run {
            holder.contextAreaView.isGone = true
            return
        }
        // A context area with no badges is hidden in the same way as a null one, so configWith
        // only ever receives a non-empty badge list.
        if (contextArea.badges.isEmpty()) {
            holder.contextAreaView.isGone = true
        } else {
            holder.contextAreaView.isVisible = true
            holder.contextAreaView.configWith(contextArea)
        }
    }

    /**
     * Clearing both listeners stops a recycled view from calling the click handlers of the model
     * it showed before.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
        holder.more.setOnClickListener(null)
        holder.itemView.setOnClickListener(null)
    }

    /**
     * Each view is bound by id from layout_item_info_related_list. The id badgeGroup backs
     * contextAreaView, which is separate from the badge TextView.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val wrapper by bind<ConstraintLayout>(R.id.wrapper)
        val thumbnail by bind<ThumbnailWithBadge>(R.id.thumbnailWithBadge)
        val badge by bind<TextView>(R.id.badge)
        val title by bind<TextView>(R.id.title)
        val subTitle by bind<TextView>(R.id.subTitle)
        val info by bind<TextView>(R.id.info)
        val more by bind<View>(R.id.more)
        val contextAreaView by bind<StoreContextAreaView>(R.id.badgeGroup)
    }
}
