/*
 * Shows the store header skeleton layout. It declares no attributes, and its holder binds no
 * views, so binding it adds nothing beyond what the base model class does.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_store_title_info_header_skeleton)
abstract class StoreHeaderSkeletonEpoxyModel : MasterListModelWithHolder<StoreHeaderSkeletonEpoxyModel.ViewHolder>() {
    /**
     * Returns the same layout id as the annotation above.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_item_store_title_info_header_skeleton

    class ViewHolder : KotlinEpoxyHolder()
}
