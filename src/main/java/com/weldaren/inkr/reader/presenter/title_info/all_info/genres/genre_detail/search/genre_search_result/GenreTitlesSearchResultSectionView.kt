/*
 * Builds the list models for a grid section of genre search results: placeholder skeletons while
 * loading, title cards once data arrives, and the span and decoration rules that lay both out. The
 * layout uses 2 columns in portrait and 4 in landscape. Each spacing value is computed lazily from
 * the activity on first read and cached, falling back to 0 when no activity is attached. The same
 * card-width formula is used by the skeleton callback, the card callback and the span info, so the
 * cards and the decoration offsets stay in agreement.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View

import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.PopupMenu
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles.GenreTitleData
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlin.math.abs

class GenreTitlesSearchResultSectionView(
    viewModel: GenreTitlesSearchResultSectionEmbedViewModel<*, *>,
    masterList: MasterList,
) : BasicSectionView<GenreTitleData, Int, GenreTitlesSearchResultSectionEmbedViewModel<*, *>>(
    viewModel,
    masterList
) {
    /**
     * Left and right margin of the grid, 12dp. Because the value is lazy and cached, a missing
     * activity at first read leaves it at 0 for the life of this view.
     */
    private val edgeSpacing: Int by lazy {
        masterList.activity?.let { activity ->
            MiscUtils.dpToPx(activity, 12f).toInt()
        } ?: 0
    }

    /**
     * Gap between neighbouring cards: 8dp in portrait and 4dp in landscape. Orientation is read
     * only on first access, so the value does not follow a later rotation of this same instance.
     */
    private val itemHorizontalSpacing: Int by lazy {
        masterList.activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MiscUtils.dpToPx(activity, 8f).toInt()
            } else {
                MiscUtils.dpToPx(activity, 4f).toInt()
            }
        } ?: 0
    }

    private val itemVerticalSpacing: Int by lazy {
        masterList.activity?.let { activity ->
            MiscUtils.dpToPx(activity, 8f).toInt()
        } ?: 0
    }

    /**
     * Column count: 2 in portrait, 4 in landscape, and 0 when no activity is attached at first
     * read.
     */
    private val spanCount: Int by lazy {
        masterList.activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                2
            } else {
                4
            }
        } ?: 0
    }

    /**
     * Used only as the left offset of the item at index 0 in the decoration below.
     */
    private val dp16: Int by lazy {
        masterList.activity?.let { activity ->
            MiscUtils.dpToPx(activity, 16f).toInt()
        } ?: 0
    }

    private var sortPopupMenu: PopupMenu? = null

    /**
     * skeletonData is the number of placeholder cards to show; null yields no models. For example,
     * 6 yields a full-span top spacer followed by six skeletons with ids _0 to _5.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        return skeletonData?.let { data ->
            val list = ArrayList<MasterListModel>()
            list.add(
                TwentySpaceEpoxyModel_()
                    .id("GENRE_TITLES_SKELETON_SPACE_08")
                    .fullSpanSize(true)
            )
            // Each skeleton gets the same width callback as a real card, so swapping placeholders
            // for data does not shift the grid.
            for (i in 0 until data) {
                list.add(
                    TitleGridStyle1SkeletonEpoxyModel_()
                        .id("GENRE_TITLES_SKELETON_$i")
                        .itemWidthCallback(object : ItemWidthCallback {
                            // Width is recomputed on each call from the current RecyclerView
                            // width, and is 0 while there is no RecyclerView. Example: width
                            // 1080px, edge 36, gap 24, 2 columns gives (1080 − 72 − 24) / 2 = 492.
                            override fun getItemWidth(): Int {
                                val recyclerView = masterList.recyclerView ?: return 0
                                val marginSpaceWidth =
                                    itemHorizontalSpacing * (spanCount - 1)
                                return (recyclerView.width - edgeSpacing * 2 - marginSpaceWidth) / spanCount
                            }
                        })
                )
            }
            list
        }
    }

    /**
     * Destructures the title list, badge map, access flag and subscriber flag. It returns null
     * when the data is null, when the list is null or empty, or when no activity is attached.
     * Otherwise it returns a 16dp spacer followed by one card per title.
     */
    override fun createItemModels(data: GenreTitleData?): List<MasterListModel>? {
        return data?.let { (titlesList, badges, showTitleAccess, isSubscriber) ->
            if (!titlesList.isNullOrEmpty()) {
                masterList.activity?.let { activity ->
                    ArrayList<MasterListModel>().also {
                        it.add(
                            SixteenSpaceEpoxyModel_()
                                .id("SEARCH_GENRE_TITLE_16DP_TOP_SPACE_${viewModel.id}")
                                .fullSpanSize(true)
                        )
                        it.addAll(
                            titlesList.map { titleData ->
                                val infoBadges = mutableListOf<String>().also {
                                    InfoArea.Chapters(titleData.numOfChapters).toDisplay(
                                        activity
                                    )?.let { chapters -> it.add(chapters) }
                                    it.add(
                                        when (titleData.status) {
                                            TitleStatus.ONGOING -> {
                                                // A missing release frequency is passed as 0.
                                                InfoArea.OnGoing(
                                                    titleData.releaseFrequency ?: 0
                                                ).toDisplay(
                                                    activity
                                                )
                                            }
                                            TitleStatus.COMPLETED -> {
                                                InfoArea.Completed.toDisplay(
                                                    activity
                                                )
                                            }
                                            else -> {
                                                null
                                            }
                                        } ?: return@also
                                    )
                                }

                                // Badge entries are keyed by title id. A title with no entry gets
                                // no access badges and 0, and that second value is passed to
                                // getIcon as ieSaving.
                                val (titleAccess,
                                    contextRows) = badges[titleData.id] ?: Pair(
                                    emptyList(),
                                    0
                                )
                                TitleGridStripEpoxyModel_()
                                    .id("GENRE_TITLES_${titleData.id}")
                                    .thumbnail(titleData.thumbnailImage?.let {
                                        // The thumbnail tint prefers textBgColor over bgColor. A
                                        // title without a thumbnail image gets a null thumbnail.
                                        LoadableImage(
                                            url = it.url,
                                            color = it.textBgColor ?: it.bgColor
                                        )
                                    })
                                    .titleName(titleData.name)
                                    .infoBadge(infoBadges)
                                    .apply {
                                        storeContextArea(
                                            StoreContextArea(
                                                badges = titleAccess,
                                                displayConfig = StoreContextAreaDisplayConfig(
                                                    style = StoreContextAreaDisplayConfig.Style.Dot
                                                )
                                            )
                                        )
                                        // Reserves one contextual row only when there is at least
                                        // one access badge.
                                        contextualRows(if (titleAccess.isNullOrEmpty()) 0 else 1)
                                    }
                                    .showTittleAccess(showTitleAccess)
                                    .monetizationBadge(
                                        titleData.getIcon(
                                            ieSaving = contextRows,
                                            isSubscriber = isSubscriber
                                        )
                                    )
                                    .onItemClicked {
                                        // Opens the title's info screen. The source tag matches
                                        // the location passed to the bottom sheet below.
                                        activity.startTitleInfoActivity(
                                            titleData.id,
                                            "filter_titles_in_genre"
                                        )
                                    }
                                    .itemWidthCallback(object : ItemWidthCallback {
                                        // Same width formula as the skeleton callback; the two
                                        // must stay identical for placeholders and cards to line
                                        // up.
                                        override fun getItemWidth(): Int {
                                            val recyclerView = masterList.recyclerView ?: return 0
                                            val marginSpaceWidth =
                                                itemHorizontalSpacing * (spanCount - 1)
                                            return (recyclerView.width - edgeSpacing * 2 - marginSpaceWidth) / spanCount
                                        }
                                    })
                                    .onIconButtonClicked {
                                        // Opens the per-title options sheet with the title-context
                                        // option.
                                        BottomSheet.showTitleBottomSheet(
                                            activity = activity,
                                            titleId = titleData.id,
                                            titleName = titleData.name,
                                            location = "filter_titles_in_genre",
                                            option = TitleBottomSheetOption.TitleContext()
                                        )
                                    }
                            }
                        )
                    }
                }
            } else null
        }
    }

    /**
     * Both widths below are lazy inside this SpanInfo object. If the RecyclerView is missing or
     * not yet measured on first read, they stay at that value.
     */
    override fun createSpanInfo(): SpanInfo {
        return object : SpanInfo() {
            /**
             * Width each card is drawn at, so that the edges and gaps fit exactly across the row.
             */
            private val itemWidth: Int by lazy {
                masterList.recyclerView?.let { recyclerView ->
                    val marginSpaceWidth = itemHorizontalSpacing * (spanCount - 1)
                    (recyclerView.width - edgeSpacing * 2 - marginSpaceWidth) / spanCount
                } ?: 0
            }

            /**
             * Width of each column slot as the grid divides it, before any offsets. Example: 1080
             * / 2 = 540.
             */
            private val columnWidth: Int by lazy {
                masterList.recyclerView?.width?.div(spanCount) ?: 0
            }

            override fun getSpanCount(): Int {
                return this@GenreTitlesSearchResultSectionView.spanCount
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
                        row: Int,
                    ) {
                        // For card layouts at index 0, the left offset set further down overwrites
                        // this value.
                        if (index == 0) {
                            outRect.left = dp16
                        }
                        // Only the three card layouts receive grid offsets; spacers are otherwise
                        // left untouched.
                        if (itemLayoutId == R.layout.layout_item_grid_title_strip || itemLayoutId == R.layout.layout_item_grid_title_style_1 || itemLayoutId == R.layout.layout_item_grid_title_style_1_skeleton) {
                            // Shift the item from its column start to where it would sit in an evenly spaced grid
                            val left = if (startColumn == 0) {
                                edgeSpacing
                            } else {
                                // All three branches below come to leftItemOff +
                                // itemHorizontalSpacing. As a result, a card in column c starts at
                                // edge + c × (itemWidth + gap). Example in portrait with 1080px
                                // width: for column 1, ideal = 36 + 492 + 0 = 528 and leftItemOff
                                // = 528 − 540 = −12. The offset 12 is less than the gap 24, so
                                // left = 12 and the card starts at 552, which equals 36 + 492 +
                                // 24.
                                val idealLeftSpacing =
                                    edgeSpacing + (itemWidth * startColumn) + (startColumn - 1) * itemHorizontalSpacing
                                val leftItemOff = idealLeftSpacing - (columnWidth * startColumn)
                                if (leftItemOff >= 0) {
                                    leftItemOff + itemHorizontalSpacing
                                } else {
                                    val offset = abs(leftItemOff)
                                    // When the slot start is past the ideal position by at least a
                                    // full gap, the offset turns negative and pulls the card left.
                                    if (offset >= itemHorizontalSpacing) {
                                        (offset - itemHorizontalSpacing) * -1
                                    } else {
                                        itemHorizontalSpacing - offset
                                    }
                                }
                            }
                            outRect.left = left
                            // Adds 8dp below every card, which separates the rows.
                            outRect.bottom = itemVerticalSpacing
                        }
                    }
                }
            }

        }
    }
}
