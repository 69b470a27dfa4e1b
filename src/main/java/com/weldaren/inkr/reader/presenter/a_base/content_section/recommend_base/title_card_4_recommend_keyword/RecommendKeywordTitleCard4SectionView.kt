/*
 * Adapts a fourth-style title card section for keyword recommendations: taps open the title
 * browser or the title bottom sheet with a prefix-plus-section-id origin, and both subtext slots
 * are blanked. Nothing happens when the master list has no activity.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.recommend_base.title_card_4_recommend_keyword

import android.content.Context
import android.graphics.Color
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_4.TitleCard4SectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity

class RecommendKeywordTitleCard4SectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_"
) : TitleCard4SectionView(
    viewModel, masterList
) {

    override fun onIconButtonClicked(sectionTitle: SectionTitle) {
        masterList.activity?.let { activity ->
            BottomSheet.showTitleBottomSheet(
                activity,
                sectionTitle.id ?: return,
                sectionTitle.name,
                "$locationPrefix${viewModel.sectionId}",
                TitleBottomSheetOption.TitleContext()
            )
        }
    }

    override fun onItemClicked(sectionTitle: SectionTitle) {
        masterList.activity?.let { activity ->
            activity.startTitleBrowserActivity(
                sectionTitle.id ?: return,
                viewModel.sectionHeading,
                titleIds,
                "$locationPrefix${viewModel.sectionId}"
            )
        }
    }

    override fun getSubtext1(
        context: Context,
        sectionTitle: SectionTitle
    ): Pair<String, Int> {
        // An empty string in a transparent colour leaves the first subtext slot blank for every
        // title; the second slot below does the same.
        return "" to Color.TRANSPARENT
    }

    override fun getSubtext2(
        context: Context,
        sectionTitle: SectionTitle
    ): Pair<String, Int> {
        return "" to Color.TRANSPARENT
    }

}
