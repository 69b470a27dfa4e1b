/*
 * Spacer row that can take a background color string at bind. Parsing is delegated to
 * parseColorWithDefault. Any exception it throws is swallowed, so a bad value never stops the list
 * from binding.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_32dp_space)
abstract class ThirtyTwoSpaceEpoxyModel : MasterListModelWithHolder<ThirtyTwoSpaceEpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.layout_item_32dp_space

    /**
     * Null skips painting, so a recycled view keeps whatever background it had before.
     */
    var color: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        color?.let { 
            // When parsing throws, the view keeps its previous background instead of failing the
            // bind.
            try {
                holder.itemView.setBackgroundColor(it.parseColorWithDefault())
            } catch (ignore: java.lang.Exception) {
            }
        }
    }
}
