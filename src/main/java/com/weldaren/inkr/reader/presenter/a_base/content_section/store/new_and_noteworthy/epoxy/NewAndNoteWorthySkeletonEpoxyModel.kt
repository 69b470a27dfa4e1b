/*
 * Skeleton placeholder for the card, whose only work on bind is to size its item view to the given
 * width and height.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class NewAndNoteWorthySkeletonEpoxyModel :
    MasterListModelWithHolder<NewAndNoteWorthySkeletonEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var width: Int? = null

    @EpoxyAttribute
    var height: Int? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_new_and_note_worthy_skeleton

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Changes the existing layout params and assigns them back so the view requests a new
        // layout. A null width or height becomes 0.
        holder.itemView.layoutParams.apply {
            width = this@NewAndNoteWorthySkeletonEpoxyModel.width ?: 0
            height = this@NewAndNoteWorthySkeletonEpoxyModel.height ?: 0
        }.let {
            holder.itemView.layoutParams = it
        }
    }

    class ViewHolder : KotlinEpoxyHolder()
}
