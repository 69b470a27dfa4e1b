/*
 * Builds the Epoxy rows for a title's summary. While loading it shows a fixed skeleton of two
 * placeholder lines framed by spacers. With data it shows an optional header, then either one
 * expandable paragraph or up to two paragraph rows separated by TwelveSpace rows, where the second
 * row carries a more action if there are more paragraphs. Both expand actions tell the listener
 * first and then call expand and reload on the view model. Every id ends with the view model id,
 * so several sections can share one list.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_summary

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.OnSummaryExpandListener
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryParagraphEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummarySkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryWithMoreEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_

class TitleBrowserSummarySectionView(
    viewModel: SummarySectionEmbedViewModel,
    masterList: MasterList,
    private val onSummaryExpandListener: OnSummaryExpandListener
) : BasicSectionView<Triple<Boolean, Pair<String, List<String>>, Boolean>, Int, SummarySectionEmbedViewModel>(viewModel, masterList) {

    companion object {
        /**
         * Rows shown while collapsed. When the list is longer than this and not yet expanded, the
         * row at index 1 gets the more action.
         */
        private const val MAX_ROW_TO_VIEW_MORE = 2
    }

    /**
     * Any non-null skeleton value gives the same five rows, and null gives none.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        skeletonData ?: return null

        return mutableListOf<MasterListModel>().apply {
            add(
                TwentyFourSpaceEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_SKELETON_08_DP_SPACE_${viewModel.id}")
            )
            add(
                SummarySkeletonEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_SKELETON_0_${viewModel.id}")
            )
            add(
                TwelveSpaceEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_SKELETON_12_DP_SPACE_${viewModel.id}")
            )
            add(
                SummarySkeletonEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_SKELETON_1_${viewModel.id}")
            )
            add(
                TwentyFourSpaceEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_SKELETON_GROUP_SPACING_${viewModel.id}")
            )
        }
    }

    /**
     * Returns null, so nothing is shown, when the paragraph list is null or empty or the master
     * list has no activity.
     */
    override fun createItemModels(data: Triple<Boolean, Pair<String, List<String>>, Boolean>?): List<MasterListModel>? {
        val dataList = data?.second?.second
        return if (dataList.isNullOrEmpty()) {
            null
        } else {
            val activity = masterList.activity ?: return null
            val skipHeader = data?.first ?: false
            val shouldExpand = data?.third ?: false

            mutableListOf<MasterListModel>().apply {
                // The header title and its EightSpace row are added only when the triple's first
                // value is true.
                if (skipHeader == true) {
                    add(
                        TitleInfoTitleEpoxyModel_()
                            .id("TITLE_BROWSER_SUMMARY_SECTION_${viewModel.id}")
                            .title(activity.resources.getString(R.string.common_summary))
                    )
                    add(
                        EightSpaceEpoxyModel_()
                            .id("TITLE_BROWSER_SUMMARY_08_DP_SPACE_${viewModel.id}")
                    )
                }

                val list = data?.second?.second
                // A single paragraph uses SummaryParagraphEpoxyModel_, which gets the more label
                // and the expand flag. Its only expand callback is onExpandEndListener.
                if (data != null && list != null && list.size == 1) {
                    add(
                        SummaryParagraphEpoxyModel_()
                            .id("TITLE_BROWSER_SUMMARY_PARAGRAPH_${viewModel.id}")
                            .summary(data.second.second[0])
                            .actionText(activity.getString(R.string.common_more))
                            .shouldExpand(shouldExpand)
                            .onExpandEndListener { _ ->
                                onSummaryExpandListener.setSummaryState(TitleBrowserViewModel.SummaryState.Expand)
                                // Same order as the more click below: listener, then expand, then
                                // reload.
                                viewModel.expand()
                                viewModel.reload()
                            }
                    )
                } else if (data != null) {
                    // Example with three paragraphs, no expand flag and not expanded: index 0 is
                    // added plain, and index 1 gets a spacer and is marked expandable because 3 >
                    // 2. Index 2 is skipped. With the expand flag, all three are added with two
                    // spacers and none is expandable.
                    data.second.second.forEachIndexed { index, item ->
                        if (shouldExpand || index < MAX_ROW_TO_VIEW_MORE){
                            val expandable = if (shouldExpand.not()) {
                                !viewModel.isExpanded && data.second.second.size > MAX_ROW_TO_VIEW_MORE && index == 1
                            } else {
                                false
                            }
                            // Spacers go only between rows, and their ids include the index so
                            // each one stays unique.
                            if (index > 0) {
                                add(
                                    TwelveSpaceEpoxyModel_()
                                        .id("TITLE_BROWSER_SUMMARY_GROUP_SPACING_${index}_${viewModel.id}")
                                )
                            }
                            add(
                                SummaryWithMoreEpoxyModel_()
                                    .id("TITLE_BROWSER_SUMMARY_${index}_${viewModel.id}")
                                    .text(item)
                                    .expandable(expandable)
                                    .onMoreClickListener { _ ->
                                        onSummaryExpandListener.setSummaryState(TitleBrowserViewModel.SummaryState.Expand)
                                        viewModel.expand()
                                        viewModel.reload()
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}
