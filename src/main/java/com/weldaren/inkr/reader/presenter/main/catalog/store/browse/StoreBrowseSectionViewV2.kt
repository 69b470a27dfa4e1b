/*
 * Builds the list models for a store browse grid of titles: a skeleton placeholder while loading,
 * an empty state or nothing when there is no data, and otherwise a sort header followed by one
 * thumbnail per title. Item width, span count and grid offsets all come from the same lazily
 * computed spacing values, so the models and the decoration agree on where each item sits. The
 * sort popup is created on the first header click and then reused, and each selection is sent to
 * the view model's sortBy with the option's ordinal.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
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
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.EmptyStateEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search.StoreBrowseSearchResultFragment
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlin.math.abs

/**
 * The location passed in is used only for the title info screen opened by an item click.
 */
class StoreBrowseSectionViewV2(
    viewModel: StoreBrowseSectionViewV2ViewModel,
    masterList: MasterList,
    private val location: String
) : GridSearchResultSectionView<ContentSectionItem.Title, Int, StoreBrowseSectionViewV2ViewModel>(viewModel, masterList) {
    companion object {
        /**
         * Every model id in this section starts with this prefix, except the sort header and empty
         * state ids; title models append the title id, so each title needs a non-empty id.
         */
        private const val MODEL_PREFIX = "STORE_BROWSE_LIST_"
    }

    /**
     * Width left per item after both edge margins and the gaps between columns, e.g. 1080 px wide,
     * density 3, portrait: (1080 - 72 - 24) / 2 = 492. Lazy, so it is computed once from the width
     * at first access.
     */
    internal val itemWidth: Int by lazy {
        val rv = masterList.getRecyclerView() ?: return@lazy 0
        val horizontalSpace = (getSpanSize() - 1) * itemHorizontalSpacing
        ((rv.width - edgeSpacing * 2) - horizontalSpace) / getSpanSize()
    }

    /**
     * 12dp margin at each outer edge, used both in the width formula and as the left offset of
     * column 0.
     */
    internal val edgeSpacing: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        MiscUtils.dpToPx(activity, 12f).toInt()
    }

    /**
     * Gap between adjacent items: 8dp in portrait and 4dp otherwise, matching the 2 and 4 column
     * layouts.
     */
    internal val itemHorizontalSpacing: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(
            activity,
            8f
        ) else MiscUtils.dpToPx(activity, 4f)).toInt()
    }

    /**
     * Applied as the bottom offset of every grid item, not to the sort header.
     */
    internal val itemVerticalSpacing: Int by lazy {
        val activity = masterList.getActivity() ?: return@lazy 0
        MiscUtils.dpToPx(activity, 8f).toInt()
    }

    /**
     * Stays null until the first sort button click, then holds the popup so later clicks reuse it.
     */
    private var sortPopupMenu: PopupMenu? = null
    /**
     * Two columns in portrait, four otherwise; 0 when there is no activity.
     */
    override fun getSpanSize(): Int {
        val activity = masterList.getActivity() ?: return 0
        return if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 4
    }


    /**
     * Ignores skeletonData and always returns one full-width title skeleton plus 30 grid skeletons
     * sized by the same itemWidth as the real items.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel> {
        val skeletons = mutableListOf<MasterListModel>()
        skeletons.add(
            SectionTitleSkeletonEpoxyModel_().id("${MODEL_PREFIX}SECTION_TITLE").fullSpanSize(true)
        )
        for (i in 0 until 30) {
            skeletons.add(
                TitleGridStyle1SkeletonEpoxyModel_().id("${MODEL_PREFIX}SKELETON_${i}")
                    .itemWidthCallback(object :
                        ItemWidthCallback {
                        override fun getItemWidth(): Int {
                            return itemWidth
                        }
                    })
            )
        }
        return skeletons
    }

    /**
     * Falls back to a fixed English label when there is no activity to resolve the string
     * resource.
     */
    private fun titleForSortOption(sortType: StoreBrowseTitleSortOption): String {
        return when (sortType) {
            StoreBrowseTitleSortOption.POPULARITY -> masterList.getActivity()
                                                         ?.getString(R.string.common_popularity)
                                                         ?: "Popularity"

            StoreBrowseTitleSortOption.NAME -> masterList.getActivity()
                                                   ?.getString(R.string.common_alphabetical)
                                                   ?: "Alphabetical"

            StoreBrowseTitleSortOption.UPDATED -> masterList.getActivity()
                                                      ?.getString(R.string.common_updated_date)
                                                      ?: "Updated Date"

            StoreBrowseTitleSortOption.PUBLISHED -> masterList.getActivity()
                                                        ?.getString(R.string.common_published_date)
                                                        ?: "Published Date"
        }
    }

    /**
     * Each popup entry carries the option's ordinal as its value, so sortBy receives that ordinal
     * when an entry is checked. Returns without building anything if the view model is not a
     * StoreBrowseSectionViewV2ViewModel.
     */
    private fun createSortPopup(activity: Activity, data: List<StoreBrowseTitleSortOption>) {
        val viewModel =
            getViewModel() as? StoreBrowseSectionViewV2ViewModel ?: return
        val inflater = LayoutInflater.from(activity)
        val group = inflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup
        group.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {
                (getViewModel() as StoreBrowseSectionViewV2ViewModel).sortBy(value)
            }

        })
        data.forEach {
            val item = inflater.inflate(R.layout.layout_item_popup_item, group, false) as PopupMenuItem
            item.setTitle(titleForSortOption(it))
            item.setValue(it.ordinal)
            group.addItem(item)
        }
        // Pre-checks the current sort option, or the first listed option if none is set yet.
        group.setInitialCheck(viewModel.currentSortOpen.value?.ordinal ?: data.first().ordinal)
        sortPopupMenu = PopupMenu(activity, group)
    }

    /**
     * Empty or null data yields a single empty-state model only when the list is a
     * StoreBrowseFragment, and null otherwise; a missing activity also yields null.
     */
    override fun createItemModels(data: List<ContentSectionItem.Title>?): List<MasterListModel>? {
        if (data.isNullOrEmpty()) {
            return if (masterList is StoreBrowseFragment) {
                listOf(EmptyStateEpoxyModel_().id("EMPTY_STATE").fullSpanSize(true))
            } else {
                null
            }
        }
        val activity = masterList.getActivity() ?: return null

        // Replaces the fragment's list of on-screen title ids with the ids in this data; any
        // exception while doing so is printed and the models are still built.
        if (masterList is StoreBrowseFragment) {
            masterList.currentScreenTitleIds.let { list ->
                try {
                    list.clear()
                    list.addAll(data.mapNotNull { it.title.id })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return mutableListOf<MasterListModel>().apply {
            val viewModel =
                getViewModel() as StoreBrowseSectionViewV2ViewModel
            // With no sort chosen yet, the header label shows the updated date option.
            val currentSortOpen = viewModel.currentSortOpen.value ?: StoreBrowseTitleSortOption.UPDATED
            val popupTitle = titleForSortOption(currentSortOpen)

            // The count uses every item in data, including those skipped below for a missing id.
            val title = activity.resources.getQuantityString(R.plurals.title_count, data.size, data.size)
            add(
                SortHeaderEpoxyModel_()
                    .id("STORE_BROWSE_LIST_SORT_HEADER")
                    .title(title)
                    .hasSortButton(true)
                    .onSortedClicked {
                        // The popup is built on the first click with all sort options, anchored to
                        // the clicked view at the end side.
                        if (sortPopupMenu == null) {
                            createSortPopup(activity, StoreBrowseTitleSortOption.values().toList())
                        }
                        sortPopupMenu?.show(it, Gravity.END)
                    }
                    .sortedByTitle(popupTitle)
                    .fullSpanSize(true)
            )
            data.forEach {
                // Titles with a null or empty id get no model; the click handlers below assert the
                // id is non-null.
                if (it.title.id.isNullOrEmpty()) {
                    return@forEach
                }
                this.add(epoxyModelForItem(activity, it))
            }
        }
    }

    /**
     * The callback reads itemWidth when asked, so the item uses the grid width in effect at that
     * time.
     */
    override fun epoxyModelForItem(
        context: Activity,
        item: ContentSectionItem.Title
    ): MasterListModel {
        val tt = item.title
        val pair = tt.calculateCoinDiscountInfo()
        val viewModel =
            StoreTitleThumbnailEpoxyModel_()
                .itemWidthCallback(object : ItemWidthCallback {
                    override fun getItemWidth(): Int {
                        return itemWidth
                    }

                })
                .id("${MODEL_PREFIX}${tt.id}")
                .name(tt.name)
                .titleOID(tt.id)
                .thumbnail(
                    tt.thumbnailImage?.let {
                        // Uses the text background color when present, otherwise the plain
                        // background color.
                        LoadableImage(it.url, it.textBgColor ?: it.bgColor)
                    }
                )
                .monetizationBadge(
                    tt.getIcon(ieSaving = item.ieSaving, isSubscriber = item.isSubscriber)
                )
                .shouldContextualBadges(item.contextBadges?.isNotEmpty() == true)
                .storeContextArea(
                    StoreContextArea(
                        badges = item.contextBadges.orEmpty(),
                        displayConfig = StoreContextAreaDisplayConfig(
                            style = StoreContextAreaDisplayConfig.Style.Dot
                        )
                    )
                )
                .coinDiscount(pair).onItemClickListener {
                    // Item clicks pass the constructor's location, while the icon's bottom sheet
                    // below always passes "explore".
                    context.startTitleInfoActivity(
                        titleId = tt.id!!,
                        location = location,
                    )
                }.onIconClickListener {
                    BottomSheet.showTitleBottomSheet(
                        activity = context,
                        titleId = tt.id!!,
                        titleName = tt.name,
                        location = "explore",
                        option = TitleBottomSheetOption.TitleContext()
                    )
                }
        // When infoBadges is null neither subtitle is set. The first badge becomes subtitle1,
        // wrapped in the explicit-content string when isExplicit is true; the second becomes
        // subtitle2.
        item.infoBadges?.let {
            val subInfo1 = it.getOrNull(0)?.toDisplay(context)
            viewModel.subtitle1(
                if (tt.isExplicit == true) {
                    context.getString(R.string.sub_info_with_explicit, subInfo1)
                } else {
                    subInfo1
                }
            ).subtitle2(
                it.getOrNull(1)?.toDisplay(context)
            )
        }
        return viewModel
    }


    /**
     * Span count and item offsets both use getSpanSize, keeping the decoration in step with
     * itemWidth.
     */
    override fun createSpanInfo(): BasicSectionView.SpanInfo {
        return object : BasicSectionView.SpanInfo() {
            private val spacing16dp: Int by lazy {
                val activity = masterList.getActivity() ?: return@lazy 0
                MiscUtils.dpToPx(activity, 16f).toInt()
            }
            private val spacing12dp: Int by lazy {
                val activity = masterList.getActivity() ?: return@lazy 0
                MiscUtils.dpToPx(activity, 12f).toInt()
            }

            /**
             * Width of one equal grid column before offsets, e.g. 1080 / 2 = 540.
             */
            private val columnWidth: Int by lazy {
                val rv = masterList.getRecyclerView() ?: return@lazy 0
                rv.width / getSpanSize()
            }

            private val endSpacing: Int by lazy {
                val activity = masterList.getActivity() ?: return@lazy 0
                MiscUtils.dpToPx(activity, 4f).toInt()
            }
            override fun getSpanCount(): Int {
                return getSpanSize()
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
                        // The sort header gets 12dp on top and 16dp on the left; it also gets a
                        // 4dp right margin unless the list is a StoreBrowseSearchResultFragment.
                        if (itemLayoutId == R.layout.layout_item_sort_header) {
                            outRect.top = spacing12dp
                            if (this@StoreBrowseSectionViewV2.masterList !is StoreBrowseSearchResultFragment) {
                                outRect.right = endSpacing
                                outRect.left = spacing16dp
                            } else {
                                outRect.left = spacing16dp
                            }
                        } else {
                            // Shift each item inside its equal-width grid column so that items of
                            // itemWidth are laid out with edgeSpacing and itemHorizontalSpacing.
                            outRect.left = if (startColumn == 0) {
                                edgeSpacing
                            } else {
                                // Where this column's item should start, minus one gap, minus
                                // where the column itself starts. Example: 36 + 492*1 + 24*0 - 540
                                // = -12.
                                val remainStart =
                                    edgeSpacing + itemWidth * startColumn + itemHorizontalSpacing * (startColumn - 1) - (columnWidth * startColumn)
                                // All three branches come to remainStart + itemHorizontalSpacing,
                                // which may be negative and pull the item left. With -12 and a gap
                                // of 24 the left offset is 12, so the item starts at 540 + 12 =
                                // 552 = 36 + 492 + 24.
                                if (remainStart >= 0) {
                                    remainStart + itemHorizontalSpacing
                                } else {
                                    val absRemainStart = abs(remainStart)
                                    if (absRemainStart >= itemHorizontalSpacing) {
                                        (absRemainStart - itemHorizontalSpacing) * -1
                                    } else {
                                        itemHorizontalSpacing - absRemainStart
                                    }
                                }
                            }
                            // Same bottom gap for every grid item, giving even row spacing.
                            outRect.bottom = itemVerticalSpacing
                        }
                    }

                }
            }

        }
    }


}
