/*
 * Provides a list spacer whose height and background colour are set from the model each time it is
 * bound.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class DynamicSpaceEpoxyModel : MasterListModelWithHolder<DynamicSpaceEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_dynamic_space

    @EpoxyAttribute
    var space: Int? = null

    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val lp = holder.view.layoutParams
        // A null space collapses the item to zero height.
        lp.height = space ?: 0
        // Reassigning the params, rather than only mutating them, makes the view pick up the new
        // height.
        holder.view.layoutParams = lp
        // Resetting to transparent on null stops a reused view from keeping a colour set by an
        // earlier bind.
        if(backgroundColor == null) {
            holder.view.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.view.setBackgroundColor(backgroundColor!!)
        }
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val view: View by bind(R.id.dynamicSpace)
    }
}
