/*
 * Builds the list content for the update-title search result section from UpdateTitleData.
 * createItemModels emits a count header followed by one row per title, in the list's order. Each
 * row shows a chapter-count subtitle, last-updated text, an unread badge and a monetization icon.
 * Row actions either open a popup menu that clears new chapters or shows the title bottom sheet,
 * or open title info, tagging the source as "search". The item decoration adds a top gap only
 * above the header.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result

import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleData
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.Locale

class UpdateTitleSearchResultSectionView(
    viewModel: UpdateTitleSearchResultSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<UpdateTitleData, Int, UpdateTitleSearchResultSectionEmbedViewModel<*, *>>(
    viewModel, masterList
) {

    /**
     * The value is computed once on first use and cached, so if the activity is null at that
     * moment, 0 is kept for the life of this view.
     */
    private val common8dp by lazy {
        masterList.activity?.resources?.getDimensionPixelSize(R.dimen.common_8) ?: 0
    }

    /**
     * Returns null, meaning no items, when data is absent or the activity is gone; otherwise the
     * header comes first and titles follow in updateTitles order.
     */
    override fun createItemModels(data: UpdateTitleData?): List<MasterListModel>? {
        data ?: return null
        // Destructuring is positional: the third component is ignored, so the order of
        // UpdateTitleData's components must stay as assumed here.
        val (updateTitles, monetizationMap, _, showMonetization) = data
        val activity = masterList.activity ?: return null
        val result = mutableListOf<MasterListModel>()

        // The plural form is picked by the title count, e.g. 1 uses the singular string and 3 uses
        // the plural one formatted with 3.
        result.add(
            SectionTitleEpoxyModel_()
                .id("UPDATE_TITLE_SORT_HEADER_TITLE")
                .title(
                    activity.resources.getQuantityString(
                        R.plurals.title_count,
                        updateTitles.size,
                        updateTitles.size
                    )
                )
                .smallStyle(true)
        )
        updateTitles.forEach { title ->
            val subTitle = if (title.numOfUnreadChapters != 0) {
                activity.resources.getQuantityString(
                    R.plurals.number_of_new_chapter_and_unread,
                    title.numOfNewChapters,
                    title.numOfNewChapters,
                    title.numOfUnreadChapters
                )
            } else {
                // Only the new-chapter count is shown here, and it is lowercased using the
                // device's default locale.
                activity.resources.getQuantityString(
                    R.plurals.new_chapters_count,
                    title.numOfNewChapters,
                    title.numOfNewChapters
                ).lowercase(Locale.getDefault())
            }
            // Null when the title has no published date, so no last-updated string is set.
            val lastUpdateString = title.latestChapterPublishedDate?.let {
                activity.getString(
                    R.string.last_updated_format,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        activity, RelativeDateTimeFormatter.Mode.ELAPSED_LONG, it)
                )
            }
            // Titles missing from the map fall back to no badges and a saving of 0; only the
            // second value is used.
            val (_, monetization) = monetizationMap[title.id] ?: Pair(emptyList<ContextBadge>(), 0)
            // The text background colour takes priority over the plain background colour when both
            // exist.
            val thumbnail = title.thumbnailImage?.let { image ->
                LoadableImage(image.url, image.textBgColor ?: image.bgColor)
            }
            // The id combines the section view model id and the title id, so the same title in two
            // sections yields distinct ids. The badge shows when the publish time is later than
            // the last-opened time, with missing values counting as 0; no publish date and never
            // opened gives 0 > 0, so no badge.
            result += TitleListStyle1EpoxyModel_()
                .id("UPDATE_SECTION_TITLE_${viewModel.id}_${title.id}")
                .showDivider(true)
                .showDivider(true)
                .title(title.name)
                .subTitle(subTitle)
                .showBadge((title.latestChapterPublishedDate?.time ?: 0L) > (title.lastOpened?.time ?: 0L))
                .apply {
                    // With no thumbnail, the model keeps its default image.
                    thumbnail?.let { thumbnail(it) }
                }
                .subtext(R.string.last_updated_format)
                .date(
                    Pair(
                        RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        title.latestChapterPublishedDate
                    )
                )
                .subtextString(lastUpdateString)
                .monetizationBadge(
                    title.getIcon(
                        ieSaving = monetization,
                        isSubscriber = showMonetization
                    )
                )
                .onIconButtonClicked { v ->
                    PopupMenuBuilder(R.layout.view_popup_menu_update_title)
                        .onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
                            override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {
                                // Choice 0 casts to the concrete Impl class, which throws
                                // ClassCastException for any other subclass. Choice 1 opens the
                                // bottom sheet, and other values do nothing.
                                when (value) {
                                    0 -> {
                                        (viewModel as UpdateTitleSearchResultSectionEmbedViewModelImpl)
                                            .clearNewChapters(listOf(title.id))
                                    }
                                    1 -> {
                                        BottomSheet.showTitleBottomSheet(
                                            activity,
                                            title.id,
                                            title.name,
                                            "search",
                                            TitleBottomSheetOption.TitleContext()
                                        )
                                    }
                                }
                            }
                        })
                        .build(activity)
                        .show(v)
                }
                .onItemClicked {
                    activity.startTitleInfoActivity(
                        title.id,
                        "search"
                    )
                }
        }

        return result
    }

    override fun createItemDecoration(): MasterListItemDecoration {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int
            ) {
                // Only the section header gets a top offset of common8dp; outRect is left
                // untouched for every other item.
                if (itemLayoutId == R.layout.layout_item_section_title) {
                    outRect.top = common8dp
                }
            }
        }
    }
}
