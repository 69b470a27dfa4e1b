/*
 * Renders a store section as a titled horizontal strip of logotype cards, showing four placeholder
 * cards while loading and real cards once data arrives. createItemModels fills titleIds, builds
 * one card per item through createTitleItem, and wraps the cards in a carousel between a heading
 * and fixed spacers. The heading's listing screen and each card's click both read titleIds at the
 * time of the click. The carousel's visibility and scroll callbacks share isContentVisible, which
 * gates a delayed list-view event and a last-visible-item event. In portrait, while the strip
 * scrolls, each logotype card gets a parallax offset.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.utils.storeSnapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreLogotypeEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCardItemStyleLogotypeSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.StoreLogotypeView
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleBrowser3Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The location defaults to the prefix plus the section id, so the default prefix and section id 42
 * give "section_42". Subclasses may override it, and every tracking call and screen launch below
 * reads the property.
 */
open class StoreLogotypeSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    open val location: String = "${locationPrefix}${viewModel.sectionId}"
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {
    /**
     * Only the carousel's visibility callback sets this flag; the delayed list-view job and the
     * scroll callback read it.
     */
    private var isContentVisible = false
    /**
     * Each new launch cancels the previous job, so only the last pending event is sent after its
     * delay.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    private var sendViewItemListTrackingJob: Job? = null
    /**
     * This list is empty until createItemModels runs. It keeps only non-null ids, in item order,
     * so its positions can differ from card indices when some ids are null.
     */
    var titleIds = listOf<String>()
        protected set
    /**
     * These are scratch objects reused for every child on every scroll frame of the parallax pass.
     */
    private val rect = Rect()
    private val offset = Point()

    /**
     * The snap helper reads the lazily computed itemPadding in pixels. It is null when no activity
     * is attached, and then the carousel is built with a null snap helper.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        masterList.activity?.let { activity ->
            CarouselPagerStartSnapHelper(dpToPx(activity, 16f).toInt(),
                itemPadding, 1)
        }
    }

    /**
     * This is 6dp in pixels, used as the horizontal spacing of each card's context area; it is 0
     * without an activity.
     */
    private val dp06: Int by lazy {
        masterList.activity?.let { activity ->
            dpToPx(activity, 6f).toInt()
        } ?: 0
    }

    /**
     * Every card gets this width, both skeleton and real; it is 0 when the list has no activity.
     */
    private val itemWidth: Int by lazy {
        masterList.activity?.let { activity ->
            val itemWidth = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                dpToPx(activity, 315f).toInt()
            } else {
                dpToPx(activity, 289f).toInt()
            }
            EpoxyModelUtils.calculateHorizontalItemWidth(
                activity, itemWidth, itemPadding, minLastCellAccepted = 0.06f,
                maxLastCellAccepted = 0.3f,
                increaseNumber = 0.02f
            )
            dpToPx(activity, 280f).toInt()
        } ?: 0
    }

    /**
     * This is the gap between cards in pixels, 12dp in portrait and 16dp otherwise; the snap
     * helper uses it.
     */
    private val itemPadding: Int by lazy {
        masterList.activity?.let { activity ->
            (if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                dpToPx(activity, 12f)
            } else {
                dpToPx(activity, 16f)
            }).toInt()
        } ?: 0
    }

    /**
     * These are the same orientation values as itemPadding but in dp, because Carousel.Padding.dp
     * expects dp.
     */
    private val itemPaddingInDp: Int by lazy {
        masterList.activity?.let { activity ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                12
            } else {
                16
            }
        } ?: 0
    }

    /**
     * This is the view-model id followed by the hash of the item type, or 0 when the type is null,
     * so id "abc" with a null type gives "abc0". It suffixes every model id to keep them unique
     * across sections.
     */
    private val sectionViewId: String by lazy {
        "${viewModel.id}${viewModel.item.type?.hashCode() ?: 0}"
    }

    /**
     * The order is: heading placeholder, 12dp space, a strip of four placeholder cards, then 32dp
     * space. The skeleton ids use their own prefixes, so the models never collide with the real
     * models.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val models = arrayListOf<MasterListModel>()
        models += SectionTitleSkeletonEpoxyModel_()
            .id("STORE_LOGO_TYPE_SKELETON_SECTION_TITLE_$sectionViewId")
        models += TwelveSpaceEpoxyModel_()
            .id("STORE_LOGO_TYPE_SKELETON_12_DP_SPACE_$sectionViewId")
        val itemModels = arrayListOf<EpoxyModel<*>>()
        repeat(4) { index ->
            itemModels += TitleCardItemStyleLogotypeSkeletonEpoxyModel_()
                .id("STORE_LOGO_TYPE_SKELETON_ITEM_${sectionViewId}_$index")
                .itemWidth(itemWidth)
        }
        models += StoreStripModule()
            .hasFixedSize(true)
            .id("STORE_LOGO_TYPE_SKELETON_CAROUSEL_$sectionViewId")
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .models(itemModels)
            .storeBuild()
        models += ThirtyTwoSpaceEpoxyModel_()
            .id("STORE_LOGO_TYPE_SKELETON_32_DP_SPACE_$sectionViewId")
        return models
    }

    /**
     * This returns null when data is null, when the items are empty, or when no activity is
     * attached; otherwise it returns heading, 10dp space, carousel and 28dp space.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        data?.let {
            if (it.items.isNullOrEmpty()) return null
            val activity = masterList.activity ?: return null
            // titleIds must be assigned before the click listeners run, because both the heading
            // listener and onItemClicked read it.
            titleIds = data.items.mapNotNull { item ->
                item.title.id
            }
            val models = arrayListOf<MasterListModel>()
            val itemModels = arrayListOf<EpoxyModel<*>>()
            it.items.forEachIndexed { index, contentSetionItem ->
                createTitleItem(index, it.items.size, contentSetionItem)?.let { itemModel ->
                    itemModels += itemModel
                }
            }
            models += SectionTitleMediumV2EpoxyModel_().id("STORE_LOGO_TYPE_SECTION_TITLE_$sectionViewId")
                .title(viewModel.sectionHeading)
                .subtitle(viewModel.sectionSubheading)
                .onIconClickedListener {
                    // The listing screen opens with a single tab holding all of titleIds. Its
                    // share link carries the section item id only when ConditionUtils allows it
                    // for this item type.
                    StoreTitleListingActivity.start(activity,
                        viewModel.sectionHeading,
                        listOf(viewModel.sectionHeading),
                        listOf(StoreTitleListingType.Normal(titleIds)),
                        location, masterList.getCurrentLocation(),
                        0,
                        ShareLinkParams(
                            null, if (ConditionUtils.shouldShowPMSTitleListingShareLink(viewModel.item.type)) {
                                viewModel.item.id
                            } else {
                                ""
                            }, null, null
                        ))
                }
            models += TenSpaceEpoxyModel_().id("STORE_LOGO_TYPE_10_DP_SPACE_$sectionViewId")
            val carouselModel: MasterListStoreCarouselModel = StoreStripModule()
                .id("STORE_LOGO_TYPE_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
                .storeSnapHelper(spanHelper)
                .models(itemModels)
                .onVisibilityStateChanged { model, view, visibility ->
                    when (visibility) {
                        // Only visibility value 4 marks the strip as visible; any other value
                        // clears the flag, and that stops a pending list-view event from firing.
                        4 -> {
                            isContentVisible = true
                            sendViewItemListTrackingJob?.cancel()
                            // This restarts a 1500 ms timer. The event is sent only if the strip
                            // is still flagged visible when the timer ends, so brief glimpses are
                            // not tracked.
                            sendViewItemListTrackingJob = viewModel.parentScope.launch {
                                delay(1500)
                                if (isContentVisible) {
                                    viewModel.sendViewItemListTrackingEvent(it.items, location)
                                }
                            }
                        }
                        else -> {
                            isContentVisible = false
                        }
                    }
                }
                .storeBuild()
            // This runs on every computeScroll of the carousel, so it must stay cheap. Tracking
            // and parallax both act only while the carousel is not idle.
            carouselModel.setOnComputeScroll { _, view ->
                if (isContentVisible) {
                    if (view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        var lastVisiblePos = (view.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                            ?: RecyclerView.NO_POSITION
                        // The position is clamped to the last item, so with 5 items a reported
                        // position of 6 becomes 4.
                        if (lastVisiblePos >= it.items.size) {
                            lastVisiblePos = it.items.size - 1
                        }
                        if (lastVisiblePos != RecyclerView.NO_POSITION) {
                            val title = it.items[lastVisiblePos]
                            // cancel any previous job requested for sending this tracking event
                            sendLastVisibleItemTrackingJob?.cancel()
                            // Each non-idle frame cancels and relaunches this job, so the event
                            // fires 1500 ms after the last scrolling frame, for the last fully
                            // visible item at that moment. Unlike the list-view event, it does not
                            // recheck visibility after the delay.
                            sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                                delay(1500)
                                viewModel.sendSectionLastItemViewTrackingEvent(
                                    title.title,
                                    lastVisiblePos,
                                    location
                                )
                            }
                        }
                    }
                }
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i)
                        if (child is StoreLogotypeView) {
                            // The x offset of the child's visible rect on screen drives the
                            // parallax, so the shift follows the card's horizontal position while
                            // the strip scrolls.
                            child.getGlobalVisibleRect(rect, offset)
                            child.parallax(offset.x.toFloat())
                        }
                    }
                }
            }
            models += carouselModel
            models += TwentyEightSpaceEpoxyModel_().id("STORE_LOGO_TYPE_28_DP_SPACE_$sectionViewId")
            return models
        } ?: return null
    }

    /**
     * This returns null without an activity, and then the item is skipped from the strip.
     */
    private fun createTitleItem(
        index: Int,
        totalSize: Int,
        item: ContentSectionItem.Title
    ): EpoxyModel<*>? {
        val activity = masterList.activity ?: return null
        val isLast = index == totalSize - 1
        val title = item.title
        val logotypeBanner = title.richGraphicLogotypeBanner
        // At most the first two info badges are kept, so a list of three badges shows only the
        // first two.
        val infoBadges = arrayListOf<InfoArea>().apply {
            item.infoBadges?.getOrNull(0)?.let {
                this.add(it)
            }
            item.infoBadges?.getOrNull(1)?.let {
                this.add(it)
            }
        }
        // The id combines the section, the title id and the index, so the same title at two
        // positions gets distinct ids; a null title id becomes the text "null".
        return StoreLogotypeEpoxyModel_()
            .id("STORE_LOGO_TYPE_REAL_ITEM_${sectionViewId}_${title.id}_$index")
            .name(title.name)
            .characterURL(logotypeBanner?.charactersImageURL?.resizedICDImage(1024, "webp"))
            .bgColor(logotypeBanner?.bgColor)
            .textColor(logotypeBanner?.textColor)
            .logotypeURL(logotypeBanner?.logotypeImageURL?.resizedICDImage(512, "png", false))
            .infoBadges(infoBadges.map {
                // Badges are converted for display with the activity, so they reflect its
                // resources.
                it.toDisplay(activity)
            })
            .badgeIcon(title.getIcon(true, ieSaving = item.ieSaving, isSubscriber = item.isSubscriber))
            .storeContextArea(
                StoreContextArea(
                    item.contextBadges ?: emptyList(),
                    StoreContextAreaDisplayConfig(
                        style = StoreContextAreaDisplayConfig.Style.Rounded,
                        backgroundColor = logotypeBanner?.bgColor,
                        horizontalSpace = dp06
                    )
                )
            )
            .onItemClicked { _ ->
                onItemClicked(title, index, activity)
            }
            .itemWidth(itemWidth)
            .position(index)
            .beLastItem(isLast)
            .titleId(title.id)
    }

    /**
     * This does nothing when the title has no id. Otherwise it opens the title browser with the
     * whole titleIds list, then sends the select event with the card index. Subclasses can
     * override it.
     */
    protected open fun onItemClicked(sectionTitle: SectionTitle, index: Int, activity: FragmentActivity) {
        sectionTitle.id?.let {
            activity.startTitleBrowser3Activity(
                it,
                viewModel.sectionHeading,
                titleIds,
                location
            )
            viewModel.sendSelectItemTrackingEvent(sectionTitle, index, location)
        }
    }
}
