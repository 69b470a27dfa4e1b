/*
 * Shows a title's info page as a master list inside a swipe-to-dismiss layout, with a toolbar
 * whose background fades in as the list scrolls. onViewCreated adds the bottom bar child fragment,
 * styles the toolbar and status area, and observes the view model. onWillRenderItems then sets a
 * transparent header look once, and onRecyclerViewScroll fades the toolbar, status area and top
 * gradient back to opaque. The fields toolbarAnimator, fadeAnimator, lastScrollOffset and
 * needsInitialState carry state between these callbacks. View-model events open the reader or the
 * add-account screen, and swipe callbacks fade the background and pass the swipe result to the
 * host activity.
 */
package com.weldaren.inkr.reader.presenter.title_info

import android.animation.Animator
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.view.SimpleTitleToolbar
import com.weldaren.inkr.reader.presenter.view.SwipeBackLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import o.`_$$Lambda$CctTransportBackend$_rq_fc_YXS06ldvyyUgbpd79_v0`
import o.CctBackendFactory
import o.ShareStoryFeature
import o.asByteArray
import androidx.core.content.ContextCompat
import o.getAdditionalParametersType
import o.getGender
import o.getTelephonyManager
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionView
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.OnSingleClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the SwipeBackLayout listener for drag progress and swipe start and end, and as the
 * bottom bar's listener for read-later choices.
 */
class TitleInfoFragment :
    INKRMasterListFragment<ShareStoryFeature>(),
    SwipeBackLayout.SwipeBackListener,
    TitleInfoBottomBarFragment.Listener {

    /**
     * The host activity implements this to receive the swipe-end flag; onSwipingEnd reaches it
     * through a safe cast, so a host that does not implement it gets nothing.
     */
    interface CustomActionResultReceiver {
        fun IconCompatParcelizer(p0: Boolean)
    }

    /**
     * Clearing the fragment's toolbarAnimator at the end, or after a cancel or end() call, lets
     * the next scroll in onRecyclerViewScroll start a new fade-in.
     */
    class ToolbarAnimatorListener internal constructor(
        private val fragment: TitleInfoFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fragment.toolbarAnimator = null
        }
    }

    /**
     * Read lazily from the host activity's intent on first use, which is the view-model lookup.
     * With no activity or no "title_id" extra, it throws.
     */
    private val titleId: String by lazy {
        activity?.intent?.getStringExtra("title_id")
            ?: throw Exception("Title id can't be null")
    }
    private val topBarHeight: Int by lazy {
        MiscUtils.getActionBarHeight(context) + SystemBarUtils.getStatusBarHeight(context)
    }
    /**
     * onRecyclerViewScroll compares the current offset against this value: a jump of more than 10
     * px snaps the toolbar opaque.
     */
    private var lastScrollOffset: Int = 0 // Scroll offset recorded when the cover was last visible
    /**
     * Non-null only while a fade-in started by onRecyclerViewScroll has not ended or been
     * cancelled.
     */
    private var toolbarAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    private var menuItemView: ActionMenuItemView? = null

    /**
     * These are reused on every scroll callback. getGlobalVisibleRect writes the view's global
     * offset into tempPoint, and its y drives the thumbnail parallax.
     */
    private val visibleRect = Rect()
    private val tempPoint = Point()

    private val isOpenFromNotification: Boolean by lazy { activity?.intent?.getBooleanExtra("is_open_from_notification", false)?: false }
    private val isOpenFromViewerContentSection: Boolean by lazy { activity?.intent?.getBooleanExtra("is_open_from_viewer_content_section", false)?: false }

    /**
     * Stays true until the first onWillRenderItems call, so the transparent starting look is
     * applied once per fragment instance.
     */
    private var needsInitialState: Boolean = true
    private val thumbnailMatrix = Matrix()

    /**
     * Koin builds the view model with the title id and source name, so the first access forces
     * titleId and needs an attached activity.
     */
    override val viewModel: ShareStoryFeature by viewModel { parametersOf(titleId, sourceName()) }

    private fun sourceName(): String {
        // The value is "title_info" when the activity is not a StoreTitleInfoActivity or holds no
        // value.
        return (activity as? StoreTitleInfoActivity)?.location?: "title_info"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the bottom bar is added under the tag "TitleContextFragment". After
        // recreation the fragment manager already holds it, so only its listener is pointed back at
        // this fragment, and no second copy is added.
        if(savedInstanceState == null) {
            val fragment = TitleInfoBottomBarFragment.newInstance(
                titleId,
                sourceName(),
                true,
            )
            fragment.listener = this
            replaceFragment(R.id.bottomBarContainer, fragment, "TitleContextFragment")
        } else {
            (childFragmentManager.findFragmentByTag("TitleContextFragment") as? TitleInfoBottomBarFragment)
                ?.listener = this
        }
        // All view setup below runs only while a context is attached. The observers after this
        // block are registered either way.
        context?.let { context ->
            requireView().findViewById<SwipeBackLayout>(R.id.swipeBackLayout).setDragEdge(SwipeBackLayout.DragEdge.TOP)
            requireView().findViewById<SwipeBackLayout>(R.id.swipeBackLayout).setOnSwipeBackListener(this)

            (fragmentManager!!.findFragmentById(R.id.fragment) as? TitleInfoFragment)?.let {
                requireView().findViewById<SwipeBackLayout>(R.id.swipeBackLayout).setScrollChild(recyclerView)
            }
            val toolbar = requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar)
            toolbar.background = ColorDrawable(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_4))
            toolbar.setNavigationOnClickListener { finishWithTransition() }

            toolbar.inflateMenu(R.menu.menu_title_info)
            menuItemView = toolbar.findViewById(R.id.likeTitle)
            // Stays hidden until onWillRenderItems or the config observer decides from the config
            // whether to show it.
            menuItemView?.visibility = View.INVISIBLE
            // OnSingleClickListener wraps the handler. The sheet opens with reading disabled and
            // the title-info flag set, passing the title's current value, which may be null.
            menuItemView?.setOnClickListener(OnSingleClickListener {
                activity?.let { activity ->
                    BottomSheet.showTitleBottomSheet(
                        activity,
                        viewModel.PlaybackStateCompat,
                        viewModel.ParcelableVolumeInfo.value,
                        sourceName(),
                        TitleBottomSheetOption.TitleContext(
                            canRead = false,
                            fromTitleInfoPage = true,
                        )
                    )
                }
            })

            // The status area is sized to the status bar height, so its foreground and background
            // layers sit exactly under the system bar.
            val statusArea = requireView().findViewById<FrameLayout>(R.id.statusArea)
            val layoutParams = statusArea.layoutParams
            layoutParams.height = SystemBarUtils.getStatusBarHeight(statusArea.context)
            statusArea.layoutParams = layoutParams
            requireView().findViewById<View>(R.id.statusAreaFg).background = ColorDrawable(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_status_bar)
            )
            requireView().findViewById<View>(R.id.statusAreaBg).background = ColorDrawable(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_4)
            )
            // On API 22 and below the opaque background layer is shown. On newer versions only the
            // foreground layer is used.
            requireView().findViewById<View>(R.id.statusAreaBg).visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) View.GONE else View.VISIBLE

            // Sets the baseline for the 10 px jump check in onRecyclerViewScroll; it is 0 when
            // there is no list yet.
            lastScrollOffset = recyclerView?.computeVerticalScrollOffset() ?: 0

            requireView().findViewById<RelativeLayout>(R.id.wrapper).setBackgroundColor(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_3))

            // Set navigation icon
            applyToolbarStyle()
        }

        // Track open event
        viewModel.RatingCompat = savedInstanceState?.getBoolean("is_tracked_open_event", false)?: false
        // The flag restored from saved state above makes the first title emission after a
        // recreation skip the tracking. Otherwise that emission sets the flag and sends TitleOpen
        // plus the screen name exactly once.
        viewModel.ParcelableVolumeInfo.observe(viewLifecycleOwner) { title ->
            title?.let {
                requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).setToolbarTitle(it)
            }
            requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).showTitle()
            if(!viewModel.RatingCompat) {
                viewModel.RatingCompat = true
                FirebaseTrackingHelper.sendTrackingEvent(
                    TitleEventInput.TitleOpen(
                    titleId,
                    title,
                    sourceName(),
                ))
                activity?.let {
                    FirebaseTrackingHelper.currentScreen(it,
                        "title_info"
                    )
                }

            }
        }

        // A non-null Event opens the add-account screen in ContinueReading mode only the first
        // time its content is read. Redelivery after a configuration change yields null content
        // and does nothing.
        viewModel.MediaDescriptionCompat.observe(viewLifecycleOwner) { given ->
            if (given != null) {
                // Consume the event only once
                val content = given.getContentIfNotHandled()
                if (content != null) {
                    activity?.let { activity ->
                        AddAccountActivity.startActivity(activity,
                            AddAccountMode.ContinueReading
                        )
                    }
                }
            }
        }

        // Hands off to handleNotificationChanged, which opens the reader once per event.
        viewModel.`MediaSessionCompat$Token`.observe(viewLifecycleOwner) { given ->
            handleNotificationChanged(given)
        }
        // Config changes toggle the like button: enable true hides it, while false or a missing
        // value shows it. onWillRenderItems applies the opposite default for a missing value.
        viewModel.`MediaSessionCompat$QueueItem`.observe(viewLifecycleOwner) { result ->
            menuItemView?.let{
                val isEnabled = result.RemoteActionCompatParcelizer?.read?.enable
                // Hide the menu button while the config is enabled
                it.visibility = if(isEnabled == true) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Re-reports the screen name on resume only after the open event has been tracked, so the
     * first report comes from the title observer.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            if(viewModel.RatingCompat) {
                FirebaseTrackingHelper.currentScreen(it,
                    "title_info"
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onScreenClosed runs only when the activity is finishing or destroyed. NonCancellable
        // detaches the coroutine from viewModelScope's job, so clearing the view model does not
        // cancel it. The local copy is captured before launching.
        if((activity?.isDestroyed == true) || activity?.isFinishing == true) {
            val viewModel = viewModel
            viewModel.viewModelScope.launch(NonCancellable + Dispatchers.IO) {
                viewModel.onScreenClosed()
            }
        }
    }

    override fun onDestroyView() {
        // When the activity finishes, the toolbar returns to opaque styling and the status-bar
        // flag matches the theme before the view is torn down.
        if(activity?.isFinishing == true) {
            resetToolbarState()
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewCreated restore the flag after recreation and skip a second TitleOpen event.
        outState.putBoolean("is_tracked_open_event", viewModel.RatingCompat)
    }

    override fun onRecyclerViewScroll() {
        super.onRecyclerViewScroll()
        // These early returns skip the work when detached, while the activity closes, during a
        // swipe-back drag, or when the list is empty.
        if(!isAdded) return
        val list = recyclerView?: return
        if((activity?.isDestroyed == true) || activity?.isFinishing == true) return
        if(requireView().findViewById<SwipeBackLayout>(R.id.swipeBackLayout).isSwiping) return
        if(list.adapter?.itemCount == 0) return
        val scrollOffset = list.computeVerticalScrollOffset()
        val child = list.getChildAt(0)
        val layoutManager = list.layoutManager as? LinearLayoutManager
        val headerView = layoutManager?.findViewByPosition(0)
        val thumbnailSmall = headerView?.findViewById<View>(R.id.ivThumbnailSmall)
        // A missing layout manager, or one that is not a LinearLayoutManager, ends the call here.
        val firstVisiblePos = layoutManager?.findFirstVisibleItemPosition()?: return
        // Once the header has scrolled off, the toolbar is forced opaque with its title shown, and
        // the rest is skipped.
        if(firstVisiblePos > 0) {
            resetToolbarState()
            requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).showTitle()
            return
        } else {
            // tempPoint.y is the header thumbnail's global top. Translating by -0.2 of it shifts
            // the image a fifth as far as the scroll: a top of -100 px moves the image down 20 px.
            thumbnailSmall?.getGlobalVisibleRect(visibleRect, tempPoint)
            (thumbnailSmall as? Thumbnail)?.let { t ->
                thumbnailMatrix.reset()
                thumbnailMatrix.setTranslate(0f, -tempPoint.y * 0.2f) // Make the thumbnail slow motion by scroll
                t.imageMatrix = thumbnailMatrix
            }
        }
        val headerFirstView = layoutManager.findViewByPosition(0)
        val summaryView = headerFirstView?.findViewById<View>(R.id.tvSummary)
        (summaryView as? Thumbnail)?.getGlobalVisibleRect(visibleRect, tempPoint)
        // Example: an offset of 40 against a baseline of 25 is a 15 px jump, so any fade-in is
        // cancelled and the toolbar snaps opaque. Otherwise, when no fade-in is running and the
        // toolbar alpha is below 255, a new fade-in starts.
        if((scrollOffset - lastScrollOffset) > 10) {
            toolbarAnimator?.cancel()
            resetToolbarState()
        } else when {
            toolbarAnimator?.isRunning != true -> {
                if(requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).background.alpha != 255){
                    fadeAnimator?.cancel()
                    // The older fade is stopped first so it no longer writes the same alphas.
                    fadeAnimator = null
                    applyToolbarStyle()
                    // The fade starts at the current alpha as a fraction, for example 128 gives
                    // about 0.5. Each frame sets the toolbar and status area to value × 255 and
                    // the top gradient to 1 − value, so the gradient fades out as the bar fades
                    // in.
                    val animator = ValueAnimator.ofFloat(requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).background.alpha / 255f, 1f).apply {
                        addUpdateListener { animator ->
                            val currentAlpha = ((animator.animatedValue as Float) * 255f).toInt()
                            // Views are looked up through getView() on each frame, so frames after
                            // the view is destroyed change nothing.
                            getView()?.findViewById<SimpleTitleToolbar>(R.id.infoToolbar)?.background?.setAlpha(currentAlpha)
                            setStatusAreaAlpha(currentAlpha)
                            getView()?.findViewById<View>(R.id.topGradient)?.alpha = 1f - (animator.animatedValue as Float)
                        }
                        addListener(ToolbarAnimatorListener(this@TitleInfoFragment))
                        duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                        start()
                    }
                    toolbarAnimator = animator
                }
            }
        }

        // child is the list's first attached view. Without a cover the status area copies the
        // toolbar's alpha; with one, the baseline offset moves to this position.
        val coverView = child.findViewById<View>(R.id.cover)
        if(coverView == null) {
            setStatusAreaAlpha(requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).background.alpha)
        } else {
            coverView.getGlobalVisibleRect(visibleRect, tempPoint)
            requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).showTitle()

            lastScrollOffset = scrollOffset
        }
    }

    /**
     * Resets the like and down-arrow icons and, on API 23 and above, sets the status-bar icon
     * style from the theme. It runs before each fade-in and inside resetToolbarState.
     */
    private fun applyToolbarStyle() {
        val context = requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).context
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.apply {
                val decor = window.decorView
                // The light-status-bar bit is set when ThemeHelper.isDarkTheme(this) is
                // false and cleared otherwise. The bitwise and/or keeps the other flags.
                decor.systemUiVisibility =
                    if (!ThemeHelper.isDarkTheme(this)) {
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
            }
        }

        menuItemView?.setIcon(ContextCompat.getDrawable(context, R.drawable.vector_toolbar_like_btn_normal))
        (requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar)).let { toolbar ->
            toolbar.navigationIcon = ContextCompat.getDrawable(context, com.briravia.ui_kit.R.drawable.vector_ic_down)
        }
    }

    /**
     * Picks the section view for each section view-model type, passing this fragment. The
     * getGender branch also gets the source name, and any other type yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? = when(sectionEmbedViewModel) {
        is `_$$Lambda$CctTransportBackend$_rq_fc_YXS06ldvyyUgbpd79_v0` -> {
            asByteArray(sectionEmbedViewModel, this)
        }
        is AllInfoSectionEmbedViewModel -> {
            AllInfoSectionView(sectionEmbedViewModel, this)
        }
        is getGender -> {
            getAdditionalParametersType(sectionEmbedViewModel, this, sourceName())
        }
        is CctBackendFactory -> {
            getTelephonyManager(sectionEmbedViewModel, this)
        }
        else -> null
    }

    override fun createMasterListController(): MasterListController {
        return TitleInfoMasterListController()
    }

    /**
     * On a load error the title is hidden, the bar becomes opaque and the like button is hidden,
     * so the failed page keeps no transparent header.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar).showTitle(false)
        resetToolbarState()
        menuItemView?.visibility = View.INVISIBLE
    }

    override fun onWillRenderItems() {
        // Runs once: it stops toolbar animations and any fade, clears the status-area foreground
        // (and the background on API 22 and below), shows the top gradient, and on API 23 and
        // above clears the light-status-bar flag for light icons. Scrolling fades these back in.
        if(needsInitialState) {
            needsInitialState = false
            menuItemView?.let {
                val isEnabled = viewModel.`MediaSessionCompat$QueueItem`.value?.RemoteActionCompatParcelizer?.read?.enable
                // Show the menu button only when the config is explicitly disabled
                it.visibility = if(isEnabled == false) View.VISIBLE else View.INVISIBLE
            }
            val toolbar = requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar)
            toolbar.cancelAnimation()

            fadeAnimator?.cancel()

            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                getView()?.findViewById<View>(R.id.statusAreaBg)?.background?.alpha = 0
            }
            getView()?.findViewById<View>(R.id.statusAreaFg)?.background?.alpha = 0
            requireView().findViewById<View>(R.id.topGradient).alpha = 1f

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity?.apply {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

    /**
     * The background view's alpha is 1 minus the first argument; for example, 0.3 gives 0.7.
     */
    override fun onViewPositionChanged(f: Float, dragAmount: Float) {
        getView()?.findViewById<View>(R.id.backgroundView)?.alpha = 1f - f
    }

    /**
     * end() jumps running fades to their final values before a drag, so the swipe starts from a
     * settled toolbar. It also fires ToolbarAnimatorListener, which clears toolbarAnimator.
     */
    override fun onSwipingStart() {
        toolbarAnimator?.end()
        fadeAnimator?.end()
        val toolbar = requireView().findViewById<SimpleTitleToolbar>(R.id.infoToolbar)
        toolbar.cancelAnimation()
    }

    /**
     * Both status-area layers take one alpha from 0 to 255. A missing view is tolerated, so calls
     * from animator callbacks after teardown do nothing.
     */
    private fun setStatusAreaAlpha(alpha: Int) {
        getView()?.findViewById<View>(R.id.statusAreaBg)?.background?.setAlpha(alpha)
        getView()?.findViewById<View>(R.id.statusAreaFg)?.background?.setAlpha(alpha)
    }

    /**
     * This is the opaque resting state: theme styling, toolbar and status area at 255, and the top
     * gradient hidden.
     */
    private fun resetToolbarState() {
        applyToolbarStyle()
        getView()?.findViewById<SimpleTitleToolbar>(R.id.infoToolbar)?.background?.setAlpha(255)
        setStatusAreaAlpha(255)
        getView()?.findViewById<View>(R.id.topGradient)?.alpha = 0f
    }

    /**
     * The flag is forwarded only when the host activity implements CustomActionResultReceiver.
     */
    override fun onSwipingEnd(z: Boolean) {
        val cb = activity as? CustomActionResultReceiver
        cb?.IconCompatParcelizer(z)
    }

    /**
     * true opens the reader. false reports the decline to the view model on the IO dispatcher,
     * within viewModelScope.
     */
    override fun onReadLaterClick(z: Boolean) {
        if(z) {
            getActivityResultRegistry()
        } else {
            val viewModel = viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onActionDeclined()
            }
        }
    }

    /**
     * Opens ComicViewerActivity for the title held in PlaybackStateCompat, passing null as the
     * second argument and the launch-source flags read from this activity's intent.
     */
    fun getActivityResultRegistry() {
        activity?.let {
            ComicViewerActivity.startActivity(
                it,
                viewModel.PlaybackStateCompat,
                null,
                sourceName(),
                isOpenFromNotification = isOpenFromNotification,
                isOpenFromViewerContentSection = isOpenFromViewerContentSection,
            )
        }
    }

    fun t_() {
    }

    /**
     * Opens the reader at most once per Event; a null event or content that was already read is
     * ignored.
     */
    private fun handleNotificationChanged(changed: Event<*>?) {
        if(changed != null) {
            // Consume the event only once
            val content = changed.getContentIfNotHandled()
            if(content != null) {
                getActivityResultRegistry()
            }
        }
    }

    override val allowPullRefresh: Boolean = false

    override fun onShareClick() {
    }

    override fun getLayoutId(): Int {
        return R.layout.tview_title_info_fragment
    }

    /**
     * overridePendingTransition is called right after finish so the leave-out animations apply to
     * this exit.
     */
    private fun finishWithTransition() {
        activity?.finish()
        activity?.overridePendingTransition(R.anim.animation_keep_leave_out, R.anim.anim_activity_leave_out)
    }

}
