/*
 * Spacer row with no child views whose only job on bind is to paint its background from the color
 * string.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.graphics.Color
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_title_browser_preview_space)
abstract class TitleBrowserPreviewSpaceEpoxyModel :
    MasterListModelWithHolder<TitleBrowserPreviewSpaceEpoxyModel.ViewHolder>() {

    /**
     * Null leaves the item's existing background untouched, while empty is read as fully
     * transparent.
     */
    var color: String? = null

    override fun getDefaultLayout(): Int =
        R.layout.layout_title_browser_preview_space

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        color?.let {
            // Zero padded to eight hex digits, so this is "#00000000".
            val default = "#%08x".format(0)
            // A non-empty string must be a form Color.parseColor accepts, or bind throws.
            val backgroundColor = Color.parseColor(if (it.isEmpty()) default else it)
            holder.itemView.setBackgroundColor(backgroundColor)
        }
    }

    class ViewHolder : KotlinEpoxyHolder()
}
