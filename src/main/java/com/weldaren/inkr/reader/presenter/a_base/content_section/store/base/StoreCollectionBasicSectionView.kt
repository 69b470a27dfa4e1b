/*
 * Builds the Epoxy models for a store section: a heading, then a horizontal carousel of title
 * thumbnails, with a skeleton version shown while loading. createSkeletonModel and
 * createItemModels each return a flat list of heading, spacer, carousel module and bottom spacer,
 * and createTitleItem supplies one thumbnail per item. Pixel sizes are lazy fields computed from
 * masterList.activity on first read, falling back to 0 when there is no activity. The carousel's
 * visibility callback and scroll hook share isContentVisible and two Job fields, which delay
 * tracking events by 1500 ms on viewModel.parentScope and collapse repeated triggers into one.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.calculateCoinDiscountInfo
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * location defaults to the prefix plus the section id, so a prefix "section_" and a sectionId "42"
 * give "section_42". The class is open so subclasses can replace createTitleItem and
 * modelPaddingBottom.
 */
open class StoreCollectionBasicSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    locationPrefix: String = "section_",
    protected open val location: String = locationPrefix + viewModel.sectionId,
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {

    /**
     * Re-exposes the constructor prefix as an overridable property. The default location was
     * already built from the constructor argument, so overriding this property does not change
     * location.
     */
    protected open val locationPrefix = locationPrefix

    /**
     * 12dp in pixels, used as carousel item padding. If there is no activity on first read, the
     * lazy caches 0 for the life of this view.
     */
    protected val itemPadding by lazy {
        val context = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(context, 12f).toInt()
    }

    /**
     * Snap helper for the real carousel. With an activity the vertical padding is 4dp; without
     * one, itemPadding is used for both values.
     */
    private val spanHelper by lazy {
        val context = masterList.activity
            ?: return@lazy CarouselStartSnapHelper(
                itemPadding,
                itemPadding
            )
        val verticalPadding = MiscUtils.dpToPx(context, 4f).toInt()
        CarouselStartSnapHelper(itemPadding, verticalPadding)
    }

    /**
     * Card width is derived by EpoxyModelUtils from a 180dp card height and the item padding.
     * Cards read it through ItemWidthCallback, so it is first computed when a card asks for it.
     */
    protected val itemWidth by lazy {
        val context = masterList.activity ?: return@lazy 0
        val itemHeight =
            MiscUtils.dpToPx(context, 180f)
                .toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            context,
            itemHeight,
            itemPadding
        )
    }

    /**
     * Suffix for every model id in this section, joining the view model id and the item hash so
     * that two sections never share Epoxy ids. Being lazy, it keeps the first value even if the
     * item later changes.
     */
    protected val sectionViewId by lazy {
        "${viewModel.id}${viewModel.item.hashCode()}"
    }

    private val sectionBackground by lazy {
        val context = masterList.activity ?: return@lazy 0
        ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3)
    }

    /**
     * skeletonData is Unit, so only its presence matters: null means no skeleton. The layout is a
     * heading placeholder, 12dp, a carousel of placeholder cards, and 28dp.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        skeletonData ?: return null

        return mutableListOf<MasterListModel>().apply {
            add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_GRID_STRIP_SKELETON_SECTION_TITLE_$sectionViewId")
            )
            add(
                TwelveSpaceEpoxyModel_().id("TITLE_GRID_STRIP_SKELETON_12_DP_SPACE_$sectionViewId")
            )
            // Three placeholder cards with ids ending in _0, _1 and _2, all sized by the same
            // itemWidth as the real cards.
            val skeletonModels =
                (0 until 3).map { index ->
                    TitleGridStyle1SkeletonEpoxyModel_()
                        .id("TITLE_GRID_SKELETON_${sectionViewId}_$index")
                        .itemWidthCallback(object : ItemWidthCallback {
                            override fun getItemWidth(): Int {
                                return itemWidth
                            }
                        })
                }
            // Carousel.Padding.dp takes left, top, right, bottom and item spacing in dp, giving
            // 12dp side insets and 4dp between cards.
            add(
                StoreStripModule()
                        .id("TITLE_GRID_STRIP_CAROUSEL_SKELETON_$sectionViewId")
                        .hasFixedSize(true)
                        .padding(
                            Carousel.Padding.dp(12, 0, 12, 0, 4)
                        ).models(skeletonModels).storeBuild()
            )
            add(TwentyEightSpaceEpoxyModel_().id("TITLE_GRID_STRIP_SKELETON_28_DP_SPACE_$sectionViewId"))
        }
    }

    override fun createItemModels(
        data: ContentSectionData<ContentSectionItem.Title>?
    ): List<MasterListModel>? {
        // Null or empty data, or no activity, yields null, so the section renders no models.
        val items = data?.items
        if (items.isNullOrEmpty()) return null
        val context = masterList.activity ?: return null
        // Only non-null title ids are passed to the full listing screen, so titles without an id
        // are left out of it.
        val titleOids = items.mapNotNull { sectionItem -> sectionItem.title.id }
        return mutableListOf<MasterListModel>().apply {
            add(
                SectionTitleMediumV2EpoxyModel_()
                    .id("TITLE_GRID_STRIP_SECTION_TITLE_$sectionViewId")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
                    .iconRes(R.drawable.vector_ic_expand)
                    .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                    .hideIcon(viewModel.item.type is SectionItemType.ViewerSimilar)
                    .onIconClickedListener {
                        // The expand icon opens the full listing for this section's titles with
                        // discounts shown. The share link oid is the section item id only when
                        // ConditionUtils allows it for this item type. ViewerSimilar sections hide
                        // this icon.
                        StoreTitleListingActivity.start(
                            context,
                            viewModel.sectionHeading,
                            listOf(viewModel.sectionHeading),
                            listOf(
                                StoreTitleListingType.Normal(
                                    ids = titleOids,
                                    shouldShowDiscount = true
                                )
                            ),
                            location,
                            masterList.getCurrentLocation(),
                            shareLinkParams =
                                ShareLinkParams(
                                    oid = when {
                                        ConditionUtils.shouldShowPMSTitleListingShareLink(viewModel.item.type) -> viewModel.item.id
                                        else -> ""
                                    }
                                )
                        )
                    }
            )
            add(EightSpaceEpoxyModel_().id("TITLE_GRID_STRIP_8_DP_SPACE_$sectionViewId"))

            val titlesModels = mutableListOf<EpoxyModel<*>>().apply {
                // The largest badge count across items. If any item has badges, every card is told
                // so, not only those that carry them: counts [0, 2, null] give 2, so all three
                // cards get true.
                val maxContextBadges = items.maxOf { it.contextBadges?.size ?: 0 }
                items.forEachIndexed { index, item ->
                    val titleModel =
                        createTitleItem(item, index, hasContextualBadge = maxContextBadges > 0)
                    // A card is skipped when createTitleItem returns null.
                    if (titleModel != null) add(titleModel)
                }
            }
            // Unlike the skeleton, this carousel has a 1dp bottom inset and the snap helper
            // attached.
            add(
                (StoreStripModule()
                            .id("TITLE_GRID_STRIP_CAROUSEL_$sectionViewId")
                            .hasFixedSize(true)
                            .padding(
                                Carousel.Padding.dp(12, 0, 12, 1, 4)
                            ).storeSnapHelper(spanHelper)
                        .models(titlesModels)
                        .onVisibilityStateChanged { _, view, visibilityState ->
                            if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                                // Only a full impression marks the section visible. Any other
                                // state clears the flag, which makes a pending list event drop
                                // itself when its delay ends.
                                isContentVisible = true
                                // Report the list only if it is still visible after the delay
                                sendViewItemListTrackingJob?.cancel()
                                // Cancelling first means that repeated full impressions within
                                // 1500 ms send a single view-item-list event.
                                sendViewItemListTrackingJob = viewModel.parentScope.launch {
                                    delay(1500)
                                    if (isContentVisible) {
                                        viewModel.sendViewItemListTrackingEvent(items, location)
                                    }
                                }
                            } else isContentVisible = false
                        }).storeBuild()
                .also {
                    // Runs during scroll computation. It only acts while the section is marked
                    // visible and the carousel is not idle.
                    it.setOnComputeScroll { _, view ->
                        if (isContentVisible && view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            var lastItemVisibleIndex = -1
                            // Stays -1 if the layout manager is not a LinearLayoutManager or no
                            // card is completely visible.
                            lastItemVisibleIndex = (view.layoutManager as? LinearLayoutManager)
                                ?.findLastCompletelyVisibleItemPosition() ?: -1
                            // Clamps the position to the item range: with 6 items, position 7
                            // becomes 5.
                            if (lastItemVisibleIndex >= items.size) {
                                lastItemVisibleIndex = items.size - 1
                            }
                            if (lastItemVisibleIndex != -1) {
                                val item = items[lastItemVisibleIndex]
                                // Each scroll frame restarts the timer, so only the position
                                // reached after scrolling has paused for 1500 ms is reported. This
                                // job runs on Dispatchers.IO and does not recheck
                                // isContentVisible.
                                sendLastVisibleItemTrackingJob?.cancel()
                                sendLastVisibleItemTrackingJob =
                                    viewModel.parentScope.launch(Dispatchers.IO) {
                                        delay(1500)
                                        viewModel.sendSectionLastItemViewTrackingEvent(
                                            item.title,
                                            lastItemVisibleIndex,
                                            location
                                        )
                                    }
                            }
                        }
                    }
                }
            )
            // 8dp bottom space when any item has context badges, otherwise 24dp.
            add(
                modelPaddingBottom(items.any { (it.contextBadges?.size ?: 0) > 0 })
            )
        }
    }

    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null
    /**
     * Each height has its own id, so switching between them gives Epoxy a different model rather
     * than an update of the same one.
     */
    open fun modelPaddingBottom(hasContextualBadge: Boolean): MasterListModel =
        if (hasContextualBadge) {
            EightSpaceEpoxyModel_()
                .id("STORE_TITLE_GRID_STRIP_PADDING_8dp_$sectionViewId")
        } else {
            TwentyFourSpaceEpoxyModel_()
                .id("STORE_TITLE_GRID_STRIP_PADDING_24dp_$sectionViewId")
        }

    /**
     * Shared by the visibility callback, which sets it, and by the scroll hook and the delayed
     * list job, which read it.
     */
    private var isContentVisible = false
    /**
     * Returns null without an activity. index is the item's position in the section and is sent
     * with the select event.
     */
    open fun createTitleItem(
        item: ContentSectionItem.Title,
        index: Int,
        hasContextualBadge: Boolean
    ): EpoxyModel<*>? {
        val context = masterList.activity ?: return null
        val title: SectionTitle = item.title
        // The first info badge becomes subtitle1 and the second becomes subtitle2. A missing first
        // badge gives an empty string.
        val subtitle1 = item.infoBadges?.getOrNull(0)?.toDisplay(context) ?: ""

        // For explicit titles, an empty subtitle is replaced by the explicit label alone;
        // otherwise the subtitle is wrapped in the combined explicit string.
        val adjustedSubtitle1 = if (title.isExplicit == true) {
            if (subtitle1.isEmpty()) {
                context.getString(R.string.sub_info_explicit)
            } else {
                context.getString(R.string.sub_info_with_explicit, subtitle1)
            }
        } else subtitle1
        val coinDiscount = (title as StoreTitleAccess).calculateCoinDiscountInfo()
        // The thumbnail background prefers textBgColor and falls back to bgColor.
        return StoreTitleThumbnailEpoxyModel_()
            .itemWidthCallback(object : ItemWidthCallback {
                override fun getItemWidth(): Int {
                    return itemWidth
                }
            })
            .id("StoreTitleGridStripSectionView_${sectionViewId}_${title.id}")
            .name(title.name)
            .titleOID(title.id)
            .thumbnail(title.thumbnailImage?.let { thumbnailImage ->
                LoadableImage(
                    thumbnailImage.url,
                    thumbnailImage.textBgColor ?: thumbnailImage.bgColor
                )
            })
            .subtitle1(adjustedSubtitle1)
            .subtitle2(item.infoBadges?.getOrNull(1)?.toDisplay(context))
            .monetizationBadge(
                title.getIcon(ieSaving = item.ieSaving, isSubscriber = item.isSubscriber)
            ).shouldContextualBadges(hasContextualBadge)
            .storeContextArea(
                StoreContextArea(
                    badges = item.contextBadges ?: listOf(),
                    displayConfig = StoreContextAreaDisplayConfig(
                        StoreContextAreaDisplayConfig.Style.Dot
                    )
                )
            ).coinDiscount(coinDiscount).onItemClickListener { _ ->
                val id = title.id ?: return@onItemClickListener
                // A click on a title with no id is ignored. Otherwise it opens the title info
                // screen and reports the selection with its index.
                context.startTitleInfoActivity(id, location)
                viewModel.sendSelectItemTrackingEvent(title, index, this.location)
            }
            .onIconClickListener { _ ->
                val shortName = title.name ?: return@onIconClickListener
                val titleId = title.id ?: return@onIconClickListener
                // The bottom sheet opens only when the title has both a name and an id, using
                // TitleContext options.
                BottomSheet.showTitleBottomSheet(
                    activity = context,
                    titleId = titleId,
                    titleName = shortName,
                    location = this.location,
                    option = TitleBottomSheetOption.TitleContext()
                )
            }
    }
}
