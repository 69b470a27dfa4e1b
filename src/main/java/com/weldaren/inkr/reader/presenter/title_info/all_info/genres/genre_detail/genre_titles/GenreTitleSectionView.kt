/*
 * Builds the list models for a genre's title grid: a full-width sort header followed by one strip
 * card per title, or a spacer and a number of skeleton cards while loading. Skeleton cards and
 * real cards size themselves with the same width formula from edgeSpacing, itemHorizontalSpacing
 * and spanCount, and the SpanInfo decoration shifts each cell's left offset so cards land where
 * that formula expects rather than at the RecyclerView's equal column starts. Spacing, span count
 * and location are lazy, so they are read from the activity on first use and then cached. The sort
 * popup is built on the first header tap, and checking an item calls sortBy on the view model with
 * that option's ordinal.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.GenreTitlesFragment
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.GenreTitlesViewModel
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

/**
 * Section data is GenreTitleData for real items, and the skeleton data is an Int giving how many
 * placeholder cards to show.
 */
class GenreTitleSectionView(
    viewModel: GenreTitleSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<GenreTitleData, Int, GenreTitleSectionEmbedViewModel<*, *>>(
    viewModel,
    masterList
) {

    @Suppress("UNCHECKED_CAST")
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        // A null count means no skeleton, so the section shows nothing in its loading state.
        skeletonData ?: return null

        val models = ArrayList<MasterListModel>()
        models.add(
            TwentySpaceEpoxyModel_()
                .id("GENRE_TITLES_SKELETON_SPACE_08")
                .fullSpanSize(true)
        )
        // For example, a count of 6 yields the spacer plus six skeletons with ids ending in _0
        // through _5.
        for (i in 0 until skeletonData as Int) {
            models.add(
                TitleGridStyle1SkeletonEpoxyModel_()
                    .id("GENRE_TITLES_SKELETON_$i")
                    .itemWidthCallback(object : ItemWidthCallback {
                        override fun getItemWidth(): Int {
                            val recyclerView = masterList.recyclerView
                                ?: return 0
                            val totalSpacing = (spanCount - 1) * itemHorizontalSpacing
                            // Returns 0 until the RecyclerView exists. For example, width 1080px,
                            // edgeSpacing 36, spacing 24 and 2 columns give totalSpacing 24 and
                            // (1080 - 72 - 24) / 2 = 492px per card.
                            return (recyclerView.width - edgeSpacing * 2 - totalSpacing) / spanCount
                        }
                    })
            )
        }
        return models
    }

    override fun createItemModels(data: GenreTitleData?): List<MasterListModel>? {
        data ?: return null
        // Destructuring follows the component order of GenreTitleData: titles, the per-title
        // context map, the title-access flag and the subscriber flag.
        val (titles, contextMap, showTitleAccess, isSubscriber) = data
        // Null or empty titles return null, so the header with its count and sort button is not
        // shown either.
        if (titles.isNullOrEmpty()) {
            return null
        }
        // The activity is needed for resources, string formatting and click handlers, so without
        // it no models are built.
        val activity = masterList.activity ?: return null

        val models = ArrayList<MasterListModel>()
        // This cast requires the view model to be GenreTitleSectionEmbedViewModelImpl, which
        // exposes the sorted state.
        val state = viewModel as GenreTitleSectionEmbedViewModelImpl
        // Before any sort has been chosen, the header label shows Popularity.
        val sortBy = state.sorted.value ?: GenreTitleSortOption.POPULARITY
        models.add(
            SortHeaderEpoxyModel_()
                .id("GENRE_TITLE_HEADER")
                .onSortedClicked {
                    // The popup is created once on the first tap, listing every
                    // GenreTitleSortOption value, and is reused on later taps.
                    if (sortPopupMenu == null) {
                        createSortPopup(activity, sortOptions = GenreTitleSortOption.values().toList())
                    }
                    sortPopupMenu?.show(it, Gravity.END)
                }
                .title(
                    activity.resources.getQuantityString(
                        R.plurals.title_count,
                        titles.size,
                        titles.size
                    )
                )
                .hasSortButton(true)
                .sortedByTitle(
                    activity.getString(
                        R.string.library_titles_sort_by,
                        titleForSortOption(sortBy)
                    )
                )
                .fullSpanSize(true)
        )

        for (title in titles) {
            val infoBadge = mutableListOf<String>()
            // The chapter badge is added first and the status badge second; a null toDisplay
            // result adds nothing.
            InfoArea.Chapters(title.numOfChapters).toDisplay(activity)
                ?.let { display ->
                    infoBadge.add(display)
                }
            when (title.status) {
                TitleStatus.ONGOING -> {
                    // A missing release frequency is passed as 0.
                    InfoArea.OnGoing(title.releaseFrequency ?: 0)
                        .toDisplay(activity)
                }
                TitleStatus.COMPLETED -> {
                    InfoArea.Completed
                        .toDisplay(activity)
                }
                else -> null
            }?.let { display ->
                infoBadge.add(display)
            }
            // The map entry pairs the context badges with a count; a title with no entry gets no
            // badges and a count of 0.
            val entry = contextMap[title.id]
            val contextBadges: List<ContextBadge> = entry?.first ?: emptyList()
            val contextCount = entry?.second ?: 0
            // The thumbnail color prefers textBgColor over bgColor. One contextual row is reserved
            // only when badges exist, and the context count is passed to getIcon as ieSaving.
            models.add(
                TitleGridStripEpoxyModel_()
                    .id("GENRE_TITLES_${title.id}")
                    .thumbnail(
                        title.thumbnailImage
                            ?.let { image ->
                                LoadableImage(
                                    url = image.url,
                                    color = image.textBgColor ?: image.bgColor
                                )
                            }
                    )
                    .titleName(title.name)
                    .infoBadge(infoBadge)
                    .storeContextArea(
                        StoreContextArea(
                            badges = contextBadges,
                            displayConfig = StoreContextAreaDisplayConfig(
                                style = StoreContextAreaDisplayConfig.Style.Dot,
                            )
                        )
                    )
                    .contextualRows(if (contextBadges.isNotEmpty()) 1 else 0)
                    .showTittleAccess(showTitleAccess)
                    .monetizationBadge(title.getIcon(ieSaving = contextCount, isSubscriber = isSubscriber))
                    .onItemClicked {
                        // Opens the title's info screen, tagged with the location read from the
                        // host fragment.
                        activity.startTitleInfoActivity(
                            titleId = title.id,
                            location = location
                        )
                    }
                    .itemWidthCallback(object : ItemWidthCallback {
                        override fun getItemWidth(): Int {
                            val recyclerView = masterList.recyclerView
                                ?: return 0
                            val totalSpacing = (spanCount - 1) * itemHorizontalSpacing
                            return (recyclerView.width - edgeSpacing * 2 - totalSpacing) / spanCount
                        }
                    })
                    .onIconButtonClicked { _ ->
                        BottomSheet.showTitleBottomSheet(
                            activity,
                            titleId = title.id,
                            titleName = title.name,
                            location = location,
                            option = TitleBottomSheetOption.TitleContext()
                        )
                    }
            )
        }
        return models
    }

    /**
     * Supplies the column count and the decoration that places grid cards on the width formula
     * used by the item width callbacks.
     */
    override fun createSpanInfo(): SpanInfo {
        return object : SpanInfo() {
            override fun getSpanCount(): Int {
                return this@GenreTitleSectionView.spanCount
            }

            /**
             * This is the same card-width formula as the item callbacks, fixed at the RecyclerView
             * width seen on first use.
             */
            private val itemWidth: Int by lazy {
                val recyclerView = masterList.recyclerView
                    ?: return@lazy 0
                val totalSpacing = (spanCount - 1) * itemHorizontalSpacing
                (recyclerView.width - edgeSpacing * 2 - totalSpacing) / spanCount
            }

            /**
             * This is the width the grid gives each span, for example 1080 / 2 = 540px.
             */
            private val columnWidth: Int by lazy {
                val recyclerView = masterList.recyclerView
                    ?: return@lazy 0
                recyclerView.width / spanCount
            }

            override fun getItemDecoration(): MasterGridItemDecoration {
                return object : MasterGridItemDecoration() {
                    override fun getItemOffsets(
                        itemLayoutId: Int,
                        outRect: Rect,
                        view: View,
                        index: Int,
                        numOfColumn: Int,
                        itemSpanSize: Int,
                        startColumn: Int,
                        endColumn: Int,
                        row: Int
                    ) {
                        // Always set padding left for first item
                        if (index == 0) {
                            // The first item keeps this offset only if its layout is not one of
                            // the grid layouts below, because those overwrite left.
                            outRect.left = dp16
                        }

                        when (itemLayoutId) {
                            R.layout.layout_item_grid_title_strip,
                            R.layout.layout_item_grid_title_style_1,
                            R.layout.layout_item_grid_title_style_1_skeleton -> {
                                // Every branch below works out to extraSpacing +
                                // itemHorizontalSpacing, so a card's left edge lands at
                                // edgeSpacing + startColumn * (itemWidth + itemHorizontalSpacing).
                                // For example, in column 1 with edge 36, itemWidth 492 and spacing
                                // 24, the expected position is 528 and the actual one is 540, so
                                // extra is -12 and left is 12, putting the card at 552. The offset
                                // can be negative when the column starts past the target.
                                outRect.left =
                                    if (startColumn == 0) {
                                        edgeSpacing
                                    } else {
                                        val expectedColumnStartPos =
                                            edgeSpacing + itemWidth * startColumn + (startColumn - 1) * itemHorizontalSpacing
                                        val actualColumnStartPos = columnWidth * startColumn
                                        val extraSpacing = expectedColumnStartPos - actualColumnStartPos
                                        when {
                                            extraSpacing >= 0 -> {
                                                extraSpacing + itemHorizontalSpacing
                                            }
                                            Math.abs(extraSpacing) >= itemHorizontalSpacing -> {
                                                (Math.abs(extraSpacing) - itemHorizontalSpacing) * -1
                                            }
                                            else -> {
                                                itemHorizontalSpacing - Math.abs(extraSpacing)
                                            }
                                        }
                                    }
                                // Only grid cards get bottom spacing; the header and spacer models
                                // get none.
                                outRect.bottom = itemVerticalSpacing
                            }
                        }
                    }
                }
            }
        }
    }

    //region Util

    private val edgeSpacing by lazy {
        // Each lazy dimension falls back to 0 when no activity is attached, and that 0 is then
        // cached.
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 12f).toInt()
    }

    private val itemHorizontalSpacing by lazy {
        val activity = masterList.activity ?: return@lazy 0
        (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(activity, 8f)
        } else {
            MiscUtils.dpToPx(activity, 4f)
        }).toInt()
    }

    private val itemVerticalSpacing by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 8f).toInt()
    }

    private val spanCount by lazy {
        val activity = masterList.activity ?: return@lazy 0
        // There are 2 columns in portrait and 4 otherwise; the value is fixed after the first
        // read.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            /*Portrait*/
            2
        } else /*Landscape*/ {
            4
        }
    }

    private val dp16 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 16f).toInt()
    }

    /**
     * Falls back to an empty string when masterList is not a GenreTitlesFragment or its view model
     * is not a GenreTitlesViewModel.
     */
    private val location: String by lazy {
        ((masterList as? GenreTitlesFragment)?.viewModel as? GenreTitlesViewModel)?.location
            ?: ""
    }

    /**
     * This stays null until the first header tap builds it.
     */
    private var sortPopupMenu: com.briravia.ui.kit.utils.PopupMenu? = null

    private fun createSortPopup(activity: Activity, sortOptions: List<GenreTitleSortOption>) {
        val state = viewModel as GenreTitleSectionEmbedViewModelImpl
        val inflater = LayoutInflater.from(activity)
        val popupMenuGroup = inflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup
        popupMenuGroup.setOnItemCheckedListener(object: PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(
                popupMenuGroup: PopupMenuGroup,
                value: Int,
                content: String
            ) {
                // The value is the option ordinal assigned to each item below, so sortBy receives
                // a GenreTitleSortOption ordinal.
                state.sortBy(value)
            }
        })
        for (sortOption in sortOptions) {
            inflater.inflate(R.layout.layout_item_popup_item, popupMenuGroup, false)
                .apply {
                    this as PopupMenuItem
                    title = titleForSortOption(sortOption)
                    // Items are added in enum order, and each item's value is its option's
                    // ordinal.
                    value = sortOption.ordinal
                    popupMenuGroup.addItem(this)
                }
        }
        // The initial check is taken once, when the popup is built: the current sort if there is
        // one, otherwise the first listed option.
        popupMenuGroup.initialCheck = state.sorted.value
            ?.ordinal ?: sortOptions.first().ordinal
        sortPopupMenu = com.briravia.ui.kit.utils.PopupMenu(
            activity, popupMenuGroup
        )
    }

    private fun titleForSortOption(sortOption: GenreTitleSortOption): String {
        // Because this is a when expression over the enum, adding a new sort option will not
        // compile until it gets a label here.
        return when (sortOption) {
            GenreTitleSortOption.POPULARITY -> "Popularity"
            GenreTitleSortOption.LAST_UPDATED -> "Last Update"
            GenreTitleSortOption.NAME -> "Name"
        }
    }

    //endregion
}
