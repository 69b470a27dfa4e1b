/*
 * Builds the list models for a store section that shows a heading, spacing and one horizontal
 * carousel card per non-empty tab, plus a loading skeleton with five placeholder cards. The base
 * view asks createSkeletonModel for models while data is pending and createItemModels once tab
 * data arrives. Both use lazily computed padding, colour, width and snap settings, which fall back
 * to zero or a plain snap helper when no activity is attached. The heading's expand icon opens a
 * title listing for all tabs, starting at the tab last seen in the carousel. The carousel's
 * visibility and scroll callbacks share a visibility flag and two delayed jobs to send view-list
 * and last-seen-item tracking events, and findIndexOfItem turns a tab and in-tab position into one
 * flat index for those events.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSetBackgroundColor
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy.TrendingTodayItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy.TrendingTodaySkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.EmptyStateEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragment
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.dp12
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * location defaults to "section_" followed by the section id. The same value goes to the cards, to
 * every tracking event and to the listing screen. shouldShowRankingNumber takes precedence over
 * shouldShowScheduledChapters when the listing type is chosen.
 */
class TrendingTodaySectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    locationPrefix: String = "section_",
    private val location: String = locationPrefix + viewModel.sectionId,
    private val shouldShowRankingNumber: Boolean = false,
    private val shouldShowScheduledChapters: Boolean = false
) : BasicSectionView<ContentSectionData<ContentSectionItem.Tab>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {
    /**
     * Index into data.items, not into the carousel, of the tab last seen while scrolling. It is
     * read when the expand icon is clicked, so the listing opens on that tab.
     */
    private var currentVisibleTab = 0
    /**
     * Set only on a full-impression visibility change and cleared on any other state. The delayed
     * view-list job and the scroll handler both check it.
     */
    private var isContentVisible = false
    /**
     * Pending last-seen-item event, cancelled and replaced on every tracked scroll frame. Only the
     * final position, once scrolling has rested for 1.5 s, is sent.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null

    /**
     * Computed once, on first use. The orientation at that moment fixes the padding at 12 dp in
     * portrait and 16 dp otherwise, and it is 0 if no activity is attached yet.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(activity, 12f)
        } else {
            MiscUtils.dpToPx(activity, 16f)
        }).toInt()
    }

    /**
     * Resolved once, to 0 when there is no activity. Every header, spacer and strip model except
     * the bottom spacers is painted with it.
     */
    private val sectionBackground by lazy {
        val activity = masterList.activity ?: return@lazy 0
        ContextCompat.getColor(
            activity,
            com.briravia.ui_kit.R.color.color_background_3
        )
    }

    /**
     * With an activity, the pager snap helper gets 12 dp, the item padding and 1. Without one, a
     * start snap helper gets the item padding on both sides, which is then 0 as well.
     */
    private val spanHelper: SnapHelper by lazy {
        val activity = masterList.activity
        if (activity == null) {
            CarouselStartSnapHelper(
                itemPadding,
                itemPadding
            )
        } else {
            CarouselPagerStartSnapHelper(
                activity.dp12(),
                itemPadding,
                1
            )
        }
    }

    /**
     * The intended card width is 325 dp in portrait and 289 dp otherwise. It is handed, with the
     * item padding and three fractions, to calculateHorizontalItemWidth. The result is cached, so
     * a later orientation change does not recompute it.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val intendedWidth = (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MiscUtils.dpToPx(activity, 325f)
        } else {
            MiscUtils.dpToPx(activity, 289f)
        }).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            intendedWidth,
            itemPadding,
            0.06f,
            0.3f,
            0.02f
        )
    }

    /**
     * Added to every model id so that the models of two sections of this kind do not share ids.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    override fun createSkeletonModel(
        skeletonData: Unit?
    ): List<MasterListModel>? {
        // With no activity there is nothing to measure dp values against, so no skeleton is shown.
        val activity = masterList.activity ?: return null
        val models = arrayListOf<MasterListModel>()
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_HEADER_TOP_16_DP_SPACE_$sectionViewId")
                .space(activity.dp16())
                .backgroundColor(sectionBackground)
        )
        models.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_$sectionViewId")
                .title(viewModel.sectionHeading)
                .backgroundColor(sectionBackground)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
        )
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
                .space(activity.dp08())
                .backgroundColor(sectionBackground)
        )
        val itemModels = mutableListOf<EpoxyModel<*>>()
        // Five placeholder cards, with ids numbered 0 to 4.
        for (index in 0 until 5) {
            itemModels.add(
                TrendingTodaySkeletonEpoxyModel_()
                    .id("${MODEL_PREFIX}_SKELETON_${sectionViewId}_$index")
            )
        }

        // Epoxy's Padding.dp takes left, top, right, bottom and item spacing, so the strip gets 16
        // dp at the sides and bottom, none on top and 12 dp between cards. The real strip below
        // uses the same padding.
        models.add(
            StoreStripModule()
                .id("${MODEL_PREFIX}_SKELETON_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 16, 12))
                .models(itemModels)
                .storeSetBackgroundColor(sectionBackground)
                .storeBuild()
                .fullSpanSize(true)
        )
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_BOT_28_DP_SPACE_$sectionViewId")
                .space(activity.dp28())
        )
        return models
    }

    override fun createItemModels(
        data: ContentSectionData<ContentSectionItem.Tab>?
    ): List<MasterListModel>? {

        // Caps how many titles per tab go to the ranked and normal listings: 50 for the
        // top-rented-by-new-reader section, 20 otherwise.
        val maximumItems = if (viewModel.item.type is SectionItemType.StoreHome.TopRentedByNewReader) 50 else 20

        val items = data?.items

        if (data == null || items.isNullOrEmpty()) {
            // Only the store browse screen shows an empty-state row for missing or empty data.
            // Elsewhere the section returns null.
            return if (masterList is StoreBrowseFragment) {
                listOf(
                    EmptyStateEpoxyModel_()
                        .id("EMPTY_STATE").fullSpanSize(
                            true
                        )
                )
            } else {
                null
            }
        }

        val activity = masterList.activity ?: return null
        val models = arrayListOf<MasterListModel>()
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_TITLE_HEADER_TOP_16_DP_SPACE_$sectionViewId")
                .space(activity.dp16())
                .backgroundColor(sectionBackground)
        )
        models.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("${MODEL_PREFIX}_TITLE_$sectionViewId")
                .title(viewModel.sectionHeading)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                .onIconClickedListener {
                    // Builds one listing type per tab, in data.items order, so currentVisibleTab
                    // can index the list directly.
                    StoreTitleListingActivity.start(
                        activity,
                        viewModel.sectionHeading,
                        data.items.map { it.tabTitle },
                        items.map {
                            if (shouldShowRankingNumber) {
                                // Ranked listing: up to maximumItems titles from the front of the
                                // tab, dropping titles without an id. The subList bounds are valid
                                // for tabs of any size, including empty ones.
                                StoreTitleListingType.Ordering(
                                    it.titles.subList(0, minOf(maximumItems, it.titles.size)).mapNotNull { title ->
                                        title.title.id
                                    })
                            } else if (shouldShowScheduledChapters) {
                                // Daily-updates listing takes every title in the tab, without the
                                // cap. Each title is paired with the new-chapter count from its
                                // first DailyUpdates badge.
                                StoreTitleListingType.DailyUpdates(it.tabTitle, it.titles.mapNotNull { title ->
                                    val numberOfUpdates = title.infoBadges?.filterIsInstance<InfoArea.DailyUpdates>()?.firstOrNull()?.numOfNewChapters
                                    val titleId = title.title.id
                                    // Titles with no id, no such badge or a zero count are left
                                    // out. A tab where all are dropped still yields a listing with
                                    // an empty list.
                                    if (titleId != null && numberOfUpdates != null && numberOfUpdates != 0) {
                                        titleId to numberOfUpdates
                                    } else {
                                        null
                                    }
                                })
                            } else {
                                StoreTitleListingType.Normal(
                                    it.titles.subList(0, minOf(maximumItems, it.titles.size)).mapNotNull { title ->
                                        title.title.id
                                    })
                            }
                        },
                        location,
                        masterList.getCurrentLocation(),
                        currentVisibleTab,
                        ShareLinkParams(viewModel.item.type)
                    )
                }
                .backgroundColor(sectionBackground)
        )
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
                .space(activity.dp08())
                .backgroundColor(sectionBackground)
        )
        val itemModels = mutableListOf<EpoxyModel<*>>()
        // Tab index for each carousel position, since empty tabs have no card.
        val tabIndices = mutableListOf<Int>()
        // index is the tab's position in data.items, including skipped empty tabs. It is passed on
        // so click indices are computed against the full tab list.
        items.forEachIndexed { index, item ->
            if (item.titles.isEmpty()) {
                // Bypass the empty category
                return@forEachIndexed
            }
            itemModels.add(epoxyModelForItem(activity, item, index, data))
            tabIndices.add(index)
        }
        val stripModule: MasterListStoreCarouselModel = StoreStripModule()
            .id("${MODEL_PREFIX}_$sectionViewId")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 16, 12))
            .models(itemModels)
            .storeSetBackgroundColor(sectionBackground)
            .let {
                // Attaches the lazily built snap helper. The skeleton strip has none.
                it.storeSnapHelper(spanHelper)
            }
            .onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                    isContentVisible = true
                    // The view-list event is only sent if the strip is still fully visible 1.5 s
                    // later. Any visibility change in between clears the flag, and a new entry
                    // cancels the pending check.
                    sendViewItemListTrackingJob?.cancel()
                    // Launched in the view model's parent scope, so the job is not tied to this
                    // view being bound. The event carries the titles of every tab, flattened in
                    // tab order, including ones never scrolled to.
                    sendViewItemListTrackingJob = viewModel.parentScope.launch {
                        delay(1500L)
                        if (isContentVisible) {
                            viewModel.sendViewItemListTrackingEvent(
                                data.items.map { it.titles }.flatten(),
                                location
                            )
                        }
                    }
                } else {
                    isContentVisible = false
                }
            }
            .storeBuild()
            .fullSpanSize(true)
        // Runs on each computeScroll of the carousel's RecyclerView and keeps the current tab up
        // to date. A last-seen-item event is scheduled only while the carousel is moving.
        stripModule.setOnComputeScroll { _, recyclerView ->
            val firstVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val lastVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0

            // Once the list cannot scroll further, the last visible tab counts as the current one
            val visiblePosition = if (recyclerView.canScrollHorizontally(1).not()) lastVisiblePosition else firstVisiblePosition
            // getOrElse keeps the previous tab when the position is not a carousel card, for
            // example -1 while nothing is laid out. With tabs [empty, B, C], tabIndices is [1, 2],
            // so carousel position 0 maps to tab 1.
            currentVisibleTab = tabIndices.getOrElse(visiblePosition) { currentVisibleTab }

            // Nothing is tracked while the strip is not fully visible or is at rest. This means
            // settling into place after a fling stops producing events once the scroll state
            // becomes idle.
            if (!isContentVisible || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE || data.items.isEmpty()) return@setOnComputeScroll
            var lastFullyVisibleItem =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
            // The carousel's layout position can run past the last card, so it is clamped to the
            // last card and then mapped to its tab index.
            if (lastFullyVisibleItem >= tabIndices.size) {
                // When every tab is empty, tabIndices is empty and this yields -1, which the next
                // check turns into an early return.
                lastFullyVisibleItem = tabIndices.size - 1
            }
            // -1 also covers a layout manager that is missing or has no visible item.
            if (lastFullyVisibleItem == -1) return@setOnComputeScroll
            lastFullyVisibleItem = tabIndices[lastFullyVisibleItem]

            // Index of the last title treated as seen in that tab, capped at 4. A tab with 3
            // titles gives 2.
            val lastViewableTitleIndexOfLastFullyVisibleItem = minOf(4, data.items[lastFullyVisibleItem].titles.size - 1)

            // tabIndices holds only non-empty tabs, so the capped index is at least 0 and this
            // lookup stays in range.
            val itemLastIndex = data.items[lastFullyVisibleItem].titles[lastViewableTitleIndexOfLastFullyVisibleItem]

            sendLastVisibleItemTrackingJob?.cancel()
            // Runs on the IO dispatcher after a 1.5 s pause. Because each scroll frame cancels the
            // previous job, only a position held for that long is reported.
            sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                delay(1500L)
                val expectedTotalViewedItem = (0..lastFullyVisibleItem).sumBy { maxOf(data.items[it].titles.size, 5) }
                // Flat index example: with tab sizes [3, 8, 2] and the last card on tab 1, the
                // title index is min(4, 7) = 4. findIndexOfItem adds min(3, 5) = 3 for tab 0,
                // giving 7.
                viewModel.sendSectionLastItemViewTrackingEvent(
                    itemLastIndex.title,
                    findIndexOfItem(lastFullyVisibleItem, lastViewableTitleIndexOfLastFullyVisibleItem, data),
                    location
                )
            }
        }
        models.add(stripModule)
        models.add(
            DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_BOT_28_DP_SPACE_$sectionViewId")
                .space(activity.dp28())
        )
        return models
    }

    private fun epoxyModelForItem(
        context: Activity,
        item: ContentSectionItem.Tab,
        index: Int,
        data: ContentSectionData<ContentSectionItem.Tab>
    ): EpoxyModel<*> {
        val titles = item.titles
        // The card asks for its width through the callback. The lazy itemWidth is resolved on the
        // first card bind, not while the models are built.
        return TrendingTodayItemEpoxyModel_()
            .itemWidthCallback(object : ItemWidthCallback {
                override fun getItemWidth(): Int {
                    return this@TrendingTodaySectionView.itemWidth
                }
            })
            .location(location)
            .shouldShowRank(shouldShowRankingNumber)
            .id("${MODEL_PREFIX}_${item.tabTitle}")
            .titles(titles)
            .audienceName(item.tabTitle)
            .onItemClicked { title, indexInTab ->
                viewModel.sendSelectItemTrackingEvent(
                    title.title,
                    findIndexOfItem(index, indexInTab!!, data),
                    location
                )
            }
    }

    /**
     * Counts at most five titles for each tab before tabIndex, then adds the in-tab position.
     * Empty tabs add nothing. With sizes [3, 8, 2], tab 2 and in-tab index 1, the result is 1 + 3
     * + 5 = 9.
     */
    private fun findIndexOfItem(
        tabIndex: Int,
        titleIndexInTab: Int,
        data: ContentSectionData<ContentSectionItem.Tab>
    ): Int {
        var itemIndexInTab = titleIndexInTab
        var index = 0
        // tabIndex must not exceed the last index of data.items, or the lookup throws.
        while (index < tabIndex) {
            itemIndexInTab += minOf(data.items[index].titles.size, 5)
            index += 1
        }
        return itemIndexInTab
    }

    companion object {
        /**
         * Prefixes every model id in this section. Together with the section id, it keeps these
         * ids apart from other sections in the same master list.
         */
        private const val MODEL_PREFIX = "TRENDING_TODAY_LIST_"
    }
}
