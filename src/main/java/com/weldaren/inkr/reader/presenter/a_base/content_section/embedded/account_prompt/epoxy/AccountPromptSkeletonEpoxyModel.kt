/*
 * Skeleton placeholder for the account prompt: it keeps the base skeleton model's behavior and
 * holder and only supplies the skeleton layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class AccountPromptSkeletonEpoxyModel :
        BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_account_prompt_skeleton
}
