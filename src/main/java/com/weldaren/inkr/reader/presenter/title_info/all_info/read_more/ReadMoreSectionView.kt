/*
 * Builds the list models for the read-more section. The skeleton is a 24dp space, a placeholder
 * and a 16dp space, and the loaded content is a read-more button between two 8dp spaces. A button
 * click calls expand() on the OnExpandInfoView given to the constructor. The data is always Unit,
 * so the loaded models do not depend on it.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy.ReadMoreEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy.ReadMoreSkeletonEpoxyModel_
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class ReadMoreSectionView(
    viewModel: ReadMoreSectionEmbedViewModel,
    masterList: MasterList,
    private val onExpandInfoView: OnExpandInfoView,
) : BasicSectionView<Unit, Unit, ReadMoreSectionEmbedViewModel>(viewModel, masterList) {

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return listOf(
            TwentyFourSpaceEpoxyModel_()
                .id("READ_MORE_SKELETON_24_DP_SPACE"),
            ReadMoreSkeletonEpoxyModel_()
                .id("TITLE_INFO_READ_MORE_SKELETON_SECTION"),
            SixteenSpaceEpoxyModel_()
                .id("READ_MORE_SKELETON_16_DP_SPACE")
        )
    }

    override fun createItemModels(data: Unit?): List<MasterListModel> {
        return mutableListOf<MasterListModel>().apply {
            add(
                EightSpaceEpoxyModel_()
                    .id("READ_MORE_8_DP1_SPACE")
            )
            add(
                ReadMoreEpoxyModel_()
                    .id("TITLE_INFO_READ_MORE_SECTION_${viewModel.id}")
                    .isLoading(false)
                    .onButtonClickListener(OnSingleClickListener {
                        onExpandInfoView.expand()
                    })
            )
            add(
                EightSpaceEpoxyModel_()
                    .id("READ_MORE_8_DP2_SPACE")
            )
        }
    }

    /**
     * The caller implements this to respond to the read-more button, and the button's click
     * listener calls expand().
     */
    interface OnExpandInfoView {
        fun expand()
    }
}
