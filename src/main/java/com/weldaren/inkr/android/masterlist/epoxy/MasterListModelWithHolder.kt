/*
 * Base holder model that starts the holder's lifecycle after each bind and destroys it after each
 * unbind; full-span defaults to off.
 */
package com.weldaren.inkr.android.masterlist.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class MasterListModelWithHolder<Holder : KotlinEpoxyHolder> : EpoxyModelWithHolder<Holder>(), MasterListModel {

    override var isFullSpanSize: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onBind()
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.recycle()
    }
}
