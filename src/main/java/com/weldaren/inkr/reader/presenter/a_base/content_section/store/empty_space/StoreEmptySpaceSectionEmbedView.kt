/*
 * Builds a section that shows one blank space 86 dp high in both its skeleton and loaded states,
 * so the gap keeps its height when data replaces the skeleton.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.utils.dpToPx

class StoreEmptySpaceSectionEmbedView(
    viewModel: StoreEmptySpaceSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<Unit, Unit, StoreEmptySpaceSectionEmbedViewModel>(viewModel, masterList) {
    /**
     * Computed once on first use; it is 0 when the master list has no activity, which gives a
     * zero-height space.
     */
    private val dp56 by lazy {
        masterList.activity?.dpToPx(86f)?.toInt() ?: 0
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // A null input returns null, so the section adds no models.
        skeletonData ?: return null
       return mutableListOf<MasterListModel>().apply {
           add(DynamicSpaceEpoxyModel_()
               .id("STORE_EMPTY_SPACE_SKELETON")
               .space(dp56))
       }
    }

    override fun createItemModels(data: Unit?): List<MasterListModel>? {
        data ?: return null
        return mutableListOf<MasterListModel>().apply {
            add(DynamicSpaceEpoxyModel_()
                .id("STORE_EMPTY_SPACE")
                .space(dp56))
        }
    }
}
