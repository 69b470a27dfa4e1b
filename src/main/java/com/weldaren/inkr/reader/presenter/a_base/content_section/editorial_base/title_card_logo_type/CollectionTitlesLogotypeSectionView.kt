/*
 * Reuses the logotype title card section and changes only what a tap does. A tap opens the title
 * info screen, or, when the browser flag is set, the title browser with the section heading and
 * the section's title ids.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.editorial_base.title_card_logo_type

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_logotype.TitleCardLogotypeSectionView
import com.weldaren.inkr.reader.utils.startTitleBrowser3Activity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class CollectionTitlesLogotypeSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_"
) : TitleCardLogotypeSectionView(viewModel, masterList) {

    override fun onItemClicked(sectionTitle: SectionTitle, isNavigateToTitleBrowser: Boolean) {
        val titleId = sectionTitle.id
        // A title without an id ignores the tap, as does a list that has no activity.
        if (titleId == null) {
            return
        }
        val activity = this.masterList.activity ?: return
        if (!isNavigateToTitleBrowser) {
            activity.startTitleInfoActivity(titleId = titleId,
                location = "${locationPrefix}${viewModel.sectionId}")
            return
        }
        activity.startTitleBrowser3Activity(titleId,
            viewModel.sectionHeading,
            listTitleIds = titleIds,
            location = "${locationPrefix}${viewModel.sectionId}")
    }
}
