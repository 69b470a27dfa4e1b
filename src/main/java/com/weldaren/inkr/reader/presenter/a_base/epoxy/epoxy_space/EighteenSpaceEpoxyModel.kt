/*
 * Provides a fixed-layout spacer item whose background can come from a colour string, a resource
 * id, or both.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import android.graphics.Color
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class EighteenSpaceEpoxyModel: MasterListModelWithHolder<EighteenSpaceEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_18_space

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var color: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        color?.let {
            // Empty color string falls back to transparent
            val defValue = String.format("#%08x", Color.TRANSPARENT)
            @ColorInt val colorInt = Color.parseColor(it.takeUnless { colorStr -> colorStr.isEmpty() } ?: defValue)
            holder.itemView.setBackgroundColor(colorInt)
        }

        // This is applied after the colour string, so when both are set the resource replaces the
        // parsed colour.
        backgroundColor?.let {
            holder.itemView.setBackgroundResource(it)
        }
    }

    class ViewHolder: KotlinEpoxyHolder()
}
