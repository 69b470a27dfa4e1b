/*
 * Placeholder skeleton for a prominent store item: it keeps the base skeleton model and its view
 * holder unchanged and supplies only its own layout resource.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class StoreProminentSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_store_prominent_skeleton
}
