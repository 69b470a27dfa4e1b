/*
 * Opens a title info screen when an item in this related-titles section is tapped, and a title
 * bottom sheet when its more button is tapped; each handler takes its activity from the master
 * list and does nothing if there is none.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.from_creator

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionView
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StoreFromCreatorSectionView(
    viewModel: StoreTitleListItemSectionEmbedViewModel,
    masterList: MasterList,
) : StoreTitleListItemSectionView(viewModel, masterList) {

    override fun onMoreButtonClick(item: StoreTitleListItem, title: String) {
        // Returns early so the bottom sheet is never shown without a host activity.
        val activity = masterList.activity ?: return
        val id = item.id
        // Only a StoreTitleInfoActivity host supplies a location; for any other host, orEmpty
        // passes an empty one.
        val location = (activity as? StoreTitleInfoActivity)?.location.orEmpty()
        val option = TitleBottomSheetOption.TitleContext()
        BottomSheet.showTitleBottomSheet(activity, id, title, location, option)
    }

    override fun onItemClick(item: StoreTitleListItem, title: String) {
        val activity = masterList.activity ?: return
        // Unlike the more button, this handler sends a fixed location instead of the host's
        // location.
        activity.startTitleInfoActivity(
            titleId = item.id,
            location = "section_same_publisher"
        )
    }
}
