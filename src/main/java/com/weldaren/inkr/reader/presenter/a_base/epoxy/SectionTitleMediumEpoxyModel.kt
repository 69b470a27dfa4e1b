/*
 * Binds a medium section header from the model's mutable fields: title, subtitle, an optional
 * see-all button with an end icon, a background color and a compact style. The holder's bindView
 * creates the see-all button once per view, labelled with the uppercased localized string, and
 * attaches it to the MediumSectionTitle. Each bind then shows or hides that button and resets
 * every visual property, falling back to defaults for null fields, so a recycled view shows
 * nothing from an earlier model. Unbind clears the button's click listener.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.MediumSectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Locale

abstract class SectionTitleMediumEpoxyModel :
    MasterListModelWithHolder<SectionTitleMediumEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_section_title_medium

    var title: String? = null
    var subtitle: String? = null
    @JvmField
    var hideSeeAllButton: Boolean = true
    var onSeeAllClickedListener: ((View) -> Unit)? = null
    var smallStyle: Boolean = false
    @DrawableRes
    var seeAllButtonEndIcon: Int? = null
    @ColorInt
    var backgroundColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.sectionTitle.setTitleContent(title?.trim())
        // Visibility depends on whether title is null or empty, so an empty title hides the title
        // line rather than showing a blank one.
        holder.sectionTitle.setTitleOn(!title.isNullOrEmpty())
        holder.sectionTitle.setSubtitleContent(subtitle)
        holder.sectionTitle.setSubtitleOn(!subtitle.isNullOrEmpty())

        // When the button is hidden, no listener is set here, and clearing any listener from an
        // earlier bind is left to unbind.
        if (hideSeeAllButton) {
            holder.seeAllButton?.visibility = View.GONE
        } else {
            holder.seeAllButton?.visibility = View.VISIBLE
            holder.seeAllButton?.let {
                it.setOnSingleClickListener(onSeeAllClickedListener)
            }
        }
        // A null icon is passed as 0 rather than skipped, so a recycled button never keeps an
        // earlier model's end icon.
        if (seeAllButtonEndIcon != null) {
            holder.seeAllButton?.setEndIcon(seeAllButtonEndIcon ?: 0)
        } else {
            holder.seeAllButton?.setEndIcon(0)
        }
        if (backgroundColor != null) {
            holder.itemView.setBackgroundColor(backgroundColor!!)
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.sectionTitle.applyStyle(smallStyle)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.seeAllButton?.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val sectionTitle: MediumSectionTitle by bind(R.id.sectionTitle)
        /**
         * Assigned only in bindView and null if addFlatButton returns null, which is why every
         * access uses a safe call.
         */
        var seeAllButton: FlatButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            seeAllButton = sectionTitle.addFlatButton(
                itemView.context.getString(R.string.see_all).uppercase(Locale.getDefault())
            )
        }
    }

}
