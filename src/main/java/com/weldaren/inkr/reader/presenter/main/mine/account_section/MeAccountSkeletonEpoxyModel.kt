/*
 * Points the shared skeleton Epoxy model base at the account-section skeleton layout, so only this
 * layout resource differs from other skeletons.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import androidx.annotation.LayoutRes
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

abstract class MeAccountSkeletonEpoxyModel: BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_me_account_skeleton
}
