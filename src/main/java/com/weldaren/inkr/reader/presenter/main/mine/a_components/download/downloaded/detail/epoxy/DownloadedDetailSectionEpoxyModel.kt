/*
 * Draws the section header above the chapter list. The header shows the chapter count as a plural
 * string and a flat button that carries the current sort label and reports clicks to
 * onSortedClicked. The holder creates the button once in bindView, so later calls to bind only
 * update its text and listener. This way, rebinding a recycled view does not add extra buttons.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class DownloadedDetailSectionEpoxyModel :
    EpoxyModelWithHolder<DownloadedDetailSectionEpoxyModel.ViewHolder>() {
    class ViewHolder : KotlinEpoxyHolder() {
        val sectionTitle by bind<SectionTitle>(R.id.section)
        /**
         * Stays null until bindView runs, which is why bind reaches it with safe calls.
         */
        var flatButton: FlatButton? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The common_select_all label is only the initial text. Every bind replaces it with
            // sortedByTitle.
            flatButton = sectionTitle.addFlatButton(itemView.resources.getString(R.string.common_select_all))
            flatButton?.setEndIcon(com.briravia.ui_kit.R.drawable.vector_ic_down)
        }
    }

    @EpoxyAttribute
    var numberOfChapters: Int = 0

    @EpoxyAttribute
    var sortedByTitle: String? = null

    @EpoxyAttribute
    var onSortedClicked: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.layout_item_downloaded_section_title

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The count is passed twice: once to pick the plural form and once to fill the format. For
        // example, 1 picks the singular form and 3 picks the plural form showing 3.
        holder.sectionTitle.setTitleContent(holder.sectionTitle.resources.getQuantityString(R.plurals.chapter_count, numberOfChapters, numberOfChapters))
        holder.flatButton?.text = sortedByTitle
        holder.flatButton?.setOnClickListener(onSortedClicked)
    }
}
