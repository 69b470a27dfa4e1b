/*
 * Shows comic chapters in a scrolling recycler viewer and turns its scroll position into reading
 * progress and ad placement. The base class's dock, pinch-scale and scroll hooks are filled in
 * here, and each scroll, pinch end or programmatic jump runs refreshScrolledProgress. That method
 * reports the centre and bottom items to the activity-scoped MainViewerViewModel. The view model's
 * bottomScrolledProgress LiveData then drives the inline ad countdown, floating ads and banner
 * through the activity's MainViewerCallback. onCreateView must inflate the binding before
 * onViewCreated registers the unlock receiver and the observers. The visible index, saved in
 * onSaveInstanceState, lives in the shared view model so setupViewModel can restore it after
 * recreation.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.INKRSize
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.ItemViewProducer
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.ViewerScrollListener
import com.weldaren.inkr.android.core_viewer.support.WebtoonRecyclerView
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.DockPosition
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentWebtoonComicViewerBinding
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ComicItemViewProducer
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Generic over MainViewerViewModel. Implements ChapterProgressNavigationCallback so a progress
 * slider can take over progress reporting between onStartChangedProgress and
 * onStopChangedProgress.
 */
@AndroidEntryPoint
class ComicWebtoonViewerFragment : Hilt_ComicWebtoonViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback {

    companion object {
        /**
         * The bundle keys must match the ones read back by the lazy properties below. A null
         * chapterId is stored as a null string. chapterProgress is only put when non-null, so
         * initialChapterProgress then reads null.
         */
        fun newInstance(
            titleId: String,
            location: String,
            chapterId: String?,
            chapterProgress: ChapterProgress? = null,
        ): Fragment {
            return ComicWebtoonViewerFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("title_id", titleId)
                    bundle.putString("chapter_id", chapterId)
                    bundle.putString("location_name", location)
                    chapterProgress?.let {
                        bundle.putSerializable(
                            "chapter_progress",
                            chapterProgress
                        )
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so lastVisibleIndex, ad-break flags and floating-ad keys outlive
     * this fragment's view and survive its recreation.
     */
    override val viewModel: MainViewerViewModel by activityViewModels()

    internal val activityViewModel: ComicViewerViewModel by activityViewModels()

    /**
     * Read once on first access; null when there are no arguments or the key holds null.
     */
    internal val chapterId: String? by lazy {
        arguments?.getString("chapter_id")
    }

    internal val initialChapterProgress: ChapterProgress? by lazy {
        // The safe cast yields null when nothing was stored or the stored object is not a
        // ChapterProgress.
        arguments?.getSerializable("chapter_progress") as? ChapterProgress
    }

    override val itemViewProducer: ItemViewProducer = ComicItemViewProducer()

    private lateinit var viewBinding: FragmentWebtoonComicViewerBinding

    /**
     * Computed once on first access, so the activity must be attached by then; later size changes
     * are not picked up.
     */
    private val screenSize: INKRSize by lazy {
        MiscUtils.getScreenSize(activity)
    }

    /**
     * Lowest y the ad countdown may sit at: viewer height minus the 51dp countdown height minus
     * 10dp padding. For example, with a viewer height of 2000 and density 3, this is 2000 - 153 -
     * 30 = 1817. It falls back to 0 with no context. Being lazy, it keeps the viewer height seen
     * on first read even if refreshRenderConfig later changes it.
     */
    private val adCountdownYOffset: Float by lazy {
        context?.let { context ->
            MiscUtils.dpToPx(context, 51f).let { adCountdownHeight ->
                MiscUtils.dpToPx(context, 10f).let { padding ->
                    viewModel.viewerInfo.viewerHeight - adCountdownHeight - padding
                }
            }
        } ?: 0f
    }

    /**
     * A section's first item docks to the top and its last item to the bottom; everything else,
     * including views that are not ItemView, gets NONE.
     */
    override fun createDockItemCallback() = object : DockItemCallback {
        override fun getItemDockPosition(position: Int, itemView: View): DockPosition {
            val view = itemView as? ItemView<*> ?: return DockPosition.NONE
            val currentSection = viewModel.sectionContainItemViewModel(view.itemViewModel)
            // The first-item test runs first, so a one-item section, where first and last are the
            // same, docks TOP.
            return if (view.itemViewModel == currentSection?.data?.firstOrNull()) {
                DockPosition.TOP
            } else if (view.itemViewModel == currentSection?.data?.lastOrNull()) {
                DockPosition.BOTTOM
            } else {
                DockPosition.NONE
            }
        }

        override fun stopScroll() {
            viewerRecyclerView.stopScroll()
        }
    }

    override fun createScaleGestureListener() = object : ItemScaleGestureListener {
        override fun onScaleChanged(itemView: View) {
            // Only a WebtoonRecyclerView has a scale; with any other recycler the change is not
            // reported.
            val currentScale = (viewerRecyclerView as? WebtoonRecyclerView)?.currentScale
            if (currentScale != null) {
                viewModel.onConsistentScaleChanged(currentScale)
            }
        }

        // Item heights change with scale, so progress is recomputed once the pinch ends. The lock
        // gateway is offered only at exactly scale 1 and hidden at any zoom.
        override fun onScaleFinished(itemView: View) {
            refreshScrolledProgress()
            (viewerRecyclerView as? WebtoonRecyclerView)?.let {
                val callback = activity as? MainViewerCallback
                if (it.currentScale == 1f) {
                    callback?.showLockGateWayIfCan()
                } else {
                    callback?.hideLockGateWayIfCan()
                }
            }
        }
    }

    override fun createScrollListener() = object : ViewerScrollListener {
        override fun onCenterItemChanged(centerIndex: Int, itemEmbedViewModel: ItemEmbedViewModel) {
            // Chapter entry and loading-page handling react only while the list is dragging or
            // settling, not to centre changes seen while idle.
            if (viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return

            when (itemEmbedViewModel) {
                is LoadingItemEmbedViewModel -> {
                    viewModel.onEnterLoadingPage(itemEmbedViewModel)
                }

                is ViewerChapterItemEmbedViewModel -> {
                    viewModel.onEnterChapter(itemEmbedViewModel.chapterId)
                }
            }
        }

        // Index changes need no handling here; the work is done in onScrolled.
        override fun onIndexChanged(startIndex: Int, endIndex: Int, centerIndex: Int) {

        }

        // Runs on every scroll step, so everything below, including ad impression logging and the
        // interstitial check, runs many times per fling.
        override fun onScrolled(
            recyclerView: RecyclerView,
            startIndex: Int,
            endIndex: Int,
            centerIndex: Int,
            dx: Int,
            dy: Int
        ) {

            val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
            val lastItemView =
                layoutManager?.findViewByPosition(layoutManager.findLastVisibleItemPosition())

            val lastItemViewModel = (lastItemView as? ItemView<*>)?.itemViewModel

            // isLast is true when the lowest visible item is an image page. The activity gets it
            // with the scroll direction.
            val isLast = lastItemViewModel is ImageItemEmbedViewModel
            val isScrollingDown = dy > 0

            (activity as? MainViewerCallback)?.onViewerScrolling(isScrollingDown, isLast, true)

            // Indices come from the listener's visible range; positions without a bound holder, or
            // holding non-image views, are skipped.
            for (i in startIndex..endIndex) {
                recyclerView.findViewHolderForAdapterPosition(i)?.itemView
                    ?.let { it as? ImageItemView }
                    ?.onRecyclerScrolled()
            }

            trackingPageAdImpression()
            trackShowingFullScreenAd()

            // Progress is refreshed after the ad checks, so the interstitial jump issued there is
            // followed by a fresh progress report.
            refreshScrolledProgress()
        }
    }

    /**
     * Logs an impression for each ad item that is fully on screen. If no item is fully visible,
     * the range holds no view that resolves to an ItemView and nothing is logged.
     */
    private fun trackingPageAdImpression() {

        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return

        val firstIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Completely visible positions are used here, unlike the partly visible range used by
        // trackShowingFullScreenAd.
        val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()

        (firstIndex..lastIndex).forEach { index ->
            val itemView = layoutManager.findViewByPosition(index) as? ItemView<*>
                ?: return@forEach

            val model = (itemView.itemViewModel as? AdItemEmbedViewModel)
                ?: return@forEach

            model.manualLogImpression()
        }
    }

    /**
     * Checks whether the top and bottom visible items both belong to the same chapter-type item
     * model. If the view model then allows an interstitial for that chapter, it freezes the list
     * and requests the ad. It returns early as soon as either end item is some other kind of view
     * or model.
     */
    private fun trackShowingFullScreenAd() {

        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return

        val firstIndex = layoutManager.findFirstVisibleItemPosition()
        val lastIndex = layoutManager.findLastVisibleItemPosition()

        val firstChapterModel = (layoutManager.findViewByPosition(firstIndex) as? ItemView<*>)
            ?.itemViewModel as? ViewerChapterItemEmbedViewModel ?: return

        val lastChapterModel = (layoutManager.findViewByPosition(lastIndex) as? ItemView<*>)
            ?.itemViewModel as? ViewerChapterItemEmbedViewModel ?: return

        //Same chapter
        if (firstChapterModel.chapterId != lastChapterModel.chapterId) return

        if (!viewModel.canShowInterstitialAds(firstChapterModel.chapterId)) return

        // Touch is disabled and the fling stopped so the list cannot move while the ad is
        // requested; the showInterstitialAdEvent observer re-enables touch when it cannot show the
        // ad.
        viewerRecyclerView.disableTouch = true
        viewerRecyclerView.stopScroll()

        //Scroll to 1st item of current chapter
        viewModel.jumpToItem(firstChapterModel)
        viewModel.showInterstitialAd(firstChapterModel.chapterId)
    }

    /**
     * Preloads ad data for every ad item of a chapter once that chapter's pages arrive. A null id
     * or an unknown chapter does nothing.
     */
    private fun prefetchAdItems(prefetchChapterId: String?) {
        prefetchChapterId ?: return
        viewModel.itemModelsByChapterId(prefetchChapterId)?.forEach { item ->
            if (item is AdItemEmbedViewModel) {
                item.loadData()
            }
        }
    }

    /**
     * Cancels and drops both countdown animators, then unregisters the receiver that onViewCreated
     * registered, pairing both with the view's lifetime.
     */
    override fun onDestroyView() {
        hideAdsCountdownAnimator?.cancel()
        hideAdsCountdownAnimator = null

        showAdsCountdownAnimator?.cancel()
        showAdsCountdownAnimator = null

        val ctx = context ?: return
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(unlockReceiver)

        super.onDestroyView()
    }

    /**
     * Handles the unlock broadcast. It reloads the adapter, hides banner and floating ads and
     * their bottom padding, and refreshes the render config, because initialHeight drops the
     * banner space for a coin-purchased chapter.
     */
    private val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            forceReloadAdapterData()
            (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
            (activity as? MainViewerCallback)?.hideFloatingAdsIfAvailable()
            (activity as? MainViewerCallback)?.hideBottomPaddingIfBannerAdAvailable()
            refreshRenderConfig()
            // A one-pixel scroll makes the list dispatch its scroll callbacks, so progress and ad
            // state are recomputed on the reloaded data.
            viewerRecyclerView.scrollBy(1, 1)

            val targetRecyclerViewPosition =
                intent?.extras?.getInt("recyclerview_target_position", -1) ?: -1
            if (targetRecyclerViewPosition >= 0) {
                // The 150 ms delay gives the reloaded adapter a chance to lay out before the
                // smooth scroll targets a position in it.
                viewerRecyclerView.postDelayed({
                    // Scrolls so the target item ends aligned to the bottom edge
                    val snapToEndScroller = object : LinearSmoothScroller(context) {
                        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_END
                    }
                    snapToEndScroller.targetPosition = targetRecyclerViewPosition
                    viewerRecyclerView.layoutManager?.startSmoothScroll(snapToEndScroller)
                }, 150)
            }

            // Without the extra, this counts as a purchase and plays the unlock animation; rentals
            // show the access-granted message instead.
            val isRentChapter = intent?.extras?.getBoolean("is_rent_chapter") ?: false
            if (!isRentChapter) {
                (activity as? MainViewerCallback)?.startUnlockSuccessAnimation()
            } else {
                (activity as? MainViewerCallback)?.showAccessGranted()
            }
        }
    }

    /**
     * The receiver listens on the "finish_activity" action. Views are set up before the view model
     * so the observers can find the gesture frame and recycler ready. On restore, ad scrolling
     * data is reloaded as well.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = context ?: return
        LocalBroadcastManager.getInstance(ctx)
            .registerReceiver(unlockReceiver, IntentFilter("finish_activity"))
        setupViews()
        setupViewModel(savedInstanceState)
        if (savedInstanceState != null) {
            viewModel.reloadAdsLocalScrollingData()
        }
    }

    private fun setupViews() {
        // Tap handling splits the screen into thirds: left and right taps go to the reader, and
        // centre taps go to the activity. For example, at a width of 1080, x below 356.4 is left
        // and x above 712.8 is right.
        webtoonFrame.customGestureDetector = GestureDetector(
                context, object : GestureDetector.SimpleOnGestureListener() {
                    var willConsumeSingleTap = false
                    override fun onDown(e: MotionEvent): Boolean {
                        // Decided on the down event, from raw screen coordinates, so the tap
                        // confirmation later uses the item under the finger when it touched down.
                        willConsumeSingleTap =
                            (viewerRecyclerView as? WebtoonRecyclerView)?.findFocusView(e)
                                ?.willConsumeSingleTap(e.rawX, e.rawY) == true
                        return super.onDown(e)
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // Taps that land while the list is still moving fall through to the
                        // default handling instead of paging.
                        if (viewerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return super.onSingleTapConfirmed(
                            e
                        )
                        // The focused item said it handles taps at this point itself, so the tap
                        // is reported consumed without region handling.
                        if (willConsumeSingleTap) {
                            return true
                        }

                        var narrowCtaConsumed = true
                        if (e.x < screenSize.width * 0.33f) {
                            reader?.onLeftRegionClicked()
                        } else if (e.x > screenSize.width * 0.66f) {
                            reader?.onRightRegionClicked()
                        } else {
                            (activity as? MainViewerCallback)?.onCenterViewerClicked()
                            narrowCtaConsumed = false
                        }
                        // Only a centre tap reaches performClick; side taps return true directly.
                        if (!narrowCtaConsumed) {
                            return viewerRecyclerView.performClick()
                        }
                        return narrowCtaConsumed
                    }
                })
        // Each scroll computation of the recycler is forwarded to the activity.
        viewerRecyclerView.onComputeScroll = {
            (activity as? MainViewerCallback)?.computeScroll()
        }
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // On restore, the opening flags come from the bundle written in onSaveInstanceState;
            // missing keys read false.
            viewModel.setInitialOpeningData(
                shouldShowInitialOpening = savedInstanceState.getBoolean("should_open_initial_opening"),
                shouldShowPreviewOpening = savedInstanceState.getBoolean("should_open_preview_opening"),
            )
        } else {
            // Null when the host is not a ComicViewerActivity, which leaves preview opening off.
            val isStartFromPreview = (activity as? ComicViewerActivity)?.isStartFromPreview()
            viewModel.setInitialOpeningData(
                shouldShowInitialOpening = true,
                shouldShowPreviewOpening = isStartFromPreview == true,
            )
        }

        // -1 means no index was saved. The scroll is posted so it runs after the recycler has laid
        // out.
        val lastVisibleIndex = viewModel.lastVisibleIndex
        if (lastVisibleIndex != -1) {
            viewerRecyclerView.post {
                (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                    lastVisibleIndex,
                    0
                )
            }
        }

        // Each event's content is taken once, so a redelivered value after a configuration change
        // does not prefetch again.
        viewModel.chapterPageReceived.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { prefetchChapterId ->
                prefetchAdItems(prefetchChapterId)
            }

        }

        // Drives the ad overlays from the bottom edge's scrolled position. Nothing here runs for a
        // coin-purchased or locked chapter, so existing overlays keep their last state.
        viewModel.bottomScrolledProgress.observe(viewLifecycleOwner) { bottomScrolledProgress ->
            val currentChapter = viewModel.chapter.value ?: return@observe
            val currentChapterId = currentChapter.id
            if (viewModel.isCurrentChapterPurchaseByCoin.value != true &&
                !currentChapter.isLocked
            ) {
                // Test banner and floating ad view
                val refreshAdsArea = viewModel.viewerInfo.viewerHeight * 0.6f
                var bannerAdViewExisted = false
                var isLastChapterNotExpanded = false
                (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.let { layoutManager ->
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    for (i in firstVisibleItem..lastVisibleItem) {
                        val item = layoutManager.findViewByPosition(i) ?: continue
                        // itemLocation is shared with refreshScrolledProgress and overwritten
                        // here; both run on the main thread.
                        item.getLocationOnScreen(itemLocation)

                        // Any visible ad item, inline or not, marks an ad as on screen, which
                        // later keeps the banner hidden.
                        if (item is AdItemView) {
                            val adPosition = item.itemViewModel.adPosition
                            if (adPosition !is InlineAdPosition) {
                                bannerAdViewExisted = true
                                continue
                            }
                            if (!viewModel.isAdBreakShowed(
                                    chapterId = item.itemViewModel.chapterId,
                                    adBreak = adPosition
                                )
                            ) {
                                // Once the ad's top is at or above the limit, the countdown hides,
                                // the break is recorded so it triggers only once, and the ad
                                // animates in. Until then, the countdown follows the ad's top but
                                // never sits lower than adCountdownYOffset.
                                if (itemLocation[1] <= refreshAdsArea) {
                                    viewBinding.vwAdsCountdown.root.visibility = View.GONE
                                    viewModel.setAdBreakShowed(
                                        chapterId = item.itemViewModel.chapterId,
                                        adBreak = adPosition
                                    )
                                    item.playAppearAnimation()
                                } else {
                                    viewBinding.vwAdsCountdown.root.y = min(
                                        itemLocation[1].toFloat(),
                                        adCountdownYOffset
                                    )
                                }
                            }

                            bannerAdViewExisted = true
                        }
                        // A visible reading break also suppresses the banner.
                        if (item is ReadingBreakItem) {
                            isLastChapterNotExpanded = true
                        }
                    }
                }

                // Picks the first inline-ad window whose start and animation end bracket the
                // current bottom progress. A null list yields no data and hides the countdown.
                viewModel.currentConvertedInlineAdData?.firstOrNull { adData ->
                    adData.startBottom <= bottomScrolledProgress && bottomScrolledProgress <= adData.animationBottom
                }.let { adData ->
                    if (adData != null && !viewModel.isAdBreakShowed(
                            currentChapterId,
                            adData.originalData
                        )
                    ) {
                        viewBinding.vwAdsCountdown.root.visibility = View.VISIBLE
                        // While the countdown is sliding in, it rises one pixel per pixel
                        // scrolled, but never above adCountdownYOffset. For example, with a viewer
                        // height of 2000, an offset of 1817 and a startBottom of 5000, progress
                        // 5100 gives y 1900. Progress 5300 gives 1700, which is clamped to 1817.
                        if (bottomScrolledProgress <= adData.showBottom) {
                            viewBinding.vwAdsCountdown.root.y = max(
                                viewModel.viewerInfo.viewerHeight - (bottomScrolledProgress - adData.startBottom),
                                adCountdownYOffset
                            )
                        }
                        (adData.animationBottom - adData.startBottom).toInt().let { newMax ->
                            if (newMax != viewBinding.vwAdsCountdown.adCountdownProgress.max) {
                                viewBinding.vwAdsCountdown.adCountdownProgress.max = newMax
                            }
                        }

                        // max - (animationBottom - progress) equals progress - startBottom, capped
                        // at max; for example, with the window above, progress 5300 fills 300 of
                        // 600.
                        val max = viewBinding.vwAdsCountdown.adCountdownProgress.max
                        viewBinding.vwAdsCountdown.adCountdownProgress.progress =
                            min(
                                max,
                                (max - (adData.animationBottom - bottomScrolledProgress)).toInt()
                            )

                    } else {
                        viewBinding.vwAdsCountdown.root.visibility = View.GONE
                    }
                }

                // Floating-ad handling. return@run leaves the block early while a floating ad
                // shows, so the banner decision at the end is skipped and the banner stays hidden.
                run {

                    val currentADData =
                        viewModel.currentFloatingAdData?.firstOrNull { adData ->
                            adData.startScrollBottom <= bottomScrolledProgress && bottomScrolledProgress <= adData.endScrollBottom
                        }
                    if (currentADData != null) {
                        // The window's hashCode serves as its key, both for the forced-dismiss
                        // check and for requesting a refresh only once per window.
                        val key = currentADData.hashCode()

                        // A window the user dismissed stays hidden while progress is inside it,
                        // and control falls through to the banner decision.
                        if (key != viewModel.forceDismissFloatingAdId) {
                            val adHeight =
                                currentADData.endScrollBottom - currentADData.startScrollBottom
                            val progress =
                                bottomScrolledProgress - currentADData.startScrollBottom

                            if (key != viewModel.lastRefreshingFloatingAdId) {
                                viewModel.lastRefreshingFloatingAdId = key
                                (activity as? MainViewerCallback)?.refreshFloatingAds()
                            }

                            (activity as? MainViewerCallback)?.showFloatingAdsIfAvailable(
                                adHeight, progress
                            )
                            (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                            return@run
                        }
                    } else {
                        // Leaving every window clears the forced dismissal, so the next window can
                        // show again.
                        viewModel.forceDismissFloatingAdId = null
                        (activity as? MainViewerCallback)?.hideFloatingAdsIfAvailable()

                        // The first window still ahead of the bottom edge; its ad is requested
                        // early unless the floating view is mid-animation.
                        val nextFloatingAd = viewModel.currentFloatingAdData?.firstOrNull { adData ->
                            adData.startScrollBottom > bottomScrolledProgress
                        }
                        val isFloatingAnimating =
                            (activity as? MainViewerCallback)?.isFloatingAnimating == true

                        // request ads as soon as possible
                        if (nextFloatingAd != null) {
                            val key = nextFloatingAd.hashCode()
                            if (key != viewModel.lastRefreshingFloatingAdId && !isFloatingAnimating) {
                                viewModel.lastRefreshingFloatingAdId = nextFloatingAd.hashCode()
                                (activity as? MainViewerCallback)?.refreshFloatingAds()
                            }
                        }
                    }

                    // The banner shows only when no ad item and no reading break is visible.
                    if (!bannerAdViewExisted && !isLastChapterNotExpanded) {
                        (activity as? MainViewerCallback)?.showBannerAdIfAvailable()
                    } else {
                        (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                    }
                }
            }
        }

        // Scrolls to a saved reading position. The offset places the point at fraction progress of
        // the item at the viewer's vertical centre. For example, with a viewer height of 2000, an
        // item height of 3000 and progress 0.5, the offset is 1000 - 1500 = -500.
        viewModel.jumpToReadingProgressEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { jumpData ->
                if (jumpData.openAtPreview) {
                    val topOffset =
                        ceil(viewModel.viewerInfo.viewerHeight / 2 - jumpData.measureHeight * jumpData.progress).toInt()
                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                        ?.scrollToPositionWithOffset(
                            jumpData.recyclerViewIndex,
                            if (jumpData.recyclerViewIndex == 0 && topOffset > 0) {
                                0
                            } else {
                                topOffset
                            }
                        )
                } else {
                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.let { layoutManager ->
                        val offsetTop = when (jumpData.pageIndex) {
                            (jumpData.totalPage - 1) -> viewModel.viewerInfo.viewerHeight -
                                    jumpData.measureHeight

                            0 -> 0

                            else -> {
                                ceil(viewModel.viewerInfo.viewerHeight / 2 - jumpData.measureHeight * jumpData.progress).toInt()
                            }
                        }
                        layoutManager.scrollToPositionWithOffset(
                            jumpData.recyclerViewIndex,
                            offsetTop
                        )
                    }

                }
            }
        }

        // The opening event is handled by a separate observer that receives the saved state and
        // this fragment.
        viewModel.openInitialChapterEvent.observe(
            viewLifecycleOwner,
            ComicWebtoonViewerFragmentSetupViewModel5(savedInstanceState, fragment = this)
        )

        // Coin purchase changes initialHeight, which drops the banner space, so the render config
        // is rechecked.
        viewModel.isCurrentChapterPurchaseByCoin.observe(viewLifecycleOwner) {
            refreshRenderConfig()
        }

        // Progress is refreshed before notifying the adapter of the changed section.
        viewModel.invalidateViewerSectionEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled != null) {
                refreshScrolledProgress()
                notifyDataChanged()
            }
        }

        // Inserting a previous chapter shifts positions. If the list sits at its starting edge, it
        // is repositioned by the inserted section's size. For example, with 5 items inserted at
        // index 0, vertical modes go to position 5 with its top one initialHeight down, filling
        // the screen with the new items above it.
        viewModel.appendPreviousChapterEvent.observe(viewLifecycleOwner) { event ->
            val contentIfNotHandled = event?.contentIfNotHandled ?: return@observe
            val readingMode = viewModel.readingMode.value ?: return@observe
            when (readingMode) {
                ReadingMode.HORIZONTAL -> {
                    // When the readingLTR value is missing, the event is dropped unhandled for
                    // horizontal mode.
                    val isReverseLayoutRtl = viewModel.readingLTR.value ?: return@observe
                    if (isReverseLayoutRtl) {
                        // Horizontal modes use (size - 1) + atIndex, which is 4 in the example
                        // above, at offset 0; the edge checked depends on readingLTR.
                        if (!viewerRecyclerView.canScrollHorizontally(-1)) {
                            (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                (contentIfNotHandled.section.data.size - 1) + contentIfNotHandled.atIndex,
                                0
                            )
                        }
                    } else if (!viewerRecyclerView.canScrollHorizontally(1)) {
                        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                            (contentIfNotHandled.section.data.size - 1) + contentIfNotHandled.atIndex,
                            0
                        )
                    }
                }

                ReadingMode.VERTICAL, ReadingMode.WEBTOON -> {
                    if (!viewerRecyclerView.canScrollVertically(-1)) {
                        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                            contentIfNotHandled.section.data.size + contentIfNotHandled.atIndex,
                            initialHeight
                        )
                    }
                }

                else -> {}
            }
        }

        // When a next chapter is appended and the list cannot scroll further toward it, the list
        // jumps to the insertion index at offset 0. A missing reading mode or readingLTR value
        // drops the event.
        viewModel.appendNextChapterEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { appendSectionData ->
                val readingMode = viewModel.readingMode.value ?: return@observe
                when (readingMode) {
                    ReadingMode.HORIZONTAL -> {
                        val isReverseLayoutRtl = viewModel.readingLTR.value ?: return@observe
                        if (isReverseLayoutRtl) {
                            if (!viewerRecyclerView.canScrollHorizontally(1)) {
                                (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                    appendSectionData.atIndex,
                                    0
                                )
                            }
                        } else if (!viewerRecyclerView.canScrollHorizontally(-1)) {
                            (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                appendSectionData.atIndex,
                                0
                            )
                        }
                    }

                    ReadingMode.VERTICAL, ReadingMode.WEBTOON -> {
                        if (!viewerRecyclerView.canScrollVertically(1)) {
                            (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
                                appendSectionData.atIndex,
                                0
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // With a reversed layout, x is negated, so the offset keeps its meaning in reading
        // direction.
        viewModel.recyclerViewScrollByEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { offset ->
                val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
                viewerRecyclerView.scrollBy(
                    if (layoutManager?.getReverseLayout() == true) -offset.x else offset.x,
                    offset.y
                )
            }
        }

        // Mirrors the activity's flag into the viewer view model on each change.
        activityViewModel.isInkrExtra.observe(viewLifecycleOwner) { isInkrExtra ->
            viewModel.isInkrExtra = isInkrExtra
        }

        // Touch was disabled by trackShowingFullScreenAd. It is re-enabled here when there is no
        // BaseActivity host or the event was already handled. Otherwise, the orientation at show
        // time is recorded and the ad is requested through AdManager with this fragment's
        // callback.
        viewModel.showInterstitialAdEvent.observe(viewLifecycleOwner) { event ->
            val activity = activity as? BaseActivity ?: run {
                viewerRecyclerView.disableTouch = false
                return@observe
            }
            event?.contentIfNotHandled?.let {
                viewModel.lastOrientation = activity.resources.configuration.orientation
                AdManager.showInterstitialAd(
                    activity,
                    it.id,
                    it.placement,
                    AdNetwork.ADMOB,
                    ComicWebtoonViewerFragmentInterstitialCallback(this@ComicWebtoonViewerFragment, activity)
                )
            } ?: run {
                viewerRecyclerView.disableTouch = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root.
        viewBinding = FragmentWebtoonComicViewerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override val layoutId: Int
        get() = R.layout.fragment_webtoon_comic_viewer

    /**
     * Progress is refreshed after the first layout pass, and again after every programmatic
     * scrollToPosition on the layout manager, each posted so positions are settled.
     */
    override fun onViewerLayoutInflated() {
        super.onViewerLayoutInflated()
        viewerRecyclerView.post {
            refreshScrolledProgress()
        }
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionCallback = {
            viewerRecyclerView.post {
                refreshScrolledProgress()
            }
        }
    }

    /**
     * Reused coordinate buffers so each scroll step allocates no arrays.
     */
    private val recyclerViewLocation = IntArray(2)
    private val itemLocation = IntArray(2)

    /**
     * Computes the centre item's progress and reports it to the view model along with the top,
     * bottom and centre items. The progress is the distance from the item's screen top to the
     * recycler's vertical middle, divided by its scaled height including decorations. For example,
     * a top at -400 with a recycler height of 2000 gives 1400; with an item height of 2800 at
     * scale 1, that is 0.5.
     */
    private fun refreshScrolledProgress() {
        // While the slider is dragging, the slider owns the progress, so scroll-driven reports are
        // suppressed.
        if (changeChapterProgressManually) return

        if ((viewerRecyclerView.adapter?.itemCount ?: 0) == 0) {
            return
        }

        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        viewerRecyclerView.getLocationOnScreen(recyclerViewLocation)

        // Items are located at the horizontal screen centre: at the top edge, at the recycler's
        // bottom, and at the screen centre.
        val firstItemView = layoutManager.findViewByPosition(
            layoutManager.findItemPosition(screenSize.width / 2, 0)
        )
        val lastItemView = layoutManager.findViewByPosition(
            layoutManager.findItemPosition(
                screenSize.width / 2,
                viewerRecyclerView.height
            )
        )

        val centerItemView = layoutManager.findViewByPosition(
            layoutManager.findItemPosition(
                screenSize.width / 2,
                screenSize.height / 2
            )
        ) as? ItemView<*> ?: return

        val scale = (viewerRecyclerView as? WebtoonRecyclerView)?.currentScale ?: 1f
        centerItemView.getLocationOnScreen(itemLocation)
        val progressHeight =
            -itemLocation[1] + viewerRecyclerView.height / 2
        val viewerTotalHeight =
            (layoutManager.getTopDecorationHeight(centerItemView) + layoutManager.getBottomDecorationHeight(
                centerItemView
            ) + centerItemView.height) * scale

        val progress = progressHeight / viewerTotalHeight

        // The top item's view top defaults to 0 when it is not an ItemView.
        viewModel.markViewedPage(
            (firstItemView as? ItemView<*>)?.itemViewModel,
            (firstItemView as? ItemView<*>)?.top ?: 0,
            (lastItemView as? ItemView<*>)?.itemViewModel,
            centerItemView.itemViewModel,
            progress
        )

        // Same bottom-edge lookup as lastItemView. If it is not an ItemView, markViewedPage has
        // already run but onScrolled is skipped.
        val bottomItemView = layoutManager.findViewByPosition(
            layoutManager.findItemPosition(
                screenSize.width / 2,
                viewerRecyclerView.height
            )
        ) as? ItemView<*> ?: return

        bottomItemView.getLocationOnScreen(itemLocation)
        // Share of the bottom item above the viewer's bottom edge. For example, a top at 1500 with
        // a viewer height of 2000 and an item height of 1000 gives 0.5.
        val bottomProgressHeight =
            -itemLocation[1] + viewModel.viewerInfo.viewerHeight
        val bottomViewerTotalHeight =
            (layoutManager.getTopDecorationHeight(bottomItemView) + layoutManager.getBottomDecorationHeight(
                bottomItemView
            ) + bottomItemView.height) * scale
        val bottomProgress = bottomProgressHeight / bottomViewerTotalHeight

        // -centerItemView.top is how far the centre item has scrolled past the recycler's top, in
        // view coordinates.
        viewModel.onScrolled(
            centerItemView.itemViewModel,
            -centerItemView.top,
            bottomItemView.itemViewModel,
            bottomProgress,
            (viewerRecyclerView as? WebtoonRecyclerView)?.currentScale ?: 1f
        )
    }

    /**
     * Returns the page image view of the visible image item whose model equals the argument, or
     * null when none is on screen.
     */
    fun itemViewForViewModel(itemViewModel: ImageItemEmbedViewModel): View? {
        val first = (viewerRecyclerView.layoutManager as ViewerLayoutManager).findFirstVisibleItemPosition()
        val last = (viewerRecyclerView.layoutManager as ViewerLayoutManager).findLastVisibleItemPosition()

        for (i in first..last) {
            val target = viewerRecyclerView.findViewHolderForAdapterPosition(i)?.itemView
                ?.let { it as? ImageItemView }
                ?: continue

            if (itemViewModel == target.itemViewModel) {
                return target.imgPage
            }
        }

        return null
    }

    private var hideAdsCountdownAnimator: ValueAnimator? = null
    private var showAdsCountdownAnimator: ValueAnimator? = null

    /**
     * True between onStartChangedProgress and onStopChangedProgress; it switches progress
     * reporting from scroll position to slider values.
     */
    @Volatile
    private var changeChapterProgressManually = false

    /**
     * Ignored unless a drag is in progress. The slider value is passed with the centre item and
     * its scroll offset.
     */
    override fun onProgressChanged(max: Int, currentValue: Int) {
        if (!changeChapterProgressManually) return
        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        val centerItemView = layoutManager.findViewByPosition(
            layoutManager.findItemPosition(
                screenSize.width / 2,
                screenSize.height / 2
            )
        ) as? ItemView<*> ?: return
        viewModel.onChangeProgressManually(
            currentValue,
            centerItemView.itemViewModel,
            -centerItemView.top,
        )
    }

    override fun onStartChangedProgress() {
        changeChapterProgressManually = true
    }

    override fun onStopChangedProgress() {
        // The flag is cleared before refreshing, otherwise refreshScrolledProgress would return
        // immediately.
        changeChapterProgressManually = false
        refreshScrolledProgress()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
        // The index is kept only if its view exists, so a -1 from an empty list is not saved; it
        // goes to the shared view model, not the bundle.
        layoutManager?.findFirstVisibleItemPosition()?.let { firstItemIndex ->
            if (layoutManager.findViewByPosition(firstItemIndex) != null) {
                viewModel.lastVisibleIndex = firstItemIndex
            }
        }
        // The opening flags written here are read back in setupViewModel; progress is written only
        // when known.
        outState.putString("chapter_id", viewModel.chapter.value?.id)
        viewModel.progress?.let {
            outState.putFloat("reading_progress", it)
        }
        outState.putBoolean(
            "should_open_initial_opening",
            viewModel.shouldShowInitialOpening
        )
        outState.putBoolean(
            "should_open_preview_opening",
            viewModel.shouldShowPreviewOpening
        )
    }

    /**
     * Calls the base refresh only when the computed size differs from the current viewer size, so
     * repeated calls with no change do nothing.
     */
    override fun refreshRenderConfig() {
        val newHeight = initialHeight
        val newWidth = initialWidth
        if (viewModel.viewerInfo.viewerWidth == newWidth && viewModel.viewerInfo.viewerHeight == newHeight) return

        super.refreshRenderConfig()
    }

    /**
     * The screen height, minus 50dp reserved for a banner when the activity allows banners and the
     * chapter was not bought with coins. For example, a height of 2340 at density 2.75 gives 2340
     * - 137 = 2203. With no context, the full height is returned.
     */
    override val initialHeight: Int get() {
        context ?: return screenSize.height
        if (viewModel.isCurrentChapterPurchaseByCoin.value == true) {
            return screenSize.height
        }
        val hasBanner = activityViewModel.canShowBannerAds()
        return screenSize.height - if (hasBanner) {
            context?.let {
                MiscUtils.dpToPx(it, 50f).toInt()
            } ?: 0
        } else {
            0
        }
    }

    override val initialWidth: Int get() {
        return screenSize.width
    }

    /**
     * True when at least one visible item is an image, error or initial-error view and no visible
     * image still has a placeholder without its content shown. An image with no placeholder counts
     * as loaded, and a view with only loading or ad items gives false.
     */
    fun isVisibleViewLoaded(): Boolean {
        val layoutManager = viewerRecyclerView.layoutManager
                as? ViewerLayoutManager
            ?: return false

        val firstVisibleItem =
            layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem =
            layoutManager.findLastVisibleItemPosition()

        var loaded = false
        for (i in firstVisibleItem..lastVisibleItem) {
            val item = layoutManager.findViewByPosition(i)
            if (item is ImageItemView || item is ErrorItemView || item is InitialErrorItemView) {
                val imageItem = item as? ImageItemView
                if (imageItem != null && imageItem.itemViewModel.placeHolderBitmap != null && !imageItem.isDisplayedContent()) {
                    return false
                }
                loaded = true
            }
        }
        return loaded
    }

}
