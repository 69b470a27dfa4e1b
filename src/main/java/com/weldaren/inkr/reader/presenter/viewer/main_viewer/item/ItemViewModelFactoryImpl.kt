/*
 * Builds the ordered list of item view models the viewer shows for one downloaded chapter: page
 * images, native ads placed between or inside pages, and one final reading-break item holding
 * end-of-chapter widgets. produce looks up the event's chapter in chapters, then walks event.pages
 * once and turns each page into image items according to its role and the viewer's reading mode.
 * While doing so it inserts ad items taken from ChapterAdData. Webtoon mode places ads by a
 * running vertical position measured across pages, while horizontal and vertical modes add an ad
 * after pages whose order is listed. Extra-role pages are held apart for one widget, and the
 * widget list depends on lock state, the chapter's place in the list and the notification context.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import android.graphics.Rect
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltViewerEntryPoints
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAd
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemData
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.BackgroundDetectPosition
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakInfo
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio.AllInOneChapterInfo
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.nameWithFallback
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Stateless: every call to produce builds fresh lists, so one instance can serve any number of
 * chapters.
 */
class ItemViewModelFactoryImpl : ItemViewModelFactory {

    /**
     * Returns the items for the chapter whose id matches event.chapterId, or an empty list when no
     * chapter in chapters has that id. The result holds the page and ad items in page order
     * followed by exactly one reading-break item; extra-role pages never appear in it directly.
     * Suspends while ad items are created on Dispatchers.Main, so it must run in a coroutine, and
     * every view model it creates is given viewModelScope.
     */
    override suspend fun produce(
        application: Application,
        enablePlaceHolderImage: Boolean,
        location: String?,
        isInkrExtra: Boolean,
        isEligiblePassOffer: Boolean,
        adSkippingPosition: Pair<Int, Int>?,
        event: ReceivePageEvent,
        chapters: List<Chapter>,
        shouldShowBannerAds: Boolean,
        adData: ChapterAdData?,
        inHouseAdConfig: InHouseAdConfig?,
        showedAdBreak: List<InlineAdPosition>?,
        canShowFullscreenAd: Boolean,
        likeContext: GetTitleLikedWidgetContextUseCase.Context?,
        subscribeContext: SubscribeContext?,
        fwaConfig: FWAConfigWrapper?,
        viewModelScope: CoroutineScope,
        viewerInfo: ViewerInfo,
        readingBreakInfo: ReadingBreakInfo,
        titleName: String?
    ): List<ItemEmbedViewModel> {
        // Result list; it is returned empty by the early exit below, otherwise it is filled only
        // at the very end.
        val items = mutableListOf<ItemEmbedViewModel>()

        // An unknown chapter id ends the call with the still-empty list, so no widgets or reading
        // break are built either.
        val chapter: Chapter =
            chapters.firstOrNull { it.id == event.chapterId } ?: return items
        // Cannot be -1 here because the lookup above found a match; with duplicate ids both
        // lookups pick the first one.
        val chapterIndex = chapters.indexOfFirst { it.id == event.chapterId }
        // Null when the chapter is last in the list, which later counts as a locked next chapter
        // and suppresses up-next.
        val nextChapter = chapters.getOrNull(chapterIndex + 1)

        // Shared builder for image items; it fetches the entry point on each call, and the !!
        // throws if that returns null. Entry points use HiltGlobal.application, not the
        // application parameter, which only serves the up-next chapter name. ImageItemData's
        // render area lets a page be shown as a slice.
        val createNewImageItemEmbedViewModel = { imageItemData: ImageItemData ->
            EntryPoints
                .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                .imageItemEmbedViewModelFactory
                .create(
                    viewerInfo,
                    imageItemData.titleId,
                    imageItemData.chapterId,
                    imageItemData.page,
                    imageItemData.uri,
                    imageItemData.renderArea,
                    viewModelScope
                )
        }

        // Page images and ad items in display order; typed to the base view model so both kinds
        // can sit side by side.
        val pageImages = mutableListOf<ItemEmbedViewModel>()
        // extra
        val extraPageImages = mutableListOf<ImageItemEmbedViewModel>()

        // calculate shows ads situation
        val canShowChapterAds = chapter.isPurchasedByCoin != true && !isInkrExtra
        // canShowChapterAds needs a chapter not bought with coins (null counts as not bought) and
        // the isInkrExtra flag off. Banner permission only picks which ad set applies. Example:
        // banners allowed on a free chapter selects the WithBanner lists; banners off selects the
        // WithoutBanner lists.
        val shouldShowAds = shouldShowBannerAds && canShowChapterAds
        // Stays null when adData is null, which disables every ad branch below.
        var inlineNativeAds: InlineAd? = null
        var pageNativeAds: List<Int>? = null
        var adPosition: MutableList<InlineAdPosition>? = null
        if (adData != null) {
            if (shouldShowAds) {
                inlineNativeAds = adData.inlineNativeAdsWithBanner
                pageNativeAds = adData.pageNativeAdsWithBanner
            } else {
                inlineNativeAds = adData.inlineNativeAdsWithoutBanner
                pageNativeAds = adData.pageNativeAdsWithoutBanner
            }
            // Mutable copy of the webtoon positions; a position is removed once a page claims it,
            // so each is placed at most once and adData's own list is left untouched.
            adPosition = inlineNativeAds?.positions?.toMutableList()
        }

        // generate page-images and ads
        var position = 0f
        // Together with position above, the running sum of scaled page heights gives each webtoon
        // page its vertical span.
        val pages = event.pages
        // pageCounter indexes both pages and event.fileURIs, so fileURIs must have at least as
        // many entries as pages or the lookup throws.
        for (pageCounter in pages.indices) {
            val page = pages[pageCounter]
            // Pages without an id are skipped entirely: no item, no ad and, in webtoon mode, no
            // addition to the running position.
            val pageId = page.id ?: continue
            val file = event.fileURIs[pageCounter]
            // SINGLE and DOUBLE pages become visible items, EXTRA pages are set aside, and every
            // other role is ignored.
            when (page.role) {
                PageRole.SINGLE, PageRole.DOUBLE -> {
                    when (viewerInfo.readingMode) {
                        ReadingMode.WEBTOON -> {
                            // Webtoon ads need a chargeable, unlocked chapter with ad data and an
                            // inline ad set. Otherwise the page goes to the plain-image branch
                            // below, which also leaves position unchanged.
                            if (canShowChapterAds &&
                                !chapter.isLocked &&
                                adData != null &&
                                inlineNativeAds != null
                            ) {
                                // Inclusive at both ends, unlike the paged-mode check below whose
                                // upper bound is exclusive. Example: a skip pair of (3, 5) covers
                                // orders 3, 4 and 5 here.
                                val isChapterAdIsSkipped = adSkippingPosition != null &&
                                        page.order in adSkippingPosition.first..adSkippingPosition.second

                                // Scales the page to the ad config's page width so page heights
                                // and ad positions share one unit. Example: an 800x2000 page with
                                // pageWidth 400 counts as 1000; with pageWidth 0 it keeps 2000.
                                val pageHeight =
                                    if (inlineNativeAds.pageWidth == 0f) page.originalHeight
                                    else page.originalHeight * inlineNativeAds.pageWidth / page.originalWidth
                                // The page covers rangeMin to rangeMax in scaled units, and
                                // position is left at its bottom for the next page.
                                val rangeMin = position
                                position += pageHeight
                                val rangeMax = position

                                // Raises the lower bound by one except on the first page, so a
                                // boundary value belongs only to the page above it. Example: two
                                // pages of 1000 give spans 0..1000 and 1001..2000; a showBottom of
                                // 1000 matches the first page.
                                val scaleRangeMin = if (rangeMin == 0f) rangeMin else rangeMin + 1

                                // Takes the first unused position that falls in this page's span,
                                // so at most one ad is placed per page.
                                val ad = adPosition?.firstOrNull {
                                    it.showBottom in scaleRangeMin..rangeMax
                                }
                                // The position is consumed even when the ad is skipped below, so
                                // it is not tried again on later pages.
                                adPosition?.remove(ad)

                                // With no ad in this span, or the page in the skip range, the
                                // whole page is shown and the loop moves on.
                                if (ad == null || isChapterAdIsSkipped) {
                                    val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                        ImageItemData(event.titleId, event.chapterId, page, file)
                                    )
                                    // The gradient marks only the last page of a locked chapter;
                                    // this branch requires an unlocked chapter, so it evaluates
                                    // false here and in the ad branches.
                                    itemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1
                                    pageImages.add(itemEmbedViewModel)
                                    continue
                                }

                                // Generate chapter ads item
                                val adId = adData.pageNativeAdId(ad.hashCode())
                                // The ad id is derived from the position's hashCode. An ad at the
                                // top edge of the span goes before this page. It is anchored on
                                // the previous image item with BOTTOM, or on this page with TOP
                                // when there is no earlier image, as for showBottom 0 on the first
                                // page.
                                if (ad.showBottom == scaleRangeMin) {
                                    // Only this call's items are searched, so an image from
                                    // another chapter is never used as the anchor.
                                    val model = pageImages
                                        .filterIsInstance<ImageItemEmbedViewModel>()
                                        .lastOrNull()
                                    val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                        ImageItemData(event.titleId, event.chapterId, page, file)
                                    )
                                    itemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1

                                    val adItemData = AdItemData(
                                        titleId = event.titleId,
                                        chapterId = event.chapterId,
                                        adId = adId,
                                        pageOrder = page.order,
                                        pageId = pageId,
                                        adPosition = ad,
                                        inHouseData = inHouseAdConfig,
                                        showed = showedAdBreak?.contains(ad) == true,
                                        itemEmbedViewModel = model ?: itemEmbedViewModel,
                                        backgroundDetectPosition = if (model != null) BackgroundDetectPosition.BOTTOM
                                        else BackgroundDetectPosition.TOP
                                    )

                                    // The ad item is appended before the image built above, so the
                                    // order is ad, then page.
                                    pageImages.add(
                                        withContext(Dispatchers.Main) {
                                            EntryPoints
                                                .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                                                .adItemEmbedViewModelFactory
                                                .create(
                                                    viewerInfo,
                                                    adItemData.titleId,
                                                    adItemData.chapterId,
                                                    adItemData.adId,
                                                    adItemData.pageOrder,
                                                    adItemData.pageId,
                                                    adItemData.adPosition,
                                                    adItemData.inHouseData,
                                                    adItemData.showed,
                                                    adItemData.itemEmbedViewModel,
                                                    adItemData.backgroundDetectPosition,
                                                    viewModelScope
                                                )
                                        }
                                    )
                                    // The page follows its ad.
                                    pageImages.add(itemEmbedViewModel)
                                } else if (ad.showBottom == rangeMax) {
                                    // An ad at the bottom edge of the span comes after the page
                                    // and is anchored on it.
                                    val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                        ImageItemData(event.titleId, event.chapterId, page, file)
                                    )
                                    itemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1

                                    pageImages.add(itemEmbedViewModel)

                                    // backgroundDetectPosition is left to AdItemData's default in
                                    // this case.
                                    val adItemData = AdItemData(
                                        titleId = event.titleId,
                                        chapterId = event.chapterId,
                                        adId = adId,
                                        pageOrder = page.order,
                                        pageId = pageId,
                                        adPosition = ad,
                                        inHouseData = inHouseAdConfig,
                                        showed = showedAdBreak?.contains(ad) == true,
                                        itemEmbedViewModel = itemEmbedViewModel
                                    )

                                    // Appended after the page image, so the order is page, then
                                    // ad.
                                    pageImages.add(
                                        withContext(Dispatchers.Main) {
                                            EntryPoints
                                                .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                                                .adItemEmbedViewModelFactory
                                                .create(
                                                    viewerInfo,
                                                    adItemData.titleId,
                                                    adItemData.chapterId,
                                                    adItemData.adId,
                                                    adItemData.pageOrder,
                                                    adItemData.pageId,
                                                    adItemData.adPosition,
                                                    adItemData.inHouseData,
                                                    adItemData.showed,
                                                    adItemData.itemEmbedViewModel,
                                                    adItemData.backgroundDetectPosition,
                                                    viewModelScope
                                                )
                                        }
                                    )
                                } else {
                                    // split the page: upper part, ad, lower part
                                    val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                        ImageItemData(
                                            event.titleId,
                                            event.chapterId,
                                            page,
                                            file,
                                            Rect(0, 0, page.largeImage.width, (ad.showBottom - rangeMin).toInt())
                                        )
                                    )
                                    // The ad falls inside the page, so the page is split into an
                                    // upper slice, the ad and a lower slice, all from the same
                                    // file. Example: rangeMin 1000, rangeMax 2000 and showBottom
                                    // 1400 give an upper slice of rows 0..400 and a lower slice of
                                    // 401..1000.
                                    itemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1

                                    pageImages.add(itemEmbedViewModel)

                                    // The ad is anchored on the upper slice.
                                    val adItemData = AdItemData(
                                        titleId = event.titleId,
                                        chapterId = event.chapterId,
                                        adId = adId,
                                        pageOrder = page.order,
                                        pageId = pageId,
                                        adPosition = ad,
                                        inHouseData = inHouseAdConfig,
                                        showed = showedAdBreak?.contains(ad) == true,
                                        itemEmbedViewModel = itemEmbedViewModel
                                    )

                                    // The ad sits between the two slices.
                                    pageImages.add(
                                        withContext(Dispatchers.Main) {
                                            EntryPoints
                                                .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                                                .adItemEmbedViewModelFactory
                                                .create(
                                                    viewerInfo,
                                                    adItemData.titleId,
                                                    adItemData.chapterId,
                                                    adItemData.adId,
                                                    adItemData.pageOrder,
                                                    adItemData.pageId,
                                                    adItemData.adPosition,
                                                    adItemData.inHouseData,
                                                    adItemData.showed,
                                                    adItemData.itemEmbedViewModel,
                                                    adItemData.backgroundDetectPosition,
                                                    viewModelScope
                                                )
                                        }
                                    )

                                    // The lower slice starts one unit below the ad point and ends
                                    // at the page's scaled height, both measured from the page
                                    // top.
                                    val lowerItemEmbedViewModel = createNewImageItemEmbedViewModel(
                                        ImageItemData(
                                            event.titleId,
                                            event.chapterId,
                                            page,
                                            file,
                                            Rect(
                                                0,
                                                (ad.showBottom - rangeMin + 1).toInt(),
                                                page.largeImage.width,
                                                (rangeMax - rangeMin).toInt()
                                            )
                                        )
                                    )
                                    lowerItemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1
                                    pageImages.add(lowerItemEmbedViewModel)
                                }
                            } else {
                                // Plain page when webtoon ads are off for this chapter; position
                                // is not advanced on this path.
                                val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                    ImageItemData(event.titleId, event.chapterId, page, file)
                                )
                                itemEmbedViewModel.showGradient = chapter.isLocked && pageCounter == pages.size - 1
                                pageImages.add(itemEmbedViewModel)
                            }
                        }

                        // Paged modes: every page becomes one item, and an ad may follow it based
                        // on its page order.
                        ReadingMode.HORIZONTAL,
                        ReadingMode.VERTICAL -> {
                            val itemEmbedViewModel = createNewImageItemEmbedViewModel(
                                ImageItemData(event.titleId, event.chapterId, page, file)
                            )
                            // The gradient is shown only in VERTICAL mode, never in HORIZONTAL.
                            itemEmbedViewModel.showGradient = (
                                chapter.isLocked
                                        && pageCounter == pages.size - 1
                                        && viewerInfo.readingMode == ReadingMode.VERTICAL
                            )
                            pageImages.add(itemEmbedViewModel)

                            // calculate ad and add ad after the page image
                            val isChapterAdIsSkipped = adSkippingPosition != null &&
                                    page.order >= adSkippingPosition.first &&
                                    page.order < adSkippingPosition.second
                            // Needs the page order to be listed in pageNativeAds and outside the
                            // skip range, which here includes first but excludes second. Example
                            // with (3, 5): orders 3 and 4 are skipped, 5 is not. Unlike webtoon
                            // mode, only adData is required, not an inline ad set.
                            if (canShowChapterAds &&
                                !chapter.isLocked &&
                                adData != null &&
                                pageNativeAds?.contains(page.order) == true &&
                                !isChapterAdIsSkipped
                            ) {
                                // generate chapter ads
                                val adId = adData.pageNativeAdId(page.order)

                                // Here the ad id comes from the page order instead of a hashCode.
                                // The order also serves as the ad position, showed is always true
                                // and no image anchor is passed.
                                val adItemData = AdItemData(
                                    titleId = event.titleId,
                                    chapterId = event.chapterId,
                                    adId = adId,
                                    pageOrder = page.order,
                                    pageId = pageId,
                                    adPosition = page.order,
                                    inHouseData = inHouseAdConfig,
                                    showed = true
                                )

                                // Added after the page's image, so each listed page is followed by
                                // its ad.
                                pageImages.add(
                                    withContext(Dispatchers.Main) {
                                        EntryPoints
                                            .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                                            .adItemEmbedViewModelFactory
                                            .create(
                                                viewerInfo,
                                                adItemData.titleId,
                                                adItemData.chapterId,
                                                adItemData.adId,
                                                adItemData.pageOrder,
                                                adItemData.pageId,
                                                adItemData.adPosition,
                                                adItemData.inHouseData,
                                                adItemData.showed,
                                                adItemData.itemEmbedViewModel,
                                                adItemData.backgroundDetectPosition,
                                                viewModelScope
                                            )
                                    }
                                )
                            }
                        }

                        // Pages are dropped when the reading mode is null.
                        null -> {
                            // do nothing
                        }
                    }
                }

                // Extra pages never enter the main list; they are passed only to the all-in-one
                // widget, which exists only in the unlocked path.
                PageRole.EXTRA -> {
                    extraPageImages.add(
                        createNewImageItemEmbedViewModel(
                            ImageItemData(event.titleId, event.chapterId, page, file)
                        )
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }

        // First and last are judged by position in chapters; a one-item list makes the chapter
        // both.
        val isFirstChapter = chapters.firstOrNull()?.id == event.chapterId
        val isLatestChapter = chapters.lastOrNull()?.id == event.chapterId
        val chapterIsLocked = chapter.isLocked
        // A missing next chapter counts as locked.
        val nextChapterIsLocked = nextChapter?.isLocked ?: true

        // The close widget shows for the last chapter, or when both this chapter and the next are
        // locked. Example: a locked current chapter with an unlocked next one gets no close widget
        // but does get up-next.
        val canShowCloseWidget =
            isLatestChapter || (nextChapter != null && chapterIsLocked && nextChapterIsLocked)

        // prepare viewer-end's widgets
        val widgets = mutableListOf<ReadingBreakWidgetEmbedViewModel>()

        // Create end-of-chapter widgets
        if (event.isLocked == true) {
            // When the event is flagged locked, only the payment gate and a similar widget are
            // added. event.isLocked is checked here, apart from chapter.isLocked used elsewhere;
            // null counts as unlocked.
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .storePaymentGateWidgetViewModelFactory
                    .create(
                        viewerInfo = viewerInfo,
                        titleOID = event.titleId,
                        chapter = chapter
                    )
            )

            // isChapterLockByCoin is true only when the event's revenue streams include COIN; a
            // null list gives false.
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .similarWidgetEmbedViewModelFactory
                    .create(
                        titleId = event.titleId,
                        parentScope = viewModelScope,
                        notificationFlow = false,
                        isChapterLock = true,
                        isChapterLockByCoin = event.revenueStream?.contains(RevenueStream.COIN) ?: false
                    )
            )
        } else {
            // The unlocked path adds, in order: end of chapter, optional subscriber access,
            // all-in-one, localization rating, NPS rating, then notification or similar widgets.
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .endOfChapterWidgetEmbedViewModelFactory
                    .create(
                        titleId = event.titleId,
                        chapterId = event.chapterId,
                        coroutineScope = viewModelScope,
                        readingMode = viewerInfo.readingMode
                    )
            )
            // Append Subscriber Access widget if title is INKR Extra
            val isSubscriberAccessEnded = chapter.subscriberAccessEndedAt?.let { it > Date() } ?: false
            // isSubscriberAccessEnded is true only when subscriberAccessEndedAt is later than now,
            // and false when it is null. The widget also needs the isInkrExtra flag, mixed
            // payment, no coin or subscription purchase (null counts as none) and a chapter that
            // is not rented.
            if (isInkrExtra && chapter.isMixedPayment && chapter.isPurchasedByCoin != true && chapter.isPurchasedBySubs != true && isSubscriberAccessEnded && chapter.isRent.not()) {
                widgets.add(
                    EntryPoints
                        .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                        .subscriberAccessWidgetEmbedViewModelFactory
                        .create(
                            coroutineScope = viewModelScope,
                            titleId = event.titleId,
                            chapterId = event.chapterId
                        )
                )
            }
            // Append AIO widget
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .allInOneWidgetEmbedViewModelFactory
                    .create(
                        info = AllInOneChapterInfo(
                            titleId = event.titleId,
                            chapterId = event.chapterId,
                            pages = extraPageImages
                        ),
                        fwaConfig = fwaConfig,
                        coroutineScope = viewModelScope
                    ),
            )
            // Append Localization Widget
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .localizationQualityRatingCompactWidgetViewModelFactory
                    .create(
                        parentScope = viewModelScope,
                        titleId = event.titleId,
                        chapterId = event.chapterId,
                        originalLanguage = readingBreakInfo.originalLanguage,
                        isINKRLocalized = readingBreakInfo.isINKRLocalized
                    )
            )

            // Add NPS rating
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .nPSWidgetViewModelFactory
                    .create(
                        parentScope = viewModelScope,
                        titleId = event.titleId,
                        titleName = titleName ?: "",
                        chapterId = event.chapterId,
                        chapterName = chapter.name ?: "",
                        originalLanguage = readingBreakInfo.originalLanguage,
                        isINKRLocalized = readingBreakInfo.isINKRLocalized
                    )
            )

            // add ForYou
            val isOpenFromNotification = isFirstChapter || isLatestChapter || event.chapterId == readingBreakInfo.chapterOpenFromNotification

            // The notification flow applies when the viewer was opened from a notification and
            // this chapter is first, latest or the one the notification named. It adds a For You
            // widget, then a similar widget with notificationFlow true; otherwise only the latest
            // chapter gets a similar widget.
            if (readingBreakInfo.isOpenFromNotification && isOpenFromNotification) {
                widgets.add(EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .viewerForYouWidgetEmbedViewModelFactory
                    .create(
                        titleId = event.titleId,
                        location = location
                    )
                )

                // add For You
                widgets.add(
                    EntryPoints
                        .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                        .similarWidgetEmbedViewModelFactory
                        .create(
                            titleId = event.titleId,
                            parentScope = viewModelScope,
                            notificationFlow = true,
                            isChapterLock = false,
                            isChapterLockByCoin = false
                        )
                )
            } else if (isLatestChapter) {
                // add similar
                widgets.add(
                    EntryPoints
                        .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                        .similarWidgetEmbedViewModelFactory
                        .create(
                            titleId = event.titleId,
                            parentScope = viewModelScope,
                            notificationFlow = false,
                            isChapterLock = false,
                            isChapterLockByCoin = false
                        )
                )
            }
        }

        // Up-next needs a following chapter and at least one of the current and next chapters
        // unlocked; when both are locked, the close widget is used instead.
        if (isLatestChapter == false && nextChapter != null) {
            if (!chapterIsLocked || !nextChapterIsLocked) {
                // The next chapter's name comes from nameWithFallback using the application
                // parameter.
                widgets.add(
                    EntryPoints
                        .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                        .upNextWidgetEmbedViewModelFactory
                        .create(
                            titleId = event.titleId,
                            chapterId = event.chapterId,
                            upNextChapterName = nextChapter.nameWithFallback(application),
                            viewerInfo = viewerInfo,
                            coroutineScope = viewModelScope
                        )
                )

                // add full screen ad
                if (canShowFullscreenAd) {
                    // The full-screen ad is offered only together with up-next, and comes after it
                    // in the list.
                    widgets.add(
                        EntryPoints
                            .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                            .fullScreenAdWidgetEmbedViewModelFactory
                            .create()
                    )
                }
            }
        }

        // add close widget
        if (canShowCloseWidget) {
            // Added after any up-next or full-screen ad widget; canSeeMoreChapter is false for the
            // latest chapter.
            widgets.add(
                EntryPoints
                    .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
                    .closeViewerWidgetEmbedViewModelFactory
                    .create(
                        titleId = event.titleId,
                        chapterId = event.chapterId,
                        canSeeMoreChapter = !isLatestChapter,
                    )
            )
        }

        // generate appended models
        items.addAll(pageImages)

        // The event's last page, which may be one skipped above for a missing id; with no pages,
        // the order is 0 and the id is empty.
        val lastPage = event.pages.lastOrNull()
        // The reading break gets the widgets in the order built above and always follows all page
        // and ad items.
        val readingBreakViewModel = EntryPoints
            .get(HiltGlobal.application, HiltViewerEntryPoints::class.java)!!
            .readingBreakItemEmbedViewModelFactory
            .create(
                viewerInfo = viewerInfo,
                chapterId = event.chapterId,
                pageOrder = lastPage?.order ?: 0,
                id = lastPage?.id ?: "",
                widgetViewModels = widgets,
                isLastChapter = isLatestChapter
            )
        items.add(readingBreakViewModel)

        // Page and ad items in page order, then the single reading-break item.
        return items
    }
}
