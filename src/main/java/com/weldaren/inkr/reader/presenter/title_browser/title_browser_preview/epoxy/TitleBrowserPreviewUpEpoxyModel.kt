/*
 * Row with an up button on a colored background. On bind it parses color, paints the background
 * view with it, and tints the icon white or black by the color's lightness. When the color cannot
 * be parsed, the background is left unchanged and the icon uses the UI kit's secondary label
 * color. The click listener is attached on bind and removed on unbind.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_title_browser_preview_up)
abstract class TitleBrowserPreviewUpEpoxyModel :
    MasterListModelWithHolder<TitleBrowserPreviewUpEpoxyModel.ViewHolder>() {

    var onUpButtonClickedListener: View.OnClickListener? = null
    var color: String? = null
    /**
     * Scratch buffer that ColorUtils.colorToHSL fills with hue, saturation and lightness, reused
     * on every bind.
     */
    private val hsl = FloatArray(3)

    override fun getDefaultLayout(): Int =
        R.layout.layout_title_browser_preview_up

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val upButtonColor = try {
            val backgroundColor = Color.parseColor(color ?: "")
            holder.b.setBackgroundColor(backgroundColor)
            ColorUtils.colorToHSL(backgroundColor, hsl)
            // Lightness runs from 0 to 1. Black (0) gets a white icon, white (1) a black one, and
            // #808080 (about 0.50) still gets white.
            if (hsl[2] < 0.55) Color.WHITE else Color.BLACK
        } catch (e: Exception) {
            // Reached when parseColor throws, which includes a null color turned into "".
            ContextCompat.getColor(holder.upButton.context, com.briravia.ui_kit.R.color.color_labelSecondary)
        }
        ContextCompat.getDrawable(holder.upButton.context, R.drawable.vector_ic_title_browser_up)?.let {
            // mutate gives this drawable its own state, so the filter does not tint other users of
            // the same resource. It returns the same object, which is why it is the one set below.
            val newDrawable = it.mutate()
            newDrawable.colorFilter = PorterDuffColorFilter(upButtonColor, PorterDuff.Mode.SRC_IN)
            holder.upButton.setImageDrawable(it)
        }
        onUpButtonClickedListener?.let {
            holder.upButton.setOnClickListener(it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.upButton.setOnClickListener(null)
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val b: View by bind(R.id.background)
        val upButton: IconButton by bind(R.id.titleBrowserPreviewUp)
    }
}
