/*
 * Defines the Epoxy model for one card in a horizontal artwork strip. When the view is built, the
 * card's corner radius is chosen from its item width, and its height is set to 1.5 times that
 * width. On bind, the thumbnail is loaded through Glide over a placeholder filled with the
 * artwork's color, and the card container gets the click listener. On unbind the thumbnail
 * receives its onDestroy call.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.epoxy

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.HorizontalStripEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.briravia.ui_kit.R as UiKitR

@EpoxyModelClass
abstract class ArtworkEpoxyModel :
    HorizontalStripEpoxyModel<ArtworkEpoxyModel.ViewHolder>() {
    companion object {
        /**
         * Height-to-width ratio of each card; it also scales the 520 base used for the requested
         * image width.
         */
        const val ITEM_RATIO = 1.5F
    }

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_info_artwork

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null
    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null
    override fun buildView(parent: ViewGroup): View {
        val view = super.buildView(parent) as CardView
        val context = view.context
        // The thresholds are converted from dp so the choice holds across densities; at 3x density
        // they come to 405 px and 210 px.
        val radiusBigThreshold = (MiscUtils.dpToPx(context, 135F)).toInt()
        val radiusSmallThreshold = (MiscUtils.dpToPx(context, 70F)).toInt()

        // Wider items get rounder corners
        val radius = when {
            // Example at 3x density: an itemWidth of 300 px is below 405 but at least 210, so the
            // 8dp dimension is used.
            itemWidth >= radiusBigThreshold -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_12dp)
            itemWidth >= radiusSmallThreshold -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_08dp)
            else -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_04dp)
        }

        view.radius = radius.toFloat()
        // The thumbnail gets the same radius so its corners match the card's.
        view.findViewById<Thumbnail>(R.id.all_section_artwork_thumbnail)
            .setCornerRadius(radius.toFloat())

        val layoutParams = view.layoutParams
        // Example: an itemWidth of 300 px gives a height of 450 px.
        layoutParams.height = (itemWidth * ITEM_RATIO).toInt()
        view.layoutParams = layoutParams
        return view
    }

    @SuppressLint("UseKtx")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // 520 * 1.5 = 780, the width passed to resizedICDImage together with the webp argument.
        val resizeWidth = (520 * ITEM_RATIO).toInt()
        val context = holder.thumbnail.context
        val thumbnail = thumbnail
        // A null thumbnail or url leaves url null; Glide then shows the placeholder, since no
        // error or fallback drawable is set.
        val url = thumbnail?.url?.resizedICDImage(resizeWidth, "webp", false)
        val color = thumbnail?.color

        // The image is loaded whether or not a color is present.
        // Only MATRIX is replaced; other scale types are kept.
        if (holder.thumbnail.scaleType == ImageView.ScaleType.MATRIX) {
            holder.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        val defaultColor = ContextCompat.getColor(context, UiKitR.color.color_systemGray5)
        // A missing or unparsable color falls back to systemGray5.
        val backgroundColor = color.parseColorWithDefault(defaultColor)
        val backgroundDrawable = ColorDrawable(backgroundColor)
        Glide.with(holder.thumbnail)
            .load(url)
            .placeholder(backgroundDrawable)
            .into(holder.thumbnail)
        // Passed on every bind, so a recycled card is given this model's listener, which may be
        // null.
        holder.container.setOnSingleClickListener(onItemClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail by bind<Thumbnail>(R.id.all_section_artwork_thumbnail)
        val container by bind<CardView>(R.id.artwork_container)
    }
}
