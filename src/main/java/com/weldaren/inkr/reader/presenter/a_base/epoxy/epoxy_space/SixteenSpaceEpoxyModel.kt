/*
 * Spacer row for an Epoxy list that, at bind, can paint its view from a color string and then from
 * a background resource id. Both are optional and applied in that order, so when both are set the
 * resource is what shows.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import android.graphics.Color
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_all_info_16_space)
abstract class SixteenSpaceEpoxyModel : MasterListModelWithHolder<SixteenSpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {}

    /**
     * Null leaves the background untouched. An empty string becomes fully transparent. Any other
     * value must be a format Color.parseColor accepts.
     */
    var color: String? = null

    /**
     * Despite the name, this holds a resource id passed to setBackgroundResource, not a color
     * value.
     */
    var backgroundColor: Int? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_16_space

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        color?.let {
            // Formatting 0 as eight hex digits gives "#00000000", an ARGB color with zero alpha.
            val transparent: String = java.lang.String.format(
                "#%08x",
                0
            )
            val colorString = it.ifEmpty {
                transparent
            }
            holder.itemView.setBackgroundColor(Color.parseColor(colorString))
        }
        // Runs after the color branch, so it replaces that color when both fields are set.
        backgroundColor?.let {
            holder.itemView.setBackgroundResource(it)
        }
    }
}
