/*
 * Binds a section header: it sets the title and subtitle, an optional "see all" flat button, an
 * optional end icon, a background colour and a small or normal style. The button is created in the
 * holder's bindView, so it exists before any bind call. bind then sets every visual property on
 * each pass, including resets for null values, because holders are reused across items.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.graphics.Color
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import java.util.Locale

@EpoxyModelClass
abstract class SectionTitleEpoxyModel :
    MasterListModelWithHolder<SectionTitleEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_section_title
    }

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    /**
     * Defaults to true, so the button stays hidden unless a caller turns it on.
     */
    @EpoxyAttribute
    @JvmField
    var hideSeeAllButton: Boolean = true

    @EpoxyAttribute
    var seeAllButtonEndIcon: Int? = null

    @EpoxyAttribute
    var seeAllButtonTitle: Int? = R.string.see_all

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var smallStyle: Boolean = false

    @EpoxyAttribute
    var onSeeAllClickedListener: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Only the displayed text is trimmed. The on/off check below tests the untrimmed value, so
        // a whitespace-only title stays switched on.
        holder.sectionTitle.setTitleContent(title?.trim())
        holder.sectionTitle.setTitleOn(!title.isNullOrEmpty())
        holder.sectionTitle.setSubtitleContent(subtitle)
        holder.sectionTitle.setSubtitleOn(!subtitle.isNullOrEmpty())

        if (hideSeeAllButton) {
            holder.seeAllButton?.visibility = View.GONE
        } else {
            holder.seeAllButton?.visibility = View.VISIBLE
            holder.seeAllButton?.setOnSingleClickListener(onSeeAllClickedListener)
            // This replaces the uppercased default label from bindView with the string resource as
            // stored. A null resource id gives an empty label.
            holder.seeAllButton?.text =
                seeAllButtonTitle?.let { holder.itemView.context.getString(it) }.orEmpty()
        }

        // A null icon is sent as 0 so that an icon from a previous item is cleared.
        if (seeAllButtonEndIcon == null) {
            holder.seeAllButton?.setEndIcon(0)
        } else {
            holder.seeAllButton?.setEndIcon(seeAllButtonEndIcon ?: 0)
        }

        // Transparent is set explicitly so that a reused view drops the previous item's colour.
        if (backgroundColor == null) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.itemView.setBackgroundColor(backgroundColor!!)
        }
        holder.sectionTitle.applyStyle(smallStyle)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The listener is cleared on unbind, while the button itself is kept.
        holder.seeAllButton?.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val sectionTitle: SectionTitle by bind(R.id.sectionTitle)
        /**
         * Stays null until bindView runs, which is why bind accesses it with safe calls.
         */
        var seeAllButton: FlatButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            val context = itemView.context
            // The button is added to the SectionTitle once per holder, with the see_all text
            // uppercased in the default locale.
            seeAllButton =
                sectionTitle.addFlatButton(
                    context.getString(R.string.see_all).uppercase(Locale.getDefault())
                )
        }
    }
}
