package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class ComicPBPViewerFragment :
    Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    private var lastCenterIndex: Int = 0

    private fun setupViewModel(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            viewModel.setInitialOpeningData(
                savedInstanceState.getBoolean("should_open_initial_opening"),
                savedInstanceState.getBoolean("should_open_preview_opening")
            )
        } else {
            viewModel.setInitialOpeningData(true, (activity as? ComicViewerActivity)?.isStartFromPreview() ?: false)
        }
        val lastVisibleIndex = viewModel.lastVisibleIndex
        if (lastVisibleIndex != -1) {
            // Scrolling waits for a posted frame so the restored position applies after the first
            // layout. The fragment may be detached by then, so the runnable checks isAdded first.
            viewerRecyclerView.post {
                if (!isAdded) return@post
                viewerRecyclerView.layoutManager?.let {
                    if (it is ViewerLayoutManager)
                        it.scrollToPositionWithOffset(lastVisibleIndex, 0)
                }
            }
        }
        viewModel.apply {
            chapterPageReceived.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let { sectionId -> prefetchAdItems(sectionId) }
            }
            jumpToReadingProgressEvent.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    when (readingMode.value) {
                        ReadingMode.VERTICAL -> {
                            // The preview opening puts the reading point at mid-screen, below the
                            // divider. For example, viewerHeight 2000, divider 100, measureHeight
                            // 1600 and progress 0.5 give 1000 - 100 - 800 = 100. At item 0 a
                            // positive offset is clamped to 0, so no gap opens above the first
                            // item.
                            val topOffset = if (it.openAtPreview) {
                                ceil(
                                    (viewerInfo.viewerHeight / 2 - titleBrowserDividerHeight - (it.measureHeight * it.progress))
                                        .toDouble()
                                ).toFloat().toInt()
                                    .let { expectedOffset ->
                                        if (it.recyclerViewIndex == 0 && expectedOffset > 0) 0
                                        else expectedOffset
                                    }
                            } else {
                                // On the last page of the last chapter, the item's bottom is
                                // aligned with the viewer's bottom. For example, 2000 - 1500 gives
                                // an offset of 500. Any other page opens at its top.
                                if (it.pageIndex == it.totalPage - 1 && it.isLastChapter) {
                                    viewerInfo.viewerHeight - it.measureHeight
                                } else 0
                            }
                            (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                                ?.scrollToPositionWithOffset(it.recyclerViewIndex, topOffset)
                        }

                        ReadingMode.HORIZONTAL -> (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                            ?.scrollToPositionWithOffset(
                                it.recyclerViewIndex,
                                0
                            )

                        else -> {}
                    }
                }
            }
            openInitialChapterEvent.observe(viewLifecycleOwner, this@ComicPBPViewerFragment.openInitialChapterObserver(savedInstanceState = savedInstanceState))
            invalidateViewerSectionEvent.observe(viewLifecycleOwner) {
                it?.let { event ->
                    event.contentIfNotHandled ?: return@observe
                    // Scrolled progress is refreshed before the adapter is notified.
                    refreshScrolledProgress()
                    notifyDataChanged()
                }
            }
            readingMode.observe(viewLifecycleOwner) {
                // -1 means no center item is recorded for the newly selected mode.
                lastCenterIndex = -1
                // reset Isolated zoom image view
                when (it) {
                    ReadingMode.VERTICAL -> {
                        viewBinding.isolatedZoomTouchImageView.isVisible = true
                    }

                    ReadingMode.HORIZONTAL -> {
                        // isInvisible keeps the view's layout space. It is also deactivated so it
                        // does not react in horizontal mode.
                        viewBinding.isolatedZoomTouchImageView.isInvisible = true
                        viewBinding.isolatedZoomTouchImageView.active = false
                    }

                    else -> {
                    }
                }
            }
            bottomScrolledProgress.observe(viewLifecycleOwner) { scrolledProgress ->
                val currentChapter = chapter.value ?: return@observe
                val isCurrentChapterPurchaseByCoin = isCurrentChapterPurchaseByCoin.value ?: false
                // Floating and banner ads are handled only for chapters that are neither locked
                // nor bought with coins.
                if (!isCurrentChapterPurchaseByCoin && !currentChapter.isLocked) {
                    val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
                    // Without a ViewerLayoutManager both ends fall back to 0, so the scan below
                    // covers only position 0, and findViewByPosition returns null.
                    val firstItemPosition = manager?.findFirstVisibleItemPosition() ?: 0
                    val lastItemPosition = manager?.findLastVisibleItemPosition() ?: 0

                    var hasAdItemViewInRecyclerView = false
                    var hasInkrExtraItemViewInRecyclerView = false
                    for (index in firstItemPosition..lastItemPosition) {
                        manager?.findViewByPosition(index)?.let { view ->
                            if (view is AdItemView) hasAdItemViewInRecyclerView = true
                            if (view is ReadingBreakItem) hasInkrExtraItemViewInRecyclerView = true
                        }
                    }

                    val matchedFloatingAd = viewModel.currentFloatingAdData?.firstOrNull {
                        scrolledProgress in it.startScrollBottom..it.endScrollBottom
                    }
                    if (matchedFloatingAd != null) {
                        // The match is compared by hashCode. An ad the user dismissed stays hidden
                        // while progress remains inside its range, and control then falls through
                        // to the banner decision below.
                        if (matchedFloatingAd.hashCode() != viewModel.forceDismissFloatingAdId) {
                            // This gives animation progress inside the ad's range. For example, a
                            // range of 1000..1600 at progress 1300 gives totalHeight 600 and
                            // accumulate 300, which is halfway.
                            val totalHeight = matchedFloatingAd.endScrollBottom - matchedFloatingAd.startScrollBottom
                            val accumulateAnimateValue = scrolledProgress - matchedFloatingAd.startScrollBottom
                            // A refresh is requested only once per ad. lastRefreshingFloatingAdId
                            // records which ad was last refreshed, so repeated scroll ticks inside
                            // the same range do not refresh it again.
                            if (viewModel.lastRefreshingFloatingAdId == null ||
                                matchedFloatingAd.hashCode() != viewModel.lastRefreshingFloatingAdId
                            ) {
                                viewModel.lastRefreshingFloatingAdId = matchedFloatingAd.hashCode()
                                (activity as? MainViewerCallback)?.refreshFloatingAds()
                            }
                            (activity as? MainViewerCallback)?.showFloatingAdsIfAvailable(
                                totalHeight = totalHeight,
                                accumulate = accumulateAnimateValue
                            )
                            // the banner stays hidden while a floating ad is shown
                            (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                            // Returning here skips the banner show/hide step below, which keeps
                            // the banner hidden while the floating ad is shown.
                            return@observe
                        }
                    } else {
                        // Once progress is outside every range, the dismissal is cleared, so the
                        // same ad can appear again when its range is re-entered.
                        viewModel.forceDismissFloatingAdId = null
                        (activity as? MainViewerCallback)?.hideFloatingAdsIfAvailable()
                        // This refreshes ahead of time for the first upcoming ad in list order. It
                        // is not done while the floating ad is still animating, or if that ad was
                        // already the last one refreshed.
                        val nextMatchedFloatingAd = viewModel.currentFloatingAdData?.firstOrNull {
                            it.startScrollBottom > scrolledProgress
                        }
                        val isFloatingAnimating = (activity as? MainViewerCallback)?.isFloatingAnimating() ?: false
                        if (nextMatchedFloatingAd != null && (viewModel.lastRefreshingFloatingAdId == null ||
                                    nextMatchedFloatingAd.hashCode() != viewModel.lastRefreshingFloatingAdId) && !isFloatingAnimating
                        ) {
                            viewModel.lastRefreshingFloatingAdId = nextMatchedFloatingAd.hashCode()
                            (activity as? MainViewerCallback)?.refreshFloatingAds()
                        }
                    }
                    // The banner is hidden whenever an ad item or a reading-break item is on
                    // screen.
                    if (hasAdItemViewInRecyclerView || hasInkrExtraItemViewInRecyclerView) {
                        (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                    } else {
                        (activity as? MainViewerCallback)?.showBannerAdIfAvailable()
                    }
                }
            }
            appendPreviousChapterEvent.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.also { event ->
                    // scroll the recycler view if event contain target index
                    readingMode.value?.let { mode ->
                        when (mode) {
                            ReadingMode.VERTICAL -> {
                                // Scrolling happens only when already at the top. Prepending a
                                // chapter shifts every existing position by the new section's
                                // size. For example, 20 prepended items with atIndex 0 put the
                                // target at position 20.
                                if (!viewerRecyclerView.canScrollVertically(-1)) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                        event.section.data.size + event.atIndex, initialHeight
                                    )
                                }
                            }

                            ReadingMode.WEBTOON -> {
                                if (!viewerRecyclerView.canScrollVertically(-1)) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                        event.section.data.size + event.atIndex, initialHeight
                                    )
                                }
                            }

                            ReadingMode.HORIZONTAL -> {
                                val readingDirection = readingLTR.value ?: return@also
                                // In left-to-right mode the start edge is reached when the view
                                // cannot scroll toward -1. In right-to-left mode it is reached
                                // when the view cannot scroll toward +1.
                                if ((readingDirection && !viewerRecyclerView.canScrollHorizontally(-1)) ||
                                    (!readingDirection && !viewerRecyclerView.canScrollHorizontally(1))
                                ) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                                        ?.scrollToPositionWithOffset(event.section.data.size - 1 + event.atIndex, 0)
                                }
                            }
                        }
                    }
                }
            }
            isCurrentChapterPurchaseByCoin.observe(viewLifecycleOwner) {
                refreshRenderConfig()
            }
            appendNextChapterEvent.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.also { event ->
                    // scroll the recycler view if event contain target index
                    readingMode.value?.let { mode ->
                        when (mode) {
                            ReadingMode.VERTICAL -> {
                                // Scrolling happens only when already at the bottom. Appended
                                // items come after the existing ones, so atIndex is used without
                                // any shift.
                                if (!viewerRecyclerView.canScrollVertically(1)) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                                        ?.scrollToPositionWithOffset(event.atIndex, 0)
                                }
                            }

                            ReadingMode.WEBTOON -> {
                                if (!viewerRecyclerView.canScrollVertically(1)) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                                        ?.scrollToPositionWithOffset(event.atIndex, 0)
                                }
                            }

                            ReadingMode.HORIZONTAL -> {
                                val readingDirection = readingLTR.value ?: return@also
                                // The end edge is +1 in left-to-right mode and -1 in right-to-left
                                // mode, mirroring the check used for prepending.
                                if ((readingDirection && !viewerRecyclerView.canScrollHorizontally(1)) ||
                                    (!readingDirection && !viewerRecyclerView.canScrollHorizontally(-1))
                                ) {
                                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                                        ?.scrollToPositionWithOffset(event.atIndex, 0)
                                }
                            }
                        }
                    }
                }
            }
            recyclerViewScrollByEvent.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { point ->
                    viewerRecyclerView.scrollBy(
                        if ((viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.reverseLayout == true) -point.x else point.x,
                        point.y
                    )
                }
            }
        }
        activityViewModel.isInkrExtra.observe(viewLifecycleOwner) {
            viewModel.inkrExtra = it
        }

        viewModel.showInterstitialAdEvent.observe(viewLifecycleOwner) { observedEvent ->
            val currentActivity = activity as? BaseActivity ?: run {
                viewerRecyclerView.disableTouch = false
                return@observe
            }
            observedEvent.contentIfNotHandled?.let {
                // The orientation is saved before the ad is shown.
                viewModel.lastOrientation = currentActivity.resources.configuration.orientation
                AdManager.showInterstitialAd(
                    activity = currentActivity,
                    placementId = it.id,
                    placement = it.placement,
                    adType = AdNetwork.ADMOB,
                    adCallback = interstitialCallback(this@ComicPBPViewerFragment, currentActivity)
                )
            } ?: run {
                viewerRecyclerView.disableTouch = false
            }
        }

        viewModel.triggerSmartZoomAnimationEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.also { data ->
                (activity as? MainViewerCallback)?.let { callback ->
                    callback.hideMenu()
                    callback.resetSmartZoomBtn()
                }
                val (entered, itemViewModel, motionEvent) = data
                if (entered) {
                    enterSmartZoomWithAnimation(itemViewModel, motionEvent)
                    (activity as? MainViewerCallback)?.runEnterSmartZoom()
                } else {
                    exitSmartZoomWithAnimation()
                    (activity as? MainViewerCallback)?.runExitSmartZoom()
                }
            }
        }

        viewModel.moveToNextFocusPoint.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled ?: return@observe
            val lm = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return@observe
            (lm.findViewByPosition(lm.findFirstVisibleItemPosition()) as? ImageItemView)?.let { imgItemView ->
                imgItemView.itemViewModel?.let { itemViewModel ->
                    if (viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.FREE_SCROLL || viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.NOT_FOCUS) {
                        itemViewModel.resumeSmartZoomAtCurrentFocus()
                    } else {
                        updateNextFocusArea(itemViewModel)
                    }
                }
            }
        }

        viewModel.smartZoomMoveToPage.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            event.contentIfNotHandled?.let { isMoveNext ->
                val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return@observe

                // The page view model is read before moving, so it refers to the page being left.
                // Its neighbour in the section is the page being entered.
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                val view = (manager.findViewByPosition(firstVisiblePosition) as? ImageItemView)
                val imgItemViewModel = view?.itemViewModel
                (activity as? MainViewerCallback)?.resetSpotlight()
                if (isMoveNext) {
                    // Nothing happens at the last item. A null adapter counts as zero items.
                    if (firstVisiblePosition + 1 >= (viewerRecyclerView.adapter?.itemCount ?: 0)) return@observe
                    reader?.moveToNext()
                    (activity as? MainViewerCallback)?.resetSmartZoomBtn()

                    if (viewModel.autoFocusOnNewPage && imgItemViewModel != null) {
                        val section = viewModel.sectionContainItemViewModel(imgItemViewModel)
                        val indexOfItemViewModel = section?.data?.indexOfFirst { it == imgItemViewModel } ?: -1
                        if (section != null && indexOfItemViewModel >= 0) {
                            (section.data?.getOrNull(indexOfItemViewModel + 1) as? ImageItemEmbedViewModel)?.also { nextImgVM ->
                                if (nextImgVM.isSuccess) {
                                    // Moving forward targets the first focus area of the next
                                    // page. The second area is passed on for the navigation icon.
                                    val focusAreaFirst = nextImgVM.selectedFocusArea?.getOrNull(0)
                                    val focusAreaSecond = nextImgVM.selectedFocusArea?.getOrNull(1)
                                    focusAreaFirst?.let { area -> viewModel.smartZoomOnMoveToFocusArea(area) }
                                    focusAreaFirst?.let { area ->
                                        (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(area, focusAreaSecond)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Nothing happens at the first item.
                    if (firstVisiblePosition - 1 < 0) return@observe
                    reader?.moveToPrevious()
                    (activity as? MainViewerCallback)?.showNextPageAnim()

                    if (viewModel.autoFocusOnNewPage && imgItemViewModel != null && imgItemViewModel.isSuccess) {
                        val section = viewModel.sectionContainItemViewModel(imgItemViewModel)
                        val indexOfItemViewModel = section?.data?.indexOfFirst { it == imgItemViewModel } ?: -1
                        if (section != null && indexOfItemViewModel >= 0) {
                            (section.data?.getOrNull(indexOfItemViewModel - 1) as? ImageItemEmbedViewModel)?.also { prevImgVM ->
                                if (prevImgVM.isSuccess) {
                                    // Moving back targets the last focus area of the previous
                                    // page. An empty or null list gives getOrNull(-1), which is
                                    // null, so nothing is focused.
                                    val focusArea = prevImgVM.selectedFocusArea?.getOrNull((prevImgVM.selectedFocusArea?.size ?: 0) - 1)
                                    focusArea?.let { area -> viewModel.smartZoomOnMoveToFocusArea(area) }
                                    focusArea?.let { area ->
                                        (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(area, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.itemLoadEvent.observe(viewLifecycleOwner) { observedEvent ->
            observedEvent.contentIfNotHandled?.also { (isLoadSuccess, itemViewModel) ->
                if (itemViewModel is ImageItemEmbedViewModel) {
                    val readingChapter = viewModel.chapters.firstOrNull { it.id == itemViewModel.chapterId }
                    // A chapter that is not found counts as not locked, because isLocked != true.
                    viewModel.shouldShowEnterVision4CurrentItemView =
                        (readingChapter?.isLocked != true) && itemViewModel.isSuccess
                    (activity as? MainViewerCallback)?.also { callback ->
                        val lm = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return@observe
                        (lm.findViewByPosition(
                            lm.findItemPosition(
                                screenSize.width / 2,
                                screenSize.height / 2
                            )
                        ) as? ItemView)?.also { centerItemView ->
                            if (centerItemView.itemViewModel != itemViewModel) return@observe
                            if (!isLoadSuccess) {
                                // After a failed load, entering smart zoom is disabled, unless
                                // smart zoom is already active.
                                if (viewModel.smartZoomActivated.value != true) {
                                    callback.disableEnterSmartZoom()
                                }
                                return@observe
                            }
                            showOrHideEnterVision4ItemViewModel(itemViewModel)
                        }
                    }
                }
            }
        }
    }
}
