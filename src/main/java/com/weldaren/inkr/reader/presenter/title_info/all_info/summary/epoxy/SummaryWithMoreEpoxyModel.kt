/*
 * Renders one summary row as an Epoxy model whose optional hex background color also decides
 * whether the text and dot icon are drawn in white or black. When the model is expandable, the
 * text gets a trailing "...more" that uses the Headline text appearance and forwards taps to
 * onMoreClickListener. Otherwise the plain text is shown. If expandable is null, neither branch
 * runs and the text view keeps what it had, which unbind has cleared.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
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
abstract class SummaryWithMoreEpoxyModel : MasterListModelWithHolder<SummaryWithMoreEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var color: String? = null

    @EpoxyAttribute
    @JvmField
    var expandable: Boolean? = null

    @EpoxyAttribute
    var onMoreClickListener: ((View) -> Unit)? = null

    /**
     * Reused buffer for ColorUtils.colorToHSL: index 2 holds the lightness in the range 0 to 1.
     */
    val hsl = FloatArray(3)

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_summary_with_more
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val defaultTextColor = ContextCompat.getColor(
            holder.itemView.context,
            com.briravia.ui_kit.R.color.color_labelPrimary
        )
        var textColor = defaultTextColor

        color?.let { color ->
            val defaultColor = String.format("#%s", Integer.toHexString(defaultTextColor))
            holder.itemView.setBackgroundColor(Color.parseColor(color.ifEmpty { defaultColor }))

            //Color - handle text and dot color by background lightness
            ColorUtils.colorToHSL(Color.parseColor(color.ifEmpty { defaultColor }), hsl)
            // A lightness below 0.55 counts as dark. Navy "#000080" has lightness (0.5 + 0) / 2 ≈
            // 0.25, so it gets white; "#FFFFFF" has 1.0, so it gets black.
            textColor = if (hsl[2] < 0.55) Color.WHITE else Color.BLACK
            val drawable = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.vector_ic_summary_dot
            )
            drawable?.let {
                // mutate() keeps the tint on this drawable only, so other users of the same
                // resource keep their own color state.
                it.mutate().colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                holder.icon.setImageDrawable(drawable)
            }

            //Text
            holder.summaryText.setTextColor(textColor)
        }

        expandable?.let { expandable: Boolean ->
            if (expandable) {
                if (text == null) return@let
                val clickSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onMoreClickListener?.invoke(widget)
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = false
                        // Makes "...more" follow the summary's own color, which was set above when
                        // a background color was given.
                        textPaint.color = holder.summaryText.currentTextColor
                    }
                }
                // For text "Hello" the string is "Hello...more" with length 12, so both spans
                // cover indices 5 to 12.
                val spannableString = SpannableString("${text}...more")
                spannableString.setSpan(
                    TextAppearanceSpan(
                        holder.itemView.context,
                        com.briravia.ui_kit.R.style.Headline
                    ),
                    spannableString.length - "...more".length,
                    spannableString.length,
                    0
                )
                spannableString.setSpan(
                    clickSpan,
                    spannableString.length - "...more".length,
                    spannableString.length,
                    0
                )
                holder.summaryText.text = spannableString
                // Without LinkMovementMethod the ClickableSpan gets no taps, so
                // onMoreClickListener would never fire.
                holder.summaryText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                text?.let { holder.summaryText.text = it }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the spannable so a recycled view does not show the previous row's text or
        // "...more" link.
        holder.summaryText.text = null
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val summaryText: AppCompatTextView by bind(R.id.summary_text_with_more)
        val icon: AppCompatImageView by bind(R.id.all_info_summary_icon)
    }
}
