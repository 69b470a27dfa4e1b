/*
 * Builds the list rows for a title's summary section from a triple whose middle pair holds a color
 * string and the summary paragraphs, and whose last flag asks for full expansion. createItemModels
 * emits a divider, then either one paragraph row or a run of paragraph rows separated by spacers,
 * all tinted with the same color. Tapping an expand control reports the Expand state to the
 * listener, then calls expand and reload on the view model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.OnSummaryExpandListener
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.epoxy.TitleBrowser3DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryParagraphEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryWithMoreEpoxyModel_

import java.util.Locale

class TitleBrowser3SummarySectionView(
    viewModel: SummarySectionEmbedViewModel, masterList: MasterList,
    private val onSummaryExpandListener: OnSummaryExpandListener,
) : BasicSectionView<Triple<Boolean, Pair<String, List<String>>, Boolean>, Int, SummarySectionEmbedViewModel>(viewModel, masterList) {

    /**
     * No skeleton rows are built; skeletonData is ignored.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        return null
    }

    /**
     * The triple's first Boolean is never read here; a null third element counts as collapsed.
     */
    override fun createItemModels(data: Triple<Boolean, Pair<String, List<String>>, Boolean>?): List<MasterListModel>? {
        val dataSet = data?.second?.second
        // Null data, a null pair or an empty paragraph list yields no rows at all, not even the
        // divider.
        if (dataSet.isNullOrEmpty()) return null

        // The activity is needed only for the read-more string resource; without it nothing is
        // built.
        val activity = masterList.activity ?: return null

        val shouldExpand = data?.third ?: false

        val models = mutableListOf<MasterListModel>()

        models.add(
            TitleBrowser3DividerEpoxyModel_()
                .id("TITLE_INFO_SUMMARY_SECTION_DIVIDER_${viewModel.id}")
                .color(data?.second?.first)
        )

        val summary = data?.second?.second
        // Exactly one paragraph uses the paragraph model with a lowercased read-more label, while
        // two or more take the per-row branch below.
        if (data != null && summary?.size == 1) {
            models.add(
                SummaryParagraphEpoxyModel_()
                    .id("TITLE_BROWSER_SUMMARY_PARAGRAPH_${viewModel.id}")
                    .summary(data.second.second[0])
                    .actionText(activity.getString(R.string.common_read_more).lowercase(Locale.getDefault()))
                    .color(data.second.first)
                    .shouldExpand(shouldExpand)
                    .onExpandEndListener {
                        // The listener is told first, then the view model is expanded and
                        // reloaded; the per-row more click repeats the same three calls.
                        onSummaryExpandListener.setSummaryState(TitleBrowserViewModel.SummaryState.Expand)
                        viewModel.expand()
                        viewModel.reload()
                    }
            )
        } else {
            data?.second?.second?.forEachIndexed { index, text ->
                // Collapsed: only the first rows are shown, the last visible one offers "more"
                if (shouldExpand || index < MAX_ROW_TO_VIEW_MORE) {
                    val clickMoreVisible = if (!shouldExpand) {
                        // With five paragraphs collapsed, rows 0 and 1 are shown and only row 1 is
                        // expandable. With exactly two paragraphs, row 1 gets no more action,
                        // since the size must exceed 2. Once viewModel.isExpanded is set, no row
                        // is expandable.
                        !viewModel.isExpanded && data.second.second.size > MAX_ROW_TO_VIEW_MORE && index == MAX_ROW_TO_VIEW_MORE - 1
                    } else {
                        false
                    }
                    // Spacers go between rows, never before the first, so n shown rows get n-1
                    // spacers; ids embed the index to stay unique.
                    if (index > 0) {
                        models.add(
                            TwelveSpaceEpoxyModel_()
                                .id("TITLE_BROWSER_SUMMARY_GROUP_SPACING_${index}_${viewModel.id}")
                                .color(data.second.first)
                        )
                    }
                    models.add(
                        SummaryWithMoreEpoxyModel_()
                            .id("TITLE_BROWSER_SUMMARY_${index}_${viewModel.id}")
                            .text(text)
                            .expandable(clickMoreVisible)
                            .color(data.second.first)
                            .onMoreClickListener {
                                onSummaryExpandListener.setSummaryState(TitleBrowserViewModel.SummaryState.Expand)
                                viewModel.expand()
                                viewModel.reload()
                            }
                    )
                }
            }
        }
        return models
    }

    companion object {
        /**
         * This is the number of paragraphs visible while collapsed, and the more action sits on
         * the last of them.
         */
        private const val MAX_ROW_TO_VIEW_MORE = 2
    }

}
