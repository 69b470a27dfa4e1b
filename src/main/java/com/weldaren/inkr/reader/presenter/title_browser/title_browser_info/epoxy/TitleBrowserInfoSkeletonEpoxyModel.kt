/*
 * Placeholder row for the info section while its data loads; it reuses the base skeleton model and
 * holder and supplies only its own layout.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class TitleBrowserInfoSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_title_browser_info_skeleton
    }
}
