/*
 * Renders the total-chapters row: a SectionTitle with a pluralised chapter count, plus a select or
 * deselect button that the holder adds to it at runtime. The button label follows isSelectAll. A
 * click reports the opposite value through OnSelectButtonClickedListener. The label changes only
 * when a model with a new isSelectAll is bound.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class BaseNumberOfChapterCellEpoxyModel : EpoxyModelWithHolder<BaseNumberOfChapterCellEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var numberOfChapter: Int = 0

    @JvmField
    @EpoxyAttribute
    var isSelectAll: Boolean = true

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onSelectButtonClickedListener: OnSelectButtonClickedListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_total_chapter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.itemTotalChapterSectionTitle.setTitleContent(holder.itemView.resources.run {
            // numberOfChapter both picks the plural form and fills the format argument; in
            // English, 1 selects the singular form and 5 the plural.
            getQuantityString(R.plurals.chapter_count, numberOfChapter, numberOfChapter)
        })
        holder.flatButton?.text = if (isSelectAll) {
            holder.itemView.context.getString(R.string.common_deselect_all)
        } else {
            holder.itemView.context.getString(R.string.common_select_all)
        }
        holder.flatButton?.setOnSingleClickListener {
            // This sends the inverted state. For example, with isSelectAll true the button reads
            // deselect all, and a click calls onClick(false).
            onSelectButtonClickedListener?.onClick(!isSelectAll)
        }
    }

    interface OnSelectButtonClickedListener {
        fun onClick(isSelectAll: Boolean)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val itemTotalChapterSectionTitle: SectionTitle by bind(R.id.item_total_chapter_section_title)
        /**
         * This stays null until bindView adds the button, which is why bind uses safe calls on it.
         */
        var flatButton: FlatButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The select button is added to the section title at runtime
            flatButton = itemTotalChapterSectionTitle.addFlatButton(itemView.resources.getString(R.string.common_select_all))
        }
    }
}
