/*
 * Defines the similar-titles section, which reuses the shared title-list section and overrides
 * only its two tap handlers. Each handler first looks up the hosting activity through the master
 * list and does nothing if there is none. Tapping the more button opens a title bottom sheet for
 * that item. Tapping the item itself opens that title's info screen.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.similar_titles

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionView
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreSimilarTitlesSectionView(
    viewModel: StoreTitleListItemSectionEmbedViewModel,
    masterList: MasterList
) : StoreTitleListItemSectionView(viewModel, masterList) {

    override fun onMoreButtonClick(item: StoreTitleListItem, title: String) {
        // If the master list has no activity attached, the tap is dropped without any feedback.
        val context = this.masterList.activity ?: return
        // The location comes from the host only when it is a StoreTitleInfoActivity; any other
        // activity, or a null location, gives an empty string. The title-context option is passed
        // by position after the named arguments.
        BottomSheet.showTitleBottomSheet(
            activity = context,
            titleId = item.id,
            titleName = title,
            location = (context as? StoreTitleInfoActivity)?.location.orEmpty(),
            TitleBottomSheetOption.TitleContext()
        )
    }

    override fun onItemClick(item: StoreTitleListItem, title: String) {
        val context = this.masterList.activity ?: return
        // Unlike the bottom sheet, this path reports a fixed section location and ignores whatever
        // location the host activity carries.
        context.startTitleInfoActivity(
            titleId = item.id,
            location = "section_similar_titles"
        )
    }
}
