/*
 * Turns the creator detail view model's state into list rows. It shows one skeleton row while
 * loading and one info row once data arrives. Both row ids include the view model id, so several
 * creator sections on the same list stay distinct.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.title_info.creator.CreatorSectionData

class CreatorDetailSectionView(
    viewModel: CreatorDetailSectionEmbedViewModel,
    masterList: MasterList,
) : BasicSectionView<CreatorSectionData.Detail, Int, CreatorDetailSectionEmbedViewModel>(
    viewModel,
    masterList
) {
    /**
     * `skeletonData` is ignored; the placeholder is always one row.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        return listOf(
            CreatorDetailSkeletonEpoxyModel_()
                .id("CREATOR_SECTION_INFO_SKELETON_${viewModel.id}")
        )
    }

    override fun createItemModels(data: CreatorSectionData.Detail?): List<MasterListModel>? {
        // With no data, this returns null rather than an empty list, leaving that case to
        // `BasicSectionView`.
        data ?: return null
        return listOf(
            CreatorDetailEpoxyModel_()
                .id("CREATOR_SECTION_INFO_${viewModel.id}")
                .name(data.name)
                .avatar(data.avatar)
        )
    }
}
