/*
 * Shows a curated section header with a title, a subtitle and an optional background colour
 * string. When a colour is set, bind paints the row and picks white or black text from the
 * colour's HSL lightness. When no colour is set, it restores the background and text colours that
 * the holder's views had at its first bind, so a recycled holder that showed a coloured section
 * returns to the layout's own look.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_curated_section_title)
abstract class CuratedSectionTitleEpoxyModel : MasterListModelWithHolder<CuratedSectionTitleEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var backgroundColor: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_curated_section_title

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.text = subtitle

        // Saved at the holder's first bind, before any colour is applied.
        if (holder.defaultTitleColors == null) {
            // The saved background is a copy made through constantState, so it is never the
            // drawable attached to the view; with no background or no constantState it stays null.
            holder.defaultBackground = holder.itemView.background?.constantState?.newDrawable()
            holder.defaultTitleColors = holder.title.textColors
            holder.defaultSubtitleColors = holder.subtitle.textColors
        }

        val color = backgroundColor
        if (color != null) {
            // parseColor throws IllegalArgumentException on a string it cannot parse.
            holder.itemView.setBackgroundColor(Color.parseColor(color))
            ColorUtils.colorToHSL(Color.parseColor(color), hsl)
            // Light text on dark backgrounds, dark text on light ones
            if (hsl[2] < 0.55) {
                holder.title.setTextColor(Color.parseColor("#FFFFFF"))
                holder.subtitle.setTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                holder.title.setTextColor(Color.parseColor("#000000"))
                holder.subtitle.setTextColor(Color.parseColor("#99000000"))
            }
        } else {
            // Each restore attaches a new copy, which keeps the saved default reusable; a null
            // default clears the background.
            holder.itemView.background = holder.defaultBackground?.constantState?.newDrawable()
            holder.defaultTitleColors?.let { holder.title.setTextColor(it) }
            holder.defaultSubtitleColors?.let { holder.subtitle.setTextColor(it) }
        }
    }

    private val hsl = FloatArray(3)

    class ViewHolder : KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.curatedTitle)
        val subtitle by bind<AppCompatTextView>(R.id.curatedSubtitle)
        var defaultBackground: Drawable? = null
        var defaultTitleColors: ColorStateList? = null
        var defaultSubtitleColors: ColorStateList? = null
    }
}
