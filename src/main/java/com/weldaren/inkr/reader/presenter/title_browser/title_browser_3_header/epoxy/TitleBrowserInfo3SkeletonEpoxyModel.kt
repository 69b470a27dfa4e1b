/*
 * A skeleton placeholder model that shows the header's skeleton layout, with all other behavior
 * coming from the base skeleton model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass(layout = R.layout.layout_title_browser_info_3_skeleton)
public abstract class TitleBrowserInfo3SkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_title_browser_info_3_skeleton
}
