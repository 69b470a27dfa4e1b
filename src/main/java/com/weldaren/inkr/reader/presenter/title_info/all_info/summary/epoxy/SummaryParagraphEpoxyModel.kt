/*
 * Shows a summary as an ExpandableTextView paragraph that can open in place. bind works out the
 * text width from the screen width and may recolour the view from color. It then hands text, width
 * and shouldExpand to the view and wires onExpandEndListener to it. With lateExpand set, it also
 * queues the expand animation. unbind removes the listener, so a recycled holder does not call
 * back into a model it no longer shows.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.ExpandableTextView

@EpoxyModelClass
abstract class SummaryParagraphEpoxyModel : MasterListModelWithHolder<SummaryParagraphEpoxyModel.ViewHolder>()  {
    @EpoxyAttribute var summary: String? = null
    @EpoxyAttribute var actionText: String? = null
    @EpoxyAttribute var color: String? = null
    @EpoxyAttribute var onExpandEndListener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var shouldExpand: Boolean = false
    @EpoxyAttribute @JvmField var lateExpand: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.layout_item_summary_paragraph

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val screenWidth = MiscUtils.getScreenSize(context).width
        // The width passed to the text view is the screen width minus 32dp; on a 1080px screen at
        // density 3 this is 1080 − 96 = 984px.
        val suitableWidth = screenWidth - MiscUtils.dpToPx(context, 32f).toInt()
        val textColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelPrimary)
        color?.let { finalColor ->
            val parseColor = Color.parseColor(finalColor.ifEmpty { "#${Integer.toHexString(textColor)}" })
            holder.itemView.setBackgroundColor(parseColor)
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(parseColor, hsl)
            val isDark = hsl[2] < 0.55
            // This textColor shadows the theme colour above: text and action text become white
            // below 0.55 lightness and black otherwise.
            val textColor = if (isDark) Color.WHITE else Color.BLACK
            holder.summary.setTextColor(textColor)
            holder.summary.setActionTextColor(textColor)
        }
        holder.summary.setActionText(actionText.orEmpty())
        holder.summary.setExpandableText(summary.orEmpty(), suitableWidth, shouldExpand, true)
        holder.summary.onExpandListener = onExpandEndListener
        if (lateExpand) {
            // post() defers the animation to the view's message queue, so it starts after bind has
            // returned and the new text has been set.
            holder.summary.post { holder.summary.startExpandAnimation() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.summary.onExpandListener = null
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val summary : ExpandableTextView by bind(R.id.summaryParagraph)
    }
}
