/*
 * Shows related titles as list items, building each item's badge and handling taps. The badge is
 * two parts joined by an HTML line break: the relationship text and a chapter line. Tapping an
 * item opens that title's info screen, and the more button opens a title bottom sheet.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionView
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toDisplayString

class StoreRelatedTitlesSectionView(
    viewModel: StoreTitleListItemSectionEmbedViewModel,
    masterList: MasterList
) : StoreTitleListItemSectionView(viewModel = viewModel, masterList = masterList) {
    override fun getTitleInfoBadge(item: StoreTitleListItem): String? {
        val context = masterList.activity ?: return null
        // Missing parts become empty strings, so the separator is always present. A title with no
        // relationship and 12 chapters gives an empty first part, then the break, then the
        // chapters text.
        return listOf(
            item.titleRelationship?.toDisplayString(context) ?: "",
            if (item.numOfChapters < 1) {
                InfoArea.Custom(context.getString(R.string.coming_soon_capitalize_c)).toDisplay(
                    context
                ) ?: ""
            } else {
                InfoArea.Chapters(item.numOfChapters).toDisplay(context) ?: ""
            }
        )
            .joinToString(separator = "<br/>")
    }

    override fun onMoreButtonClick(item: StoreTitleListItem, title: String) {
        val context = masterList.activity ?: return
        BottomSheet.showTitleBottomSheet(
            context,
            item.id,
            title,
            (context as? StoreTitleInfoActivity)?.location ?: "",
            TitleBottomSheetOption.TitleContext()
        )
    }

    override fun onItemClick(item: StoreTitleListItem, title: String) {
        val context = masterList.activity ?: return
        context.startTitleInfoActivity(
            titleId = item.id,
            location = "section_related_titles"
        )
    }
}
