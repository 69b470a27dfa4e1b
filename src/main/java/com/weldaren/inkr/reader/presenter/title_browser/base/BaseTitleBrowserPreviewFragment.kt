/*
 * Base fragment for a title browser screen that shows a vertical list of a title's preview pages
 * above a store bottom bar, and opens the comic viewer at the page the user has scrolled to.
 * onViewCreated sets up the view binding, paddings, shimmer, grid layout manager, bottom bar child
 * fragment and LiveData observers. onRecyclerViewScroll maps the first preview page's on-screen
 * position into the view model's scrollValue, between startOffset and endOffset. A
 * reading-direction banner slides down the first time the user scrolls into the preview pages, and
 * slides back after a delay, on a swipe up, or when another item type reaches the top. Opening
 * from a preview first scrolls the nearest page to the top of the window when needed, then starts
 * the viewer with that page, the chapter progress and the cached page image files. The shared rect
 * and offset fields carry measurements from one of these steps to the next.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleBrowserEventInput
import com.weldaren.inkr.reader.presenter.title_browser.OnRecyclerViewScroll
import com.weldaren.inkr.reader.presenter.title_browser.OnSummaryExpandListener
import com.weldaren.inkr.reader.presenter.title_browser.PreviewAnimationCallback
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserGridLayoutManager
import com.weldaren.inkr.reader.presenter.title_browser.TrackTitleBrowserItemCallback
import com.weldaren.inkr.reader.presenter.title_browser.resume.TitleBrowserResumeActivity
import com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_bottom_bar.StoreTitleBrowserBottomBarFragment
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.StoreBottomBarListener
import com.weldaren.inkr.reader.presenter.view.OnSwipeListener
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.dpToPx

import java.io.File

abstract class BaseTitleBrowserPreviewFragment<T : BaseTitleBrowserPreviewViewModel, V : ViewBinding> :
    INKRMasterListFragment<T>(),
    StoreBottomBarListener,
    OnSummaryExpandListener {

    abstract override val viewModel: T
    /**
     * Id of the view, inside a list item, whose top edge on screen becomes viewModel.startOffset,
     * the scroll position where the header fade starts.
     */
    abstract val startOffsetViewId: Int
    /**
     * Passed unchanged into the browser-open tracking event.
     */
    abstract val titleBrowserType: Int
    /**
     * Forwarded to the bottom bar fragment and to the resume activity.
     */
    abstract val isDark: Boolean
    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): V
    protected abstract val activityViewModel: TitleBrowserViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws outside that
     * window.
     */
    protected var _viewBinding: V? = null
    val viewBinding: V get() = _viewBinding!!
    protected lateinit var lnlReadingDirection: ConstraintLayout
    protected var isVisibleForUser: Boolean = false
    protected lateinit var shimmerFrameLayoutLTR: ShimmerFrameLayout
    protected lateinit var shimmerFrameLayoutRTL: ShimmerFrameLayout
    protected lateinit var titleBrowserBottomBar: FrameLayout
    protected var animatorShowReadingDirection: ValueAnimator? = null
    protected var animatorHideReadingDirection: ValueAnimator? = null
    protected var isReadingDirectionViewShowing: Boolean = false
    protected var bottomBarFragment: StoreTitleBrowserBottomBarFragment? = null
    protected var previewOpeningScrollListener: RecyclerView.OnScrollListener? = null


    /**
     * Throws on first access if the "title_id" argument is missing, so subclasses must always
     * create this fragment with that argument.
     */
    val titleId: String by lazy {
        arguments?.getString("title_id") ?: throw Exception("Title ID can not be null")
    }

    /**
     * The launching intent can turn off the animated opening; without an activity or without the
     * extra, the animated opening stays on.
     */
    protected val shouldPlayPreviewOpening by lazy {
        activity?.intent?.getBooleanExtra("should_play_preview_opening", true) ?: true
    }

    protected val isOpenFromNotification by lazy {
        activity?.intent?.getBooleanExtra("is_open_from_notification", false) ?: false
    }

    protected val isOpenFromViewerContentSection  by lazy {
        activity?.intent?.getBooleanExtra("is_open_from_viewer_content_section", false) ?: false
    }

    /**
     * Screen name sent with tracking and bottom sheet calls; it falls back to "title_browser" when
     * the intent carries no "location_name".
     */
    fun getLocation(): String {
        return activity?.intent?.getStringExtra("location_name")
            ?: "title_browser"
    }

    /**
     * Scratch objects reused by every getGlobalVisibleRect call in this class.
     * openTitleFromPreview and startFromPreview read offset after their loops, so any measurement
     * made in between changes what they use.
     */
    val rect = Rect()
    val offset = Point()

    /**
     * Runs the delayed auto-hide of the reading-direction banner on the main thread; its callbacks
     * are cleared before each show or hide and in onDestroyView.
     */
    protected var readingDirectionHandler = Handler(Looper.getMainLooper())
    /**
     * Arms the banner so it shows once; checkShowReadingDirection re-arms it when the list moves
     * away from the preview pages, and the flag survives recreation through the saved state.
     */
    protected var shouldShowReadingDirectionView = true

    /**
     * Created on first use and stays null if the fragment had no context then. Only an upward
     * swipe acts (it hides the banner), but every swipe is reported as handled.
     */
    protected val onSwipeListener: GestureDetector? by lazy {
        val c = context ?: return@lazy null
        GestureDetector(c, object : OnSwipeListener() {
            override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                if (direction == OnSwipeListener.Direction.UP) {
                    hideReadingDirectionView()
                }
                return true
            }
        })
    }

    /**
     * Stops checkShowReadingDirection from showing or hiding the banner while startFromPreview is
     * gathering data for the viewer.
     */
    protected var isRunningPreviewOpening = false

    protected val onRecyclerViewLayout by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this run once per registration, even though global
                // layout fires again on every layout pass.
                getRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val recyclerView = getRecyclerView() ?: return
                // Scroll position at which the first page reaches the bar below the toolbar. For
                // example, a 63px status bar, a 147px action bar and 16dp = 42px give 252. It is
                // set before the early returns below, as the scroll mapping always needs it.
                viewModel.endOffset =
                    (MiscUtils.getActionBarHeight(context).toFloat() + SystemBarUtils.getStatusBarHeight(recyclerView.context)) + MiscUtils.dpToPx(
                        recyclerView.context,
                        16f
                    )
                // With no children laid out yet there is nothing to measure, and since the
                // listener is already removed, startOffset stays 0 until onRecyclerViewScroll
                // measures it.
                if (recyclerView.childCount == 0) return
                // A nonzero startOffset was either restored in onViewStateRestored or measured
                // earlier, and it is kept.
                if (!(viewModel.startOffset == 0f)) return
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val itemPageViewId = startOffsetViewId
                    val itemPageView: View? = child.findViewById(itemPageViewId)
                    if (itemPageView != null) {
                        itemPageView.getGlobalVisibleRect(rect, offset)
                        val startOffset = offset.y
                        viewModel.startOffset = startOffset.toFloat()
                        break
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The subclass inflates its own binding type; the base class reaches shared views by id in
        // onViewCreated.
        _viewBinding = inflateViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            lnlReadingDirection = findViewById(R.id.lnlReadingDirection)
            shimmerFrameLayoutLTR = findViewById(R.id.shimmerFrameLayoutLTR)
            shimmerFrameLayoutRTL = findViewById(R.id.shimmerFrameLayoutRTL)
            titleBrowserBottomBar = findViewById(R.id.titleBrowserBottomBar)
        }
        // Without an activity, none of the setup below runs, although the four views above are
        // already bound.
        val c = activity ?: return
        val offset =
            (SystemBarUtils.getStatusBarHeight(c) + MiscUtils.getActionBarHeight(c))
        // The top padding keeps the banner's content below the status bar and the action bar, plus
        // 16dp.
        lnlReadingDirection.apply {
            setPadding(
                0,
                MiscUtils.dpToPx(c, 16f).toInt() + offset,
                0,
                0
            )
            // Consumes every touch on the banner, so touches never reach the list underneath; the
            // gesture detector only turns an upward swipe into a hide.
            setOnTouchListener { _, event ->
                onSwipeListener?.onTouchEvent(event)
                true
            }
        }
        // Posted so that the banner's height is known. Moving it up by its own height hides it
        // above the screen before it becomes visible, and the show animation later slides it from
        // there to 0.
        view.post {
            if (!isAdded) return@post
            lnlReadingDirection.apply {
                translationY = -height.toFloat()
                visibility = View.VISIBLE
            }
        }

        val topPadding = offset
        // The list starts below the system bar and the toolbar; the same offset is part of
        // endOffset in onRecyclerViewLayout.
        getRecyclerView()?.setPadding(0, topPadding, 0, 0)
        getRecyclerView()?.viewTreeObserver?.addOnGlobalLayoutListener(onRecyclerViewLayout)

        // Caps the bottom bar at 414dp on wide screens. At density 2.0 a 2560px screen gives 2560
        // − 32 = 2528 > 828, so the width becomes 828px. At density 3.5 a 1440px screen gives 1384
        // < 1449, so the width is left as is.
        val screenWidth = MiscUtils.getScreenSize(c).width
        val horizontalPadding = c.dpToPx(16f).toInt()
        val maxWidth = c.dpToPx(414f).toInt()
        if (screenWidth - horizontalPadding > maxWidth) {
            val lp = titleBrowserBottomBar.layoutParams
            lp.width = maxWidth
            titleBrowserBottomBar.layoutParams = lp
        }

        // Each banner variant shimmers in its own reading direction; the shimmer only runs while
        // the banner is shown.
        listOf(shimmerFrameLayoutLTR, shimmerFrameLayoutRTL).forEach { shimmerLayout ->
            shimmerLayout.setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setDuration(2000)
                    .setDirection(if (shimmerLayout == shimmerFrameLayoutLTR) Shimmer.Direction.LEFT_TO_RIGHT else Shimmer.Direction.RIGHT_TO_LEFT)
                    .setBaseAlpha(0.6f)
                    .setHighlightAlpha(1f)
                    .build()
            )
        }

        // A single-span grid; the hosting activity, if it implements OnRecyclerViewScroll, is
        // handed to the layout manager.
        gridLayoutManager = TitleBrowserGridLayoutManager(
            c,
            1,
            DeviceInfo.prefetchSize(c),
            activity as? OnRecyclerViewScroll
        )
        getRecyclerView()?.setLayoutManager(gridLayoutManager)

        // On first creation a new bottom bar fragment is added. After recreation the fragment
        // manager restores it under TAG, and the restored instance is a new object, so the
        // listener must be set again.
        if (savedInstanceState == null) {
            bottomBarFragment =
                StoreTitleBrowserBottomBarFragment.newInstance(titleId, "title_browser", isDark)
            bottomBarFragment?.storeBottomBarListener = this
            replaceFragment(
                R.id.titleBrowserBottomBar,
                bottomBarFragment!!,
                TAG
            )
        } else {
            bottomBarFragment =
                childFragmentManager.findFragmentByTag(TAG) as? StoreTitleBrowserBottomBarFragment
            bottomBarFragment?.storeBottomBarListener = this
        }

        // Restored here so that a recreated fragment does not send the browser-open event again.
        viewModel.isTrackedOpenEvent =
            savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false

        // Shows exactly one of the two banner variants, matching the title's reading direction; a
        // null value leaves both as they are.
        viewModel.readingDirection.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                ReadingDirection.RIGHT_TO_LEFT -> {
                    view.findViewById<View>(R.id.lnlReadingDirectionLTR).visibility =
                        View.INVISIBLE
                    view.findViewById<View>(R.id.lnlReadingDirectionRTL).visibility = View.VISIBLE
                }
                ReadingDirection.LEFT_TO_RIGHT -> {
                    view.findViewById<View>(R.id.lnlReadingDirectionLTR).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.lnlReadingDirectionRTL).visibility =
                        View.INVISIBLE
                }
                else -> {}
            }
        }

        // Each event is acted on only when contentIfNotHandled yields a value, so a replayed
        // LiveData value does not open the screen twice.
        viewModel.openAddAccountPromptEvent.observe(viewLifecycleOwner) {event ->
            event?.contentIfNotHandled?.let { input ->
                activity?.let { c ->
                    AddAccountActivity.startActivity(c, input)
                }
            }
        }

        viewModel.openTitleFromPreviewEvent.observe(viewLifecycleOwner)  { event ->
            if (event?.contentIfNotHandled != null) {
                openTitleFromPreview()
            }
        }

        viewModel.openTitleResumeEvent.observe(viewLifecycleOwner){event ->
            event?.contentIfNotHandled?.let {
                activity?.let {c ->
                    TitleBrowserResumeActivity.startActivity(
                        c,
                        titleId,
                        isDark
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibleForUser = true

        // tracking title browser open
        viewModel.titleName.observe(viewLifecycleOwner) {
            if (!viewModel.isTrackedOpenEvent) {
                viewModel.isTrackedOpenEvent = true
                FirebaseTrackingHelper.sendTrackingEvent(
                    TitleBrowserEventInput.BrowserOpen(
                        viewModel.titleId,
                        it!!,
                        getLocation(),
                        titleBrowserType
                    )
                )

                (activity as? TrackTitleBrowserItemCallback)?.onTrackedTitle(viewModel.titleId)
            }
        }
    }

    override fun onPause() {
        // Cleared before super so that scroll callbacks during pausing no longer update
        // scrollValue.
        isVisibleForUser = false
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancels the animators and the pending auto-hide, because both write to
        // lnlReadingDirection. It also removes a pending open-on-idle scroll listener so the
        // viewer cannot start after the view is gone.
        animatorShowReadingDirection?.cancel()
        animatorHideReadingDirection?.cancel()
        readingDirectionHandler.removeCallbacksAndMessages(null)
        previewOpeningScrollListener?.let {
            getRecyclerView()?.removeOnScrollListener(it)
        }
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Drives scrollValue, which goes from 1 to 0 as the first preview page climbs from startOffset
     * to endOffset. It does nothing while the activity is ending, the list is empty, or the
     * fragment is not resumed.
     */
    override fun onRecyclerViewScroll() {
        super.onRecyclerViewScroll()
        val rc = getRecyclerView() ?: return
        if (activity?.isDestroyed == true || activity?.isFinishing == true) return
        val adapter = rc.adapter
        if (adapter != null && adapter.itemCount == 0) return
        if (!isVisibleForUser) return
        val lm = rc.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePos = lm.findFirstVisibleItemPosition()
        val lastVisiblePos = lm.findLastVisibleItemPosition()
        if (firstVisiblePos == -1 || lastVisiblePos == -1) return
        var itemView: View? = null
        // Only the first preview-type position in the visible range is considered; if its view is
        // not attached, the search stops there.
        for (pos in firstVisiblePos..lastVisiblePos) {
            val type = rc.adapter?.getItemViewType(pos)
            if (type == R.layout.layout_title_browser_preview) {
                val v = lm.findViewByPosition(pos) ?: break
                itemView = v.findViewById(R.id.titleBrowserPreviewContainer)
                break
            }
        }
        itemView?.apply {
            val page = tag as? Page
            // Past the first page, scrollValue is forced to 0. When no preview item is visible at
            // all, scrollValue keeps its last value.
            if (page == null || page.order != 0) {
                viewModel.scrollValue.value = 0f
                return@apply
            }
            val startOffset: Float
            getGlobalVisibleRect(rect, offset)
            startOffset = offset.y.toFloat()
            // Lazily sets startOffset from the first measurement when the layout listener could
            // not.
            if (viewModel.startOffset == 0f) {
                viewModel.startOffset = startOffset
            }
            val scroll = offset.y
            // Example: with startOffset 800, endOffset 252 and a top at 526, remap gives 1 + (526
            // − 800)·(0 − 1)/(252 − 800) = 0.5. A top below 800 gives more than 1 and one above
            // 252 gives less than 0, and clamping turns these into 1 and 0.
            val result = remap(
                scroll.toFloat(),
                viewModel.startOffset,
                viewModel.endOffset,
                1f,
                0f
            )
            viewModel.scrollValue.value = MathUtils.clamp(result, 0f, 1f)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("shouldShowReadingDirectionView", shouldShowReadingDirectionView)
        outState.putBoolean("is_tracked_open_event", viewModel.isTrackedOpenEvent)
        outState.putFloat("startOffset", viewModel.startOffset)
        // If no scroll value has been set yet, it is saved as 1, the fully unscrolled state.
        outState.putFloat("scrollValue", viewModel.scrollValue.value ?: 1f)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated. With no saved state, the banner is armed, startOffset becomes
        // 0 so it will be measured again, and scrollValue becomes 1.
        shouldShowReadingDirectionView =
            savedInstanceState?.getBoolean("shouldShowReadingDirectionView", true) ?: true
        viewModel.startOffset = (savedInstanceState?.getFloat("startOffset") ?: 0f)
        viewModel.scrollValue.value = savedInstanceState?.getFloat("scrollValue") ?: 1f
    }

    fun clickOnMore() {
        activity?.let {
            BottomSheet.showTitleBottomSheet(
                activity = it,
                titleId = viewModel.titleId,
                titleName = viewModel.titleName.value,
                location = getLocation(),
                option = TitleBottomSheetOption.TitleContext(isFromTitleBrowser = true)
            )
        }
    }

    /**
     * Linear map of num from the range [low1, high1] onto [low2, high2]. The ranges may run
     * backwards, as with the 1 to 0 mapping above; equal low1 and high1 divide by zero.
     */
    protected fun remap(
        num: Float, low1: Float, high1: Float, low2: Float, high2: Float,
    ): Float {
        return low2 + (num - low1) * (high2 - low2) / (high1 - low1)
    }

    companion object {
        const val EXPAND_SUMMARY = "EXPAND_SUMMARY"
        protected const val TAG = "StoreTitleBrowserPreviewFragment"
    }

    /**
     * Reports the 1-based original order of the attached preview page whose bottom first passes
     * the screen's middle. Example: with middleY 1000, a page spanning −200..700 is skipped and
     * the next one spanning 700..1600 stops the loop. If none passes, the last attached page is
     * reported; if none is attached, page 1 is reported.
     */
    fun trackReadingProgress() {
        val c = context ?: return
        val rc = getRecyclerView() ?: return
        val chapter = viewModel.chapter.value?.firstOrNull() ?: return
        val lm = rc.layoutManager as? LinearLayoutManager ?: return
        val adapter = rc.adapter ?: return
        val middleY = MiscUtils.getScreenSize(c).height / 2
        var trackPos = 0
        trackPage@ for (pos in 0 until adapter.itemCount) {
            val type = adapter.getItemViewType(pos)
            if (type == R.layout.layout_title_browser_preview) {
                // Positions without an attached view are skipped, so only pages currently laid out
                // can be reported.
                val v = lm.findViewByPosition(pos) ?: continue
                val page = (v.tag as? Page) ?: continue
                trackPos = page.originalOrder
                v.getGlobalVisibleRect(rect, offset)
                if ((offset.y + v.height) > middleY) {
                    break@trackPage
                }
            }
        }
        FirebaseTrackingHelper.sendTrackingEvent(
            TitleBrowserEventInput.BrowserReadPage(
                viewModel.titleId,
                viewModel.titleName.value ?: "",
                chapter.oid,
                trackPos + 1
            )
        )
    }

    fun hideReadingDirectionView() {
        // isReadingDirectionViewShowing stays true until the hide animation ends, so the
        // running-animator check is what blocks a second hide during it.
        if (!isReadingDirectionViewShowing) return
        if (animatorHideReadingDirection?.isRunning == true) return
        readingDirectionHandler.removeCallbacksAndMessages(null)
        animatorHideReadingDirection =
            ValueAnimator.ofFloat(0f, -lnlReadingDirection.height.toFloat())
        animatorHideReadingDirection!!.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    shimmerFrameLayoutLTR.apply {
                        stopShimmer()
                        hideShimmer()
                    }
                    shimmerFrameLayoutRTL.apply {
                        startShimmer()
                        hideShimmer()
                    }
                    // Cleared only at the end, so the banner counts as shown during the whole
                    // slide-out.
                    isReadingDirectionViewShowing = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener { animator ->
                lnlReadingDirection.translationY = animator.animatedValue as Float
            }
            start()
        }
    }

    fun showReadingDirectionView() {
        if (isReadingDirectionViewShowing) return
        if (animatorShowReadingDirection?.isRunning == true) return
        readingDirectionHandler.removeCallbacksAndMessages(null)
        // Set before the animation so that repeated calls during the slide-in return at the first
        // check.
        isReadingDirectionViewShowing = true
        animatorShowReadingDirection =
            ValueAnimator.ofFloat(lnlReadingDirection.translationY, 0f)
        animatorShowReadingDirection!!.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    shimmerFrameLayoutLTR.apply {
                        showShimmer(true)
                        startShimmer()
                    }
                    shimmerFrameLayoutRTL.apply {
                        showShimmer(true)
                        startShimmer()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener { animator ->
                lnlReadingDirection.translationY = animator.animatedValue as Float
            }
            start()
        }
        // Auto-hides 3.2 seconds after the show begins; a later show or hide removes this callback
        // first.
        readingDirectionHandler.postDelayed(
            {
                hideReadingDirectionView()
            },
            3200L
        )
    }

    /**
     * Both fades go through the view's property animator, so starting one replaces a running alpha
     * animation on the bar.
     */
    fun fadeOutBottomBar(duration: Long) {
        titleBrowserBottomBar.animate().alpha(0f).setDuration(duration).start()
    }

    fun fadeInBottomBar(duration: Long) {
        titleBrowserBottomBar.animate().alpha(1f).setDuration(duration).start()
    }

    /**
     * A non-null recently read entry chooses readInViewer2; otherwise readInViewer runs.
     */
    override fun onReadClick(recentlyRead: RecentlyReadTitle?) {
        if(activity == null) return
        if (recentlyRead != null) {
            viewModel.readInViewer2()
        } else {
            viewModel.readInViewer()
        }
    }

    fun onLoginFlowFinished() {
        viewModel.onLoginFlowFinished()
    }

    /**
     * Opens the viewer from the current scroll position. When no preview page is visible, it opens
     * directly with the computed progress, and does nothing if that progress cannot be computed.
     */
    fun openTitleFromPreview() {
        val c = activity ?: return
        val rc = getRecyclerView() ?: return
        val adapter = rc.adapter ?: return
        val lm = gridLayoutManager as? TitleBrowserGridLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        var isPreviewVisible = false
        for (pos in firstVisible..lastVisible) {
            if (adapter.getItemViewType(pos) == R.layout.layout_title_browser_preview) {
                isPreviewVisible = true
                break
            }
        }
        if (!isPreviewVisible) {
            val currentProgress = (getCurrentPreviewProgress() ?: return).first
            val location = getLocation()
            val chapter = viewModel.chapter.value?.firstOrNull()
            ComicViewerActivity.startActivity(
                activity = c,
                titleId = titleId,
                chapterId = chapter?.oid,
                location = location,
                currentProgress = currentProgress,
                isOpenFromNotification = isOpenFromNotification,
                isOpenFromViewerContentSection = isOpenFromViewerContentSection
            )
            return
        }
        // Finds the first attached preview page whose bottom is still below the top of the window,
        // leaving offset.y at that page's top. If no page matches, offset keeps the last
        // measurement made.
        for (pos in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(pos) == R.layout.layout_title_browser_preview) {
                val item = lm.findViewByPosition(pos) ?: continue
                item.getGlobalVisibleRect(rect, offset)
                if (offset.y + item.height > 0) {
                    break
                }
            }
        }
        val toolbar = c.findViewById<View>(R.id.toolbar) ?: return
        // The open runs at once only when offset.y is at most 0 and no more than the toolbar's
        // bottom. Otherwise the list first scrolls that page's top to the top of the window, and
        // the open waits for the scroll to settle.
        if (offset.y <= toolbar.bottom && (offset.y <= 0 || offset.y > toolbar.bottom)) {
            triggerOpenFromPreview()
        } else {
            // Drops an earlier pending listener so that only one open is waiting at a time.
            previewOpeningScrollListener?.let { rc.removeOnScrollListener(it) }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Removes itself before opening so that later idle states do not open the
                        // viewer again.
                        recyclerView.removeOnScrollListener(this)
                        triggerOpenFromPreview()
                    }
                }
            }
            previewOpeningScrollListener = scrollListener
            rc.addOnScrollListener(scrollListener)
            rc.smoothScrollBy(0, offset.y)
        }
    }

    /**
     * Chooses between the animated opening and a plain viewer start, based on the intent flag read
     * in shouldPlayPreviewOpening.
     */
    private fun triggerOpenFromPreview() {
        if (shouldPlayPreviewOpening) {
            startFromPreview()
        } else {
            val c = activity ?: return
            val pair = getCurrentPreviewProgress() ?: return
            val currentProgress = pair.first
            val location = getLocation()
            val chapter = viewModel.chapter.value?.firstOrNull()
            ComicViewerActivity.startActivity(
                activity = c,
                titleId = titleId,
                chapterId = chapter?.oid,
                location = location,
                currentProgress = currentProgress,
                isOpenFromNotification = isOpenFromNotification,
                isOpenFromViewerContentSection = isOpenFromViewerContentSection
            )
        }
    }

    /**
     * Starts the viewer with an animation that continues from the preview. initPage is the order
     * of the first preview page still reaching below the top of the window, and startScroll is
     * that page's top, measured in the same loop.
     */
    private fun startFromPreview() {
        val c = activity ?: return
        val rc = getRecyclerView() ?: return
        val adapter = rc.adapter ?: return
        val lm = gridLayoutManager as? TitleBrowserGridLayoutManager ?: return
        val chapter = viewModel.chapter.value?.firstOrNull()
        val pair = getCurrentPreviewProgress() ?: return
        val currentProgress = pair.first
        val initSeq = pair.second
        var initPage = -1
        for (pos in 0 until adapter.itemCount) {
            if(adapter.getItemViewType(pos) == R.layout.layout_title_browser_preview){
                val item = lm.findViewByPosition(pos) ?: continue
                initPage = (item.tag as? Page)?.order ?: -1
                item.getGlobalVisibleRect(rect, offset)
                if (offset.y + item.height > 0) break
            }
        }
        // No attached preview page means there is nothing to animate from, so the viewer opens
        // without the animation.
        if (initPage == -1) {
            ComicViewerActivity.startActivity(
                activity = c,
                titleId = titleId,
                chapterId = chapter?.oid,
                location = getLocation(),
                currentProgress = currentProgress,
                isOpenFromNotification = isOpenFromNotification,
                isOpenFromViewerContentSection = isOpenFromViewerContentSection
            )
            return
        }

        isRunningPreviewOpening = true
        val cachedBitmaps = HashMap<Int, File>()
        // Collects image file paths that visible preview rows store as tags on their image views,
        // keyed by page order. The view model receives them so the viewer can show them as
        // placeholders.
        for (i in 0 until rc.childCount) {
            val itemView = rc.getChildAt(i)
            val page = itemView?.tag as? Page
            if (page != null) {
                val position = lm.getPosition(itemView)
                if (position >= 0 && adapter.getItemViewType(position) == R.layout.layout_title_browser_preview) {
                    val imageView =
                        itemView.findViewById<AppCompatImageView>(R.id.titleBrowserPreviewImage)
                    (imageView?.tag as? String)?.let { path ->
                        cachedBitmaps[page.order] = File(path)
                    }
                }
            }
        }
        if (cachedBitmaps.isNotEmpty()) {
            viewModel.cachePlaceHolderBitmap(cachedBitmaps)
        }
        (c as? PreviewAnimationCallback)?.freezeViewPager()

        ComicViewerActivity.startActivityWithPreviewAnimation(
            activity = c,
            titleId = titleId,
            chapterId = chapter?.oid,
            location = getLocation(),
            currentProgress = currentProgress,
            initPage = initPage,
            startScroll = offset.y,
            initSeq = initSeq,
            isOpenFromNotification = isOpenFromNotification,
            isOpenFromViewerContentSection = isOpenFromViewerContentSection,
        )
        isRunningPreviewOpening = false
    }

    /**
     * Returns the chapter progress at the screen's middle, together with initSeq, the height of a
     * non-page item found at the middle. The result is null only when the context, list, adapter
     * or layout manager is missing, or when the page view cannot be found.
     */
    private fun getCurrentPreviewProgress(): Pair<ChapterProgress?, Int>? {
        val c = context ?: return null
        var currentProgress: ChapterProgress? = null
        val rc = getRecyclerView() ?: return null
        val adapter = rc.adapter ?: return null
        val chapter = viewModel.chapter.value?.firstOrNull()
        val screenSize = MiscUtils.getScreenSize(c)
        var middleY = screenSize.height / 2
        val lm = gridLayoutManager as? TitleBrowserGridLayoutManager ?: return null
        var initPage = -1
        var initSeq = 0
        var centerPos = lm.findItemPosition(screenSize.width / 2, middleY)
        if (centerPos != -1) {
            try {
                val startVisible = IntArray(2)
                // If the middle lands on some other item, the probe moves up by that item's height
                // and the lookup repeats, and initSeq keeps that shift for the progress formula
                // and for the viewer.
                if (adapter.getItemViewType(centerPos) != R.layout.layout_title_browser_preview) {
                    val item = lm.findViewByPosition(centerPos)
                    initSeq = item?.height ?: 0
                    middleY = (screenSize.height / 2) - initSeq
                    centerPos = lm.findItemPosition(screenSize.width / 2, middleY)
                }
                if (centerPos != -1)
                    if (adapter.getItemViewType(centerPos) == R.layout.layout_title_browser_preview) {
                        val item = lm.findViewByPosition(centerPos) ?: return null
                        initPage = (item.tag as? Page)?.order ?: -1
                        item.getLocationOnScreen(startVisible)
                        item.getGlobalVisibleRect(rect, offset)
                        // Fraction of the page above the probe line. Example: screen height 2000,
                        // initSeq 0, page top at −300 and height 1500 give (300 + 1000)/1500 ≈
                        // 0.87. The value is not clamped.
                        val progress = (-startVisible[1] + ((screenSize.height / 2) - initSeq))
                            .toFloat() / item.height.toFloat()
                        val chapterId = chapter?.oid
                        // Progress is only built when the first chapter has a non-empty id;
                        // otherwise the pair holds null progress.
                        if (!chapterId.isNullOrEmpty()) {
                            currentProgress = ChapterProgress(
                                chapterId = chapterId,
                                index = initPage,
                                progress = progress,
                            )
                        }
                    }
            } catch (e: Throwable) {
            }
        }
        return Pair(currentProgress, initSeq)
    }

    /**
     * Called with each scroll delta. While the item at the top safe line is a preview page and the
     * list moves down (dy > 0), an armed banner shows once and is disarmed. Any item that is
     * neither a page nor page spacing hides the banner and arms it again.
     */
    fun checkShowReadingDirection(
        recyclerView: RecyclerView,
        screenWidth: Int,
        topSafe: Int,
        dy: Int,
    ) {
        if (isRunningPreviewOpening) return
        val lm = recyclerView.layoutManager as? TitleBrowserGridLayoutManager ?: return
        val centerPosition = lm.findItemPosition(screenWidth / 2, topSafe)
        if (centerPosition == -1) return
        val adapter = recyclerView.adapter ?: return
        val type = adapter.getItemViewType(centerPosition)
        if (type == R.layout.layout_title_browser_preview && shouldShowReadingDirectionView) {
            if (dy > 0) {
                showReadingDirectionView()
                shouldShowReadingDirectionView = false
            }
        }
        if (type != R.layout.layout_title_browser_preview && type != R.layout.layout_title_browser_preview_space) {
            hideReadingDirectionView()
            shouldShowReadingDirectionView = true
        }
    }

    override fun setSummaryState(state: TitleBrowserViewModel.SummaryState) {
        // Ignored once the fragment is detached; otherwise it is forwarded to the activity's view
        // model under this title's id.
        if (!isAdded) return
        activityViewModel.setSummaryState(titleId, state)
    }
}
