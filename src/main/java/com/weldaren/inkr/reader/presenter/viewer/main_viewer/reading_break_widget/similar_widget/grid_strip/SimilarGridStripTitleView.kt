/*
 * Turns taps in a grid strip of similar titles into navigation. The icon button opens a title
 * bottom sheet, and an item tap opens either the title browser or the title info screen, depending
 * on the flag it receives. Both paths do nothing when the master list has no activity or the
 * tapped title has no id. Both tag the destination with the location prefix followed by
 * "similar_titles", so the default prefix yields "section_similar_titles".
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.grid_strip

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid_strip.TitleGridStripSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class SimilarGridStripTitleView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_"
) : TitleGridStripSectionView(
    viewModel = viewModel,
    masterList = masterList
) {
    override fun onIconButtonClicked(sectionTitle: SectionTitle) {
        val activity = masterList.activity ?: return
        val name = sectionTitle.name
        val titleId = sectionTitle.id ?: return
        BottomSheet.showTitleBottomSheet(
            activity = activity,
            titleId = titleId,
            titleName = name,
            location = "${locationPrefix}similar_titles",
            option = TitleBottomSheetOption.TitleContext()
        )
    }

    override fun onItemClicked(sectionTitle: SectionTitle, isNavigateToTitleBrowser: Boolean) {
        val activity = masterList.activity ?: return
        val titleId = sectionTitle.id ?: return
        if (isNavigateToTitleBrowser) {
            // Besides the tapped id, the browser receives the section subheading and this strip's
            // full list of title ids; the last argument is always false here.
            activity.startTitleBrowserActivity(
                titleId,
                viewModel.sectionSubheading,
                this.titleIds,
                "${locationPrefix}similar_titles",
                false
            )
        } else {
            activity.startTitleInfoActivity(
                titleId,
                "${locationPrefix}similar_titles"
            )
        }
    }


}
