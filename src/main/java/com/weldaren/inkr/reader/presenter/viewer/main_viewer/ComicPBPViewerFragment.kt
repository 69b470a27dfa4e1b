package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import com.briravia.ui.kit.utils.INKRSize
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.support.ItemViewProducer
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.databinding.FragmentComicPbpViewerBinding
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ComicItemViewProducer
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.ViewerScrollListener
import com.weldaren.inkr.android.core_viewer.support.vertical.NABVerticalLayoutManager
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import kotlin.math.abs
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.DockPosition
import com.weldaren.inkr.android.core_viewer.support.vertical.ExpandItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.PinItemCallback
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageViewModel
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView
import kotlin.math.ceil
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import kotlin.math.roundToInt
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.addListener
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageDataDTO
import androidx.fragment.app.Fragment

/**
 * Implements four roles: chapter-progress slider callbacks, data source for the isolated zoom
 * view, touch-consumption decisions for the PBP recycler view, and reactions to smart-zoom setting
 * toggles. Both view models are obtained with activityViewModels, so they are shared with the host
 * activity and outlive this fragment's view.
 */
@AndroidEntryPoint
class ComicPBPViewerFragment : Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    companion object {
        private const val LEFT_REGION_INKR_VISION = 0.45f
        private const val RECYCLER_VIEW_SMART_ZOOM_FADE_DURATION = 200L
        private const val RIGHT_REGION_INKR_VISION = 0.55f

        /**
         * Stores the arguments under the keys that chapterId and initialChapterProgress later read
         * lazily. chapterProgress is written only when non-null, so an absent progress makes the
         * later getSerializable cast yield null rather than a stale value.
         */
        fun newInstance(
            titleId: String, location: String, chapterId: String?,
            chapterProgress: ChapterProgress? = null
        ): Fragment {
            val bundle = Bundle().apply {
                putString("title_id", titleId)
                putString("chapter_id", chapterId)
                putString("location_name", location)

                chapterProgress?.let {
                    putSerializable(
                        "chapter_progress", it
                    )
                }
            }
            return ComicPBPViewerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * True from onStartChangedProgress until onStopChangedProgress. While it is set,
     * refreshScrolledProgress returns early, double pages are not pinned, and onProgressChanged is
     * the only path that reports progress.
     */
    @Volatile
    private var changeChapterProgressManually = false
    /**
     * Consumed by onViewerLayoutInflated, which plays the stored Enter or Exit animation and then
     * clears the field, so each stored action runs at most once.
     */
    internal var pendingSmartZoomAnimationAction: PendingSmartZoomAnimationAction? = null
    lateinit var viewBinding: FragmentComicPbpViewerBinding
        private set
    internal val chapterId: String? by lazy { arguments?.getString("chapter_id") }
    internal val initialChapterProgress: ChapterProgress? by lazy {
        arguments?.getSerializable("chapter_progress") as? ChapterProgress
    }
    /**
     * Read from the host activity's launch intent. It falls back to 0 when the extra or the
     * activity is missing, and it is only subtracted from the preview opening offset in the jump
     * handler.
     */
    private val titleBrowserDividerHeight: Int by lazy {
        activity?.intent?.getIntExtra("title_browser_divider_height", 0) ?: 0
    }
    /**
     * Activity-scoped, so values such as lastVisibleIndex written in onSaveInstanceState are still
     * present when a recreated fragment reads them in setupViewModel.
     */
    override val viewModel: MainViewerViewModel by activityViewModels()
    internal val activityViewModel: ComicViewerViewModel by activityViewModels()
    /**
     * Reusable buffer for getLocationOnScreen. refreshScrolledProgress overwrites it twice per
     * call, first with the centre item and then with the bottom item, so its contents are only
     * meaningful right after each write.
     */
    internal var itemLocation = intArrayOf(0, 0)
    private var recyclerViewLocation = intArrayOf(0, 0)
    /**
     * Computed once. Its centre point (width / 2, height / 2) is the probe passed to
     * findItemPosition whenever the code needs the item at the middle of the screen.
     */
    internal val screenSize: INKRSize by lazy { MiscUtils.getScreenSize(activity) }

    // Reloads the pages after a chapter unlock and scrolls to the requested item if one is given
    private val unlockReceiver = object : BroadcastReceiver() {
        // Reached through the "finish_activity" local broadcast registered in onViewCreated. The
        // adapter is reloaded, ads are hidden and the render config is recomputed before anything
        // else, so the unlocked pages are laid out with the new height. The one-pixel scrollBy
        // then makes the RecyclerView run a scroll pass, which lets the scroll listener recompute
        // progress and visible-item state.
        override fun onReceive(context: Context?, intent: Intent?) {
            forceReloadAdapterData()
            (activity as? MainViewerCallback)?.run {
                hideBannerAdIfAvailable()
                hideFloatingAdsIfAvailable()
                hideBottomPaddingIfBannerAdAvailable()
            }
            refreshRenderConfig()
            viewerRecyclerView.scrollBy(1, 1)
            // This is -1 when the intent, its extras or this key are absent.
            val scrollTargetPosition = intent?.extras?.getInt("recyclerview_target_position", -1) ?: -1
            // The smooth scroll is posted 150 ms late so that it runs after the reload has laid
            // items out. Vertical mode snaps the target's end to the viewport end, and horizontal
            // mode snaps its start to the viewport start. Other reading modes do not scroll.
            if (scrollTargetPosition >= 0) {
                when (viewModel.readingMode.value) {
                    ReadingMode.VERTICAL -> {
                        viewerRecyclerView.postDelayed({
                            val snapToEndScroller = object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int = SNAP_TO_END
                            }
                            snapToEndScroller.targetPosition = scrollTargetPosition
                            viewerRecyclerView.layoutManager?.startSmoothScroll(snapToEndScroller)
                        }, 150L)
                    }
                    ReadingMode.HORIZONTAL -> {
                        viewerRecyclerView.postDelayed({
                            val snapToStartScroller = object : LinearSmoothScroller(context) {
                                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
                            }
                            snapToStartScroller.targetPosition = scrollTargetPosition
                            viewerRecyclerView.layoutManager?.startSmoothScroll(snapToStartScroller)
                        }, 150L)
                    }
                    else -> Unit
                }
            }
            // Rented chapters show the access-granted message and skip the unlock animation. Every
            // other unlock plays the success animation.
            if (intent?.extras?.getBoolean("is_rent_chapter") == true) {
                (activity as? MainViewerCallback)?.showAccessGranted()
                return
            }
            (activity as? MainViewerCallback)?.startUnlockSuccessAnimation()
        }
    }
    override val itemViewProducer: ItemViewProducer = ComicItemViewProducer()
    /**
     * Adapter index of the last centre page for which smart-zoom auto play ran. -1 means none, and
     * the readingMode observer resets it so that the next settled page triggers auto play again.
     */
    private var lastCenterIndex = -1

    override fun createScrollListener() = object : ViewerScrollListener {
        override fun onIndexChanged(startIndex: Int, endIndex: Int, centerIndex: Int) {
        }


        // First clears the enter-vision flag for the new centre item, and then does nothing more
        // while the list is idle. During a scroll, entering a loading page or a chapter item is
        // reported to the view model. With smart zoom on, page changes are also tracked by page
        // order. For example, with stored order 3, a new page of order 4 sends SWIPE_TO_NEXT_PAGE,
        // order 2 sends SWIPE_TO_PREVIOUS_PAGE, and order 3 sends nothing. The new order is stored
        // afterwards.
        override fun onCenterItemChanged(
            centerIndex: Int,
            itemEmbedViewModel: ItemEmbedViewModel,
        ) {
            viewModel.shouldShowEnterVision4CurrentItemView = false
            //ignore center item change when not scrolling
            if (viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            //when center item changes while scrolling, notify the view model about the entered item
            when (itemEmbedViewModel) {
                is LoadingItemEmbedViewModel -> viewModel.onEnterLoadingPage(itemEmbedViewModel)
                is ViewerChapterItemEmbedViewModel -> viewModel.onEnterChapter(itemEmbedViewModel.chapterId)
            }

            if (viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING || viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.isVisionNextAreaBtnClick = false
            }

            if (viewModel.smartZoomActivated.value == true && !viewModel.isVisionNextAreaBtnClick) {
                (itemEmbedViewModel as? ImageItemEmbedViewModel)?.let { pageEm ->
                    if (viewModel.currentPageOrder == -1) {
                        // -1 marks that no page order has been recorded yet, so the first page
                        // only seeds the value and sends no event.
                        viewModel.currentPageOrder = pageEm.page.order
                    } else
                        pageEm.page.id?.let {
                            when {
                                viewModel.currentPageOrder < pageEm.page.order -> {
                                    FirebaseTrackingHelper.sendTrackingEvent(
                                        INKRVisionInput.PageAction(
                                            id = viewModel.titleId,
                                            titleName = viewModel.title.value?.data?.name ?: "",
                                            chapterId = viewModel.chapter.value?.id ?: "",
                                            pageId = it,
                                            action = INKRVisionInput.PageAction.PageActionType.SWIPE_TO_NEXT_PAGE,
                                        )
                                    )
                                }
                                viewModel.currentPageOrder > pageEm.page.order -> {
                                    FirebaseTrackingHelper.sendTrackingEvent(
                                        INKRVisionInput.PageAction(
                                            id = viewModel.titleId,
                                            titleName = viewModel.title.value?.data?.name ?: "",
                                            chapterId = viewModel.chapter.value?.id ?: "",
                                            pageId = it,
                                            action = INKRVisionInput.PageAction.PageActionType.SWIPE_TO_PREVIOUS_PAGE,
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                            // This runs only when the page id is non-null. A page without an id
                            // leaves the stored order unchanged.
                            viewModel.currentPageOrder = pageEm.page.order
                        }
                }
            }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            startIndex: Int,
            endIndex: Int,
            centerIndex: Int,
            dx: Int,
            dy: Int
        ) {
            // Forward means dx > 0 in a horizontal left-to-right layout, dx < 0 in right-to-left,
            // and dy > 0 in vertical modes. The result picks the smart-zoom start or end and is
            // reported to the activity.
            val scrollNext = run {
                if (viewModel.readingMode.value == ReadingMode.HORIZONTAL) {
                    if (viewModel.readingLTR.value == true) dx > 0 else dx < 0
                } else {
                    dy > 0
                }
            }
            val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
            if (viewModel.smartZoomActivated.value == true && layoutManager != null) {
                val itemIsDragged = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                // A move of at most 10 px on both axes counts as a near-stop, so free-scroll mode
                // is entered only by a drag with a larger delta.
                val shouldExitFreeScroll = abs(dx) <= 10 && abs(dy) <= 10

                // Smart-zoom controls are shown only when the centre item is an image whose
                // chapter is known and unlocked. Any non-image centre item hides both the
                // spotlight and the controls.
                val viewAtCenter = layoutManager.findViewByPosition(centerIndex) as? ItemView<*>
                if (viewAtCenter?.itemViewModel is ImageItemEmbedViewModel) {
                    val chapterOfItem =
                        viewModel.chapters.firstOrNull { it.id == (viewAtCenter.itemViewModel as? ImageItemEmbedViewModel)?.chapterId }
                    if (chapterOfItem != null && !chapterOfItem.isLocked) {
                        (activity as? MainViewerCallback)?.showSmartZoomControls()
                    }
                } else {
                    (activity as? MainViewerCallback)?.hideSpotlight()
                    (activity as? MainViewerCallback)?.hideSmartZoomControls()
                }
                if (itemIsDragged) {
                    (activity as? MainViewerCallback)?.hideSpotlight()
                }
                if (viewerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    val shouldFreeScroll = !shouldExitFreeScroll
                    // Free scroll: the dragged centre page keeps its zoom, while every other
                    // attached image view not already at minimum scale snaps to minimum scale
                    // without animation.
                    if (itemIsDragged && shouldFreeScroll && viewAtCenter is ImageItemView) {
                        viewModel.enterSmartZoomFreeScrollMode()
                        //zoom all pages to min except the center
                        for (i in 0 until viewerRecyclerView.childCount) {
                            val view = viewerRecyclerView.getChildAt(i)
                            (view as? ImageItemView)?.let { imageView ->
                                if (imageView.itemViewModel.currentScale != imageView.itemViewModel.minScale) {
                                    val itemIndex = layoutManager.getPosition(imageView)
                                    if (itemIndex != centerIndex) {
                                        imageView.zoomToMinScale(false)
                                    }
                                }
                            }
                        }
                    }
                    // Anchor mode in landscape only. With auto focus on, pages after the centre
                    // are docked at focus area 0 and pages before it at their last area, so
                    // scrolling into a neighbour lands on the adjacent area. For example, a
                    // previous page with 4 areas is docked at index 3. Without auto focus, every
                    // non-centre page is zoomed to minimum scale instead.
                    if (viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.ANCHOR &&
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        for (i in 0 until viewerRecyclerView.childCount) {
                            val view = viewerRecyclerView.getChildAt(i)
                            (view as? ImageItemView)?.let { imageView ->
                                val itemIndex = layoutManager.getPosition(imageView)
                                val itemViewModel = imageView.itemViewModel
                                if (viewModel.autoFocusOnNewPage) {
                                    //dock pages after the center at their first focus area, pages before it at their last
                                    if (itemIndex > centerIndex) {
                                        if (itemViewModel.currentFocusAreaIndex != 0) {
                                            itemViewModel.dockAtFocusArea(0)
                                        }
                                    } else if (itemIndex < centerIndex) {
                                        if (itemViewModel.selectedFocusArea != null && itemViewModel.currentFocusAreaIndex != itemViewModel.selectedFocusArea!!.size - 1) {
                                            itemViewModel.dockAtFocusArea(itemViewModel.selectedFocusArea!!.size - 1)
                                        }
                                    }
                                } else {
                                    //zoom all pages to min except the center
                                    if (itemIndex != centerIndex) {
                                        imageView.zoomToMinScale(false)
                                    }
                                }
                            }
                        }
                    }
                    //auto play smart zoom with new scrolling event
                    //auto play only if we are on the view finished scrolling
                    if (startIndex == endIndex && centerIndex != lastCenterIndex) {
                        lastCenterIndex = centerIndex
                        if (viewAtCenter is ImageItemView) {
                            val itemViewModel = viewAtCenter.itemViewModel
                            val chapterOfItem =
                                viewModel.chapters.firstOrNull { it.id == itemViewModel.chapterId }
                            if (viewModel.autoFocusOnNewPage) {
                                if (chapterOfItem != null && !chapterOfItem.isLocked) {
                                    // Delayed by 200 ms and guarded by isAdded because the
                                    // fragment may be detached by the time the post runs. A
                                    // forward scroll starts at the first focus area and a backward
                                    // scroll at the last one.
                                    viewerRecyclerView.postDelayed({
                                        if (!isAdded) return@postDelayed
                                        if (scrollNext) {
                                            itemViewModel.playSmartZoomAtStart()
                                        } else {
                                            itemViewModel.playSmartZoomAtEnd()
                                        }
                                    }, 200)
                                } else {
                                    //if chapter of new page is locked or unknown -> toggle off smart zoom
                                    viewModel.toggleSmartZoom(false)
                                }
                            } else {
                                if (chapterOfItem != null && !chapterOfItem.isLocked) {
                                    viewModel.enterSmartZoomNotFocusMode()
                                } else {
                                    //if chapter of new page is locked or unknown -> toggle off smart zoom
                                    viewModel.toggleSmartZoom(false)
                                }
                            }
                        } else if (viewAtCenter is ErrorItemView) {
                            // An error page at the centre turns smart zoom off, as a locked or
                            // unknown chapter does above.
                            viewModel.toggleSmartZoom(false)
                        }
                    }
                }
            }
            // showViewerMode is true only when the last visible item is an image page. It is
            // reported to the activity together with the direction and whether the layout manager
            // is the vertical one.
            val lastView = layoutManager?.let {
                layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
            }
            val showViewerMode =
                (lastView as? ItemView<*>)?.itemViewModel is ImageItemEmbedViewModel
            (activity as? MainViewerCallback)?.onViewerScrolling(
                isScrollingForward = scrollNext,
                lastItemIsImage = showViewerMode,
                isVertical = layoutManager is NABVerticalLayoutManager
            )
            // This runs on every scroll event, whatever the smart-zoom state. Each visible image
            // view is told about the scroll, and then progress and visibility tracking are
            // refreshed.
            for (index in startIndex..endIndex) {
                (recyclerView.findViewHolderForAdapterPosition(index)?.itemView as? ImageItemView)?.onRecyclerScrolled()
            }
            refreshScrolledProgress()
            trackVisibleItem()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is assigned here once per view, and it is lateinit, so reading it before
        // onCreateView throws.
        viewBinding = FragmentComicPbpViewerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Progress is recomputed only when a scale gesture finishes, not on each intermediate scale
     * change.
     */
    override fun createScaleGestureListener(): ItemScaleGestureListener {
        return object : ItemScaleGestureListener {

            override fun onScaleFinished(itemView: View) {
                refreshScrolledProgress()
            }

            override fun onScaleChanged(itemView: View) {
            }
        }
    }

    override fun createExpandItemCallback(): ExpandItemCallback {
        return ComicPBPExpandItemCallback()
    }

    /**
     * Items that are not ItemViews never dock. Otherwise the first item of its section docks TOP
     * and the last docks BOTTOM. In a one-item section the first branch matches, so that item
     * docks TOP.
     */
    override fun createDockItemCallback(): DockItemCallback = object : DockItemCallback {

        override fun getItemDockPosition(position: Int, itemView: View): DockPosition {
            if (itemView !is ItemView<*>) return DockPosition.NONE
            val sectionVM =
                viewModel.sectionContainItemViewModel(itemView.itemViewModel)
            return when (itemView.itemViewModel) {
                sectionVM?.data?.firstOrNull() -> DockPosition.TOP
                sectionVM?.data?.lastOrNull() -> DockPosition.BOTTOM
                else -> DockPosition.NONE
            }
        }

        override fun stopScroll() {
            viewerRecyclerView.stopScroll()
        }
    }

    override fun createPinItemCallback(): PinItemCallback = object : PinItemCallback {

        // Only pages whose role is DOUBLE are pinned, only in portrait, and never while the
        // progress slider is being dragged.
        override fun shouldPinItem(position: Int, itemView: View): Boolean {
            return itemView.let {
                if (it is ImageItemView && it.itemViewModel?.page?.role == PageRole.DOUBLE) {
                    !changeChapterProgressManually &&
                            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                } else false
            }
        }

        override fun canPinItem(itemView: View): Boolean {
            // Pinning additionally requires the image view to be showing its content.
            return (itemView as? ImageItemView)?.isDisplayedContent() == true
        }

        // Entering the isolated double-page view comes first. Scrolling stops only if that view
        // actually became active.
        override fun onPinItem() {
            forceEnterDoublePage()
            if (viewBinding.isolatedZoomTouchImageView.active) {
                viewerRecyclerView.stopScroll()
            }
        }
    }

    fun forceEnterDoublePage() {
        viewBinding.isolatedZoomTouchImageView.transitionToDoublePageIsolated()
    }

    /**
     * Triggered by chapterPageReceived. It starts loading every ad item of the given chapter. A
     * null id or a chapter with no item models does nothing.
     */
    private fun prefetchAdItems(chapterId: String?) {
        val id = chapterId ?: return
        viewModel.itemModelsByChapterId(id)?.let {
            for (item in it) {
                if (item is AdItemEmbedViewModel) item.loadData()
            }
        }
    }

    /**
     * Runs after every scroll. It logs ad impressions, may trigger an interstitial at a chapter
     * boundary, and docks double pages in horizontal mode.
     */
    private fun trackVisibleItem() {
        val lm = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        val firstVisiblePosition = lm.findFirstVisibleItemPosition()
        val lastVisiblePosition = lm.findLastVisibleItemPosition()

        val firstVisibleView = (lm.findViewByPosition(firstVisiblePosition) as? ItemView<*>)

        val lastVisibleView =
            (lm.findViewByPosition(lastVisiblePosition) as? ItemView<*>)

        // For impression of Ad Item when show ad in center position
        if (viewModel.readingMode.value == ReadingMode.HORIZONTAL) {
            // As center item when show ad
            if (firstVisiblePosition == lastVisiblePosition) {
                (firstVisibleView?.itemViewModel as? AdItemEmbedViewModel)?.manualLogImpression()
            }
        } else {
            // Vertical modes log an impression for every completely visible ad. The guard skips
            // the loop when no item is completely visible and the range comes back empty or
            // inverted.
            val firstCompleteVisiblePosition = lm.findFirstCompletelyVisibleItemPosition()
            val lastCompleteVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
            if (firstCompleteVisiblePosition <= lastCompleteVisiblePosition) {
                for (position in firstCompleteVisiblePosition..lastCompleteVisiblePosition) {
                    (lm.findViewByPosition(position) as? ItemView<*>)?.itemViewModel
                        ?.let { it as? AdItemEmbedViewModel }
                        ?.manualLogImpression()
                }
            }
        }

        val firstChapterVisibleVM =
            firstVisibleView?.itemViewModel as? ViewerChapterItemEmbedViewModel
        val lastChapterVisibleVM = lastVisibleView?.itemViewModel as? ViewerChapterItemEmbedViewModel

        // Interstitial Ad can only show when both first and last child of chapter both visible
        if (firstChapterVisibleVM != null && lastChapterVisibleVM != null && firstChapterVisibleVM.chapterId == lastChapterVisibleVM.chapterId) {
            val chapterId = firstChapterVisibleVM.chapterId
            if (viewModel.canShowInterstitialAds(chapterId)) {
                viewerRecyclerView.disableTouch = true
                viewerRecyclerView.stopScroll()
                viewModel.jumpToItem(firstChapterVisibleVM)
                viewModel.showInterstitialAd(chapterId)
            }
        }

        // For double page dock
        if (viewModel.readingMode.value == ReadingMode.HORIZONTAL &&
            viewModel.smartZoomActivated.value != true
        ) {
            val centerScreen = lm.findItemPosition(
                screenSize.width / 2,
                screenSize.height / 2
            )

            for (p in firstVisiblePosition..lastVisiblePosition) {
                val curVw = (lm.findViewByPosition(p) as? ImageItemView)
                val curVm = curVw?.itemViewModel
                val curPage = curVm?.page
                val curPageRole = curPage?.role
                if (curPageRole == PageRole.DOUBLE && p != centerScreen) {
                    when {
                        p > centerScreen -> {
                            curVw?.dockStartDoublePage()
                        }
                        else -> {
                            curVw?.dockEndDoublePage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the receiver from the same LocalBroadcastManager instance it was registered with
     * in onViewCreated.
     */
    override fun onDestroyView() {
        context
            ?.run {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(unlockReceiver)
            } ?: return
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so that it runs once the view is attached and the decor view's root insets are
        // available. The cutout rectangles are stored on viewerInfo before the focus-area config
        // is invalidated, so the invalidation sees them.
        viewerRecyclerView.post {
            val windowInsets = activity?.window?.decorView?.rootWindowInsets
            val insets = windowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
            val displayCutout = insets?.displayCutout

            val cutoutBound = displayCutout?.boundingRects
            val viewerInfo = viewModel.viewerInfo
            (viewerInfo as? ComicViewerInfo)?.cutoutScreen = cutoutBound
            viewModel.invalidateFocusAreaConfig()
        }

        // Without a context the method returns here, before setupViews and setupViewModel run.
        context
            ?.run {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(unlockReceiver, IntentFilter("finish_activity"))
            } ?: return

        setupViews()
        setupViewModel(savedInstanceState)
        // On recreation, ad scrolling data is reloaded after setupViewModel has restored the
        // opening flags.
        if (savedInstanceState != null) viewModel.reloadAdsLocalScrollingData()
    }

    override val layoutId get() = R.layout.fragment_comic_pbp_viewer

    /**
     * Wires the recycler view's touch handling back to this fragment and prepares the isolated
     * zoom view, which starts inactive and transparent.
     */
    private fun setupViews() {

        (viewerRecyclerView as? PBPRecyclerView)?.run {
            touchEventConsumerCallback = this@ComicPBPViewerFragment
            customGestureDetector = GestureDetector(
                    context,
                    ViewerGestureListener(this, this@ComicPBPViewerFragment)
                )
        }

        viewBinding.isolatedZoomTouchImageView.viewerInfo = viewModel.viewerInfo
        viewBinding.isolatedZoomTouchImageView.active = false
        // From here to the end of setupViews, viewModel names this local
        // IsolatedZoomImageViewModel, not the fragment's MainViewerViewModel. Without an activity
        // the method returns before the data source and view model are set.
        val viewModel = IsolatedZoomImageViewModel(
            activity?.application ?: return
        )
        // Held through a WeakReference, so the zoom view does not keep this fragment reachable.
        viewBinding.isolatedZoomTouchImageView.dataSource = WeakReference(this)
        viewBinding.isolatedZoomTouchImageView.viewModel = viewModel
        viewBinding.isolatedZoomTouchImageView.setBackgroundColor(Color.TRANSPARENT)
        viewerRecyclerView.onComputeScroll = {
            (activity as? MainViewerCallback)?.computeScroll()
        }
    }

    /**
     * Restores the two opening flags written in onSaveInstanceState. On a first start it opens the
     * initial opening, with preview decided by the host activity, and defaults to false when the
     * host is not a ComicViewerActivity.
     */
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
        // -1 means no saved position. The restore scroll is posted so it runs after layout, and it
        // is skipped if the fragment has detached by then.
        if (lastVisibleIndex != -1) {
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
                            // The preview opening places the stored progress point at mid-viewer,
                            // less the divider height. For example, viewerHeight 2000, divider
                            // 100, measureHeight 1600 and progress 0.5 give 1000 - 100 - 800 =
                            // 100. A positive offset on item 0 is clamped to 0, so no gap opens
                            // above the first item.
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
                                // Outside preview, the last page of the last chapter is aligned so
                                // its bottom meets the viewer bottom (viewerHeight -
                                // measureHeight). Every other page is aligned at the top.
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
            openInitialChapterEvent.observe(viewLifecycleOwner, OpenInitialChapterObserver(savedInstanceState, this@ComicPBPViewerFragment))
            // Events already handled are ignored. Otherwise progress is recomputed before the
            // adapter is notified.
            invalidateViewerSectionEvent.observe(viewLifecycleOwner) {
                it?.let { event ->
                    event.contentIfNotHandled ?: return@observe
                    refreshScrolledProgress()
                    notifyDataChanged()
                }
            }
            readingMode.observe(viewLifecycleOwner) {
                // Clearing this lets smart-zoom auto play fire again on the first settled page in
                // the new mode.
                lastCenterIndex = -1
                // reset Isolated zoom image view
                when (it) {
                    ReadingMode.VERTICAL -> {
                        viewBinding.isolatedZoomTouchImageView.isVisible = true
                    }

                    ReadingMode.HORIZONTAL -> {
                        // Horizontal mode hides the isolated zoom view with INVISIBLE, which keeps
                        // its layout, and deactivates it. Vertical mode only makes it visible
                        // again, without activating it.
                        viewBinding.isolatedZoomTouchImageView.isInvisible = true
                        viewBinding.isolatedZoomTouchImageView.active = false
                    }

                    else -> {
                    }
                }
            }
            // Drives floating and banner ads from the bottom scroll progress. Nothing happens for
            // coin-purchased or locked chapters, or when no chapter is loaded.
            bottomScrolledProgress.observe(viewLifecycleOwner) { scrolledProgress ->
                val currentChapter = chapter.value ?: return@observe
                val isCurrentChapterPurchaseByCoin = isCurrentChapterPurchaseByCoin.value ?: false
                if (!isCurrentChapterPurchaseByCoin && !currentChapter.isLocked) {
                    val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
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

                    // The first floating ad whose inclusive range contains the progress is used.
                    // Ads are identified by hashCode, both for the force-dismissed one and for the
                    // last one refreshed.
                    val matchedFloatingAd = viewModel.currentFloatingAdData?.firstOrNull {
                        scrolledProgress in it.startScrollBottom..it.endScrollBottom
                    }
                    if (matchedFloatingAd != null) {
                        if (matchedFloatingAd.hashCode() != viewModel.forceDismissFloatingAdId) {
                            // For example, with a range of 1000..1500 and progress 1200, the ad is
                            // shown with maxProgress 500 and currentProgress 200. A refresh
                            // happens only the first time a given ad matches.
                            val totalHeight = matchedFloatingAd.endScrollBottom - matchedFloatingAd.startScrollBottom
                            val accumulateAnimateValue = scrolledProgress - matchedFloatingAd.startScrollBottom
                            if (viewModel.lastRefreshingFloatingAdId == null ||
                                matchedFloatingAd.hashCode() != viewModel.lastRefreshingFloatingAdId
                            ) {
                                viewModel.lastRefreshingFloatingAdId = matchedFloatingAd.hashCode()
                                (activity as? MainViewerCallback)?.refreshFloatingAds()
                            }
                            (activity as? MainViewerCallback)?.showFloatingAdsIfAvailable(
                                maxProgress = totalHeight,
                                currentProgress = accumulateAnimateValue
                            )
                            // the banner stays hidden while a floating ad is shown
                            (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                            // Returning here skips the banner logic below. A matched but
                            // force-dismissed ad instead falls through to it.
                            return@observe
                        }
                    } else {
                        // Once outside every range, the dismissal is forgotten and the floating ad
                        // is hidden. The next upcoming ad is preloaded once, and not while the
                        // floating view is animating.
                        viewModel.forceDismissFloatingAdId = null
                        (activity as? MainViewerCallback)?.hideFloatingAdsIfAvailable()
                        val nextMatchedFloatingAd = viewModel.currentFloatingAdData?.firstOrNull {
                            it.startScrollBottom > scrolledProgress
                        }
                        val isFloatingAnimating = (activity as? MainViewerCallback)?.isFloatingAnimating ?: false
                        if (nextMatchedFloatingAd != null && (viewModel.lastRefreshingFloatingAdId == null ||
                                    nextMatchedFloatingAd.hashCode() != viewModel.lastRefreshingFloatingAdId) && !isFloatingAnimating
                        ) {
                            viewModel.lastRefreshingFloatingAdId = nextMatchedFloatingAd.hashCode()
                            (activity as? MainViewerCallback)?.refreshFloatingAds()
                        }
                    }
                    // The banner is hidden whenever an ad item or a reading-break item is among
                    // the visible views.
                    if (hasAdItemViewInRecyclerView || hasInkrExtraItemViewInRecyclerView) {
                        (activity as? MainViewerCallback)?.hideBannerAdIfAvailable()
                    } else {
                        (activity as? MainViewerCallback)?.showBannerAdIfAvailable()
                    }
                }
            }
            // Prepending a chapter shifts existing positions by the section size. When the list is
            // at its very start, it is re-anchored: in vertical modes, a 20-item section with
            // atIndex 0 goes to position 20 with offset initialHeight. Nothing moves when the user
            // can still scroll back.
            appendPreviousChapterEvent.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.also { event ->
                    // scroll the recycler view if event contain target index
                    readingMode.value?.let { mode ->
                        when (mode) {
                            ReadingMode.VERTICAL -> {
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
                                // Left-to-right is at its start when it cannot scroll left, and
                                // right-to-left when it cannot scroll right. Horizontal anchoring
                                // uses size - 1 + atIndex, which is 19 in the example above.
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
            // When the list cannot scroll further forward, it jumps to atIndex with no offset.
            // Otherwise the current position is left alone.
            appendNextChapterEvent.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.also { event ->
                    // scroll the recycler view if event contain target index
                    readingMode.value?.let { mode ->
                        when (mode) {
                            ReadingMode.VERTICAL -> {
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
            // In a reversed layout the x delta is negated, so a requested (30, 0) scrolls by -30.
            // y is passed unchanged.
            recyclerViewScrollByEvent.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { point ->
                    viewerRecyclerView.scrollBy(
                        if ((viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.getReverseLayout() == true) -point.x else point.x,
                        point.y
                    )
                }
            }
        }
        activityViewModel.isInkrExtra.observe(viewLifecycleOwner) {
            viewModel.isInkrExtra = it
        }

        // If the host is not a BaseActivity, or the event was already handled, touch is re-enabled
        // here. Otherwise the current orientation is recorded before the AdMob interstitial is
        // requested with ViewerInterstitialCallback as its completion.
        viewModel.showInterstitialAdEvent.observe(viewLifecycleOwner) { observedEvent ->
            val currentActivity = activity as? BaseActivity ?: run {
                viewerRecyclerView.disableTouch = false
                return@observe
            }
            observedEvent.contentIfNotHandled?.let {
                viewModel.lastOrientation = currentActivity.resources.configuration.orientation
                AdManager.showInterstitialAd(
                    context = currentActivity,
                    entryId = it.id,
                    placementId = it.placement,
                    providerType = AdNetwork.ADMOB,
                    completion = ViewerInterstitialCallback(this@ComicPBPViewerFragment, currentActivity)
                )
            } ?: run {
                viewerRecyclerView.disableTouch = false
            }
        }

        // The menu is hidden and the smart-zoom button reset before either animation starts. The
        // event data is destructured as (entered, itemViewModel, motionEvent).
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

        // Acts on the first visible image page. Free-scroll and not-focus modes resume at the
        // current focus area, and every other gesture mode advances to the next area.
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

        // Page moves are bounded by the adapter. With 10 items and the first visible at 9, a next
        // move is ignored, and a previous move from position 0 is ignored too.
        viewModel.smartZoomMoveToPage.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            event.contentIfNotHandled?.let { isMoveNext ->
                val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return@observe

                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                val view = (manager.findViewByPosition(firstVisiblePosition) as? ImageItemView)
                val imgItemViewModel = view?.itemViewModel
                (activity as? MainViewerCallback)?.resetSpotlight()
                if (isMoveNext) {
                    if (firstVisiblePosition + 1 >= (viewerRecyclerView.adapter?.itemCount ?: 0)) return@observe
                    reader?.moveToNext()
                    (activity as? MainViewerCallback)?.resetSmartZoomBtn()

                    // With auto focus, the next page in the same section is pre-targeted at its
                    // first focus area, with the second area as the navigation icon's next.
                    // Nothing is set when that page has not loaded successfully or is not an
                    // image.
                    if (viewModel.autoFocusOnNewPage && imgItemViewModel != null) {
                        val section = viewModel.sectionContainItemViewModel(imgItemViewModel)
                        val indexOfItemViewModel = section?.data?.indexOfFirst { it == imgItemViewModel } ?: -1
                        if (section != null && indexOfItemViewModel >= 0) {
                            (section.data?.getOrNull(indexOfItemViewModel + 1) as? ImageItemEmbedViewModel)?.also { nextImgVM ->
                                if (nextImgVM.isSuccess) {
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
                    if (firstVisiblePosition - 1 < 0) return@observe
                    reader?.moveToPrevious()
                    (activity as? MainViewerCallback)?.showNextPageAnim()

                    // The backward path also requires the current page to be loaded. It targets
                    // the previous page's last focus area, with no next area for the navigation
                    // icon.
                    if (viewModel.autoFocusOnNewPage && imgItemViewModel != null && imgItemViewModel.isSuccess) {
                        val section = viewModel.sectionContainItemViewModel(imgItemViewModel)
                        val indexOfItemViewModel = section?.data?.indexOfFirst { it == imgItemViewModel } ?: -1
                        if (section != null && indexOfItemViewModel >= 0) {
                            (section.data?.getOrNull(indexOfItemViewModel - 1) as? ImageItemEmbedViewModel)?.also { prevImgVM ->
                                if (prevImgVM.isSuccess) {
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

        // Enter-vision eligibility is recomputed for every loaded image: its chapter is not known
        // to be locked and the image succeeded. The smart-zoom button is updated only when the
        // loaded item is the one at the screen centre.
        viewModel.itemLoadEvent.observe(viewLifecycleOwner) { observedEvent ->
            observedEvent.contentIfNotHandled?.also { (isLoadSuccess, itemViewModel) ->
                if (itemViewModel is ImageItemEmbedViewModel) {
                    val readingChapter = viewModel.chapters.firstOrNull { it.id == itemViewModel.chapterId }
                    viewModel.shouldShowEnterVision4CurrentItemView =
                        (readingChapter?.isLocked != true) && itemViewModel.isSuccess
                    (activity as? MainViewerCallback)?.also { callback ->
                        val lm = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return@observe
                        (lm.findViewByPosition(
                            lm.findItemPosition(
                                screenSize.width / 2,
                                screenSize.height / 2
                            )
                        ) as? ItemView<*>)?.also { centerItemView ->
                            if (centerItemView.itemViewModel != itemViewModel) return@observe
                            // A failed load disables the enter button, unless smart zoom is
                            // already active.
                            if (!isLoadSuccess) {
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

    /**
     * The view model advances before the pair is read, so the icons show the new current area and
     * the one after it. A pending next-page move suppresses the icon update and consumes its flag.
     */
    internal fun updateNextFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        itemViewModel.nextFocusArea()
        val currentAndNextFocusAreaPairData = itemViewModel.currentAndNextFocusArea() ?: Pair(null, null)
        val (currentFocusArea, nextFocusArea) = currentAndNextFocusAreaPairData

        if (currentFocusArea != null && !viewModel.moveToNextPage) {
            (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(
                currentFocus = currentFocusArea,
                nextFocus = nextFocusArea
            )
        }
        if (viewModel.moveToNextPage) {
            viewModel.moveToNextPage = false
        }
    }

    /**
     * Steps back and then reads the same current-and-next pair, so the icon's next points to the
     * area after the new current one. A pending previous-page move suppresses the update and
     * consumes its flag.
     */
    internal fun updatePrevFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        itemViewModel.previousFocusArea()
        val currentAndPrevFocusAreaPairData = itemViewModel.currentAndNextFocusArea() ?: Pair(null, null)
        val (currentFocusArea, nextFocusArea) = currentAndPrevFocusAreaPairData

        if (currentFocusArea != null && !viewModel.moveToPrevPage) {
            (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(
                currentFocus = currentFocusArea,
                nextFocus = nextFocusArea
            )
        }
        if (viewModel.moveToPrevPage) {
            viewModel.moveToPrevPage = false
        }
    }

    /**
     * Works only in vertical and horizontal modes. Without a given item, it takes the image at the
     * screen centre, or failing that the item just before it. With a given item, it searches only
     * the visible range and returns if the item is not found.
     */
    private fun enterSmartZoomWithAnimation(
        imageItemViewModel: ImageItemEmbedViewModel? = null,
        motionEvent: MotionEvent? = null
    ) {
        val readingMode = viewModel.readingMode.value ?: return
        if (readingMode != ReadingMode.VERTICAL && readingMode != ReadingMode.HORIZONTAL) {
            return
        }

        val context = context ?: return

        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        var itemFromView: ImageItemView? = null
        var imageItemPosition = -1
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Without a given item, take the item at the screen centre, or the one before it.
        if (imageItemViewModel == null) {
            imageItemPosition = layoutManager.findItemPosition(
                windowWidth = screenSize.width / 2,
                windowHeight = screenSize.height / 2
            )
            itemFromView = layoutManager.findViewByPosition(imageItemPosition) as? ImageItemView

            if (itemFromView == null) {
                imageItemPosition -= 1
                itemFromView = layoutManager.findViewByPosition(imageItemPosition) as? ImageItemView
            }

            if (itemFromView == null) {
                return
            }
        } else {
            for (position in firstVisiblePosition..lastVisiblePosition) {
                val itemInListView = layoutManager.findViewByPosition(position) as? ImageItemView
                if (itemInListView != null && itemInListView.itemViewModel == imageItemViewModel) {
                    imageItemPosition = position
                    itemFromView = itemInListView
                    break
                }
            }
        }

        if (itemFromView == null) return

        val itemViewModel = itemFromView.itemViewModel
        val imgPage = itemFromView.imgPage
        // Touch stays disabled while the image loads. The page is decoded again without disk
        // cache, at immediate priority, as RGB_565, and sized by the item's Glide dimensions. The
        // item position is passed as a mutable IntRef into the enter target.
        viewerRecyclerView.disableTouch = true
        Glide.with(context.applicationContext)
            .load(ICEncryptedImageCreator.create(itemViewModel.uriFile))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(itemViewModel.getGlideWidth(), itemViewModel.getGlideHeight())
            .into(
                ComicPBPEnterSmartZoomTarget(
                    fragment = this,
                    itemViewModel = itemViewModel,
                    readingMode = readingMode,
                    imagePage = imgPage,
                    motionEvent = motionEvent,
                    currentSelectedIndex = Ref.IntRef().apply { element = imageItemPosition }
                )
            )
    }

    /**
     * Falls back to the non-animated exit when the first visible item is not a successfully loaded
     * image.
     */
    private fun exitSmartZoomWithAnimation() {
        val context = context ?: return
        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val itemInListView = layoutManager.findViewByPosition(firstVisiblePosition) as? ImageItemView
        if (itemInListView == null || !itemInListView.itemViewModel.isSuccess) {
            exitSmartZoomWithoutAnimation(firstVisiblePosition)
            return
        }

        viewerRecyclerView.disableTouch = true
        val itemViewModel = itemInListView.itemViewModel
        Glide.with(context.applicationContext)
            .load(ICEncryptedImageCreator.create(itemViewModel.uriFile))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(itemViewModel.getGlideWidth(), itemViewModel.getGlideHeight())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The animation view is set up to match the page's current pan and zoom. Scale
                    // is converted to the view's own readable width: item readable width 1000 at
                    // scale 2, shown in a view 500 wide, gives 4.
                    viewBinding.smartZoomAnimationImageView.apply {
                        imageMeasureWidth = itemViewModel.measureWidth
                        imageMeasureHeight = itemViewModel.measureHeight
                    }
                    viewBinding.smartZoomAnimationImageView.safeArea = itemViewModel.safeArea
                    viewBinding.smartZoomAnimationImageView.apply {
                        translateX = itemViewModel.translateX ?: 0f
                        translateY = itemViewModel.translateY ?: 0f
                        currentScale =
                            (itemViewModel.imageItemReadableWidth * itemViewModel.currentScale) / viewBinding.smartZoomAnimationImageView.readableWidth
                    }
                    viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
                    viewBinding.smartZoomAnimationImageView.isVisible = true
                    // The recycler view is hidden while the animation view stands in for it, and
                    // touch is restored as soon as the image is ready.
                    viewerRecyclerView.isInvisible = true
                    viewerRecyclerView.disableTouch = false

                    val readingMode = viewModel.readingModeIgnoreSmartZoom
                    // Horizontal mode rebuilds the data and animates right away, centring by
                    // (viewerWidth - readableWidth) / 2 plus the page's translateX. Other modes
                    // store an Exit action for onViewerLayoutInflated to play after the reading
                    // direction reloads.
                    if (readingMode == ReadingMode.HORIZONTAL) {
                        viewModel.activateSmartZoom(
                            active = false,
                            itemViewModel = itemViewModel
                        )

                        viewModel.reset()
                        notifyDataChanged()

                        viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                            x = (viewModel.viewerInfo.viewerWidth - viewModel.viewerInfo.readableWidth) / 2 + (itemViewModel.translateX ?: 0f),
                            y = itemViewModel.translateY ?: 0f,
                            scale = itemViewModel.currentScale,
                            completion = ExitSmartZoomCompletion(this@ComicPBPViewerFragment)
                        )
                    } else {
                        pendingSmartZoomAnimationAction = PendingSmartZoomAnimationAction.Exit(
                            itemViewModel = itemViewModel,
                            position = firstVisiblePosition
                        )
                        viewModel.activateSmartZoom(
                            active = false,
                            itemViewModel = itemViewModel
                        )
                        viewModel.reset()
                        viewModel.reloadReadingDirection()
                    }
                }

                // If the load is cleared before an image arrives, touch is restored and the exit
                // proceeds without animation.
                override fun onLoadCleared(placeholder: Drawable?) {
                    viewerRecyclerView.disableTouch = false
                    exitSmartZoomWithoutAnimation(firstVisiblePosition)
                }
            })
    }

    /**
     * Completion of the horizontal exit animation. It holds the fragment weakly, so if the
     * fragment is gone the completion does nothing; otherwise it shows the recycler view again and
     * removes the animation view.
     */
    private class ExitSmartZoomCompletion(
        fragment: ComicPBPViewerFragment,
    ): () -> Unit {

        private val _fragment = WeakReference(fragment)
        private val fragment: ComicPBPViewerFragment?
            get() = _fragment.get()

        override fun invoke() {
            val safeFragment = fragment ?: return
            safeFragment.viewerRecyclerView.isInvisible = false
            safeFragment.viewBinding.smartZoomAnimationImageView.isGone = true
        }

    }

    /**
     * Both modes deactivate smart zoom with no item and reset it. Horizontal mode then notifies
     * the adapter, vertical mode reloads the reading direction, and either way the list ends with
     * the given index at offset 0.
     */
    private fun exitSmartZoomWithoutAnimation(index: Int) {
        val readingMode = viewModel.readingModeIgnoreSmartZoom
        if (readingMode == ReadingMode.HORIZONTAL) {
            viewModel.activateSmartZoom(active = false, itemViewModel = null)
            viewModel.reset()
            notifyDataChanged()
        } else {
            viewModel.activateSmartZoom(active = false, itemViewModel = null)
            viewModel.reset()
            viewModel.reloadReadingDirection()
        }

        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    override fun onViewerLayoutInflated() {
        super.onViewerLayoutInflated()
        // Progress refreshes are posted so they run after the new layout has settled, both now and
        // after every scrollToPosition on the layout manager.
        viewerRecyclerView.post {
            refreshScrolledProgress()
        }
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
            ?.scrollToPositionCallback = {
                viewerRecyclerView.post {
                    refreshScrolledProgress()
                }
            }

        when (val it = pendingSmartZoomAnimationAction) {
            is PendingSmartZoomAnimationAction.Enter -> {
                (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                    ?.scrollToPositionWithOffset(it.position, 0)

                val focusAreaIndex = it.focusAreaIndex
                it.itemViewModel.playSmartZoomAtIndex(focusAreaIndex)
                val currentFocus = it.itemViewModel
                    .selectedFocusArea?.getOrNull(focusAreaIndex)
                val nextFocus = it.itemViewModel
                    .selectedFocusArea?.getOrNull(focusAreaIndex + 1)
                (activity as? ComicViewerActivity)?.apply {
                    if (currentFocus != null) {
                        configFocusAreaNavigationIcon(currentFocus, nextFocus)
                    }
                }
                val currentFocusArea = it.itemViewModel.currentFocusArea
                if (currentFocusArea != null &&
                    currentFocusArea.box?.x != null &&
                    currentFocusArea.box?.y != null &&
                    currentFocusArea.imageScale != null
                ) {
                    viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                        currentFocusArea.box!!.x!!,
                        currentFocusArea.box!!.y!!,
                        it.itemViewModel.imageItemReadableWidth * currentFocusArea.imageScale!! /
                            viewBinding.smartZoomAnimationImageView.readableWidth
                    ) {
                        // The completion may arrive after the fragment has detached, so view
                        // access is guarded by isAdded.
                        if (!isAdded) {
                            return@animatedToTopLeft
                        }
                        viewerRecyclerView.visibility = View.VISIBLE
                        viewBinding.smartZoomAnimationImageView.visibility = View.GONE
                        viewBinding.isolatedZoomTouchImageView.allowTouchHandling = true
                    }
                }
            }

            is PendingSmartZoomAnimationAction.Exit -> {
                (activity as? MainViewerCallback)?.resetSmartZoomRotation()
                var topMargin = 0f
                // Position 0 is placed at the top. Any other page is centred vertically:
                // viewerHeight 2000 and measureHeight 1400 give a top margin of 300.
                if (it.position == 0) {
                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                        ?.scrollToPositionWithOffset(
                            it.position,
                            0
                        )
                } else {
                    topMargin =
                        (it.itemViewModel.viewerInfo.viewerHeight - it.itemViewModel.measureHeight) / 2f
                    (viewerRecyclerView.layoutManager as? ViewerLayoutManager)
                        ?.scrollToPositionWithOffset(
                            it.position,
                            topMargin.toInt()
                        )
                }

                viewBinding.smartZoomAnimationImageView
                    .animatedToTopLeft(
                        (viewModel.viewerInfo.viewerWidth - viewModel.viewerInfo.readableWidth) / 2 + (
                            it.itemViewModel
                                .translateX ?: 0f
                            ),
                        topMargin,
                        it.itemViewModel.currentScale
                    ) {
                        if (!isAdded) {
                            return@animatedToTopLeft
                        }
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                            addUpdateListener { animator ->
                                viewerRecyclerView.alpha = animator.animatedValue as Float
                            }
                            addListener(
                                onStart = {
                                    viewerRecyclerView.visibility = View.VISIBLE
                                },
                                onEnd = {
                                    viewBinding.smartZoomAnimationImageView.visibility = View.GONE
                                }
                            )
                        }.start()
                    }
            }

            null -> {}
        }
        // Cleared after either branch, so a later relayout does not replay the action.
        pendingSmartZoomAnimationAction = null
    }

    /**
     * Keeps the animation view's readable box equal to the viewer's: readable width and full
     * viewer height. The smart-zoom scale conversions divide by this width.
     */
    override fun refreshRenderConfig() {
        super.refreshRenderConfig()
        viewBinding.smartZoomAnimationImageView.readableWidth =
            viewModel.viewerInfo.readableWidth
        viewBinding.smartZoomAnimationImageView.readableHeight =
            viewModel.viewerInfo.viewerHeight
    }

    /**
     * Skipped while the slider is dragged or the adapter is empty. The centre, top (y = 0) and
     * bottom (y = recycler height) items are probed at mid-width, and a missing centre item ends
     * the call.
     */
    private fun refreshScrolledProgress() {
        if (changeChapterProgressManually) return
        if ((viewerRecyclerView.adapter?.itemCount ?: 0) == 0) return

        val layoutManager = viewerRecyclerView.layoutManager
        val vLayoutManager = layoutManager as? ViewerLayoutManager ?: return

        viewerRecyclerView.getLocationOnScreen(recyclerViewLocation)
        val centerView =
            vLayoutManager.findViewByPosition(
                vLayoutManager.findItemPosition(
                    screenSize.width / 2,
                    screenSize.height / 2
                )
            ) as? ItemView<*> ?: return
        centerView.getLocationOnScreen(itemLocation)
        val topView = vLayoutManager.findViewByPosition(
            vLayoutManager.findItemPosition(
                screenSize.width / 2,
                0
            )
        ) as? ItemView<*>

        val bottomView =
            (
                vLayoutManager.findViewByPosition(
                    vLayoutManager.findItemPosition(
                        screenSize.width / 2,
                        viewerRecyclerView.height
                    )
                ) as? ItemView<*>
                )

        // This is the fraction of the centre item that lies above the recycler's mid-line. With
        // the recycler at screen y 0 and height 2000, and the item top at -500 with height 1800
        // and no decorations, it is (500 + 1000) / 1800 ≈ 0.83.
        val topOffset =
            ((recyclerViewLocation[1] - itemLocation[1]) + viewerRecyclerView.height / 2).toFloat() /
                (
                    centerView.height + vLayoutManager.getTopDecorationHeight(
                        centerView
                    ) +
                        vLayoutManager.getBottomDecorationHeight(centerView)
                    )

        viewModel.markViewedPage(
            startVisiblePage = topView?.itemViewModel,
            startVisiblePageOffset = topView?.top ?: 0,
            endVisiblePage = bottomView?.itemViewModel,
            centerItemViewModel = centerView.itemViewModel,
            pageProgress = topOffset
        )

        (
            vLayoutManager.findViewByPosition(
                vLayoutManager.findItemPosition(
                    screenSize.width / 2,
                    viewerRecyclerView.height
                )
            ) as? ItemView<*>
            )?.also {
            // view for calculation read percent
            it.getLocationOnScreen(itemLocation)
            // readPercent is how much of the bottom item has scrolled into view. An item top at
            // 1200 with viewerHeight 2000 and height 1600 gives 800 / 1600 = 0.5.
            val scrollY = (-itemLocation[1]) + viewModel.viewerInfo.viewerHeight
            val readPercent =
                scrollY / (
                    it.height + vLayoutManager.getTopDecorationHeight(
                        it
                    ) +
                        vLayoutManager.getBottomDecorationHeight(it)
                    ).toFloat()

            viewModel.onScrolled(
                centerItemViewModel = centerView.itemViewModel,
                offset = getCenterItemOffset(centerView),
                bottomItemViewModel = it.itemViewModel,
                appearProgress = readPercent
            )
        }
    }

    /**
     * The offset is how far the item has scrolled past the leading edge. It is -top when vertical
     * and -left when horizontal, so left -300 gives 300. A reversed horizontal layout returns left
     * unchanged.
     */
    private fun getCenterItemOffset(centerView: View): Int {
        val layoutManager = viewerRecyclerView.layoutManager
        val vLayoutManager = layoutManager as? ViewerLayoutManager ?: return 0
        return if (vLayoutManager.getOrientation() == RecyclerView.VERTICAL) centerView.top.unaryMinus() else {
            // a reversed horizontal layout keeps the left edge as is
            if (vLayoutManager.getReverseLayout()) centerView.left else centerView.left.unaryMinus()
        }
    }

    /**
     * Returns the matching image view's inner imgPage rather than the item view. It returns null
     * when the visible range is empty or no visible image has this view model.
     */
    fun itemViewForViewModel(itemViewModel: ImageItemEmbedViewModel): View? {
        val layoutManager = viewerRecyclerView.layoutManager as ViewerLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        if (start > end) {
            return null
        }
        for (i in start..end) {
            val view = viewerRecyclerView.findViewHolderForAdapterPosition(i)?.itemView as? ImageItemView
            if (view != null && itemViewModel == view.itemViewModel) {
                return view.imgPage
            }
        }
        return null
    }

    /**
     * Freezes automatic progress reporting for the drag and dismisses the isolated zoom view.
     */
    override fun onStartChangedProgress() {
        changeChapterProgressManually = true
        viewBinding.isolatedZoomTouchImageView.performDismissAnimation(0)
    }
    
    /**
     * Unfreezes reporting, re-snaps the list and reports progress once for the final position.
     */
    override fun onStopChangedProgress() {
        changeChapterProgressManually = false
        invalidateSnap()
        refreshScrolledProgress()
    }
    
    /**
     * Acts only during a drag. The slider value is reported together with the centre item and its
     * leading-edge offset.
     */
    override fun onProgressChanged(max: Int, currentValue: Int) {
        if (!changeChapterProgressManually) return
        val manager = viewerLayoutManager ?: return
        val centerItem =
            manager.findViewByPosition(manager.findItemPosition(screenSize.width / 2, screenSize.height / 2))
                    as? ItemView<*> ?: return
        
        viewModel.onChangeProgressManually(currentValue, centerItem.itemViewModel, getCenterItemOffset(centerItem as View))
    }
    
    /**
     * Reported against the first visible image page's id. Nothing is sent when that item is not an
     * image or its page has no id.
     */
    override fun onAutoFocusOnNewPageConfigChanged(enable: Boolean) {
        val manager = viewerLayoutManager ?: return
        val firstVisibleItem =
            manager.findViewByPosition(manager.findFirstVisibleItemPosition()) as? ImageItemView
        firstVisibleItem?.itemViewModel?.page?.id?.let { id ->
            viewModel.onAutoFocusOnNewPageConfigChanged(enable, id)
        }
    }
    
    override fun onHighlightFocusAreaConfigChanged(enable: Boolean) {
        val manager = viewerLayoutManager ?: return
        val firstVisibleItem =
            manager.findViewByPosition(manager.findFirstVisibleItemPosition()) as? ImageItemView
        firstVisibleItem?.itemViewModel?.page?.id?.let { id ->
            viewModel.onHighlightFocusAreaConfigChanged(enable, id)
        }
    }
    
    /**
     * lastVisibleIndex goes to the activity-scoped view model, and only when a view exists at that
     * position. The bundle holds the chapter id, the progress (when non-null) and the two opening
     * flags that setupViewModel reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewerLayoutManager?.let { manager ->
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            if (manager.findViewByPosition(firstVisiblePosition) != null) {
                viewModel.lastVisibleIndex = firstVisiblePosition
            }
        }
        outState.putString("chapter_id", viewModel.chapter.value?.id)
        viewModel.progress?.let {
            outState.putFloat("reading_progress", it)
        }
        outState.putBoolean("should_open_initial_opening", viewModel.shouldShowInitialOpening)
        outState.putBoolean("should_open_preview_opening", viewModel.shouldShowPreviewOpening)
        
    }
    
    /**
     * Besides returning the first visible image view, it also records lastVisibleIndex, as
     * onSaveInstanceState does.
     */
    fun getCurrentImageItemView(): ImageItemView? {
        viewerLayoutManager?.let { manager ->
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            if (manager.findViewByPosition(firstVisiblePosition) != null) {
                viewModel.lastVisibleIndex = firstVisiblePosition
            }
        }
        val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return null
        return manager.findViewByPosition(
            manager
                .findFirstVisibleItemPosition()
        ) as? ImageItemView
    }
    
    /**
     * Re-read on each access, so it follows whatever layout manager the recycler view currently
     * has.
     */
    private val viewerLayoutManager: ViewerLayoutManager?
        get() = viewerRecyclerView.layoutManager as? ViewerLayoutManager
    
    /**
     * The enter button is hidden when smart zoom is disabled. Without an argument, the item at the
     * screen centre is used, and nothing happens if there is none.
     */
    private fun showOrHideEnterVision4ItemViewModel(centerItemViewModel: ItemEmbedViewModel? = null) {
        if (!viewModel.enableSmartZoom) {
            (activity as? MainViewerCallback)?.hideEnterSmartZoom()
            return
        }
        
        // Falls back to the item at the center of the screen when none is given
        val currentViewModel = centerItemViewModel ?: run {
            val manager = viewerLayoutManager ?: return
            val centerItem =
                manager.findViewByPosition(manager.findItemPosition(screenSize.width / 2, screenSize.height / 2))
                        as? ItemView<*> ?: return
            centerItem.itemViewModel
        }
        
        // A loaded image shows and enables the button unless its chapter is known and locked. An
        // unknown chapter therefore still shows it.
        if (currentViewModel is ImageItemEmbedViewModel && currentViewModel.isSuccess) {
            val chapter = viewModel.getChapter(currentViewModel.chapterId)
            if (chapter != null && chapter.isLocked) {
                (activity as? MainViewerCallback)?.hideEnterSmartZoom()
            } else {
                (activity as? MainViewerCallback)?.let {
                    it.enableEnterSmartZoom()
                    it.showEnterSmartZoom()
                }
            }
            return
        }
        
        // An image that is not loaded disables the button only when smart zoom is explicitly off,
        // and a null value leaves it unchanged. Every non-image item hides it.
        if (currentViewModel is ImageItemEmbedViewModel) {
            if (viewModel.smartZoomActivated.value == false) {
                (activity as? MainViewerCallback)?.disableEnterSmartZoom()
            }
        } else {
            (activity as? MainViewerCallback)?.hideEnterSmartZoom()
        }
    }
    
    /**
     * Full screen height when there is no context or the chapter was bought with coins. Otherwise
     * a 50 dp banner is reserved when banners can show: at density 3 on a 2340 px screen, that is
     * 2340 - 150 = 2190.
     */
    override val initialHeight: Int get() {
        val context = this.context ?: return screenSize.height
        return if (viewModel.isCurrentChapterPurchaseByCoin.value == true) {
            screenSize.height
        } else {
            val bannerHeight = if (activityViewModel.canShowBannerAds()) {
                MiscUtils.dpToPx(context, 50.0f).toInt()
            } else 0
            
            screenSize.height - bannerHeight
        }
    }
    
    override val initialWidth: Int get() {
        return screenSize.width
    }
    
    override fun isConsumeTouchView(downView: ItemView<*>?): Boolean {
        return downView is ReadingBreakItem
    }
    
    /**
     * A reading-break item consumes the event when any of its WrappedRecyclerViewClick widgets
     * asks to pass the touch down. Every other view returns false.
     */
    override fun shouldConsumeTouchEvent(downView: ItemView<*>?, ev: MotionEvent): Boolean {
        if (downView is ReadingBreakItem) {
            return downView.widgets.any {
                if (it is WrappedRecyclerViewClick) {
                    it.shouldPassDownTouchEvent(ev)
                } else false
            }
        } else return false
    }
    
    /**
     * True when any visible item is an image, error or initial-error view. It returns false at
     * once if a visible image still shows a placeholder bitmap instead of its content. A range
     * holding only loading items yields false.
     */
    fun isVisibleViewLoaded(): Boolean {
        var result = false
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.apply {
            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()
            
            (firstVisible..lastVisible).forEach {
                val foundView = findViewByPosition(it)
                if (
                    foundView is ImageItemView
                    || foundView is ErrorItemView
                    || foundView is InitialErrorItemView
                ) {
                    result = true
                    if (foundView is ImageItemView && foundView.itemViewModel.placeHolderBitmap != null && !foundView.isDisplayedContent()) {
                        return false
                    }
                }
            }
        }
        return result
    }
    
    override fun touchEventForwardedView(): View {
        return viewerRecyclerView
    }
    
    /**
     * Allowed only when the readable width spans the whole recycler view and the view is taller
     * than it is wide.
     */
    override fun shouldAllowDoublePageDetection(): Boolean {
        return viewModel.viewerInfo.readableWidth == viewerRecyclerView.width
                && viewerRecyclerView.height > viewerRecyclerView.width
    }
    
    /**
     * get the item at the specified point at the coordinate system relative to the window
     */
    override fun itemIndexAtPoint(point: Point): Int {
        // Returns the first visible index whose global visible rectangle contains the point, or -1
        // when there is none or no layout manager.
        val rect = Rect()
        val layoutManager = viewerLayoutManager ?: return -1
        (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).forEach {
            layoutManager.findViewByPosition(it)?.getGlobalVisibleRect(rect)
            if (rect.contains(point.x, point.y)) return it
        }
        return -1
    }
    
    /**
     * Starts from the item's global visible rectangle. When the item is clipped and the rectangle
     * starts at 0, the top becomes the view's top, and the bottom is extended by the hidden
     * height, so the rectangle approximates the full item.
     */
    override fun onScreenRectOfItemAt(index: Int): Rect {
        var view: View? = null
        viewerLayoutManager?.apply {
            view = findViewByPosition(index)
        }
        val frame = Rect()
        val readableFrame =
            if (this.viewModel.viewerInfo.readableWidth > 0) this.viewModel.viewerInfo.readableWidth else {
                -1
            }
        
        val currentFirst = view?.top
        view?.getGlobalVisibleRect(frame)
        if ((view == null || frame.height() != view?.height) && frame.top == 0) {
            frame.apply {
                top = currentFirst ?: 0
            }
        }
        if (view == null || frame.height() != view?.height) {
            frame.apply {
                bottom += view?.let { it.height - frame.height() } ?: 0
            }
        }
        // The horizontal span is forced to the readable width, centred: recycler width 1080 with
        // readable 900 gives left 90 and right 990. A non-positive readable width keeps the
        // visible rectangle's edges.
        if (readableFrame > 0) {
            frame.left = (viewerRecyclerView.width - readableFrame) / 2
            frame.right = frame.left + readableFrame
        }
        return frame
    }
    
    /**
     * Only image items produce data: file, raw size, safe area, double-page flag, start flag and
     * the currently drawn drawable. Any other view yields null.
     */
    override fun imageDataOfItemAt(index: Int): IsolatedZoomImageDataDTO? {
        val view = viewerLayoutManager?.findViewByPosition(index) as? ImageItemView ?: return null
        view.itemViewModel?.let {
            val imageDataDTO = IsolatedZoomImageDataDTO(
                file = it.uriFile,
                rawImageSize = Size(it.rawWidth, it.rawHeight),
                safeArea = it.safeArea,
                isDoublePage = it.page.role == PageRole.DOUBLE,
                isImageAtBeginning = it.isImageAtBeginning,
                drawable = view.imgPage.drawable,
            )
            return imageDataDTO
        }
        return null
    }

    /**
     * For a double page, translateX is set so that leaving isolated mode shows the half matching
     * the direction. Take readable width 1000, scale 2, raw width 4000 (so scale2 = 0.5) and safe
     * left/right of 200. The start offset is -100 and the end offset is 1000 - 1800 - 100 = -900,
     * which puts the safe area's right edge at the viewer's right. Left-to-right forward goes to
     * the end, and right-to-left forward to the start.
     */
    override fun willEndIsolatedMode(index: Int, isForward: Boolean) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(index)
            ?.let {
                if (it is ImageItemView) {
                    val itemVM = it.itemViewModel
                    if (itemVM.page.role == PageRole.DOUBLE) {
                        itemVM.viewerInfo.let { viewerInfo ->
                            val scale = itemVM.currentScale
                            val pageSafeArea = itemVM.safeArea
                            val pageReadableWidth = viewerInfo.readableWidth * scale
                            //scale from page to convert between unscaled safeArea & scaled desired value
                            val scale2 =
                                pageReadableWidth / itemVM.rawWidth
                            val maxWidthRatio = pageReadableWidth - pageSafeArea.left * scale2 - pageSafeArea.right * scale2
                            val minWidthRatio = -(pageSafeArea.left * scale2)
                            val maxWidthTowPage = viewerInfo.readableWidth - maxWidthRatio - scale2 * pageSafeArea.right

                            if (viewerInfo.isLTR) {
                                itemVM.translateX = if (isForward) maxWidthTowPage else minWidthRatio
                            } else {
                                itemVM.translateX = if (isForward) minWidthRatio else maxWidthTowPage
                            }
                            it.imgPage.fitImageToView()
                        }
                    }
                }
            }
        activityViewModel.willExitIsolatedMode()
    }

    /**
     * Shows the item again, reports visible loading pages and any chapter item at this index, and
     * finally lets the activity show the lock gateway.
     */
    override fun didEndIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            it.alpha = 1f
        }
        //notify loading pages that are currently visible
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.apply {
            val min = findFirstVisibleItemPosition()
            val max = findLastVisibleItemPosition()
            if (min != -1 && max != -1 && min <= max) {
                for (i in min..max) {
                    findViewByPosition(i)?.let { view ->
                        (view as? ItemView<*>)?.let {
                            val vm = it.itemViewModel
                            if (vm is LoadingItemEmbedViewModel) {
                                viewModel.onEnterLoadingPage(vm)
                            }
                        }
                    }
                }
            }
        }

        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ItemView<*>)?.let {
                val vm = it.itemViewModel
                if (vm is ViewerChapterItemEmbedViewModel) {
                    viewModel.onEnterChapter(vm.chapterId)
                    refreshScrolledProgress()
                }
            }
        }
        //check lock gate way
        (activity as? MainViewerCallback)?.showLockGateWayIfCan()
    }

    /**
     * The item in the list is made transparent, so only the isolated copy is seen. The activity is
     * notified and the lock gateway hidden.
     */
    override fun willEnterIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ImageItemView)?.let {
                it.alpha = 0f
            }
        }
        activityViewModel.willEnterIsolatedMode()
        (activity as? MainViewerCallback)?.hideLockGateWayIfCan()
    }

    /**
     * Image pages after the first are centred vertically: height 2000 and item height 1400 give
     * offset 300. Index 0, or an index with no view, is placed at offset 0.
     */
    override fun didEnterIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ImageItemView)?.let {
                if (index > 0) {
                    (viewerRecyclerView.layoutManager as ViewerLayoutManager).scrollToPositionWithOffset(
                        index, (viewerRecyclerView.height - it.height) / 2
                    )
                } else {
                    (viewerRecyclerView.layoutManager as ViewerLayoutManager).scrollToPositionWithOffset(
                        index, 0
                    )
                }
            }
        } ?: (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
            index, 0
        )
    }

    override fun onSingleTapConfirm() {
        (activity as? MainViewerCallback)?.onCenterViewerClicked()
    }

    /**
     * Double taps are never skipped.
     */
    override fun shouldSkipDoubleTap(event: MotionEvent, index: Int): Boolean {
        return false
    }

    /**
     * Enter carries the focus-area index to start from. Exit needs only the item and its adapter
     * position.
     */
    internal sealed class PendingSmartZoomAnimationAction {
        class Enter(val itemViewModel: ImageItemEmbedViewModel, val position: Int, val focusAreaIndex: Int) :
            PendingSmartZoomAnimationAction()

        class Exit(val itemViewModel: ImageItemEmbedViewModel, val position: Int) :
            PendingSmartZoomAnimationAction()
    }
}
