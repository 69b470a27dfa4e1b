/*
 * Shows a scrolling preview of one title in a RecyclerView, with a parallax header, a bottom bar
 * child fragment and a reading-direction banner that slides in from the top. One scroll listener
 * installed in onViewCreated drives most of the screen: it sums overallYScroll to move the bottom
 * bar, tells the host activity the scroll direction, reports the header offset, applies the
 * parallax, and shows or hides the banner. LiveData observers on viewModel set the corner
 * background colour, bottom bar position and banner direction, and react to one-shot events. These
 * events either prompt for an account or scroll to the first page and open the viewer. Opening the
 * viewer reads the page under the screen's middle through currentReadingProgress, and the
 * preview-opening path also passes cached page image files and the page's screen offset. Scroll
 * totals, the banner latch and progress values go into the saved-state Bundle and are read back in
 * onViewStateRestored.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import android.animation.Animator
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.MiscUtils
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserGridLayoutManager
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.resume.TitleBrowserResumeActivity
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_bottom_bar.TitleBrowserBottomBarFragment
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.AdInternalSettings
import o.AggregateException
import o.Classes
import o.Common
import o.CustomTabLoginMethodHandler
import o.FacebookDialogFragment
import o.FeatureManager
import o.GamingServices
import o.`GamingServices$11`
import o.GetTokenLoginMethodHandler
import o.LikeBoxCountView
import o.LoginFragment
import o.LoginMethodHandler
import o.MuteThisAdListener
import o.allowsDeviceAuth
import o.allowsFacebookLiteAuth
import androidx.core.content.ContextCompat
import o.getLastMethod
import o.getStatus
import o.getStringArray
import o.isExplicitTestMode
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.rawResponse
import o.setPageMarginDrawable
import o.stopInterceptRequestLayout
import o.zza
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The bottom bar child fragment is given this instance through write_3 in onViewCreated. The
 * overrides RemoteActionCompatParcelizer(showResume), PlaybackStateCompat() and read(state) are
 * entry points invoked from outside this class.
 */
class TitleBrowserPreviewFragment3 :
    INKRMasterListFragment(),
    LikeBoxCountView.LikeBoxCountViewCaretPosition,
    AdInternalSettings {


    /*
    Variable
     */
    private val titleId: String by lazy {
        // Lazy, so it is only read on first use, by the viewModel factory among others; missing
        // arguments or a missing "TITLE_BROWSER_ID" throw at that first use.
        arguments?.getString("TITLE_BROWSER_ID") ?: throw Exception("Title ID can not be null")
    }

    /**
     * Defaults to true when there is no activity or the extra is absent. openViewer uses it to
     * choose between playPreviewOpening and a direct launch.
     */
    private val shouldPlayPreviewOpening: Boolean by lazy {
        activity?.intent?.getBooleanExtra("should_play_preview_opening", true) ?: true
    }

    /**
     * Recomputed on every read, not cached; falls back to "title_browser" when the intent carries
     * no "location_name".
     */
    val locationName: String
        get() = activity?.intent?.getStringExtra("location_name") ?: "title_browser"

    /**
     * Scoped to the activity, so its per-title summary-state map survives this fragment being
     * recreated; read(state) writes it and the viewModel factory reads it.
     */
    private val titleBrowserViewModel: TitleBrowserViewModel by sharedViewModel()

    /**
     * Factory parameters are titleId, locationName and whether the stored summary state for this
     * title is Expand. A title with no entry counts as Collapsed, so it passes false.
     */
    val viewModel: GamingServices by viewModel {
        val summaryState = titleBrowserViewModel.read[titleId] ?: TitleBrowserViewModel.SummaryState.Collapsed
        parametersOf(titleId, locationName, summaryState == TitleBrowserViewModel.SummaryState.Expand)
    }

    /**
     * Hands this fragment's viewModel to the base class through this override.
     */
    override fun `MediaSessionCompat$Token`(): stopInterceptRequestLayout = viewModel

    /**
     * True from the start of the show animation until the hide animation ends. It stops the banner
     * from being shown twice, and makes hideReadingDirection a no-op while the banner is hidden.
     */
    private var isReadingDirectionShown: Boolean = false
    /**
     * Set in onResume and cleared in onPause; MediaSessionCompat$QueueItem skips progress updates
     * while it is false.
     */
    private var isFragmentResumed = false
    /**
     * Running sum of scroll dy, clamped at 0 and compared with dp150 to pick the bottom bar state.
     * At density 2, scrolling 200px then 160px gives 360, above 300, so the bar goes up.
     */
    private var overallYScroll = 0
    /**
     * Lazy, so it is computed once from the density at first use; at density 2 it is 124px, the
     * bottom bar's lowered translation.
     */
    private val common62dp: Float by lazy {
        62 * (activity?.resources?.displayMetrics?.density ?: 0f)
    }
    /**
     * The bottom bar's raised translation is the negative of this; 40px at density 2.
     */
    private val common20dp: Float by lazy {
        20 * (activity?.resources?.displayMetrics?.density ?: 0f)
    }
    /**
     * Scroll threshold for the bottom bar; 300px at density 2.
     */
    private val dp150: Float by lazy {
        150 * (activity?.resources?.displayMetrics?.density ?: 0f)
    }
    /**
     * Subtracted from the header's screen y in the parallax step so the shift starts at the bottom
     * of the status bar.
     */
    private val statusH: Int by lazy {
        SystemBarUtils.getStatusBarHeight(`MediaBrowserCompat$CustomActionResultReceiver`?.context)
    }

    /**
     * Scratch objects filled by getGlobalVisibleRect in many methods. In scrollToPageAndOpenViewer
     * and playPreviewOpening, globalOffset still holds its last measured y after the search loop,
     * and later code reads that y.
     */
    private val visibleRect: Rect = Rect()
    private val globalOffset = Point()
    /**
     * Set by the ResultReceiver observer. When true, scrolling animates the bottom bar here;
     * otherwise the scroll listener delegates to the bottom bar fragment.
     */
    private var isResumeEmpty: Boolean = false
    /**
     * True only for the duration of playPreviewOpening, which runs synchronously; while set, the
     * scroll listener skips the banner logic.
     */
    private var isOpeningViewer: Boolean = false
    private var bottomBarFragment: TitleBrowserBottomBarFragment? = null
    private var bottomBarUpAnimator: ValueAnimator? = null
    private var hideReadingDirectionAnimator: ValueAnimator? = null
    private var bottomBarDownAnimator: ValueAnimator? = null
    private var showReadingDirectionAnimator: ValueAnimator? = null
    /**
     * Holds only the banner's delayed auto-hide; removeCallbacksAndMessages(null) clears it
     * whenever a show, a hide or view teardown starts.
     */
    private val handler = Handler()
    /**
     * Any fling with negative vertical velocity, meaning upward, hides the banner. Returning true
     * consumes the fling.
     */
    private val onSwipeListener: GestureDetector? by lazy {
        context?.let {
            GestureDetector(it, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // Swiping the reading direction view up hides it
                    if (velocityY < 0) hideReadingDirection()
                    return true
                }
            })
        }
    }
    /**
     * One-shot latch for the banner. It is cleared after the banner is shown once, and re-armed
     * when the item under the bars is neither type 2131493469 nor 2131493472.
     */
    private var shouldShowReadingDirectionView: Boolean = true
    /**
     * Lazy so the same listener instance is added in onViewCreated and removed in onDestroyView;
     * removal needs that identical object. It re-reports the header offset after every layout
     * pass.
     */
    private val onRecyclerViewLayout: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener { updateHeaderOffset(false, false) }
    }
    /**
     * Kept so a second scrollToPageAndOpenViewer call can detach the earlier pending listener, so
     * only one listener is waiting to open the viewer.
     */
    private var scrollToOpenListener: RecyclerView.OnScrollListener? = null

    /*
    Override
     */
    override fun MediaDescriptionCompat(): Int = 2131493078

    /*
    Life cycle
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rest of setup needs a Context, so nothing is set up when the fragment has no
        // activity.
        super.onViewCreated(view, savedInstanceState)
        val parentActivity = activity ?: return
        val context: Context = parentActivity
        val screenSize = MiscUtils.getScreenSize(context)
        // topOffset is the status bar plus action bar height, used both as banner padding and as
        // the probe y for the item under the bars.
        val topOffset = SystemBarUtils.getStatusBarHeight(context) +
            MiscUtils.getActionBarHeight(context)
        // The banner's top padding is 16dp plus topOffset. At density 3 with a 72px status bar and
        // a 168px action bar, that is 48 + 240 = 288px.
        view.findViewById<View>(R.id.lnlReadingDirection)
            .setPadding(0, (context.resources.displayMetrics.density * 16f).toInt() + topOffset, 0, 0)
        // Swipe gestures on the reading direction view
        view.findViewById<View>(R.id.lnlReadingDirection).setOnTouchListener { _, event ->
            onSwipeListener?.onTouchEvent(event)
            true
        }

        // Posted so the banner has a measured height. It is moved up by its own height before
        // being made visible, so it starts fully off-screen. The isAdded check covers the fragment
        // being detached before the post runs.
        view.post {
            if (isAdded) {
                requireView().findViewById<View>(R.id.lnlReadingDirection).translationY =
                    -requireView().findViewById<View>(R.id.lnlReadingDirection).height.toFloat()
                requireView().findViewById<View>(R.id.lnlReadingDirection).visibility = View.VISIBLE
            }
        }

        // Keeps the host's header offset in step with every layout of the list, not only with
        // scrolling.
        `MediaBrowserCompat$CustomActionResultReceiver`?.viewTreeObserver?.addOnGlobalLayoutListener(onRecyclerViewLayout)

        // Bottom bar
        val horizontalPadding = MiscUtils.dpToPx(context, 16f).toInt()
        val bottomBarWidth =
            MiscUtils.dpToPx(
                context,
                414f
            ).toInt()
        // The bar is narrowed to 414dp only when screenSize.write minus 16dp is larger. At density
        // 2 that is 828px, so a 1080 value (1048 after padding) narrows it, while 800 leaves the
        // layout width.
        if (screenSize.write - horizontalPadding > bottomBarWidth) {
            val params = view.findViewById<CardView>(R.id.titleBrowserBottomBar).layoutParams
            params.width = bottomBarWidth
            view.findViewById<CardView>(R.id.titleBrowserBottomBar).layoutParams = params
        }

        // Both shimmer layouts pulse over 2000ms between alpha 0.6 and 1; the LTR layout gets
        // direction 0 and the other gets 2.
        listOf(
            view.findViewById<View>(R.id.shimmerFrameLayoutLTR),
            view.findViewById<View>(R.id.shimmerFrameLayoutRTL)
        ).forEach { layout ->
            (layout as? ShimmerFrameLayout)?.setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setDuration(2000)
                    .setDirection(if (layout == view.findViewById<View>(R.id.shimmerFrameLayoutLTR)) 0 else 2)
                    .setBaseAlpha(0.6f)
                    .setHighlightAlpha(1f)
                    .build()
            )
        }

        // Only devices DeviceInfo rates HIGH_END pass the screen height to the grid layout
        // manager; all others pass 0.
        val deviceHeightPixels =
            if (DeviceInfo.getLevel(context) == DeviceInfo.Level.HIGH_END) {
                context.resources.displayMetrics.heightPixels
            } else {
                0
            }
        IconCompatParcelizer(TitleBrowserGridLayoutManager(context, deviceHeightPixels, activity as? getLastMethod))
        // Later code casts MediaBrowserCompat$SearchResultReceiver() to
        // TitleBrowserGridLayoutManager and returns early when the cast fails.
        `MediaBrowserCompat$CustomActionResultReceiver`?.layoutManager = `MediaBrowserCompat$SearchResultReceiver`()
        // On first creation the bottom bar fragment is created and added under the tag
        // "TitleBrowserContextFragment". On recreation, the restored child is found by that tag
        // and write_3 is set again, because fragment fields are not restored by the
        // FragmentManager.
        if (savedInstanceState == null) {
            // Bottom bar
            val fragment = TitleBrowserBottomBarFragment.RemoteActionCompatParcelizer(titleId, locationName, true)
            bottomBarFragment = fragment
            fragment.write_3 = this
            `MediaBrowserCompat$CustomActionResultReceiver`(2131298051, fragment, "TitleBrowserContextFragment")
        } else {
            bottomBarFragment = (childFragmentManager.findFragmentByTag("TitleBrowserContextFragment") as? TitleBrowserBottomBarFragment)
                ?.also { it.write_3 = this }
        }

        `MediaBrowserCompat$CustomActionResultReceiver`?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Clamping keeps overshoot or a bounce at the top from driving the sum
                    // negative, so the threshold check starts from 0 again.
                    overallYScroll += dy
                    if (overallYScroll < 0) overallYScroll = 0
                    // Re-evaluated on every scroll event; animateBottomBarUp and
                    // animateBottomBarDown ignore calls while running or already at their target,
                    // so repeated calls are cheap.
                    if (overallYScroll > dp150) {
                        if (isResumeEmpty) {
                            animateBottomBarUp()
                            // Besides moving the bar, this records the matching AnimationState in
                            // the bottom bar's state holder, so its own logic agrees with the
                            // position.
                            bottomBarFragment?.let {
                                (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write =
                                    TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER_UP
                            }
                        } else {
                            bottomBarFragment?.`MediaBrowserCompat$CustomActionResultReceiver`()
                        }
                    } else {
                        if (isResumeEmpty) {
                            animateBottomBarDown()
                            bottomBarFragment?.let {
                                (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write =
                                    TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER_DOWN
                            }
                        } else {
                            bottomBarFragment?.write()
                        }
                    }

                    // Moves smaller than 5px in either direction do not notify the host, which
                    // filters out jitter.
                    if (dy > 5) {
                        (activity as? getLastMethod)?.write()
                    } else if (dy < -5) {
                        (activity as? getLastMethod)?.RemoteActionCompatParcelizer()
                    }
                    // Reports the header offset on every scroll, in addition to the layout
                    // listener.
                    updateHeaderOffset(false, false)
                    // Parallax effect
                    recyclerView.findViewById<TitleBrowserHeaderImageView>(R.id.TitleBrowserHeaderImageView)?.let { headerView ->
                        headerView.getGlobalVisibleRect(visibleRect, globalOffset)
                        // Parallax: the header scrolls at a fifth of the list speed. With the
                        // header's global y at -100 and statusH at 80, write receives -(-180) *
                        // 0.2 = 36.
                        headerView.write(-(globalOffset.y - statusH) * 0.2f)
                    }
                    // Show reading direction view
                    if (isOpeningViewer) return

                    (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        val firstShowElementPosition =
                            (layoutManager as? TitleBrowserGridLayoutManager)?.`MediaBrowserCompat$CustomActionResultReceiver`(screenSize.write / 2, topOffset)
                        firstShowElementPosition?.let { index ->
                            if (index == -1) return@let
                            recyclerView.adapter?.getItemViewType(index)?.let { viewType ->
                                if (viewType == 2131493469 && shouldShowReadingDirectionView && dy > 0) {
                                    if (!isReadingDirectionShown && showReadingDirectionAnimator?.isRunning != true) {
                                        // Drops any pending auto-hide, then sets the flag before
                                        // starting so later scroll events do not start a second
                                        // show.
                                        handler.removeCallbacksAndMessages(null)
                                        isReadingDirectionShown = true
                                        // Animates from the banner's current translationY to 0;
                                        // the update listener copies each value into translationY.
                                        showReadingDirectionAnimator = ObjectAnimator.ofFloat(
                                            requireView().findViewById<View>(R.id.lnlReadingDirection).translationY,
                                            0f
                                        )
                                        showReadingDirectionAnimator?.addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animator: Animator) {
                                                (getView()?.findViewById<View>(R.id.shimmerFrameLayoutLTR) as? ShimmerFrameLayout)?.showShimmer(true)
                                                (getView()?.findViewById<View>(R.id.shimmerFrameLayoutRTL) as? ShimmerFrameLayout)?.showShimmer(true)
                                            }

                                            override fun onAnimationEnd(animator: Animator) {}
                                            override fun onAnimationCancel(animator: Animator) {}
                                            override fun onAnimationRepeat(animator: Animator) {}
                                        })
                                        showReadingDirectionAnimator?.addUpdateListener { animation ->
                                            requireView().findViewById<View>(R.id.lnlReadingDirection).translationY = animation.animatedValue as Float
                                        }
                                        showReadingDirectionAnimator?.start()
                                        // Auto-hides the banner 3200ms after the show starts
                                        // unless a hide or a new show clears the handler first.
                                        handler.postDelayed({
                                            hideReadingDirection()
                                        }, 3200)
                                    }
                                    // Cleared even when no animation started, so the banner shows
                                    // once per entry into this region.
                                    shouldShowReadingDirectionView = false
                                }
                                // Leaving the region hides the banner and re-arms the latch for
                                // the next entry.
                                if (viewType != 2131493469 && viewType != 2131493472) {
                                    hideReadingDirection()
                                    shouldShowReadingDirectionView = true
                                }
                            }
                        }
                    }
                }
            }
        )

        // Restored so the open event tracked in onResume is sent once across recreation, not once
        // per view.
        viewModel.`access$001` = savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false

        // Null or empty colours fall back to color_background_1, formatted as "#" plus the hex of
        // its ARGB int, e.g. 0xFFFAFAFA gives "#fffafafa". The drawable is a solid two-stop
        // gradient with 15dp corners, and the view's transition name is "backgroundX-" plus
        // titleId.
        viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`.observe(viewLifecycleOwner) { color ->
            val defaultColor = String.format(
                "#%s",
                Integer.toHexString(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_1))
            )
            val backgroundColor = if (color.isNullOrEmpty()) defaultColor else color
            val radius = context.resources.displayMetrics.density * 15f
            val parsedColor = Color.parseColor(backgroundColor)
            val drawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(parsedColor, parsedColor))
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            requireView().findViewById<View>(R.id.cornerBackground).background = drawable
            requireView().findViewById<View>(R.id.cornerBackground).transitionName = "backgroundX-$titleId"
        }

        // A resume sets isResumeEmpty false and raises the bar to -20dp at once. After 100ms, once
        // the list has laid out, the bar state becomes RESUME if the first fully visible item is
        // type 2131493465, otherwise READ_IN_VIEWER. No resume drops the bar to 62dp, but only
        // when its state was RESUME.
        viewModel.ResultReceiver.observe(viewLifecycleOwner) { resume ->
            isResumeEmpty = resume == null
            if (resume != null) {
                requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY = -common20dp
                `MediaBrowserCompat$CustomActionResultReceiver`?.postDelayed({
                    val layoutManager =
                        `MediaBrowserCompat$CustomActionResultReceiver`?.layoutManager as? LinearLayoutManager ?: return@postDelayed
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position == -1) return@postDelayed
                    val viewType = `MediaBrowserCompat$CustomActionResultReceiver`?.adapter?.getItemViewType(position)
                    val state = if (viewType == 2131493465) {
                        TitleBrowserBottomBarFragment.AnimationState.RESUME
                    } else {
                        TitleBrowserBottomBarFragment.AnimationState.READ_IN_VIEWER
                    }
                    bottomBarFragment?.let {
                        (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write = state
                    }
                }, 100)
            } else {
                val bottomBarState = bottomBarFragment?.let {
                    (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write
                }
                if (bottomBarState == TitleBrowserBottomBarFragment.AnimationState.RESUME) {
                    requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY = common62dp
                }
            }
        }

        // An observer with an empty body keeps this LiveData active while the view lives;
        // trackPreviewProgress and the viewer-opening methods read its value.
        viewModel.`MediaSessionCompat$ResultReceiverWrapper`.observe(viewLifecycleOwner) { }

        // Each known direction shows its own banner card and hides the other; any other value
        // leaves both as they are.
        viewModel.`MediaSessionCompat$Token`.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                ReadingDirection.RIGHT_TO_LEFT -> {
                    requireView().findViewById<CardView>(R.id.lnlReadingDirectionLTR).visibility = View.INVISIBLE
                    requireView().findViewById<CardView>(R.id.lnlReadingDirectionRTL).visibility = View.VISIBLE
                }
                ReadingDirection.LEFT_TO_RIGHT -> {
                    requireView().findViewById<CardView>(R.id.lnlReadingDirectionLTR).visibility = View.VISIBLE
                    requireView().findViewById<CardView>(R.id.lnlReadingDirectionRTL).visibility = View.INVISIBLE
                }
                else -> {}
            }
        }

        // One-shot event: the MediaBrowserCompat$CustomActionResultReceiver flag marks it handled,
        // so a re-delivery after re-observation does nothing; on first handling with content it
        // opens AddAccountActivity in ContinueReading mode.
        viewModel.MediaDescriptionCompat.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                val content = if (event.`MediaBrowserCompat$CustomActionResultReceiver`) {
                    null
                } else {
                    event.`MediaBrowserCompat$CustomActionResultReceiver` = true
                    event.read
                }
                if (content != null) {
                    activity?.let { AddAccountActivity.read(it, AddAccountMode.ContinueReading) }
                }
            }
        }

        // Same one-shot handling as the account event; the first delivery with content scrolls to
        // the first page and opens the viewer.
        viewModel.RatingCompat.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                val content = if (event.`MediaBrowserCompat$CustomActionResultReceiver`) {
                    null
                } else {
                    event.`MediaBrowserCompat$CustomActionResultReceiver` = true
                    event.read
                }
                if (content != null) {
                    scrollToPageAndOpenViewer()
                }
            }
        }

        // moreButton is visible only when enable is exactly false; null because there is no
        // result, no setPageMarginDrawable or no enable value hides it.
        viewModel.`PlaybackStateCompat$CustomAction`.observe(viewLifecycleOwner) { result ->
            val hostActivity = activity as? AggregateException ?: return@observe
            val fwaEnabled = (result.RemoteActionCompatParcelizer as setPageMarginDrawable?)?.read?.enable
            val isFwaDisabled = fwaEnabled == false
            hostActivity.findViewById<IconButton>(R.id.moreButton)?.visibility =
                if (isFwaDisabled) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Publishes a 0..1 progress from the first visible item of type 2131493469 whose page order is
     * 0; any other page order, or a null one, publishes 0.
     */
    override fun `MediaSessionCompat$QueueItem`() {
        super.`MediaSessionCompat$QueueItem`()
        val recyclerView = `MediaBrowserCompat$CustomActionResultReceiver` ?: return
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        // Bails out on an empty adapter, or while paused, so no progress is written from a hidden
        // screen.
        if (recyclerView.adapter?.itemCount == 0 || !isFragmentResumed) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        if (firstPosition == -1 || lastPosition == -1) return
        var pageImage: View? = null
        for (position in firstPosition..lastPosition) {
            if (recyclerView.adapter?.getItemViewType(position) == 2131493469) {
                // Only the first matching type in the visible range is used; its inner view
                // 2131298055 carries the Page tag.
                pageImage = layoutManager.findViewByPosition(position)?.findViewById(2131298055)
                break
            }
        }
        if (pageImage == null) return
        val order = (pageImage.tag as? Page)?.order
        if (order == 0) {
            pageImage.getGlobalVisibleRect(visibleRect, globalOffset)
            // 0f means no start offset is recorded yet, so the first measured y becomes the start;
            // onViewStateRestored resets it to the saved value or 0f.
            if (viewModel.ensureViewModelStore == 0f) {
                viewModel.ensureViewModelStore = globalOffset.y.toFloat()
            }
            val startOffset = viewModel.ensureViewModelStore
            // With a start of 1000, an end (viewModel.MediaSessionCompat$QueueItem) of 200 and y =
            // 600, progress is -(-400) / (-800) + 1 = 0.5. It is 1 at the start and 0 at the end,
            // and coerceIn clamps values beyond them.
            val progress = -(globalOffset.y - startOffset) / (viewModel.`MediaSessionCompat$QueueItem` - startOffset) + 1f
            viewModel.PlaybackStateCompat.value = progress.coerceIn(0f, 1f)
            return
        }
        viewModel.PlaybackStateCompat.value = 0f
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onViewStateRestored and in onViewCreated
        // ("is_tracked_open_event").
        outState.putInt("overallYScroll", overallYScroll)
        outState.putBoolean("shouldShowReadingDirectionView", shouldShowReadingDirectionView)
        outState.putBoolean("is_tracked_open_event", viewModel.`access$001`)
        outState.putFloat("startOffset", viewModel.ensureViewModelStore)
        // A null progress is saved as 1f, the same default used on restore.
        outState.putFloat("scrollValue", viewModel.PlaybackStateCompat.value ?: 1f)
    }

    /**
     * Also runs on first creation with a null bundle, which resets the fields to 0, true, 0f and
     * 1f. Bundle.getFloat without a default returns 0f for a missing key.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        overallYScroll = savedInstanceState?.getInt("overallYScroll", 0) ?: 0
        shouldShowReadingDirectionView = savedInstanceState?.getBoolean("shouldShowReadingDirectionView", true) ?: true
        viewModel.ensureViewModelStore = savedInstanceState?.getFloat("startOffset") ?: 0f
        viewModel.PlaybackStateCompat.value = savedInstanceState?.getFloat("scrollValue") ?: 1f
    }

    /**
     * Reports the page the reader reached: the first laid-out page of type 2131493469 whose bottom
     * passes half the screen height, or the last laid-out one if none does. With pages 3 and 4
     * ending at 400 and 1300 and a half height of 1000, it reports 4 + 1 = 5.
     */
    fun trackPreviewProgress() {
        val ctx = context ?: return
        val rv = `MediaBrowserCompat$CustomActionResultReceiver` ?: return
        // Nothing is tracked until the chapter list has a first Chapter.
        val chapter = (viewModel.`MediaSessionCompat$ResultReceiverWrapper`.value as List<*>?)?.firstOrNull() as Chapter? ?: return
        val layoutManager = (rv.layoutManager as? LinearLayoutManager) ?: return
        val adapter = rv.adapter ?: return
        val halfScreenHeight = MiscUtils.getScreenSize(ctx).height / 2
        var pageOrder = 0
        for (position in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(position) != 2131493469) continue
            val pageView = layoutManager.findViewByPosition(position) ?: continue
            val originalOrder = (pageView.tag as? Page)?.originalOrder ?: continue
            pageOrder = originalOrder
            pageView.getGlobalVisibleRect(visibleRect, globalOffset)
            if (globalOffset.y + pageView.height > halfScreenHeight) break
        }
        // A missing title name is sent as an empty string rather than skipping the event.
        val titleName = viewModel.initViewTreeOwners.value as String? ?: ""
        FirebaseTrackingHelper.read(rawResponse.read(viewModel.addContentView, titleName, chapter.id, pageOrder + 1))
    }

    /**
     * Tells the host activity where the header's bottom edge is. Unless force is set, it only acts
     * when this fragment is the host's current one, so background pages cannot move the shared
     * header.
     */
    fun updateHeaderOffset(animate: Boolean, force: Boolean) {
        if (!force) {
            val hostActivity = activity as? AggregateException
            val currentFragment = hostActivity?.let { (it.RemoteActionCompatParcelizer.value as Common).RemoteActionCompatParcelizer }
            if (this != currentFragment) return
        }
        try {
            val bottomRadius = `MediaBrowserCompat$CustomActionResultReceiver`?.findViewById<View>(R.id.bottomRadius)
            // When bottomRadius is not in the list, for example scrolled out of view, the host
            // gets -1 with limit 1. Otherwise it gets the view's global bottom y, with a limit of
            // 381dp.
            if (bottomRadius == null) {
                (activity as? AggregateException)?.write(-1, animate, 1, force)
            } else {
                bottomRadius.getGlobalVisibleRect(visibleRect, globalOffset)
                (activity as? AggregateException)?.write(
                    globalOffset.y + bottomRadius.height,
                    animate,
                    (bottomRadius.context.resources.displayMetrics.density * 381f).toInt(),
                    force
                )
            }
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Picks a section view for each embedded section's view model type; any other type returns
     * null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? =
        when (sectionEmbedViewModel) {
            is zza -> CustomTabLoginMethodHandler(sectionEmbedViewModel, this, this)
            is FacebookDialogFragment -> FeatureManager.Feature(sectionEmbedViewModel, this)
            is LoginMethodHandler -> LoginFragment(sectionEmbedViewModel, this)
            is allowsDeviceAuth -> allowsFacebookLiteAuth(sectionEmbedViewModel, this)
            else -> null
        }

    /**
     * Observes the title name on each resume, but the access$001 flag lets the open event fire
     * once. The event carries locationName and 3, and the host is told the title through
     * getStringArray.
     */
    override fun onResume() {
        super.onResume()
        isFragmentResumed = true
        viewModel.initViewTreeOwners.observe(viewLifecycleOwner) { titleName ->
            if (!viewModel.`access$001`) {
                viewModel.`access$001` = true
                FirebaseTrackingHelper.read(
                    rawResponse.IconCompatParcelizer(viewModel.addContentView, titleName, locationName, 3)
                )
                (activity as? getStringArray)?.read(viewModel.addContentView)
            }
        }
    }

    override fun onPause() {
        isFragmentResumed = false
        super.onPause()
    }

    /**
     * Does nothing unless the banner is shown and no hide is running; it also cancels the pending
     * auto-hide.
     */
    fun hideReadingDirection() {
        // If the reading direction view is showing, hide it
        if (!isReadingDirectionShown) return

        if (hideReadingDirectionAnimator?.isRunning != true) {
            handler.removeCallbacksAndMessages(null)
            // Animates from 0 to minus the banner height, back to the off-screen position set in
            // onViewCreated.
            hideReadingDirectionAnimator = ObjectAnimator.ofFloat(
                0f,
                -requireView().findViewById<View>(R.id.lnlReadingDirection).height.toFloat()
            )
            hideReadingDirectionAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    (getView()?.findViewById<View>(R.id.shimmerFrameLayoutLTR) as? ShimmerFrameLayout)?.let {
                        it.stopShimmer()
                        it.hideShimmer()
                    }
                    (getView()?.findViewById<View>(R.id.shimmerFrameLayoutRTL) as? ShimmerFrameLayout)?.let {
                        it.startShimmer()
                        it.hideShimmer()
                    }
                    // The shown flag clears only when the slide-out ends, so calls during the
                    // animation are ignored.
                    isReadingDirectionShown = false
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            hideReadingDirectionAnimator?.addUpdateListener { animation ->
                requireView().findViewById<View>(R.id.lnlReadingDirection).translationY = animation.animatedValue as Float
            }
            hideReadingDirectionAnimator?.start()
        }
    }

    fun openTitleInfo() {
        val act = activity ?: return
        // Passes an empty string as the last argument.
        Classes.`MediaBrowserCompat$CustomActionResultReceiver`(act, titleId, locationName, "")
    }

    /**
     * Stops any fling before reading bar state. If the bar shows RESUME, the title opens without a
     * chapter; otherwise showResume opens the resume screen. In all other cases a viewModel
     * coroutine runs on Dispatchers.IO.
     */
    override fun RemoteActionCompatParcelizer(showResume: Boolean) {
        `MediaBrowserCompat$CustomActionResultReceiver`?.stopScroll()
        val act = activity ?: return
        val bottomBarState = bottomBarFragment?.let {
            (it.RemoteActionCompatParcelizer.value as GetTokenLoginMethodHandler).write
        }
        if (bottomBarState == TitleBrowserBottomBarFragment.AnimationState.RESUME) {
            getStatus.write(act, titleId, null, locationName)
            return
        }
        if (showResume) {
            TitleBrowserResumeActivity.write(act, titleId, false)
            return
        }
        val services = viewModel
        services.viewModelScope.launch(
            Dispatchers.IO,
            block = `GamingServices$11`(services, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun PlaybackStateCompat() {
        val act = activity ?: return
        // Passes null for the last two arguments.
        MuteThisAdListener.write(act, viewModel.addContentView, locationName, null, null)
    }

    /**
     * Finds the first laid-out item of type 2131493469 whose bottom is below the screen top, then
     * opens the viewer once that page's top is at the top of the screen. It scrolls first when
     * needed.
     */
    fun scrollToPageAndOpenViewer() {
        val act = activity ?: return
        val rv = `MediaBrowserCompat$CustomActionResultReceiver` ?: return
        val adapter = rv.adapter ?: return
        val layoutManager = `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return
        for (position in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(position) == 2131493469) {
                val pageView = layoutManager.findViewByPosition(position)
                if (pageView != null) {
                    pageView.getGlobalVisibleRect(visibleRect, globalOffset)
                    if (globalOffset.y + pageView.height > 0) break
                }
            }
        }
        val toolbarView = act.findViewById<View>(R.id.toolbar) ?: return
        // While toolbar.bottom is not negative, this condition reduces to globalOffset.y <= 0,
        // meaning the page top has already reached the screen top. If no page matched,
        // globalOffset keeps its last measured value.
        if (globalOffset.y <= toolbarView.bottom && (globalOffset.y <= 0 || globalOffset.y > toolbarView.bottom)) {
            openViewer()
            return
        }
        // Detaches a listener left by an earlier call so the viewer does not open twice.
        scrollToOpenListener?.let { rv.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removes itself before opening so it fires on the first idle state only.
                    recyclerView.removeOnScrollListener(this)
                    openViewer()
                }
            }
        }
        scrollToOpenListener = listener
        rv.addOnScrollListener(listener)
        // Scrolls by the page's y so its top lands at the screen top; a y of 350 scrolls 350px
        // before opening.
        rv.smoothScrollBy(0, globalOffset.y)
    }

    /**
     * With preview opening enabled, hands off to playPreviewOpening. Otherwise it launches the
     * viewer with the first chapter id and the measured progress. No launch happens when
     * currentReadingProgress returns null.
     */
    private fun openViewer() {
        if (shouldPlayPreviewOpening) {
            playPreviewOpening()
            return
        }
        val act = activity ?: return
        val config = currentReadingProgress() ?: return
        val chapterProgress = config.first
        val chapterId = ((viewModel.`MediaSessionCompat$ResultReceiverWrapper`.value as List<*>?)?.firstOrNull() as Chapter?)?.id
        getStatus.write(act, titleId, chapterId, locationName, chapterProgress)
    }

    /**
     * Launches the viewer with the page and its on-screen position, so the viewer can start where
     * the preview left off.
     */
    private fun playPreviewOpening() {
        val act = activity ?: return
        val rv = `MediaBrowserCompat$CustomActionResultReceiver` ?: return
        val adapter = rv.adapter ?: return
        val layoutManager = `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return
        val chapterId = ((viewModel.`MediaSessionCompat$ResultReceiverWrapper`.value as List<*>?)?.firstOrNull() as Chapter?)?.id
        val config = currentReadingProgress() ?: return
        val chapterProgress = config.first
        val headerOffset = config.second
        // Stays -1 only when no laid-out item is a page; otherwise it holds the first page whose
        // bottom is below the screen top, or the last laid-out page.
        var pageOrder = -1
        for (position in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(position) == 2131493469) {
                val pageView = layoutManager.findViewByPosition(position)
                if (pageView != null) {
                    pageOrder = (pageView.tag as? Page)?.order ?: -1
                    pageView.getGlobalVisibleRect(visibleRect, globalOffset)
                    if (globalOffset.y + pageView.height > 0) break
                }
            }
        }
        // Without a page to continue from, it falls back to the same launch openViewer uses.
        if (pageOrder == -1) {
            getStatus.write(act, titleId, chapterId, locationName, chapterProgress)
            return
        }
        // Set only for this synchronous call, so any scroll callback dispatched during it skips
        // banner handling.
        isOpeningViewer = true
        // Cached page images keyed by page order
        val cache = HashMap<Int, File>()
        // Collects, for each laid-out page child, the path stored as the tag of its view
        // 2131298058, keyed by page order. The map is passed with the first chapter id through
        // addOnContextAvailableListener only when at least one path was found.
        for (index in 0 until rv.childCount) {
            val child = rv.getChildAt(index) ?: continue
            val page = child.tag as? Page ?: continue
            val position = layoutManager.getPosition(child)
            if (position >= 0 && adapter.getItemViewType(position) == 2131493469) {
                val path = child.findViewById<AppCompatImageView>(2131298058)?.tag as? String
                if (path != null) {
                    cache[page.order] = File(path)
                }
            }
        }
        if (cache.isNotEmpty()) {
            val firstChapterId =
                ((viewModel.`MediaSessionCompat$ResultReceiverWrapper`.value as List<*>?)?.firstOrNull() as Chapter?)?.id
            if (firstChapterId != null) {
                viewModel.addOnContextAvailableListener.`MediaBrowserCompat$CustomActionResultReceiver`(
                    viewModel.addContentView,
                    firstChapterId,
                    cache
                )
            }
        }
        (act as? isExplicitTestMode)?.read()
        // globalOffset.y here is the top of the page found in the loop above, and headerOffset is
        // the header height from currentReadingProgress.
        getStatus.read(
            act, titleId, chapterId, locationName, chapterProgress, null,
            pageOrder, globalOffset.y, headerOffset
        )
        isOpeningViewer = false
    }

    /**
     * Returns the reading position at the screen's vertical middle and the header height above it.
     * It returns null only when the list, adapter or grid layout manager is missing, or the probed
     * page view is not laid out.
     */
    private fun currentReadingProgress(): Pair<ChapterProgress?, Int>? {
        val rv = `MediaBrowserCompat$CustomActionResultReceiver` ?: return null
        val adapter = rv.adapter ?: return null
        val layoutManager = `MediaBrowserCompat$SearchResultReceiver`() as? TitleBrowserGridLayoutManager ?: return null
        val chapterId = ((viewModel.`MediaSessionCompat$ResultReceiverWrapper`.value as List<*>?)?.firstOrNull() as Chapter?)?.id
        val screenSize = MiscUtils.getScreenSize(rv.context)
        // screenSize.MediaBrowserCompat$CustomActionResultReceiver is halved to give the probe's
        // y.
        val halfScreenHeight = screenSize.`MediaBrowserCompat$CustomActionResultReceiver` / 2
        var position = layoutManager.`MediaBrowserCompat$CustomActionResultReceiver`(screenSize.write / 2, halfScreenHeight)
        var chapterProgress: ChapterProgress? = null
        var headerHeight = 0
        if (position != -1) {
            try {
                // If the middle falls on a non-page item such as the header, its height is kept
                // and the probe moves up by that much. The probe then runs again.
                if (adapter.getItemViewType(position) != 2131493469) {
                    headerHeight = layoutManager.findViewByPosition(position)?.height ?: 0
                    position = layoutManager.`MediaBrowserCompat$CustomActionResultReceiver`(
                        screenSize.write / 2,
                        halfScreenHeight - headerHeight
                    )
                }
                if (position != -1 && adapter.getItemViewType(position) == 2131493469) {
                    val pageView = layoutManager.findViewByPosition(position) ?: return null
                    val pageOrder = (pageView.tag as? Page)?.order ?: -1
                    val location = IntArray(2)
                    pageView.getLocationOnScreen(location)
                    pageView.getGlobalVisibleRect(visibleRect, globalOffset)
                    // offset is the fraction of the page above the probe line. With a probe at
                    // 1000, a header of 0, the page top at 400 and a page height of 1200, offset
                    // is (-400 + 1000) / 1200 = 0.5.
                    val offset = (-location[1] + (halfScreenHeight - headerHeight)).toFloat() / pageView.height
                    // Without a chapter id the progress stays null, but the header height is still
                    // returned.
                    if (!chapterId.isNullOrEmpty()) {
                        chapterProgress = ChapterProgress(chapterId, pageOrder, offset)
                    }
                }
            } catch (e: Throwable) {
                // Ignored
            }
        }
        return Pair(chapterProgress, headerHeight)
    }

    /**
     * Stores the summary state per title in the shared map, which the viewModel factory reads when
     * this fragment is next created.
     */
    override fun read(state: TitleBrowserViewModel.SummaryState) {
        titleBrowserViewModel.read[titleId] = state
    }

    override fun onDestroyView() {
        // Removes the same lazy listener instance added in onViewCreated. It then stops every
        // animator and the pending auto-hide so none touches the destroyed view, and resets the
        // shown flag so a new view starts hidden.
        `MediaBrowserCompat$CustomActionResultReceiver`?.viewTreeObserver?.removeOnGlobalLayoutListener(onRecyclerViewLayout)
        bottomBarUpAnimator?.cancel()
        bottomBarDownAnimator?.cancel()
        showReadingDirectionAnimator?.cancel()
        hideReadingDirectionAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
        isReadingDirectionShown = false
        super.onDestroyView()
    }

    /**
     * Repeats the cancellations for when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomBarUpAnimator?.cancel()
        bottomBarDownAnimator?.cancel()
        showReadingDirectionAnimator?.cancel()
        hideReadingDirectionAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Lowers the bar to 62dp unless a lowering is already running or the bar is already there. The
     * raise is cancelled first so two animators never fight over translationY.
     */
    private fun animateBottomBarDown() {
        if (bottomBarDownAnimator?.isRunning != true) {
            if (requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY != common62dp) {
                bottomBarUpAnimator?.cancel()
                // Starts from the current translation so a reversal mid-animation continues
                // smoothly.
                val animator = ValueAnimator.ofFloat(
                    requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY,
                    common62dp
                )
                animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY = value
                }
                animator.start()
                bottomBarDownAnimator = animator
            }
        }
    }

    /**
     * Raises the bar to -20dp with a slight overshoot (tension 1), under the same guards as
     * animateBottomBarDown, and cancels any lowering first.
     */
    private fun animateBottomBarUp() {
        if (bottomBarUpAnimator?.isRunning != true) {
            if (requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY != -common20dp) {
                bottomBarDownAnimator?.cancel()
                val animator = ValueAnimator.ofFloat(
                    requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY,
                    -common20dp
                )
                animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                animator.interpolator = OvershootInterpolator(1f)
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    requireView().findViewById<CardView>(R.id.titleBrowserBottomBar).translationY = value
                }
                animator.start()
                bottomBarUpAnimator = animator
            }
        }
    }

    companion object
}
