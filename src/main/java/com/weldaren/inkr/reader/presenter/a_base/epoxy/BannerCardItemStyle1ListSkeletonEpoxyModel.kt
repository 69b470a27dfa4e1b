/*
 * Placeholder row for the Style1 list: it inflates only the skeleton layout and declares no
 * attributes, so binding adds nothing beyond the base model.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class BannerCardItemStyle1ListSkeletonEpoxyModel :
    MasterListModelWithHolder<BannerCardItemStyle1EpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_item_style_1_skeleton
    }

}
