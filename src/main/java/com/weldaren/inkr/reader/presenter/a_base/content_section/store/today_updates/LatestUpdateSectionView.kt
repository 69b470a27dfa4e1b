/*
 * Builds the list models for a horizontal section of titles: a header row with an expand icon, a
 * strip of title cards, and spacing rows, plus a placeholder version with five skeleton cards in
 * the same order. Card width, padding, background colour and snap helper are each computed lazily
 * on first use from the master list's activity, and the skeleton and real models share them. When
 * the strip becomes fully visible, a delayed coroutine reports the item list view. While the strip
 * scrolls, the last completely visible card is mapped back to its index in the data and reported
 * after a delay, and each newer event cancels the pending one.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.today_updates

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSetBackgroundColor
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.section.CountItem
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionItemStyle10EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.EmptyStateEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragment
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils.Companion.calculateHorizontalItemWidth
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.dp08
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The location defaults to the prefix plus the section id, so an id of 42 gives "section_42". It
 * is passed to the listing screen, to title info and to every tracking call.
 */
class LatestUpdateSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    val location: String = locationPrefix + viewModel.sectionId,
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {

    /**
     * Each of these jobs is only replaced, never cleared, so that a new event can cancel the
     * report that is still pending.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null

    companion object {
        /**
         * Prefix for this section's model ids. Most ids add an underscore after it, but card ids
         * append the title id directly.
         */
        private const val MODEL_PREFIX = "TODAY_UPDATES_LIST_"
    }

    /**
     * 12dp in portrait and 16dp otherwise, read from the orientation at first access and then
     * cached by lazy. If there is no activity at first access, 0 is cached for this instance.
     */
    private val itemPadding by lazy {
        val context = masterList.activity ?: return@lazy 0
        val portraitMargin = dpToPx(context, 12f).toInt()
        val landScapeMargin = dpToPx(context, 16f).toInt()
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) portraitMargin else landScapeMargin
    }

    private val sectionBackground by lazy {
        val context = masterList.activity ?: return@lazy 0
        ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3)
    }

    /**
     * Built from a 12dp value and itemPadding. It is null without an activity, and the strip
     * receives it through storeSnapHelper.
     */
    private val spanHelper by lazy {
        val context = masterList.activity ?: return@lazy null
        CarouselStartSnapHelper(
            dpToPx(context, 12f).toInt(),
            itemPadding
        )
    }

    /**
     * Starts from a standard width of 180dp and is adjusted by calculateHorizontalItemWidth using
     * itemPadding. The skeleton and real cards read it through ItemWidthCallback, so both get the
     * same width.
     */
    private val itemWidth by lazy {
        val context = masterList.activity ?: return@lazy 0
        val standardItemWidth = dpToPx(context, 180f).toInt()
        calculateHorizontalItemWidth(
            context,
            standardItemWidth,
            itemPadding
        )
    }

    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * Set and cleared by the strip's visibility callback. It gates both the delayed list-view
     * report and the scroll hook.
     */
    private var isContentVisible = false

    /**
     * skeletonData is a Unit, so any non-null value means placeholders are wanted, and null yields
     * no models. It also returns null when there is no activity. The order of top space, header,
     * space, carousel and bottom space follows createItemModels.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        if (skeletonData != null) {
            val context = masterList.activity ?: return null
            val result = mutableListOf<MasterListModel>()
            result += DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_HEADER_TOP_16_DP_SPACE_$sectionViewId")
                .space(context.dp16())
                .backgroundColor(sectionBackground)

            result += SectionTitleMediumV2EpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_$sectionViewId")
                .title(viewModel.sectionHeading)
                .backgroundColor(sectionBackground)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)

            result += DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
                .space(context.dp08())
                .backgroundColor(sectionBackground)

            val skeletonItemList = mutableListOf<EpoxyModel<*>>()
            // Five placeholder cards, with ids ending in 0 through 4.
            repeat(5) { idx ->
                skeletonItemList.add(
                    TitleGridStyle1SkeletonEpoxyModel_()
                        .id("${MODEL_PREFIX}_SKELETON_${sectionViewId}_$idx")
                        .itemWidthCallback(object : ItemWidthCallback {
                            override fun getItemWidth(): Int {
                                return itemWidth
                            }
                        })
                )
            }
            val carousel = StoreStripModule()
                .id("${MODEL_PREFIX}_SKELETON_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(12, 0, 12, 16, 4))
                .models(skeletonItemList)

            result += carousel
                .storeSetBackgroundColor(sectionBackground)
                .storeBuild()
                .fullSpanSize(true)

            // Unlike the header spaces, the bottom space sets no background colour.
            result += DynamicSpaceEpoxyModel_()
                .id("${MODEL_PREFIX}_SKELETON_BOT_28_DP_SPACE_$sectionViewId")
                .space(context.dp28())

            return result
        }
        return null
    }

    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        // A null or empty item list gives a single full-span empty state inside
        // StoreBrowseFragment, and null everywhere else. Models are built only when an activity
        // exists.
        if (data?.items.isNullOrEmpty()) {
            return when (masterList) {
                is StoreBrowseFragment -> listOf(EmptyStateEpoxyModel_().id("EMPTY_STATE").fullSpanSize(true))
                else -> null
            }
        }
        val context = masterList.activity ?: return null
        val items = data?.items ?: return null

        val result = mutableListOf<MasterListModel>()
        result += DynamicSpaceEpoxyModel_()
            .id("${MODEL_PREFIX}_TITLE_HEADER_TOP_16_DP_SPACE_$sectionViewId")
            .space(context.dp16())
            .backgroundColor(sectionBackground)

        result += SectionTitleMediumV2EpoxyModel_()
            .id("${MODEL_PREFIX}_TITLE_$sectionViewId")
            .title(viewModel.sectionHeading)
            .backgroundColor(sectionBackground)
            .iconRes(R.drawable.vector_ic_expand)
            .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
            .onIconClickedListener {
                // The expand icon opens a listing with a single tab named after the section
                // heading. Each item that has a non-null title id becomes a CountItem whose count
                // is customData when it is an Int and 0 otherwise, so a String "5" counts as 0.
                // Items without an id are dropped.
                StoreTitleListingActivity.start(
                    context = context,
                    title = viewModel.sectionHeading,
                    tabTitles = listOf(viewModel.sectionHeading),
                    data = listOf(StoreTitleListingType.Counting( items.mapNotNull { title ->
                        val titleId = title.title.id
                        if (titleId != null)
                            CountItem(titleId, title.customData as? Int ?: 0)
                        else null
                    },true)),
                    section = location,
                    location = masterList.getCurrentLocation(),
                    shareLinkParams = ShareLinkParams(viewModel.item.type)
                )
            }

        result += DynamicSpaceEpoxyModel_()
            .id("${MODEL_PREFIX}_TITLE_HEADER_BOT_08_DP_SPACE_$sectionViewId")
            .space(context.dp08())
            .backgroundColor(sectionBackground)

        val epoxyModels = mutableListOf<EpoxyModel<*>>()
        // Strip positions map to these indices in items, since items without an id get no card.
        val stripIndices = mutableListOf<Int>()
        // This check skips empty ids as well as null ones, while the listing above keeps empty
        // ids. For example, if the ids are "a", null, "c", then stripIndices is [0, 2], and the
        // second card maps to the third item.
        items.forEachIndexed { idx, item ->
            val titleContentId = item.title.id
            if (!titleContentId.isNullOrEmpty()) {
                // idx is the position in the data, not in the strip. The select tracking event
                // receives it.
                epoxyModels.add(epoxyModelForItem(context,item,idx))
                stripIndices.add(idx)
            }
        }

        val stripModule = StoreStripModule()
            .id("${MODEL_PREFIX}_$sectionViewId")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(11, 0, 11, 16, 4))
            .models(epoxyModels)
            .storeSetBackgroundColor(sectionBackground)
            .storeSnapHelper(spanHelper)
            .onVisibilityStateChanged { model, view, visibilityState ->
                if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                    isContentVisible = true
                    // Only report the list view if the strip is still fully visible after the delay
                    sendViewItemListTrackingJob?.cancel()
                    sendViewItemListTrackingJob = viewModel.parentScope.launch {
                        delay(1500)
                        if (isContentVisible)
                            viewModel.sendViewItemListTrackingEvent(data?.items ?: emptyList(), location)
                    }
                } else {
                    isContentVisible = false
                }
            }
            .storeBuild()
            .fullSpanSize(true) as MasterListStoreCarouselModel
        // This hook runs on every compute-scroll pass. It does nothing unless the strip is fully
        // visible and scrollState is not 0, which is RecyclerView's idle state.
        stripModule.setOnComputeScroll { _, recyclerView ->
                if (!isContentVisible) return@setOnComputeScroll
                if (recyclerView.scrollState == 0) return@setOnComputeScroll
                // This is -1 when the layout manager is not a LinearLayoutManager or when no card
                // is completely visible.
                var lastItemIdx =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                        ?: -1
                // Clamps a position past the end of the strip to its last index, e.g. 8 cards and
                // position 8 gives 7. With no cards this yields -1, which the check below skips.
                if (lastItemIdx >= stripIndices.size) {
                    lastItemIdx = stripIndices.size - 1
                }
                if (lastItemIdx != -1) {
                    val itemIdx = stripIndices[lastItemIdx]
                    val item = items[itemIdx]
                    // Restart the pending report so only the item where scrolling settles is tracked
                    this.sendLastVisibleItemTrackingJob?.cancel()
                    // This report runs on Dispatchers.IO, while the list-view report uses the
                    // scope's own dispatcher.
                    this.sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                        delay(1500)
                        // itemIdx is the data index, which matches the index used for select
                        // tracking. The item is captured when the job is launched, not when it
                        // runs.
                        viewModel.sendSectionLastItemViewTrackingEvent(item.title, itemIdx,location)
                    }
                }
            }
        result += stripModule

        result += DynamicSpaceEpoxyModel_()
            .id("${MODEL_PREFIX}_BOT_28_DP_SPACE_$sectionViewId")
            .space(context.dp28())

        return result
    }



    /**
     * Builds one title card. The let block only evaluates to the model.
     */
    private fun epoxyModelForItem(
        context: Activity,
        item: ContentSectionItem.Title,
        idx: Int
    ): EpoxyModel<*> {
        val epoxyModel = context.let {
            val title = item.title

            // The subtitle is the display text of the first Audiences badge, falling back to the
            // first key genre's name. When an Explicit badge is present, that text, which may
            // still be null, is wrapped in the explicit format string.
            var subtitle = item.infoBadges?.firstOrNull { it is InfoArea.Audiences }?.toDisplay(context)
            if (subtitle.isNullOrEmpty()) {
                subtitle = title.keyGenres?.firstOrNull()?.name
            }
            if (item.infoBadges?.contains(InfoArea.Explicit) == true) {
                subtitle = context.getString(R.string.sub_info_with_explicit,subtitle)
            }
            // The second line is the elapsed time since the latest chapter was published. When
            // that date is missing, the current time is used instead.
            val subtitle2 = context.getString(R.string.updated_format, RelativeDateTimeFormatter.getFormattedDate(context, RelativeDateTimeFormatter.Mode.ELAPSED_SHORT, title.latestChapterPublishedDate ?: Date(), false))

            // The discount flag and value are unpacked here and handed to the card as a Pair.
            val (hasDiscount,discount) = (title as StoreTitleAccess).calculateCoinDiscountInfo()
            SectionItemStyle10EpoxyModel_()
                .itemWidthCallback(object : ItemWidthCallback {
                    override fun getItemWidth(): Int {
                        return itemWidth
                    }
                })
                .id("$MODEL_PREFIX${title.id}")
                .name(title.name)
                .titleOID(title.id)
                .thumbnail(title.thumbnailImage?.let { thumbnailImage ->
                    LoadableImage(
                        url = thumbnailImage.url,
                        color = thumbnailImage.textBgColor ?: thumbnailImage.bgColor
                    )
                })
                .linkMovementSubtitle1(subtitle)
                .subtitle2(subtitle2)
                .monetizationBadge(title.getIcon(
                    ieSaving = item.ieSaving,
                    isSubscriber = item.isSubscriber
                ))
                .shouldContextualBadges(false)
                .onItemClickListener {
                    // Cards exist only for titles whose id is not null or empty, so the !! cannot
                    // fail here. The click opens title info first and then sends the select event
                    // with the data index.
                    context.startTitleInfoActivity(title.id!!,location)
                    viewModel.sendSelectItemTrackingEvent(title, idx,location)
                }
                .numOfChapters(item.customData as? Int)
                .onIconClickListener {
                    // The bottom sheet is opened with the fixed string "explore" rather than the
                    // section's location.
                    BottomSheet.showTitleBottomSheet(
                        context, title.id!!,
                        title.name,
                        "explore",
                        option = TitleBottomSheetOption.TitleContext(),
                    )
                }
                .coinDiscount(Pair(hasDiscount,discount))

        }
        return epoxyModel
    }
}
