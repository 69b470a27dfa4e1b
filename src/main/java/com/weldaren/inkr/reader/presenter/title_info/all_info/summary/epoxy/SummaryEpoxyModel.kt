/*
 * Shows one summary row with a dot icon and a text line. When color is set, bind paints the row
 * background with it and picks white or black from the colour's lightness. It uses that choice for
 * the text and for a tinted copy of the dot icon. When color is null, background, text colour and
 * icon are left as they already are on the view.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class SummaryEpoxyModel : MasterListModelWithHolder<SummaryEpoxyModel.ViewHolder>()  {
    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var color: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_summary

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        color?.let { finalColor ->
            // An empty color falls back to a fully transparent background
            val parseColor = Color.parseColor(finalColor.ifEmpty { "#%08x".format(Color.TRANSPARENT) })
            holder.itemView.setBackgroundColor(parseColor)
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(parseColor, hsl)
            // HSL lightness runs from 0 to 1, so #333333 (0.2) gets white text and #FFFFFF (1.0)
            // gets black. Alpha is ignored, so the transparent fallback (lightness 0) also gets
            // white.
            val isDark = hsl[2] < 0.55
            val textColor = if (isDark) Color.WHITE else Color.BLACK
            val drawable = ContextCompat.getDrawable(context, R.drawable.vector_ic_summary_dot)
            if (drawable != null) {
                // mutate() gives this row its own drawable state, so the colour filter does not
                // tint other users of the same resource.
                drawable.mutate().colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                holder.icon.setImageDrawable(drawable)
            }
            holder.summaryText.setTextColor(textColor)
        }
        holder.summaryText.text = text
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val summaryText : AppCompatTextView by bind(R.id.all_info_summary_text)
        val icon: AppCompatImageView by bind(R.id.all_info_summary_icon)
    }
}
