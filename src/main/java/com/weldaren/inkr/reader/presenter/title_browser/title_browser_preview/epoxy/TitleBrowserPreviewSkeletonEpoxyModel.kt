/*
 * Skeleton placeholder row whose background is cleared or painted from the color string each time
 * it is bound.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.graphics.Color
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass(layout = R.layout.layout_title_browser_preview_skeleton)
abstract class TitleBrowserPreviewSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    var color: String? = null

    override fun getDefaultLayout(): Int =
        R.layout.layout_title_browser_preview_skeleton

    override fun bind(holder: BaseSkeletonEpoxyModel.ViewHolder) {
        super.bind(holder)
        // Null and empty both mean no background; resource 0 removes it, so a recycled view drops
        // any earlier color.
        if (color.isNullOrEmpty()) {
            holder.itemView.setBackgroundResource(0)
        } else {
            // A string that Color.parseColor cannot read throws IllegalArgumentException out of
            // bind.
            holder.itemView.setBackgroundColor(Color.parseColor(color ?: ""))
        }
    }
}
