/*
 * Spacer row from the 20 space layout that can paint its background from a color string at bind. A
 * null color leaves the view unchanged, and an empty one becomes transparent.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import android.graphics.Color
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_all_info_20_space)
abstract class TwentySpaceEpoxyModel : MasterListModelWithHolder<TwentySpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {}

    /**
     * Must be empty or a format Color.parseColor accepts; other strings make bind throw.
     */
    var color: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_20_space

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        color?.let {
            // Formatting 0 as eight hex digits gives "#00000000", a fully transparent ARGB value.
            val transparent: String = java.lang.String.format(
                "#%08x",
                0
            )
            val colorString = it.ifEmpty {
                transparent
            }
            holder.itemView.setBackgroundColor(Color.parseColor(colorString))
        }
    }
}
