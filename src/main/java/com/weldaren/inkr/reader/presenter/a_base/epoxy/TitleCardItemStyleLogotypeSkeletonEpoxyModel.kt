/*
 * Skeleton placeholder for the logotype title card, reusing the strip skeleton base with its own
 * layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_title_card_item_style_logotype_skeleton)
abstract class TitleCardItemStyleLogotypeSkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>()
