/*
 * Base for skeleton placeholder rows. It marks them with EpoxySkeleton and limits their holder
 * type to its own ViewHolder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton

abstract class BaseSkeletonEpoxyModel<ViewHolder : BaseSkeletonEpoxyModel.ViewHolder> :
    MasterListModelWithHolder<ViewHolder>(), EpoxySkeleton {

    /**
     * Open and empty, so each skeleton can use it as is or subclass it.
     */
    open class ViewHolder : KotlinEpoxyHolder()
}
