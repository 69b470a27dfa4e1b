/*
 * Turns the section's Unit data into two list items: a clickable explore-more entry followed by a
 * spacer. Clicks are forwarded to the OnClickListener the caller supplies, so this view does not
 * decide what a click leads to.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.epoxy.ExploreMoreEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_

class ExploreMoreSectionView(
    viewModel: ExploreMoreSectionEmbedViewModel,
    masterList: MasterList,
    private val onExploreMoreClickListener: OnClickListener,
) : BasicSectionView<Unit, Unit, ExploreMoreSectionEmbedViewModel>(
    viewModel = viewModel,
    masterList = masterList,
) {
    override fun createItemModels(data: Unit?): List<MasterListModel>? {
        // Null data yields null rather than an empty list. Any non-null value, which can only be
        // Unit, yields both items.
        return if (data == null) null
        else {
            mutableListOf<MasterListModel>().also {
                // The id embeds the view model's hash code, so separate explore-more sections get
                // distinct model ids. The spacer below uses a fixed id shared by every instance.
                it.add(
                    ExploreMoreEpoxyModel_()
                        .id("EXPLORE_MORE_EPOXY_MODEL_${viewModel.hashCode()}")
                        .onClickListener { _ ->
                            onExploreMoreClickListener.onClick()
                        }
                )
                it += ThirtyTwoSpaceEpoxyModel_()
                    .id("EXPLORE_MORE_32_DP_SPACE")
            }
        }
    }

    /**
     * Takes no arguments because a click carries no data.
     */
    interface OnClickListener {
        fun onClick()
    }
}
