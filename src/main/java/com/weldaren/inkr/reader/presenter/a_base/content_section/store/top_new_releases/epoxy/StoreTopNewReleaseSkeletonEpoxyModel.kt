/*
 * Supplies a placeholder row for the top-new-releases list: it only names the skeleton layout and
 * binds no data, so its holder declares no views.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class StoreTopNewReleaseSkeletonEpoxyModel :
    MasterListModelWithHolder<StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_top_new_releases_skeleton
    }

    class ViewHolder : KotlinEpoxyHolder()
}
