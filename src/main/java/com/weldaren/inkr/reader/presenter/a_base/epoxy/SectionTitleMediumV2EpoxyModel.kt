/*
 * Binds a medium section header whose click target is a trailing icon button and the title itself,
 * rather than a see-all button. The holder's bindView adds the icon button once per view. Each
 * bind first nulls both listeners and restores the icon and its colour, then attaches
 * onIconClickedListener to the title and the button only while the icon is shown. The background
 * falls back to transparent and the compact style is applied last, so a recycled view keeps no
 * state from an earlier model.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.MediumSectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class SectionTitleMediumV2EpoxyModel :
    MasterListModelWithHolder<SectionTitleMediumV2EpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_section_title_medium_v2

    var title: String? = null
    var subtitle: String? = null
    var onIconClickedListener: ((View) -> Unit)? = null
    var smallStyle: Boolean = false
    @DrawableRes
    var iconRes: Int? = null
    @ColorRes
    var iconColorRes: Int? = null
    var hideIcon: Boolean = false
    @ColorInt
    var backgroundColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The title's listener is nulled here because it only gets a listener again when the icon
        // is shown, so with hideIcon true neither view receives onIconClickedListener.
        holder.sectionTitle.setOnSingleClickListener(null)
        holder.sectionTitle.setTitleContent(title?.trim())
        holder.sectionTitle.setTitleOn(!title.isNullOrEmpty())
        holder.sectionTitle.setSubtitleContent(subtitle)
        holder.sectionTitle.setSubtitleOn(!subtitle.isNullOrEmpty())

        // Reset old style
        holder.iconButton?.setOnSingleClickListener(null)
        // A null iconRes or iconColorRes falls back to the arrow and color set in bindView.
        holder.iconButton?.setIconResource(iconRes ?: R.drawable.vector_ic_announcement_arrow_forward)
        holder.iconButton?.setIconColorResource(iconColorRes ?: com.briravia.ui_kit.R.color.color_labelSecondary)
        // GONE removes the button from the layout, so a hidden icon also takes up no space in the
        // header.
        holder.iconButton?.visibility = if (hideIcon) View.GONE else View.VISIBLE

        // Apply new style
        if (!hideIcon) {
            holder.sectionTitle.setOnSingleClickListener(onIconClickedListener)
            holder.iconButton?.setOnSingleClickListener(onIconClickedListener)
        }

        if (backgroundColor != null) {
            holder.itemView.setBackgroundColor(backgroundColor!!)
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }

        holder.sectionTitle.applyStyle(smallStyle)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val sectionTitle: MediumSectionTitle by bind(R.id.sectionTitle)
        /**
         * Set once in bindView and null if addIconButton returns null, which every access allows
         * for with a safe call.
         */
        var iconButton: IconButton? = null

        /**
         * The icon button is created once per view with a default arrow icon and secondary color.
         * Later binds restore these values when theirs are null.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            iconButton = sectionTitle.addIconButton(R.drawable.vector_ic_announcement_arrow_forward)
                ?.apply {
                    setIconColorResource(com.briravia.ui_kit.R.color.color_labelSecondary)
                }
            // Applied once per view in bindView and not changed by bind.
            iconButton?.setIsCircular(false)
        }
    }

}
