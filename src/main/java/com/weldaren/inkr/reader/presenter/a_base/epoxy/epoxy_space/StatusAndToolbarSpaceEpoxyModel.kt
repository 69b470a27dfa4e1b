/*
 * Spacer row whose height is set at every bind to the status bar height plus 56 dp. The view gets
 * its height from the code, not from the layout file. Content placed after it starts below that
 * combined band.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import android.content.Context
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.dpToPx

@EpoxyModelClass(layout = R.layout.layout_item_status_and_toolbar_space)
abstract class StatusAndToolbarSpaceEpoxyModel :
    MasterListModelWithHolder<StatusAndToolbarSpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.layout_item_status_and_toolbar_space

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context: Context = holder.itemView.context ?: return
        // The parent must hand out MarginLayoutParams, otherwise this cast throws.
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both terms are in pixels. At density 2.0, dpToPx(56f) is 112, so a status bar of 48
        // gives a height of 160.
        layoutParams.height = SystemBarUtils.getStatusBarHeight(context) + context.dpToPx(56f).toInt()
        // Assigning the params back through setLayoutParams requests a new layout, so the changed
        // height takes effect.
        holder.itemView.layoutParams = layoutParams
    }
}
