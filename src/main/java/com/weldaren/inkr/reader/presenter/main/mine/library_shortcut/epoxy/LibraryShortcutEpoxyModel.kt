/*
 * Epoxy model for one library shortcut row drawn as a DecorativeListCell. bind reads a
 * LibraryShortCutData to set the title, count subtitle, icon and divider style, and installs the
 * click listener. unbind clears the listener again.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.DecorativeListCell
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class LibraryShortcutEpoxyModel : MasterListModelWithHolder<LibraryShortcutEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var data: LibraryShortCutData? = null

    @EpoxyAttribute
    var onClickListener: (View.() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_library_shortcut

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener is set before the null check on data, so a row without data is still
        // clickable while its text and icon stay as they were last bound.
        holder.decorativeListCell.setOnSingleClickListener(onClickListener)
        data?.let {
            // A null count clears the subtitle. Otherwise count picks the plural form
            // and also fills the placeholder.
            it.numberOfTitle?.let { count ->
                holder.decorativeListCell.setSubtitleValue(
                    holder.itemView.resources.getQuantityString(R.plurals.title_count, count, count))
            } ?: holder.decorativeListCell.setSubtitleValue("")
            holder.decorativeListCell.setTitleValue(holder.itemView.resources.getString(it.resTitle))
            holder.decorativeListCell.setDecorIconResource(it.resIcon, it.resIconBackgroundColor)
            // The last row gets a full-width bottom divider and every other row gets an inset one,
            // so exactly one of the two divider kinds is on at a time.
            if (it.isLastItem) {
                holder.decorativeListCell.setHasStartMarginBottomDivider(false)
                holder.decorativeListCell.setHasBottomDivider(true)
            } else {
                holder.decorativeListCell.setHasStartMarginBottomDivider(true)
                holder.decorativeListCell.setHasBottomDivider(false)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the cell's click listener so a recycled view does not keep the lambda from the
        // model it showed before.
        holder.decorativeListCell.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val decorativeListCell: DecorativeListCell by bind(R.id.list_item)
    }
}
