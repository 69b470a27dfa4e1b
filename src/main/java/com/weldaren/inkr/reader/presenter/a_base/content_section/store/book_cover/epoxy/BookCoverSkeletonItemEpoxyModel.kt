/*
 * Epoxy placeholder for a book cover whose only attribute is a width. The height is derived from
 * that width.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_featured_item_skeleton)
abstract class BookCoverSkeletonItemEpoxyModel : MasterListModelWithHolder<BookCoverSkeletonItemEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var itemWidth: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Resizes only when the width changes: a null or 0 width keeps the current size.
        if (itemWidth != null && itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            // Skeleton cover keeps a 2:3 aspect ratio
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                width = itemWidth ?: 0
                // Integer arithmetic rounds the height down. A width of 200 gives 300, and a width
                // of 201 gives 301.
                height = (itemWidth ?: 0) * 3 / 2
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder()

}
