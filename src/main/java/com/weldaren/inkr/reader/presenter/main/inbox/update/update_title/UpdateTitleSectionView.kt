/*
 * Builds the list models for an inbox section of updated titles: a small section header followed
 * by one row per title. Each row shows its new and unread chapter counts, when it was last
 * updated, a monetization badge and a "new" badge. Building the models also raises the main view
 * model's inbox badge. Row callbacks open a popup menu (clear new chapters or show the title
 * bottom sheet) or open the title info screen. The item decoration adds top spacing only above the
 * section header, using a dimension read lazily from the list's activity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.update_title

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
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import java.util.Date
import java.util.Locale

/**
 * mainViewModel receives this section's inbox badge and inbox fetch requests. The section view
 * model supplies the ids and the header title, and it handles the clear-new-chapters action.
 */
class UpdateTitleSectionView(
    viewModel: UpdateTitleSectionEmbedViewModel<*, *>,
    masterList: MasterList,
    val mainViewModel: MainViewModel,
) : BasicSectionView<UpdateTitleData, Int, UpdateTitleSectionEmbedViewModel<*, *>>(
    viewModel, masterList
) {

    /**
     * Resolved once, on first use. If the list has no activity at that moment the value is 0, and
     * that 0 stays cached because lazy never recomputes it.
     */
    private val common8dp by lazy {
        masterList.activity?.let { activity ->
            activity.resources.getDimensionPixelSize(R.dimen.common_8)
        } ?: 0
    }

    /**
     * Returns an empty list for null data. Returns null when the title list is null or empty, or
     * when there is no activity. Otherwise it returns the header followed by one row per title, in
     * the order of data.titles.
     */
    override fun createItemModels(data: UpdateTitleData?): List<MasterListModel>? {
        if (data == null) {
            return emptyList()
        }
        if (!data.titles.isNullOrEmpty()) {
            // The activity supplies the resources for the strings and is used to launch screens,
            // so without it no models are built at all.
            val activity = masterList.activity ?: return null
            return ArrayList<MasterListModel>().apply {
                // Show the inbox badge when any title has a chapter newer than its last open
                if (data.titles?.any { title ->
                        val latestChapterPublishedDate = title.latestChapterPublishedDate?.time ?: 0L
                        // Missing dates count as 0. A title with a publish date that was never
                        // opened therefore counts as new, and a title with no publish date never
                        // does.
                        val lastOpened = title.lastOpened?.time ?: 0L
                        latestChapterPublishedDate > lastOpened
                    } == true
                ) {
                    // This method only ever sets the badge to true and never sets it back to
                    // false.
                    mainViewModel.setHasInboxBadge(true)
                }
                // The header id includes the section view model id, so several update sections in
                // one list keep distinct ids.
                add(
                    SectionTitleEpoxyModel_()
                        .id("UPDATE_SECTION_${viewModel.id}")
                        .title(viewModel.title)
                        .smallStyle(true)
                )
                // If the title has unread chapters, the combined plural gets both counts and its
                // quantity follows the new chapter count. Otherwise only the new chapter plural is
                // used, lowercased with the default locale.
                data.titles.forEach { title ->
                    val numOfNewChapterDesc =
                        if (title.numOfUnreadChapters != 0) activity.resources.getQuantityString(
                            R.plurals.number_of_new_chapter_and_unread,
                            title.numOfNewChapters,
                            title.numOfNewChapters,
                            title.numOfUnreadChapters
                        ) else activity.resources.getQuantityString(
                            R.plurals.new_chapters_count, title.numOfNewChapters,
                            title.numOfNewChapters
                        ).lowercase(Locale.getDefault())
                    // Null when the title has no publish date. This text uses the long elapsed
                    // mode, while the short mode is passed with the raw date further down.
                    val lastUpdated = title.latestChapterPublishedDate?.let {
                        activity.getString(R.string.last_updated_format,
                            RelativeDateTimeFormatter.getElapsedTimeString(
                                activity,
                                RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                                it
                            )
                        )
                    }
                    // Only the second element of the context badge pair is used here. Titles
                    // missing from the map get 0.
                    val (_, promoBadge) = data.mapContextBadge[title.id] ?: Pair(
                        emptyList(),
                        0
                    )

                    val latestDate = title.latestChapterPublishedDate?.time ?: 0L

                    // The same comparison as the header badge check. For example, a publish time
                    // of 1000 ms with lastOpened null gives 1000 > 0, so the badge is shown.
                    val showBadge = latestDate > (title.lastOpened?.time ?: 0L)
                    // The row id combines the section id and the title id, so it stays stable and
                    // unique within the list.
                    add(
                        TitleListStyle1EpoxyModel_()
                            .id("UPDATE_SECTION_TITLE_${viewModel.id}_${title.id}")
                            .showTittleAccess(data.titleAccessEnabled)
                            .showDivider(true)
                            .title(title.name)
                            .subTitle(numOfNewChapterDesc)
                            .numberOfFreeAccessChapters(title.numberOfSubscriberAccessChapters)
                            .showBadge(showBadge)
                            .apply {
                                // A thumbnail is set only when the title has one. Its background
                                // is textBgColor, falling back to bgColor when that is null.
                                title.thumbnailImage?.let {
                                    thumbnail(
                                        LoadableImage(
                                            it.url,
                                            it.textBgColor ?: it.bgColor
                                        )
                                    )
                                }
                            }
                            .subtext(R.string.last_updated_format)
                            .date(Pair(RelativeDateTimeFormatter.Mode.ELAPSED_SHORT, title.latestChapterPublishedDate))
                            .subtextString(lastUpdated)
                            .monetizationBadge(
                                title.getIcon(
                                    ieSaving = promoBadge,
                                    isSubscriber = data.isSubscriber
                                )
                            )
                            .onIconButtonClicked { v ->

                                PopupMenuBuilder(R.layout.view_popup_menu_update_title)
                                    .onCheckChangedListener(object :
                                        PopupMenuGroup.OnItemCheckedListener {
                                        override fun onItemChecked(
                                            popupMenuGroup: PopupMenuGroup,
                                            value: Int,
                                            content: String,
                                        ) {
                                            // Value 0 clears the title's new chapters and value 1
                                            // opens the bottom sheet. Any other checked value does
                                            // nothing.
                                            when (value) {
                                                // Sends the title id with its original add date and
                                                // the current time. The call goes through a cast to
                                                // UpdateTitleSectionEmbedViewModelImpl, so this
                                                // action needs that implementation.
                                                0 -> {
                                                    (viewModel as UpdateTitleSectionEmbedViewModelImpl).clearNewChapters(
                                                        LibraryAddingValue(
                                                            title.id,
                                                            SubscribedTitleAddingParam(title.addDate,
                                                                Date())
                                                        )
                                                    )
                                                }

                                                1 -> {
                                                    // Opens the title's bottom sheet with the "updates"
                                                    // location and the title context option.
                                                    BottomSheet.showTitleBottomSheet(
                                                        activity,
                                                        title.id,
                                                        title.name,
                                                        "updates",
                                                        TitleBottomSheetOption.TitleContext()
                                                    )
                                                }
                                            }
                                        }

                                    }).build(activity)
                                    .show(v)
                            }
                            .onItemClicked {
                                // An inbox refetch is requested only when this row showed the new
                                // badge, and it happens before the title screen opens.
                                if (showBadge) {
                                    mainViewModel.setFetchInboxEvent()
                                }

                                // openFromUpdate tells the title screen it was opened from this
                                // updates list, with the "updates" location.
                                StoreTitleInfoActivity.startActivity(
                                    activity,
                                    titleId = title.id,
                                    location = "updates",
                                    openFromUpdate = true
                                )
                            }

                    )
                }
            }
        }
        // Reached when the title list is null or empty.
        return null
    }

    override fun createItemDecoration(): MasterListItemDecoration? {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int,
            ) {
                // Only section header rows get a top offset, and title rows keep their default
                // offsets.
                if (itemLayoutId == R.layout.layout_item_section_title) {
                    outRect.top = common8dp
                }
            }
        }
    }


}
