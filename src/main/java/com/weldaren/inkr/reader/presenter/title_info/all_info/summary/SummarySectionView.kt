/*
 * Builds the list rows for a title's summary section from a Triple whose first flag adds a heading
 * row and whose inner list holds the summary texts. A list of exactly one text becomes an
 * expandable paragraph; longer lists become one row per text with spacers between them. While data
 * is loading, createSkeletonModel draws placeholder rows instead, counted by the skeleton Int.
 * Every model id ends with viewModel.id, so two instances of this section never produce clashing
 * ids.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryParagraphEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummarySkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_

class SummarySectionView(
    viewModel: SummarySectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<Triple<Boolean, Pair<String, List<String>>, Boolean>, Int, SummarySectionEmbedViewModel>(viewModel, masterList) {

    /**
     * The flag is stored on the view model and read back through isLateExpanded() each time the
     * paragraph model is built.
     */
    fun setLateExpand(lateExpand: Boolean) {
        viewModel.setLateExpand(lateExpand)
    }

    override fun createItemModels(data: Triple<Boolean, Pair<String, List<String>>, Boolean>?): MutableList<MasterListModel>? {
        val summaries = data?.second?.second
        // A null Triple, null pair or empty list yields null, so the section shows no rows at all.
        if (summaries.isNullOrEmpty()) return null
        // Strings come from the activity's resources, so a detached list with no activity also
        // builds nothing.
        val context = masterList.activity?.resources ?: return null

        val models = mutableListOf<MasterListModel>()
        models += EightSpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_08_DP1_SPACE_${viewModel.id}")
        if (data?.first == true) {
            models += TitleInfoTitleEpoxyModel_()
                .id("TITLE_INFO_SUMMARY_SECTION_${viewModel.id}")
                .title(context.getString(R.string.common_summary))
            models += EightSpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_08_DP2_SPACE_${viewModel.id}")
        }
        // The list is known to be non-empty here, so size 1 picks the paragraph and anything
        // larger picks per-item rows; for example ["A"] gives one paragraph, ["A", "B"] gives two
        // rows.
        if (data?.second?.second.orEmpty().size == 1) {
            models += SummaryParagraphEpoxyModel_()
                .id("TITLE_INFO_SUMMARY_PARAGRAPH_${viewModel.id}")
                .summary(summaries[0])
                .shouldExpand(viewModel.isExpanded)
                .lateExpand(viewModel.isLateExpanded())
                .onExpandEndListener {
                    // viewModel.isExpanded is read when the paragraph model is built, so expand()
                    // runs before reload() to make the next build pass the expanded state.
                    viewModel.expand()
                    viewModel.reload()
                }
            models += TwentySpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_PARAGRAPH_SPACING_${viewModel.id}")
        } else {
            val summaries = data?.second?.second.orEmpty()
            summaries.forEachIndexed { index, summary ->
                models += SummaryEpoxyModel_().id("TITLE_INFO_SUMMARY_${index}_${viewModel.id}")
                    .text(summary)
                // The spacer after the last row is added only when expanded; with 3 texts
                // collapsed, spacers follow index 0 and 1, and when expanded they also follow
                // index 2.
                if (viewModel.isExpanded || index != summaries.size - 1) {
                    models += TwentySpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_GROUP_SPACING_${index}_${viewModel.id}")
                }
            }
        }
        return models
    }

    /**
     * skeletonData is the number of placeholder rows, so 2 gives 3 header models plus 2 × 2 = 7
     * models, and 0 gives only the 3 header models.
     */
    override fun createSkeletonModel(skeletonData: Int?): MutableList<MasterListModel>? {
        skeletonData ?: return null
        val models = mutableListOf<MasterListModel>()

        models += TwentyFourSpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_SKELETON_08_DP1_SPACE_${viewModel.id}")
        models += SectionTitleSkeletonEpoxyModel_().id("TITLE_INFO_SUMMARY_SKELETON_SECTION_${viewModel.id}")
        models += TwentyFourSpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_SKELETON_08_DP2_SPACE_${viewModel.id}")
        repeat(skeletonData) { index ->
            models += SummarySkeletonEpoxyModel_().id("TITLE_INFO_SUMMARY_SKELETON_${index}_${viewModel.id}")
            models += TwentyEightSpaceEpoxyModel_().id("TITLE_INFO_SUMMARY_SKELETON_GROUP_SPACING_${index}_${viewModel.id}")
        }

        return models
    }
}
