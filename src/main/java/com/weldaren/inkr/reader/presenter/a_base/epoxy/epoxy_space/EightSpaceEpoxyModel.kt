/*
 * Provides a fixed-layout spacer item whose only option is a background drawable resource.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class EightSpaceEpoxyModel: MasterListModelWithHolder<EightSpaceEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_08_space

    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The value is used as a resource id, not a colour int; when it is null, the background is
        // left untouched.
        backgroundColor?.let {
            holder.itemView.setBackgroundResource(it)
        }
    }

    class ViewHolder: KotlinEpoxyHolder()
}
