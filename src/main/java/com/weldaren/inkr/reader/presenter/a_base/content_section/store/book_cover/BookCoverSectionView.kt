/*
 * Builds the list models for a store section that shows titles in one horizontal strip, using
 * either large book cover cards or smaller thumbnail cards for the whole strip. createItemModels
 * scans the section's items once to pick the card style, then emits a header, a spacer, the
 * carousel and a bottom spacer, and the two card factories build each carousel entry. The header
 * icon and the book cover clicks both pass the shared titleIds list to the next screen. The
 * carousel's visibility and scroll callbacks share isContentVisible and two cancellable jobs,
 * which send tracking events only after a 1.5 second pause.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover

import android.app.ActivityOptions
import android.content.res.Configuration
import android.util.Pair
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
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
import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.presenter.title_browser.book_cover.BookCoverTitleBrowserActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BookCoverSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    private val location: String = "section_${viewModel.sectionId}",
    private val featureType: String
) : BasicSectionView<ContentSectionData<ContentSectionItem.Title>, Unit, StoreContentSectionViewModel>(
    viewModel,
    masterList
) {

    /**
     * True only while the carousel is fully visible. Scroll tracking checks it before scheduling,
     * and the delayed view-list event checks it again when it fires.
     */
    private var isContentVisible = false
    /**
     * Pending last-visible-item event; it is cancelled before each relaunch, so only the newest
     * one survives its delay.
     */
    private var sendLastVisibleItemTrackingJob: Job? = null
    /**
     * Pending view-list event; it is cancelled and relaunched on each full impression, so repeated
     * impressions within the delay produce one event.
     */
    private var sendViewItemListTrackingJob: Job? = null
    /**
     * Ids from the latest createItemModels call, with titles that have no id dropped. Click
     * handlers read this field when clicked, so they always see the newest list.
     */
    private var titleIds = listOf<String>()

    /**
     * Card padding of 12dp in pixels, or 0 when the list has no activity the first time this is
     * read.
     */
    private val itemPadding by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(it, 12f).toInt()
        } ?: 0
    }
    /**
     * Without an activity, both snap offsets fall back to itemPadding.
     */
    private val spanHelper by lazy {
        masterList.activity?.let {
            CarouselStartSnapHelper(
                itemPadding,
                MiscUtils.dpToPx(it, 12f).toInt()
            )
        } ?: CarouselStartSnapHelper(itemPadding, itemPadding)
    }

    /**
     * Width handed to book cover cards through ItemWidthCallback when a card asks for it. It is 0
     * when the list has no activity.
     */
    private val itemWidth by lazy {
        masterList.activity?.let { ctx ->
            val maxWidthPx = MiscUtils.dpToPx(
                ctx, if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    315f
                } else {
                    289f
                }
            ).toInt()
            EpoxyModelUtils.calculateHorizontalItemWidth(
                ctx,
                maxWidthPx,
                itemPadding,
                0.06f,
                0.3f,
                0.02f
            )
            MiscUtils.dpToPx(ctx, 280f).toInt()
        } ?: 0
    }

    /**
     * Thumbnail card width, worked out from a 180dp cap and itemPadding, or 0 without an activity.
     */
    private val thumbnailItemWidth by lazy {
        masterList.activity?.let{ ctx ->
            val maxWidthDp = MiscUtils.dpToPx(ctx, 180f).toInt()
            EpoxyModelUtils.calculateHorizontalItemWidth(ctx, maxWidthDp, itemPadding)
        } ?: 0
    }

    /**
     * Added to every model id so that models from different sections stay unique in the shared
     * list.
     */
    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * A null request yields null. Any non-null request yields an empty list, so this section adds
     * no placeholder models.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        if(skeletonData == null){
            return null
        }
        return mutableListOf<MasterListModel>()
    }

    /**
     * Returns null for null data, for an empty item list, or when there is no activity.
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        if (data == null) {
            return null
        }
        val items = data.items
        if (items.isEmpty()) {
            return null
        }
        // Updated before the activity check below, so titleIds changes even when no models are
        // returned.
        titleIds = items.mapNotNull { it.title.id }
        var highestCountBadge = 0
        var hasBookCoverForAllItems = true

        // These stay true only if every scanned title has that style origin.
        var isManga = true
        var isComic = true

        for (item in items) {
            val itemBadgeCount = item.contextBadges?.size ?: 0
            highestCountBadge = max(highestCountBadge, itemBadgeCount)
            // One missing cover rules out the style-based featured layout, so scanning stops here.
            // The style flags are only read when every cover is present.
            if (item.title.defaultBookCover == null) {
                hasBookCoverForAllItems = false
                break
            }
            if (item.title.styleOrigin != StyleOrigin.MANGA) {
                isManga = false
            }
            if (item.title.styleOrigin != StyleOrigin.WESTERN_COMICS) {
                isComic = false
            }
        }
        // The header click, the card clicks and the width lookups all need this activity.
        val ctx = masterList.activity ?: return null
        val models = mutableListOf<MasterListModel>()
        val carouselModels = mutableListOf<EpoxyModel<*>>()
        // Carousel positions map to these indices in items, since titles without an id get no
        // card.
        val stripIndices = mutableListOf<Int>()
        // Titles without an id get no card, so carousel position and item index can differ. With
        // items [A without id, B, C], stripIndices is [1, 2] and carousel position 0 is B.
        for ((index, item) in items.withIndex()) {
            val title = item.title
            if (title.id == null) {
                continue
            }
            stripIndices.add(index)
            val ieSaving = item.ieSaving

            // `&&` binds before `||`. Three manga titles that all have covers give book cover
            // cards. If one of them is western comics, both style flags are false, so the strip
            // uses thumbnails unless featureType is the book cover promo type.
            val model = if (hasBookCoverForAllItems && (isManga || isComic) || featureType == PromoFeatureType.BOOKCOVER.type) {
                createFeaturedItem(title, index, ieSaving, item, ctx)
            } else {
                createTitleItemThumbnail(item, index, highestCountBadge > 0)
            }
            // A thumbnail is null when there is no activity, and then it is left out of the
            // carousel.
            model?.let {
                carouselModels.add(it)
            }
        }
        // The header icon opens a full listing of the same titleIds. The share link carries the
        // section item id only when ConditionUtils allows it; otherwise it is blank.
        models.add(
            SectionTitleMediumV2EpoxyModel_()
                .id("FEATURED_ITEMS_THUMBNAIL_SECTION_TITLE_$sectionViewId")
                .title(viewModel.sectionHeading)
                .subtitle(viewModel.sectionSubheading)
                .iconRes(R.drawable.vector_ic_expand)
                .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
                .onIconClickedListener {
                    StoreTitleListingActivity.start(
                        ctx,
                        viewModel.sectionHeading,
                        listOf(viewModel.sectionHeading),
                        listOf(StoreTitleListingType.Normal(ids = titleIds)),
                        section = location,
                        location = masterList.getCurrentLocation(),
                        shareLinkParams = ShareLinkParams(
                            oid = if (ConditionUtils.shouldShowPMSTitleListingShareLink(viewModel.item.type)) {
                                viewModel.item.id
                            } else {
                                ""
                            }
                        )
                    )
                }
        )
        models.add(
            EightSpaceEpoxyModel_()
                .id("FEATURED_ITEMS_THUMBNAIL_8_DP_SPACE_$sectionViewId")
        )

        // In Carousel.Padding.dp the last argument is item spacing: 12dp when every title has a
        // book cover, otherwise 4dp. This spacing follows the cover check even when the style
        // check leads to thumbnail cards.
        models.add(
            StoreStripModule()
                .id("FEATURED_ITEMS_THUMBNAIL_CAROUSEL_$sectionViewId")
                .hasFixedSize(true)
                .padding(
                    Carousel.Padding.dp(
                        12,
                        0,
                        12,
                        1,
                        if (hasBookCoverForAllItems){
                            12
                        } else {
                            4
                        }
                    )
                )
                .storeSnapHelper(spanHelper)
                .models(carouselModels)
                .onVisibilityStateChanged { carouselModel, view, visibilityState ->
                    if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                        // A full impression starts a 1.5 second wait. The view-list event is sent
                        // for every item, including titles without an id, only if the strip is
                        // still fully visible when the wait ends.
                        isContentVisible = true
                        sendViewItemListTrackingJob?.cancel()
                        sendViewItemListTrackingJob = viewModel.parentScope.launch {
                            delay(1500L)
                            if (isContentVisible) {
                                viewModel.sendViewItemListTrackingEvent(items, location)
                            }
                        }
                    } else {
                        // Any lesser visibility clears the flag, so a pending view-list event
                        // sends nothing when it wakes.
                        isContentVisible = false
                    }
                }.storeBuild()
                .apply {
                    // Runs during scroll computation. It reports only while the strip is fully
                    // visible and not idle.
                    setOnComputeScroll { model, view ->
                        if (isContentVisible && view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            // findLastCompletelyVisibleItemPosition returns -1 when no card is
                            // completely visible, and a missing LinearLayoutManager also gives -1.
                            var lastVisiblePosition = (view.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
                            // Caps the position to the last card. For example, with 5 cards a
                            // position of 7 becomes 4, so stripIndices[lastVisiblePosition] stays
                            // in range.
                            if (lastVisiblePosition >= stripIndices.size) {
                                lastVisiblePosition = stripIndices.size - 1
                            }
                            // When stripIndices is empty, the cap above turns any position into
                            // -1, so nothing is sent.
                            if (lastVisiblePosition != -1) {
                                // Turns the carousel position back into the index in items, so the
                                // event reports the title's section index rather than its card
                                // position.
                                val itemIdx = stripIndices[lastVisiblePosition]
                                val item = items[itemIdx]
                                sendLastVisibleItemTrackingJob?.cancel()
                                // Each scroll callback cancels the previous job. Only the last
                                // position held for 1.5 seconds without a newer callback is sent,
                                // on the IO dispatcher.
                                sendLastVisibleItemTrackingJob = viewModel.parentScope.launch(Dispatchers.IO) {
                                    delay(1500L)
                                    viewModel.sendSectionLastItemViewTrackingEvent(item.title, itemIdx, location)
                                }
                            }
                        }
                    }
                }
        )
        models.add(
            TwentyFourSpaceEpoxyModel_()
                .id("FEATURED_ITEM_BOTTOM_SPACE_$sectionViewId")
        )
        return models
    }

    /**
     * util to create [Pair] between [View] and it transition name match by id
     * @return [Pair] with key is [View] and value is transition name of loaded [View]
     */
    fun createTransitionPair(parent: View, @IdRes id: Int): Pair<View, String> {
        return parent.findViewById<View>(id).let {
            Pair(it, it.transitionName)
        }
    }

    private fun createFeaturedItem(
        sectionTitle: SectionTitle,
        index: Int,
        ieSaving: Int,
        item: ContentSectionItem.Title,
        ctx: FragmentActivity,
    ): EpoxyModel<*> {
        // The id includes the section, the title id and the index, so the same title at two
        // positions gets two distinct ids.
        return BookCoverItemEpoxyModel_()
            .id("FEATURED_ITEM_BOOK_COVER_${sectionViewId}_${sectionTitle.id}_$index")
            .itemWidthCallback(object : ItemWidthCallback {
                override fun getItemWidth(): Int = itemWidth
            })
            .keyGenres(sectionTitle.keyGenres)
            .monetizationBadge(sectionTitle.getIcon(isLarge = true, ieSaving = ieSaving, isSubscriber = item. isSubscriber))
            .shouldHideInfoArea(true)
            .titleName(sectionTitle.name)
            .titleOID(sectionTitle.id)
            .onItemClicked { view, transitionName, isSupportingTransition ->
                val titleId = sectionTitle.id ?: return@onItemClicked
                // A click does nothing without both a title id and a default cover, because the
                // browser needs the cover as its preview asset.
                val previewImage = sectionTitle.defaultBookCover?: return@onItemClicked
                // If the card reports transition support, the thumbnail wrapper and the info group
                // are shared with the next screen through their transition names. Otherwise no
                // options are passed.
                val activityOptionsCompat: ActivityOptions? = if (isSupportingTransition!!) {
                    ActivityOptions.makeSceneTransitionAnimation(
                        ctx,
                        createTransitionPair(view!!, R.id.thumbnailWrapperID),
                        createTransitionPair(view, R.id.vGroupInfoID)
                    )
                } else {
                    null
                }

                // The browser gets the whole titleIds list with the clicked id selected.
                // imageLoadSuccess repeats the transition flag from the card.
                BookCoverTitleBrowserActivity.show(
                    ctx,
                    selectedTitleId = titleId,
                    title = viewModel.sectionHeading,
                    titleIds = titleIds,
                    location = location,
                    asset = previewImage,
                    imageLoadSuccess = isSupportingTransition,
                    slittedGenre = transitionName,
                    titleName = sectionTitle.name,
                    shouldPlayPreviewOpening = true,
                    options = activityOptionsCompat
                )
                // Tracking uses the index in items, which matches the carousel position only when
                // every title has an id.
                viewModel.sendSelectItemTrackingEvent(sectionTitle, index, location)
            }.onIconButtonClicked {
                // The bottom sheet needs both a name and an id; a click without either does
                // nothing.
                val titleName = sectionTitle.name ?: return@onIconButtonClicked
                val titleId = sectionTitle.id ?: return@onIconButtonClicked
                BottomSheet.showTitleBottomSheet(
                    ctx,
                    titleId = titleId,
                    titleName = titleName,
                    location = location,
                    option = TitleBottomSheetOption.TitleContext()
                )
            }
            .imageAsset(sectionTitle.defaultBookCover)
    }

    private fun createTitleItemThumbnail(
        item: ContentSectionItem.Title,
        index: Int,
        hasContextualBadge: Boolean
    ): EpoxyModel<*>? {
        // Returns null without an activity, and the caller then skips this title.
        val activity = masterList.activity ?: return null
        val sectionTitle = item.title
        // The first info badge becomes subtitle one, wrapped in the explicit-content string when
        // the title is explicit. The second badge becomes subtitle two.
        val sub = item.infoBadges?.getOrNull(0)?.toDisplay(activity)
        return StoreTitleThumbnailEpoxyModel_()
            .itemWidthCallback(object : ItemWidthCallback {
                override fun getItemWidth(): Int = thumbnailItemWidth
            })
            .id("FEATURED_ITEM_THUMBNAIL_$sectionViewId" + "_${sectionTitle.id}")
            .name(sectionTitle.name)
            .titleOID(sectionTitle.id)
            .thumbnail(sectionTitle.thumbnailImage?.let {
                // The thumbnail colour prefers textBgColor and falls back to bgColor.
                LoadableImage(url = it.url, color = it.textBgColor ?: it.bgColor)
            })
            .subtitle1(if (sectionTitle.isExplicit == true) activity.getString(R.string.sub_info_with_explicit, sub) else sub)
            .subtitle2(item.infoBadges?.getOrNull(1)?.toDisplay(activity))
            .monetizationBadge(sectionTitle.getIcon(ieSaving = item.ieSaving, isSubscriber = item. isSubscriber))
            .shouldContextualBadges(hasContextualBadge)
            .storeContextArea(
                StoreContextArea(
                    badges = item.contextBadges ?: emptyList(),
                    displayConfig = StoreContextAreaDisplayConfig(StoreContextAreaDisplayConfig.Style.Dot)
                )
            )
            .onItemClickListener {
                // A title without an id cannot open the info screen, so the click does nothing and
                // sends no tracking event.
                val titleId = sectionTitle.id ?: return@onItemClickListener

                activity.startTitleInfoActivity(titleId, location = location)
                viewModel.sendSelectItemTrackingEvent(sectionTitle, index, location)
            }
            .onIconClickListener {
                // Like the book cover card, the options sheet opens only when the title has both a
                // name and an id.
                val titleName = sectionTitle.name ?: return@onIconClickListener
                val titleId = sectionTitle.id ?: return@onIconClickListener
                BottomSheet.showTitleBottomSheet(
                    activity,
                    titleId = titleId,
                    titleName = titleName,
                    location = location,
                    option = TitleBottomSheetOption.TitleContext()
                )
            }
    }
}
