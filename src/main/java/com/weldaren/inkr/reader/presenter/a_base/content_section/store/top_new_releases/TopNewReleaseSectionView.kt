/*
 * Builds the list models for a store section that shows new releases as a horizontal carousel of
 * numbered title cards under a header. BasicSectionView calls createSkeletonModel while data is
 * loading and createItemModels once it has arrived. Both methods emit the same stack: a 16dp
 * spacer, a header, an 8dp spacer, a carousel strip and a 28dp spacer. The lazily computed
 * padding, width and color are shared by both, and sectionViewId keeps every model id tied to this
 * section. The real carousel also sends delayed tracking events for list views and for the last
 * visible item while scrolling.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases

import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSetBackgroundColor
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy.StoreTopNewReleaseItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy.StoreTopNewReleaseSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp12
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28
import com.weldaren.inkr.reader.utils.getAudience
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default location joins locationPrefix with the section id, giving for example "section_"
 * plus the id; this string is passed to every tracking call and to the screens opened from here.
 */
class TopNewReleaseSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    val location : String = "$locationPrefix${viewModel.sectionId}",
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(viewModel, masterList) {

    /**
     * Set to true only when the carousel reports visibility state 4 and to false for any other
     * state. The delayed view-list job and the scroll hook both read it.
     */
    var isContentVisible = false
    /**
     * The pending last-visible-item event; each scroll computation cancels it and starts a new
     * one, so only the last one sent during a scroll survives its delay.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    /**
     * Holds the pending view-list event. Each new entry into full visibility replaces it.
     */
    private var sendViewItemListTrackingJob: Job? = null

    /**
     * 16dp converted to pixels, or 0 without an activity; computed once on first use and then
     * fixed for this object's lifetime.
     */
    internal val itemPadding by lazy { masterList.activity?.let { MiscUtils.dpToPx(it, 16F).toInt() } ?: 0 }

    /**
     * Uses itemPadding for both arguments when there is no activity, and 12dp for the second
     * argument otherwise.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity
        if(activity == null) CarouselStartSnapHelper(itemPadding, itemPadding)
        else CarouselStartSnapHelper(itemPadding, activity.dp12())
    }

    /**
     * Prefers 325dp in portrait and 289dp otherwise, and returns 0 without an activity. Being
     * lazy, it reads the orientation only once, so the width stays fixed for the lifetime of this
     * object.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val widthDp = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 325F else 289F
        EpoxyModelUtils.calculateHorizontalItemWidth(
            context = activity,
            preferWidth = MiscUtils.dpToPx(activity, widthDp).toInt(),
            itemPadding = itemPadding,
            minLastCellAccepted = .06F,
            maxLastCellAccepted = .3F,
            increaseNumber = .02f
        )
    }

    /**
     * Resolved once; falls back to color 0 when no activity is attached.
     */
    private val sectionBackground by lazy {
        masterList.activity?.let { ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_background_3) } ?: 0
    }

    /**
     * Suffix for every model id below, so models of sections with different ids or items get
     * distinct ids.
     */
    private val sectionViewId by lazy {
        viewModel.id + viewModel.item.hashCode()
    }
    /**
     * Mirrors the real layout so that swapping in the data keeps the positions, but the header has
     * no click listener and the strip has no snap helper. Returns null without an activity. The
     * ids end in SKELETON, so they never collide with the real models.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null

        val result = mutableListOf<MasterListModel>()

        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_HEADER_TOP_16_DP_SPACE_SKELETON_$sectionViewId")
                .space(activity.dp16())
                .backgroundColor(sectionBackground)
        )

        result.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_SKELETON_$sectionViewId")
                .title(viewModel.sectionHeading)
                .backgroundColor(sectionBackground)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
        )

        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_HEADER_BOT_08_DP_SPACE_SKELETON_$sectionViewId")
                .space(activity.dp08())
                .backgroundColor(sectionBackground)
        )

        val items = mutableListOf<EpoxyModel<*>>()
        // Five placeholder cards, each made unique by its index suffix.
        for (i in 0 until 5) {
            items.add(
                StoreTopNewReleaseSkeletonEpoxyModel_()
                    .id("STORE_TOP_NEW_RELEASE_SKELETON_${sectionViewId}_${i}")
            )
        }

        result.add(
            StoreStripModule()
                .id("TITLE_GRID_STRIP_CAROUSEL_SKELETON_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 16, 12))
                .models(items)
                .storeSetBackgroundColor(sectionBackground)
                .storeBuild()
        )

        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_BOT_28_DP_SPACE_SKELETON_$sectionViewId")
                .space(activity.dp28())
        )

        return result
    }

    /**
     * Returns null when data is null, has no items, or when there is no activity. ids keeps only
     * the titles that have an id and is captured by the header click for the listing screen.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        val items = data?.items
        if (data == null || items.isNullOrEmpty()) return null
        val activity = masterList.activity ?: return null
        val ids = items.mapNotNull { it.title.id }

        val result = mutableListOf<MasterListModel>()

        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_HEADER_TOP_16_DP_SPACE_${sectionViewId}")
                .space(activity.dp16())
                .backgroundColor(sectionBackground)
        )

        result.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_${sectionViewId}")
                .title(viewModel.sectionHeading)
                .backgroundColor(sectionBackground)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                .onIconClickedListener {
                    // Opens the full listing in the items' order with discounts shown. Sections of
                    // type RecommendedNew get no share-link parameters.
                    StoreTitleListingActivity.start(
                        context = activity,
                        title = viewModel.sectionHeading,
                        tabTitles = listOf(viewModel.sectionHeading),
                        data = listOf(StoreTitleListingType.Ordering(ids = ids, shouldShowDiscount = true)),
                        section = location,
                        location = masterList.getCurrentLocation(),
                        shareLinkParams = if (viewModel.item.type is SectionItemType.StoreHome.RecommendedNew) null
                                         else ShareLinkParams(viewModel.item.type)
                    )
                }
        )

        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_HEADER_BOT_08_DP_SPACE_${sectionViewId}")
                .space(activity.dp08())
                .backgroundColor(sectionBackground)
        )

        val carouselItems = mutableListOf<EpoxyModel<*>>()
        items.forEachIndexed { i, it ->
            val title = it.title
            // The card's main line is "style · audience" when the title has a style, or just the
            // audience otherwise.
            val style = title.styleOrigin?.stringName()
            val info = getAudience(activity = activity, title = title)
            // With an Explicit badge, the subtitle depends on the first Custom badge. If that
            // badge's text is empty, the subtitle is the plain explicit string. If it has text
            // such as "Ongoing", it is formatted into the explicit-with-info string. If there is
            // no Custom badge, the subtitle is null. Without an Explicit badge, the subtitle is
            // the Custom badge text, or null.
            val explicitBar = if (it.infoBadges?.contains(InfoArea.Explicit) == true) {
                val customBar = it.infoBadges?.firstOrNull { area -> area is InfoArea.Custom }
                val customBarStr = if (customBar != null) customBar.toDisplay(activity) else null
                if (customBarStr != null) {
                    if (customBarStr.isEmpty()) activity.getString(R.string.sub_info_explicit)
                    else activity.getString(R.string.sub_info_with_explicit, customBarStr)
                } else null
            } else {
                val customBar = it.infoBadges?.firstOrNull { area -> area is InfoArea.Custom }
                customBar?.let { status -> status.toDisplay(activity) }
            }

            // The title must be a StoreTitleAccess; the cast throws otherwise.
            val coinDiscount = (title as StoreTitleAccess).calculateCoinDiscountInfo()
            carouselItems.add(
                StoreTopNewReleaseItemEpoxyModel_()
                    .id("STORE_TOP_NEW_RELEASE_${sectionViewId}_$i")
                    .thumbnail(title.thumbnailImage?.let { image -> LoadableImage(image.url, image.textBgColor ?: image.bgColor) })
                    .monetizationBadge(title.getIcon(ieSaving = it.ieSaving, isSubscriber = it.isSubscriber))
                    .order(i+1)
                    .mainInfo(if (style.isNullOrEmpty()) info else activity.getString(R.string.string_dot_string, style, info))
                    .subInfo(explicitBar)
                    .noRead(title.numOfChapters?.toLong())
                    .itemWidthCallback(object : ItemWidthCallback {
                        // Reads the lazy itemWidth each time the card asks, so the value is
                        // computed on first measure.
                        override fun getItemWidth() = this@TopNewReleaseSectionView.itemWidth
                    })
                    .onItemClickListener {
                        // Does nothing for titles without an id; otherwise it opens the title page
                        // and sends the select event with the zero-based position.
                        title.id?.let { id ->
                            activity.startTitleInfoActivity(id, location)
                            viewModel.sendSelectItemTrackingEvent(title, i, location)
                        }
                    }
                    .coinDiscount(coinDiscount)
            )
        }

        result.add(
            StoreStripModule()
                .id("TITLE_GRID_STRIP_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 16, 12))
                .models(carouselItems)
                .storeSnapHelper(spanHelper)
                .storeSetBackgroundColor(sectionBackground)
                .onVisibilityStateChanged { view, carouselView, visibilityState ->
                    if (visibilityState == 4) {
                        isContentVisible = true
                        // A pending coroutine from an earlier entry is cancelled here, and the flag
                        // check after the delay guards the current one.
                        sendViewItemListTrackingJob?.cancel()
                        // Sends the list event 1500 ms later on the parent scope, only if the
                        // carousel is still in state 4 at that point.
                        sendViewItemListTrackingJob = viewModel.parentScope.launch {
                            delay(1500L)
                            if(isContentVisible) {
                                // Reports every item in the section, not just the ones on screen.
                                viewModel.sendViewItemListTrackingEvent(data.items, location)
                            }
                        }
                    } else isContentVisible = false
                }
                .storeBuild()
                .also { model ->
                    model.setOnComputeScroll { _, recyclerView: RecyclerView ->
                        if(isContentVisible && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            // Falls back to -1 (NO_POSITION) when the layout manager is not a
                            // LinearLayoutManager.
                            var lastVisiblePosition = ((recyclerView.layoutManager as? LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition() ?: -1)
                            // Clamps to the last data index; for example, position 6 with 5 items
                            // becomes 4. Since data is known to be non-empty here, the result is
                            // never below 0 after clamping.
                            if (lastVisiblePosition >= data.items.size) lastVisiblePosition = data.items.size - 1
                            if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                                val title = data.items[lastVisiblePosition].title
                                sendLastVisibleItemTrackingJob?.cancel()
                                // Runs on the IO dispatcher after 1500 ms. Unlike the view-list
                                // job, it does not recheck visibility after the delay.
                                sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                                    delay(1500L)
                                    viewModel.sendSectionLastItemViewTrackingEvent(title, lastVisiblePosition, location)
                                }
                            }
                        }
                    }
                }
        )

        // Unlike the spacers above, this one sets no background color.
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("TOP_NEW_RELEASE_TITLE_BOT_28_DP_SPACE_${sectionViewId}")
                .space(activity.dp28())
        )

        return result
    }
}
