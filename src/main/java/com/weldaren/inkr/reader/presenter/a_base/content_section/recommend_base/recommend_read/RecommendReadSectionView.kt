/*
 * Handles clicks and subtitles for a title grid strip section, using the viewModel, masterList and
 * titleIds supplied by TitleGridStripSectionView. An icon click opens the title bottom sheet. An
 * item click opens either the title browser, which gets the whole titleIds list, or a single
 * title's info screen.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.recommend_base.recommend_read

import android.content.Context
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid_strip.TitleGridStripSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

@Deprecated("This section is not used anymore")
class RecommendReadSectionView constructor(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val location: String = "section_"
) : TitleGridStripSectionView(
    viewModel = viewModel,
    masterList = masterList
) {

    override fun onIconButtonClicked(sectionTitle: SectionTitle) {
        // Returns without action when there is no activity or the title has no id.
        val activity = masterList.activity ?: return
        val title = sectionTitle.name
        val titleId = sectionTitle.id ?: return
        // The location is the prefix joined with sectionId, so the default prefix and a sectionId
        // of 12 give "section_12".
        BottomSheet.showTitleBottomSheet(
            activity,
            titleId,
            title,
            "$location${viewModel.sectionId}",
            TitleBottomSheetOption.TitleContext()
        )
    }

    override fun onItemClicked(
        sectionTitle: SectionTitle,
        isNavigateToTitleBrowser: Boolean
    ) {
        val activity = masterList.activity ?: return
        val titleId = sectionTitle.id ?: return
        if (isNavigateToTitleBrowser) {
            // On item clicks, the source tag always uses the fixed prefix "section_" rather than
            // the location parameter.
            activity.startTitleBrowserActivity(
                titleId,
                viewModel.sectionSubheading,
                titleIds,
                "section_${viewModel.sectionId}"
            )
        } else {
            activity.startTitleInfoActivity(
                titleId,
                "section_${viewModel.sectionId}"
            )
        }
    }

    override fun getSubtitle(
        context: Context,
        sectionTitle: SectionTitle
    ): Pair<String, Int> {
        // The genre names are joined with joinToString's default ", ", so Action and Drama become
        // "Action, Drama". The Int in the pair is 0 in both branches.
        return if (sectionTitle.keyGenres.isNullOrEmpty()) Pair("", 0)
        else Pair(sectionTitle.keyGenres!!.joinToString { it.name }, 0)
    }
}
