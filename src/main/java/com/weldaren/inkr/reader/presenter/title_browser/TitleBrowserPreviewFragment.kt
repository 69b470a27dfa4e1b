/*
 * Shows a scrollable preview of one title's pages in a list placed below the status and action
 * bars, with a bottom bar child fragment and a reading-direction hint that slides in over the
 * list. Each scroll event moves the bottom bar across a 150dp threshold, shows or hides the host's
 * chrome, and shows the hint the first time a page image reaches the top. The state view model
 * feeds chapters, reading direction, overlay state and one-shot events to the observers set up in
 * onViewCreated, and it holds the start offset and scroll value that are saved across recreation.
 * Opening the viewer runs restoreScrollPosition, an optional smooth scroll, then openViewer, which
 * uses pageProgress and may hand the loaded page images to the viewer through openViewerAtPage.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import android.animation.Animator
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.MiscUtils
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_browser.resume.TitleBrowserResumeActivity
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_bottom_bar.TitleBrowserBottomBarFragment
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import java.io.File
import o.AdInternalSettings
import o.GetTokenLoginMethodHandler
import o.`LikeBoxCountView$LikeBoxCountViewCaretPosition`
import o.LoginFragment
import o.LoginMethodHandler
import o.MultithreadedBundleWrapper
import o.MuteThisAdListener
import o.allowsDeviceAuth
import o.allowsFacebookLiteAuth
import o.equalsMethods
import o.getLastMethod
import o.getStatus
import o.getStringArray
import o.isDebugBuild
import o.isExplicitTestMode
import o.notifyItemChanged
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.rawResponse
import o.setPageMarginDrawable
import o.setToolTipDisplayTime
import o.stopInterceptRequestLayout
import o.zza
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The overrides here act as callbacks. The bottom bar fragment gets this instance through write_3,
 * and createSectionView passes it to the section views it builds.
 */
class TitleBrowserPreviewFragment : INKRMasterListFragment(),
    `LikeBoxCountView$LikeBoxCountViewCaretPosition`, AdInternalSettings {
    override fun MediaDescriptionCompat(): Int = R.layout.fragment_title_browser_preview

    /**
     * Read lazily from the arguments and throws when the key is missing, so the first access fails
     * without it. That includes the stateViewModel factory below.
     */
    private val titleId by lazy {
        arguments?.getString("TITLE_BROWSER_ID") ?: throw Exception("Title ID can not be null")
    }
    /**
     * Defaults to true when there is no activity, intent or extra. openViewer uses it to choose
     * between openViewerAtPage and the plain viewer launch.
     */
    private val shouldPlayPreviewOpening by lazy {
        activity?.intent?.getBooleanExtra("should_play_preview_opening", true) ?: true
    }

    /**
     * This flag and the next one are passed unchanged to every viewer launch in this class.
     */
    private val isOpenFromNotification by lazy {
        activity?.intent?.getBooleanExtra("is_open_from_notification", false) ?: false
    }

    private val isOpenFromViewerContentSection by lazy {
        activity?.intent?.getBooleanExtra("is_open_from_viewer_content_section", false) ?: false
    }

    private var bottomBarFragment: TitleBrowserBottomBarFragment? = null

    private val viewModel: TitleBrowserViewModel by sharedViewModel()
    /**
     * The factory runs once, on first access. If the fragment is not added then, the summary
     * counts as collapsed whatever the shared map holds. Later calls to read() update the map but
     * do not rebuild this view model.
     */
    private val stateViewModel: MultithreadedBundleWrapper by viewModel {
        val isSummaryExpanded = isAdded &&
            (viewModel.read[titleId] ?: TitleBrowserViewModel.SummaryState.Collapsed) ==
            TitleBrowserViewModel.SummaryState.Expand
        parametersOf(titleId, locationName(), isSummaryExpanded)
    }

    /**
     * These values are pixel sizes from the screen density, or 0 with no activity. At density 3
     * they are 186, 60 and 450. dp62 is the lowered bar offset, -dp20 the raised one, and dp150
     * the scroll threshold.
     */
    private val dp62 by lazy { activity?.let { it.resources.displayMetrics.density * 62f } ?: 0f }
    private val dp20 by lazy { activity?.let { it.resources.displayMetrics.density * 20f } ?: 0f }
    private val dp150 by lazy { activity?.let { it.resources.displayMetrics.density * 150f } ?: 0f }

    /**
     * Reads the base class's list on every access and is not cached, so callers null-check it each
     * time.
     */
    private val recyclerView: MasterListRecyclerView?
        get() = `MediaBrowserCompat$CustomActionResultReceiver`

    /**
     * Each animator is kept so a new animation can check whether the previous one is still
     * running. All four are cancelled in onDestroy.
     */
    private var readingDirectionShowAnimator: ValueAnimator? = null
    private var showBottomBarAnimator: ValueAnimator? = null
    private var hideBottomBarAnimator: ValueAnimator? = null
    private var readingDirectionHideAnimator: ValueAnimator? = null
    /**
     * Set only by the overlay observer: true while the overlay value is null. It decides whether
     * scrolling animates the bar here or delegates to the bottom bar fragment.
     */
    private var isOverlayDismissed = false
    private var isFragmentResumed = false
    /**
     * True only while openViewerAtPage runs. It stops the scroll listener from showing or hiding
     * the hint during the handoff.
     */
    private var isOpeningViewer = false
    private var overallYScroll = 0
    /**
     * One-shot latch. Showing the hint clears it, and scrolling a non-page item to the top sets it
     * again. It is saved in onSaveInstanceState.
     */
    private var shouldShowReadingDirectionView = true

    /**
     * Touching stateViewModel here triggers its lazy factory.
     */
    override fun `MediaSessionCompat$Token`(): stopInterceptRequestLayout = stateViewModel

    /**
     * Remembered so a repeated restoreScrollPosition removes the earlier pending listener before
     * adding a new one.
     */
    private var scrollListener: RecyclerView.QueueItem? = null

    fun locationName(): String =
        activity?.intent?.getStringExtra("location_name") ?: "title_browser"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity, all setup returns early, including the observers below.
        val activity = this.activity ?: return
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(activity)
        val layoutHeight = MiscUtils.getActionBarHeight(activity)
        // The offset is status bar height plus action bar height, for example 72 + 168 = 240 px.
        // The list is padded by it, and the hint panel sits 16dp below it.
        val topOffset = statusBarHeight + layoutHeight
        recyclerView?.setPadding(0, topOffset, 0, 0)
        lnlReadingDirection.setPadding(0, (16f * activity.resources.displayMetrics.density).toInt() + topOffset, 0, 0)
        // Returning true consumes every touch on the hint after forwarding it to gestureDetector,
        // so the touches never reach the list beneath.
        lnlReadingDirection.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            true
        }

        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(recyclerViewLayoutListener)

        val screenSize = MiscUtils.getScreenSize(activity)
        val hMarginPx = MiscUtils.dpToPx(activity, 16f).toInt()
        val maxCardWidthPx = MiscUtils.dpToPx(activity, 414f).toInt()
        // Caps the bottom bar width on wide screens. At density 2 and a 1600 px width, 1600 - 32 =
        // 1568 > 828, so the width becomes 828 px.
        if (screenSize.write - hMarginPx > maxCardWidthPx) {
            val titleBrowserBottomBar = titleBrowserBottomBar
            val layoutParams = titleBrowserBottomBar.layoutParams
            layoutParams.width = maxCardWidthPx
            titleBrowserBottomBar.layoutParams = layoutParams
        }

        val shimmerFrameLayouts = listOf(shimmerFrameLayoutLTR, shimmerFrameLayoutRTL)
        for (i in shimmerFrameLayouts) {
            // The accessors return plain View, so the check and smart cast are needed before the
            // shimmer can be configured.
            if (i is ShimmerFrameLayout) {
                // Each hint shimmers in the direction it describes
                val direction = if (i == shimmerFrameLayoutLTR) 0 else 2
                i.IconCompatParcelizer(
                    com.facebook.shimmer.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2()
                        .read(2000L)
                        .write(direction)
                        .`MediaBrowserCompat$CustomActionResultReceiver`(0.6f)
                        .write(1f)
                        .IconCompatParcelizer()
                )
            }
        }

        // Posted so it runs once the hint has a measured height. Hiding moves the hint up by
        // exactly that height.
        view.post { hideReadingDirectionInitially() }

        // Only high-end devices lay out a full screen height of extra items. Other devices get
        // none.
        val extraLayoutSpace =
            if (DeviceInfo.getLevel(activity) != DeviceInfo.Level.HIGH_END) 0
            else activity.resources.displayMetrics.heightPixels
        val layoutManager = TitleBrowserGridLayoutManager(
            activity,
            extraLayoutSpace,
            getActivity() as? getLastMethod
        )
        IconCompatParcelizer(layoutManager)
        // Later methods fetch the layout manager through this same accessor and cast it to
        // TitleBrowserGridLayoutManager, returning early when the cast fails.
        recyclerView?.layoutManager = `MediaBrowserCompat$SearchResultReceiver`()

        // A fresh start creates and adds the bottom bar. After recreation the existing one is
        // found by tag, so no second copy is added. The back-reference is set in both branches.
        if (savedInstanceState == null) {
            val bottomBarFragment = TitleBrowserBottomBarFragment.RemoteActionCompatParcelizer(titleId, locationName(), false)
            this.bottomBarFragment = bottomBarFragment
            bottomBarFragment.write_3 = this
            // 2131298051: container of the bottom bar
            `MediaBrowserCompat$CustomActionResultReceiver`(2131298051, bottomBarFragment, "TitleBrowserContextFragment")
        } else {
            val bottomBarFragment =
                childFragmentManager.findFragmentByTag("TitleBrowserContextFragment") as? TitleBrowserBottomBarFragment
            this.bottomBarFragment = bottomBarFragment
            bottomBarFragment?.write_3 = this
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.QueueItem() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is measured from the list itself rather than summed from dy, then
                // floored at 0.
                overallYScroll = recyclerView.computeVerticalScrollOffset()
                if (overallYScroll < 0) {
                    overallYScroll = 0
                }
                // Past 150dp the bar is raised and marked READ_IN_VIEWER_UP. Below it the bar is
                // lowered and marked READ_IN_VIEWER_DOWN. Both happen only when the overlay is
                // dismissed; otherwise the bottom bar fragment handles it.
                if (overallYScroll > dp150) {
                    if (isOverlayDismissed) {
                        animateBottomBarUp()
                        bottomBarFragment?.let {
                            (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write =
                                TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER_UP
                        }
                    } else {
                        bottomBarFragment?.`MediaBrowserCompat$CustomActionResultReceiver`()
                    }
                } else {
                    if (isOverlayDismissed) {
                        animateBottomBarDown()
                        bottomBarFragment?.let {
                            (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write =
                                TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER_DOWN
                        }
                    } else {
                        bottomBarFragment?.write()
                    }
                }

                // Only moves larger than 5 px either way reach the host activity, so small jitter
                // does not toggle it.
                if (dy > 5) (this@TitleBrowserPreviewFragment.activity as? getLastMethod)?.write()
                else if (dy < -5) (this@TitleBrowserPreviewFragment.activity as? getLastMethod)?.RemoteActionCompatParcelizer()

                if (!isOpeningViewer) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Item right below the top padding, at the horizontal center
                        val position =
                            (layoutManager as? TitleBrowserGridLayoutManager)?.`MediaBrowserCompat$CustomActionResultReceiver`(
                                screenSize.write / 2,
                                topOffset
                            )
                        if (position != null && position != -1) {
                            val viewType = recyclerView.adapter?.getItemViewType(position)
                            if (viewType != null) {
                                // The hint shows when a page image reaches the top while scrolling
                                // down and the latch is set. It animates from its current
                                // translation to 0, and a hide is queued 3.2 s later. Clearing the
                                // handler first drops any older queued hide.
                                if (viewType == R.layout.item_reader_image && shouldShowReadingDirectionView && dy > 0) {
                                    if (!isReadingDirectionShown) {
                                        // Skipped while a show is already running. The latch below
                                        // is cleared even when the hint was already visible.
                                        if (readingDirectionShowAnimator == null || readingDirectionShowAnimator?.isRunning == false) {
                                            handler.removeCallbacksAndMessages(null)
                                            isReadingDirectionShown = true
                                            readingDirectionShowAnimator =
                                                ObjectAnimator.ofFloat(lnlReadingDirection.translationY, 0f)
                                            readingDirectionShowAnimator?.addListener(
                                                `TitleBrowserPreviewFragment$MediaBrowserCompat$MediaItem`(this@TitleBrowserPreviewFragment)
                                            )
                                            readingDirectionShowAnimator?.addUpdateListener {
                                                lnlReadingDirection.translationY = it.animatedValue as Float
                                            }
                                            readingDirectionShowAnimator?.start()
                                            handler.postDelayed({ hideReadingDirection() }, 3200)
                                        }
                                    }
                                    shouldShowReadingDirectionView = false
                                }
                                // Text-screen items leave the hint alone. Any other non-page item
                                // hides it and sets the latch again.
                                if (viewType != R.layout.item_reader_image && viewType != R.layout.item_reader_text_screen) {
                                    hideReadingDirection()
                                    shouldShowReadingDirectionView = true
                                }
                            }
                        }
                    }
                }
            }
        })

        // Restores whether the open event was already tracked, so onResume does not send it again
        // after recreation.
        stateViewModel.PlaybackStateCompat = savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false
        // A non-null value means the overlay is up. The bar is raised, and 100 ms later its state
        // is picked from the first completely visible item's type. With no such item, nothing
        // changes.
        stateViewModel.`PlaybackStateCompat$CustomAction`.observe(viewLifecycleOwner) {
            isOverlayDismissed = it == null
            if (it != null) {
                titleBrowserBottomBar.translationY = -dp20
                recyclerView?.postDelayed({
                    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return@postDelayed
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position == -1) return@postDelayed
                    val viewType = recyclerView?.adapter?.getItemViewType(position)
                    val state = if (viewType == 2131493465) TitleBrowserBottomBarFragment.AnimationState.RESUME
                    else TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER
                    bottomBarFragment?.let { fragment ->
                        (fragment.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write = state
                    }
                }, 100)
            } else {
                // When the overlay goes away, a bar in RESUME state is pushed down to dp62. Other
                // states keep their offset.
                val state = bottomBarFragment?.let { fragment ->
                    (fragment.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write
                }
                if (state == TitleBrowserBottomBarFragment.AnimationState.RESUME) {
                    titleBrowserBottomBar.translationY = dp62
                }
            }
        }
        stateViewModel.`MediaSessionCompat$Token`.observe(viewLifecycleOwner, equalsMethods.RemoteActionCompatParcelizer)
        stateViewModel.`MediaSessionCompat$ResultReceiverWrapper`.observe(
            viewLifecycleOwner,
            ::changeReadingDirectionVisibility
        )
        stateViewModel.MediaDescriptionCompat_3.observe(viewLifecycleOwner, ::openAddAccount)
        // The handled flag is set on first delivery. LiveData re-delivers the last value to new
        // observers, and the flag stops that replay from running restoreScrollPosition again.
        stateViewModel.`MediaSessionCompat$QueueItem`.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                val content = if (event.`MediaBrowserCompat$CustomActionResultReceiver`) {
                    null
                } else {
                    event.`MediaBrowserCompat$CustomActionResultReceiver` = true
                    event.read
                }
                if (content != null) {
                    restoreScrollPosition()
                }
            }
        }
        stateViewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`.observe(viewLifecycleOwner) {
            val parent = this@TitleBrowserPreviewFragment.activity as? isDebugBuild ?: return@observe
            // The button is shown only when enable is explicitly false. Null or true leaves it
            // INVISIBLE, which keeps its space.
            val isEnabled = (it.RemoteActionCompatParcelizer as setPageMarginDrawable?)?.read?.enable
            val showMoreButton = isEnabled == false
            parent.findViewById<IconButton>(R.id.moreButton)?.visibility =
                if (showMoreButton) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Null or any other direction leaves both panels unchanged. INVISIBLE keeps the hidden panel's
     * space in the layout.
     */
    private fun changeReadingDirectionVisibility(direction: ReadingDirection?) {
        when (direction) {
            ReadingDirection.RIGHT_TO_LEFT -> {
                lnlReadingDirectionLTR.visibility = View.INVISIBLE
                lnlReadingDirectionRTL.visibility = View.VISIBLE
            }
            ReadingDirection.LEFT_TO_RIGHT -> {
                lnlReadingDirectionLTR.visibility = View.VISIBLE
                lnlReadingDirectionRTL.visibility = View.INVISIBLE
            }
            else -> Unit
        }
    }

    /**
     * Uses the same consume-once pattern as the scroll event, so the add-account screen opens at
     * most once per event.
     */
    private fun openAddAccount(event: notifyItemChanged<*>?) {
        if (event == null) return
        val content = if (event.`MediaBrowserCompat$CustomActionResultReceiver`) {
            null
        } else {
            event.`MediaBrowserCompat$CustomActionResultReceiver` = true
            event.read
        }
        if (content != null) {
            val activity = activity ?: return
            AddAccountActivity.IconCompatParcelizer.read(activity, AddAccountMode.ContinueReading)
        }
    }

    /**
     * Raises the bar to -dp20 over the system short animation time with a slight overshoot. It
     * does nothing while a raise is running or when the bar is already at -dp20. The lowering
     * animator is cancelled so the two do not fight.
     */
    private fun animateBottomBarUp() {
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        if (hideBottomBarAnimator == null || hideBottomBarAnimator?.isRunning == false) {
            if (titleBrowserBottomBar.translationY.takeIf { it != -dp20 } != null) {
                showBottomBarAnimator?.cancel()
                hideBottomBarAnimator =
                    ValueAnimator.ofFloat(titleBrowserBottomBar.translationY, -dp20).apply {
                        this.duration = duration
                        this.interpolator = OvershootInterpolator(1f)
                        addUpdateListener {
                            // The animation can outlive the activity, so updates stop once the
                            // activity is finishing or destroyed.
                            if (activity?.isDestroyed == false && activity?.isFinishing == false) {
                                titleBrowserBottomBar.translationY = it.animatedValue as Float
                            }
                        }
                        start()
                    }
            }
        }
    }

    /**
     * Mirrors animateBottomBarUp with target dp62 and the default interpolator. It skips while a
     * lowering is running or when the bar is already at dp62.
     */
    private fun animateBottomBarDown() {
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        if (showBottomBarAnimator == null || showBottomBarAnimator?.isRunning == false) {
            if (titleBrowserBottomBar.translationY.takeIf { it != dp62 } != null) {
                hideBottomBarAnimator?.cancel()
                showBottomBarAnimator =
                    ValueAnimator.ofFloat(titleBrowserBottomBar.translationY, dp62).apply {
                        this.duration = duration
                        addUpdateListener {
                            if (activity?.isDestroyed == false && activity?.isFinishing == false) {
                                titleBrowserBottomBar.translationY = it.animatedValue as Float
                            }
                        }
                        start()
                    }
            }
        }
    }

    /**
     * Returns when the hint is not shown or a hide is running. It drops the queued auto-hide and
     * slides the panel from 0 to minus its height. Because the shown flag clears only at the end,
     * a new show cannot start mid-hide.
     */
    fun hideReadingDirection() {
        if (!isReadingDirectionShown) return
        if (readingDirectionHideAnimator != null && readingDirectionHideAnimator?.isRunning != false) return
        handler.removeCallbacksAndMessages(null)
        readingDirectionHideAnimator = ObjectAnimator.ofFloat(0f, -lnlReadingDirection.height.toFloat())
        readingDirectionHideAnimator?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Stop and hide the shimmer once the hint is out of sight
                    (shimmerFrameLayoutLTR as? ShimmerFrameLayout)?.let {
                        it.write.RemoteActionCompatParcelizer()
                        if (it.RemoteActionCompatParcelizer) {
                            it.write.RemoteActionCompatParcelizer()
                            it.RemoteActionCompatParcelizer = false
                            it.invalidate()
                        }
                    }
                    (shimmerFrameLayoutRTL as? ShimmerFrameLayout)?.let {
                        it.write.write()
                        if (it.RemoteActionCompatParcelizer) {
                            it.write.RemoteActionCompatParcelizer()
                            it.RemoteActionCompatParcelizer = false
                            it.invalidate()
                        }
                    }
                    isReadingDirectionShown = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                lnlReadingDirection.translationY = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Stops any fling first. When the bar state is not RESUME, including when there is no bottom
     * bar, a current page opens the resume screen and any other page goes to the view model. Only
     * RESUME launches the viewer here, with no chapter or progress.
     */
    override fun RemoteActionCompatParcelizer(isCurrentPage: Boolean) {
        recyclerView?.stopScroll()

        val activity = this.activity ?: return

        val bottomBarFragment = bottomBarFragment
        val state = bottomBarFragment?.let {
            (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write
        }
        if (state != TitleBrowserBottomBarFragment.AnimationState.RESUME) {
            if (isCurrentPage) {
                TitleBrowserResumeActivity.RemoteActionCompatParcelizer.write(
                    activity,
                    titleId,
                    false
                )
                return
            }
            stateViewModel.write()
            return
        }
        getStatus.write.write(
            activity,
            titleId,
            null,
            locationName(),
            null,
            null,
            null,
            isOpenFromViewerContentSection,
            isOpenFromNotification,
            112
        )
    }

    override fun PlaybackStateCompat() {
        val activity = this.activity ?: return
        MuteThisAdListener.write(
            activity,
            stateViewModel.ensureViewModelStore,
            locationName(),
            isOpenFromNotification,
            isOpenFromViewerContentSection
        )
    }

    /**
     * Finds the first page image whose bottom is below the screen top, leaving its top y in
     * visiblePoint. If the top is at or above both 0 and the nav bar bottom, the viewer opens at
     * once. Otherwise the list scrolls by that y and the viewer opens when scrolling stops.
     */
    fun restoreScrollPosition() {
        val activity = this.activity ?: return
        val recyclerView = this.recyclerView ?: return
        val adapter = recyclerView.adapter ?: return
        val layoutManager =
            `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return
        // visiblePoint is shared, so if no page matches, it keeps values from the last page
        // checked or from an earlier call.
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(i) != R.layout.item_reader_image) continue
            val child = layoutManager.findViewByPosition(i) ?: continue
            child.getGlobalVisibleRect(visibleRect, visiblePoint)
            if (visiblePoint.y + child.height > 0) break
        }

        val navBar = activity.findViewById<View>(R.id.toolbarLayout) ?: return
        // With nav bar bottom 240, y = -50 opens at once, while y = 300 or y = 100 scrolls by that
        // amount first.
        if (visiblePoint.y <= navBar.bottom && (visiblePoint.y <= 0 || visiblePoint.y > navBar.bottom)) {
            openViewer()
            return
        }
        // Removing the earlier listener ensures only one pending openViewer fires.
        scrollListener?.let(recyclerView::removeOnScrollListener)
        val listener = object : RecyclerView.QueueItem() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The listener removes itself before opening, so later idle states do nothing.
                    recyclerView.removeOnScrollListener(this)
                    openViewer()
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
        recyclerView.smoothScrollBy(0, visiblePoint.y)
    }

    /**
     * When preview opening is on, all work is delegated. Otherwise the viewer launches with the
     * first chapter id and the centre progress, and nothing happens if pageProgress returns null.
     */
    private fun openViewer() {
        if (shouldPlayPreviewOpening) {
            openViewerAtPage()
            return
        }
        val activity = this.activity ?: return
        val (chapterProgress, _) = pageProgress() ?: return

        getStatus.write.write(
            activity,
            titleId,
            stateViewModel.`MediaSessionCompat$Token`.value?.firstOrNull()?.id,
            locationName(),
            chapterProgress,
            null,
            null,
            isOpenFromViewerContentSection,
            isOpenFromNotification,
            96
        )
    }

    /**
     * Needs the list, adapter and grid layout manager. With no page order found, it falls back to
     * the plain launch without the image handoff.
     */
    private fun openViewerAtPage() {
        val activity = this.activity ?: return
        val recyclerView = this.recyclerView ?: return
        val adapter = recyclerView.adapter ?: return
        val layoutManager =
            `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return

        val chapterId = stateViewModel.`MediaSessionCompat$Token`.value?.firstOrNull()?.id
        val (chapterProgress, itemOffset) = pageProgress() ?: return

        // Order of the first page whose bottom is still on screen
        var visiblePosition = -1
        // The order is taken before the break check, so if no bottom is below the top, the last
        // loaded page's order is used.
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(i) != R.layout.item_reader_image) continue
            val child = layoutManager.findViewByPosition(i) ?: continue
            visiblePosition = (child.tag as? Page)?.order ?: -1
            child.getGlobalVisibleRect(visibleRect, visiblePoint)
            if (visiblePoint.y + child.height > 0) break
        }
        if (visiblePosition == -1) {
            getStatus.write.write(
                activity,
                titleId,
                chapterId,
                locationName(),
                chapterProgress,
                null,
                null,
                isOpenFromViewerContentSection,
                isOpenFromNotification,
                96
            )
            return
        }
        // Reset at the end of this method. Everything in between runs synchronously on this
        // thread.
        isOpeningViewer = true

        // Hand the already loaded page images over to the viewer
        val prefetchedImages = HashMap<Int, File>()
        // Only attached children are scanned. Each page image's file path is read from the image
        // view's string tag and keyed by page order.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i)?.let {
                val page = (it.tag as? Page) ?: return@let
                val position = layoutManager.getPosition(it)
                if (position < 0 || adapter.getItemViewType(position) != R.layout.item_reader_image) return@let

                it.findViewById<View>(R.id.item_viewer_iv)?.let { imageView ->
                    (imageView.tag as? String)?.let { path ->
                        prefetchedImages[page.order] = File(path)
                    }
                }
            }
        }
        // Images are handed over only when at least one was found and a first chapter id exists.
        if (prefetchedImages.isNotEmpty()) {
            val firstChapterId = stateViewModel.`MediaSessionCompat$Token`.value?.firstOrNull()?.id
            if (firstChapterId != null) {
                stateViewModel.addOnContextAvailableListener.`MediaBrowserCompat$CustomActionResultReceiver`(
                    stateViewModel.ensureViewModelStore,
                    firstChapterId,
                    prefetchedImages
                )
            }
        }

        (activity as? isExplicitTestMode)?.read()

        // The viewer gets the page order, that page's top y from the loop above, and the offset
        // from pageProgress.
        getStatus.write.read(
            activity,
            titleId,
            chapterId,
            locationName(),
            chapterProgress,
            null,
            visiblePosition,
            visiblePoint.y,
            itemOffset,
            isOpenFromViewerContentSection,
            isOpenFromNotification,
            32
        )

        isOpeningViewer = false
    }

    /**
     * Returns null when context, list, adapter or grid manager is missing, or when the centre page
     * view is not found. Returns (null, 0) when nothing is at the screen centre. Otherwise returns
     * the centre page's progress and the offset used to reach it.
     */
    private fun pageProgress(): Pair<ChapterProgress?, Int>? {
        val context = context ?: return null
        val recyclerView = this.recyclerView ?: return null
        val adapter = recyclerView.adapter ?: return null
        val chapterId = stateViewModel.`MediaSessionCompat$Token`.value?.firstOrNull()?.id

        val screenSize = MiscUtils.getScreenSize(context)
        val layoutManager =
            `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return null
        val halfWidth = screenSize.write / 2
        val halfHeight = screenSize.`MediaBrowserCompat$CustomActionResultReceiver` / 2

        var visiblePosition = layoutManager.`MediaBrowserCompat$CustomActionResultReceiver`(halfWidth, halfHeight)
        if (visiblePosition == -1) return Pair(null, 0)

        val location = IntArray(2)
        // When a non-page item sits at the screen center, look past it by its height
        var offset = 0
        // Any exception while probing gives up: (null, offset) if it happens on the second probe,
        // (null, 0) otherwise.
        try {
            if (adapter.getItemViewType(visiblePosition) != R.layout.item_reader_image) {
                offset = layoutManager.findViewByPosition(visiblePosition)?.height ?: 0
                visiblePosition = try {
                    layoutManager.`MediaBrowserCompat$CustomActionResultReceiver`(halfWidth, halfHeight - offset)
                } catch (e: Throwable) {
                    return Pair(null, offset)
                }
            }
        } catch (e: Throwable) {
            return Pair(null, 0)
        }

        var progress: ChapterProgress? = null
        try {
            if (visiblePosition != -1 && adapter.getItemViewType(visiblePosition) == R.layout.item_reader_image) {
                val child = layoutManager.findViewByPosition(visiblePosition) ?: return null
                val visibleIndex = (child.tag as? Page)?.order ?: -1
                child.getLocationOnScreen(location)
                child.getGlobalVisibleRect(visibleRect, visiblePoint)
                // The value is the fraction of the page above the probe line. With halfHeight
                // 1000, offset 0, page top 400 and height 2000, it is (-400 + 1000) / 2000 = 0.3.
                val value = (-location[1] + (halfHeight - offset)).toFloat() / child.height
                // A null or empty chapter id, or an exception in this block, leaves progress null
                // while the offset is still returned.
                if (!chapterId.isNullOrEmpty()) {
                    progress = ChapterProgress(chapterId, visibleIndex, value)
                }
            }
        } catch (e: Throwable) {
        }
        return Pair(progress, offset)
    }

    /**
     * Returns early when the activity is destroyed or finishing, the list is empty, or the
     * fragment is not resumed. A null item count passes the check. It then publishes a 0..1 scroll
     * value from the first page image among the visible items.
     */
    override fun `MediaSessionCompat$QueueItem`() {
        super.`MediaSessionCompat$QueueItem`()
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        val itemCount = recyclerView?.adapter?.itemCount
        if (itemCount == 0 || !isFragmentResumed) return
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 || last == -1) return

        var pageView: View? = null
        for (position in first..last) {
            if (recyclerView?.adapter?.getItemViewType(position) == R.layout.item_reader_image) {
                pageView = layoutManager.findViewByPosition(position)?.findViewById<View>(2131298055)
                break
            }
        }
        if (pageView == null) return

        // Progress of the first page scrolling from its start offset up to the end offset, clamped to 0..1
        if ((pageView.tag as? Page)?.order == 0) {
            pageView.getGlobalVisibleRect(visibleRect, visiblePoint)
            // 0 marks the start offset as not yet sampled, so the first seen top y becomes the
            // start.
            if (stateViewModel.`access$001` == 0f) {
                stateViewModel.`access$001` = visiblePoint.y.toFloat()
            }
            val startOffset = stateViewModel.`access$001`
            // With start 800, end 200 and current y 500: -(500 - 800) / (200 - 800) + 1 = -0.5 + 1
            // = 0.5.
            val value = -(visiblePoint.y - startOffset) / (stateViewModel.RatingCompat - startOffset) + 1f
            val clamped = if (value < 0f) 0f else if (value > 1f) 1f else value
            stateViewModel.ParcelableVolumeInfo.value = clamped
            return
        }
        // Any first visible page other than order 0 resets the value to 0.
        stateViewModel.ParcelableVolumeInfo.value = 0f
    }

    /**
     * Unmatched section types get no view.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? =
        when (sectionEmbedViewModel) {
            is zza -> setToolTipDisplayTime(sectionEmbedViewModel, this, this)
            is allowsDeviceAuth -> allowsFacebookLiteAuth(sectionEmbedViewModel, this)
            is LoginMethodHandler -> LoginFragment(sectionEmbedViewModel, this)
            else -> null
        }

    /**
     * Ignored when not added. The stored state matters only if stateViewModel has not yet been
     * created, because its factory reads the map once.
     */
    override fun read(state: TitleBrowserViewModel.SummaryState) {
        if (!isAdded) return
        viewModel.read[titleId] = state
    }

    /**
     * The view model flag lets only the first delivery send the tracking event and notify the
     * activity, across repeated resumes and recreation.
     */
    override fun onResume() {
        super.onResume()
        isFragmentResumed = true
        stateViewModel.initViewTreeOwners.observe(viewLifecycleOwner) {
            if (stateViewModel.PlaybackStateCompat) return@observe
            stateViewModel.PlaybackStateCompat = true
            FirebaseTrackingHelper.read(
                rawResponse.IconCompatParcelizer(stateViewModel.ensureViewModelStore, it, locationName(), 1)
            )
            (activity as? getStringArray)?.read(stateViewModel.ensureViewModelStore)
        }
    }

    override fun onPause() {
        isFragmentResumed = false
        super.onPause()
    }

    /**
     * Reports the original order of the first page reaching below mid-screen, 1-based. It defaults
     * to 0 + 1 when no tagged page is loaded.
     */
    fun trackReadingPosition() {
        val context = context ?: return
        val currentChapter = stateViewModel.`MediaSessionCompat$Token`.value?.firstOrNull() ?: return

        val layoutManager =
            recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView?.adapter ?: return

        val screenSize = MiscUtils.getScreenSize(context)
        val halfHeight = screenSize.`MediaBrowserCompat$CustomActionResultReceiver` / 2

        // Original order of the first page reaching below the middle of the screen
        var visibleIndex = 0
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(i) != R.layout.item_reader_image) continue
            val child = layoutManager.findViewByPosition(i) ?: continue
            val originalOrder = (child.tag as? Page)?.originalOrder ?: continue
            visibleIndex = originalOrder
            child.getGlobalVisibleRect(visibleRect, visiblePoint)
            if (visiblePoint.y + child.height > halfHeight) break
        }

        FirebaseTrackingHelper.read(
            rawResponse.read(
                stateViewModel.ensureViewModelStore,
                stateViewModel.initViewTreeOwners.value ?: "",
                currentChapter.id,
                visibleIndex + 1
            )
        )
    }

    private var isReadingDirectionShown = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Its only
     * work is the delayed hide, so clearing all its messages cancels that hide.
     */
    private val handler = Handler()

    /**
     * The posted call can run after detachment, hence the isAdded check. The panel is moved above
     * by its height before it is made visible.
     */
    private fun hideReadingDirectionInitially() {
        if (!isAdded) return
        lnlReadingDirection.translationY = -lnlReadingDirection.height.toFloat()
        lnlReadingDirection.visibility = View.VISIBLE
    }

    /**
     * Lazy caches the result, so a null from a missing context stays null for this instance.
     */
    private val gestureDetector: GestureDetector? by lazy {
        context?.let {
            GestureDetector(
                it,
                `TitleBrowserPreviewFragment$onSwipeListener$2$2`(this)
            )
        }
    }

    /**
     * Lazy keeps one listener instance for the registration in onViewCreated.
     */
    private val recyclerViewLayoutListener by lazy { `TitleBrowserPreviewFragment$onRecyclerViewLayout$2$3`(this) }

    /**
     * Scratch objects shared by several methods, each of which overwrites them. openViewerAtPage
     * reads visiblePoint.y after its own loop.
     */
    private val visibleRect = Rect()
    private val visiblePoint = Point()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("overallYScroll", overallYScroll)
        outState.putBoolean("shouldShowReadingDirectionView", shouldShowReadingDirectionView)
        outState.putBoolean("is_tracked_open_event", stateViewModel.PlaybackStateCompat)
        outState.putFloat("startOffset", stateViewModel.`access$001`)
        // A missing scroll value is saved as 1.
        outState.putFloat("scrollValue", stateViewModel.ParcelableVolumeInfo.value ?: 1f)
    }

    /**
     * Runs after onViewCreated. With a null bundle it still resets startOffset to 0, so it is
     * sampled again, and sets the scroll value to 1, overwriting what the view model held.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        overallYScroll = savedInstanceState?.getInt("overallYScroll", 0) ?: 0
        shouldShowReadingDirectionView =
            savedInstanceState?.getBoolean("shouldShowReadingDirectionView", true) ?: true
        stateViewModel.`access$001` = savedInstanceState?.getFloat("startOffset") ?: 0f
        stateViewModel.ParcelableVolumeInfo.value = savedInstanceState?.getFloat("scrollValue") ?: 1f
    }

    /**
     * Cancelling the animators and the queued hide keeps them from touching the view after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideBottomBarAnimator?.cancel()
        showBottomBarAnimator?.cancel()
        readingDirectionShowAnimator?.cancel()
        readingDirectionHideAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}

/**
 * Each access looks the view up again through requireView, which throws when the fragment has no
 * view.
 */
private val TitleBrowserPreviewFragment.lnlReadingDirection: View get() = requireView().findViewById(R.id.lnlReadingDirection)
private val TitleBrowserPreviewFragment.lnlReadingDirectionLTR: View get() = requireView().findViewById(R.id.lnlReadingDirectionLTR)
private val TitleBrowserPreviewFragment.lnlReadingDirectionRTL: View get() = requireView().findViewById(R.id.lnlReadingDirectionRTL)
private val TitleBrowserPreviewFragment.shimmerFrameLayoutLTR: View get() = requireView().findViewById(R.id.shimmerFrameLayoutLTR)
private val TitleBrowserPreviewFragment.shimmerFrameLayoutRTL: View get() = requireView().findViewById(R.id.shimmerFrameLayoutRTL)
private val TitleBrowserPreviewFragment.titleBrowserBottomBar: View get() = requireView().findViewById(R.id.titleBrowserBottomBar)
