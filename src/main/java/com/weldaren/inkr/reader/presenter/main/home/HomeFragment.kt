/*
 * Hosts the home tab: a section list whose section view models are turned into section views,
 * under a toolbar and status-bar area that fade from transparent to opaque as the prominent banner
 * scrolls away. Each scroll measures the banner's on-screen bottom edge and turns it into an alpha
 * from 0 to 255. That alpha sets the toolbar, status area and overlay opacity, and it drives
 * colors that are passed to interpolate between the banner's colors and the theme colors. The same
 * scroll shifts banner images upward for a parallax effect. View-model events are observed here:
 * scroll to top, opening the inbox, smart-zoom dialogs and the daily free ink animation. The
 * binding exists only between onCreateView and onDestroyView, and every view access depends on
 * that window.
 */
package com.weldaren.inkr.reader.presenter.main.home

import android.app.SharedElementCallback
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.interpolate
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMainHomeBinding
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.ExploreMoreSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.ExploreMoreSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.ResumeReadingSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.ResumeReadingSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space.StoreEmptySpaceSectionEmbedView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space.StoreEmptySpaceSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentBannerSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentHomeSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent.StandaloneProminentSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent.StandaloneProminentSectionView
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogSectionViewModel
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsBannerSectionView
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.colorBackground4
import com.weldaren.inkr.reader.utils.colorFillTertiary
import com.weldaren.inkr.reader.utils.colorLabelPrimary
import com.weldaren.inkr.reader.utils.colorLabelQuaternaryDark
import com.weldaren.inkr.reader.utils.colorLabelQuaternaryLight
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.briravia.ui.kit.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    ExploreMoreSectionView.OnClickListener {

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView.
     */
    private var _viewBinding: FragmentMainHomeBinding? = null

    /**
     * Last alpha (0..255) applied by updateToolbar, so repeated scrolls with the same alpha can
     * skip restyling.
     */
    private var currentToolbarAlpha = 0

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding: FragmentMainHomeBinding
        get() = _viewBinding!!

    override val viewModel: HomeFragmentViewModel by viewModels()

    private val shareViewModel: MainViewModel by activityViewModels()

    /**
     * Tap counter for the logo, reset by the handler after SMART_ZOOM_DEBOUNCE_TIME or on the
     * third tap.
     */
    private var smartZoomClickCount = 0

    /**
     * Resolved on first use; if the fragment has no context at that moment, 0 is cached and kept
     * for the fragment's lifetime.
     */
    private val colorStatusBar by lazy {
        context?.let {
            ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_status_bar)
        } ?: run {
            0
        }
    }

    override var allowPullRefresh: Boolean = true

    /**
     * Initializes tracking lazily, reports the "home" screen and refreshes the new-message
     * indicator each time the tab comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        activity?.let {
            if (!FirebaseTrackingHelper.didInit()) {
                FirebaseTrackingHelper.init(requireActivity().applicationContext)
            }
            FirebaseTrackingHelper.currentScreen(it, "home")
        }
        viewModel.fetchNewMessageIndicator()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context none of the setup below runs, including setupViewModel.
        context ?: return
        loadingView?.indeterminateTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), com.briravia.ui_kit.R.color.color_systemYellow)
            )

        showLoadingView()
        firstTimeCreated = true
        // Pull distance needed to trigger a refresh: 30dp plus the action bar and status bar
        // heights, so the gesture has to travel past the overlaid toolbar.
        val startOffset = MiscUtils.dpToPx(requireContext(), 30f) +
            MiscUtils.getActionBarHeight(requireContext()) + SystemBarUtils.getStatusBarHeight(requireContext())

        // Resting position of the refresh spinner, placed 10dp below the toolbar and status bar.
        val endOffset = MiscUtils.getActionBarHeight(requireContext()) +
            SystemBarUtils.getStatusBarHeight(requireContext()) + MiscUtils.dpToPx(requireContext(), 10f)

        refreshLayout?.setDistanceToTriggerSync(startOffset.toInt())
        refreshLayout?.setProgressViewOffset(false, 0, endOffset.toInt())
        getRecyclerView()?.itemAnimator = HomeItemAnimator(requireContext())
        getRecyclerView()?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), com.briravia.ui_kit.R.color.color_systemGray6)
        )

        viewBinding.homeSearch.setOnSingleClickListener {
            CatalogSearchActivity.showSearch(requireActivity())
        }

        // Runs once after the first layout: the listener removes itself first, then resets any
        // translationY on the list.
        getRecyclerView()?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    getRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    getRecyclerView()?.translationY = 0f
                }
            })

        // A new tracker is attached on every view creation, so the Epoxy models get visibility
        // callbacks for this list.
        getRecyclerView()?.let {
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(it)
        }

        // Counts taps on the logo; the count resets after three taps or a short pause
        viewBinding.appName.setOnClickListener {
            smartZoomClickCount++
            handler.removeCallbacksAndMessages(null)
            if (smartZoomClickCount >= 3) {
                smartZoomClickCount = 0
            } else {
                handler.postDelayed({
                    smartZoomClickCount = 0
                }, SMART_ZOOM_DEBOUNCE_TIME)
            }
        }

        // These ColorDrawables are the ones whose alpha updateToolbar later changes in place.
        viewBinding.toolbarHome.setBackground(ColorDrawable(requireContext().colorBackground4()))
        viewBinding.statusAreaBg.setBackground(ColorDrawable(requireContext().colorBackground4()))
        viewBinding.statusAreaFg.setBackground(ColorDrawable(colorStatusBar))

        val params =
            viewBinding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams

        // Sizes the status-bar spacer to the real status bar height.
        params.height = SystemBarUtils.getStatusBarHeight(viewBinding.statusBarAreaId.context)
        viewBinding.statusBarAreaId.layoutParams = params
        viewBinding.statusBarAreaId.findViewById<View>(R.id.statusAreaBg)?.visibility = View.GONE

        setupViewModel()
    }

    /**
     * Scratch objects reused on every scroll and color update to avoid allocations; each
     * getGlobalVisibleRect call overwrites them.
     */
    private val offset = Point()
    private val rect = Rect()

    /**
     * Each scroll call recomputes the toolbar fade from the prominent banner (full opacity when
     * the banner is not in the list) and then applies parallax to its images.
     */
    override fun onRecyclerViewScroll() {
        super.onRecyclerViewScroll()

        val prominent =
            getRecyclerView()?.findViewById<View>(R.id.prominentId)
        if (prominent == null) {
            updateToolbar(0)
        } else {
            prominent.getGlobalVisibleRect(rect, offset)
            updateToolbar(offset.y + prominent.height)
        }

        // After the first scroll-driven update, updateToolbar may skip restyling when the alpha
        // has not changed.
        firstTimeCreated = false

        // Switches the image to MATRIX scaling and shifts it up by 20% of its on-screen top; for
        // example, a top at 500px moves the image up 100px.
        val updateScrollImageFunction: (view: View?) -> Unit = {
            it?.let {
                if (it is AppCompatImageView) {
                    if (it.scaleType != ImageView.ScaleType.MATRIX) {
                        it.scaleType = ImageView.ScaleType.MATRIX
                    }
                    it.getGlobalVisibleRect(rect, offset)
                    imgMatrix.reset()
                    imgMatrix.setTranslate(0f, -offset.y * 0.2f)
                    it.imageMatrix = imgMatrix
                }
            }
        }
        // A ViewPager2 banner has a RecyclerView as its first child, so every page currently laid
        // out gets the parallax, not just the visible one.
        val update = { view: View? ->
            if (view is ViewPager2) {
                val child = view.get(0)

                if (child is RecyclerView) {
                    for (i in 0 until child.childCount) {
                        updateScrollImageFunction.invoke(child.get(i).findViewById(R.id.imgBanner))
                    }
                }
            } else {
                updateScrollImageFunction.invoke(view?.findViewById(R.id.imgBanner))
            }
        }

        update.invoke(prominent)
    }

    /**
     * One matrix shared by all banner images; it is reset before each use.
     */
    private var imgMatrix: Matrix = Matrix()

    /**
     * Falls back to 1 when the banner is not in the list.
     */
    private fun calculateProminentHeight(): Float {
        val prominent = getRecyclerView()?.findViewById<View?>(R.id.prominentId) ?: return 1f

        return prominent.height.toFloat()
    }

    /**
     * Stores the banner's colors in the view model, then picks the search box background by
     * whether the banner text color is light, and forces a restyle even if the alpha is unchanged.
     */
    fun updateStatusColor(textColor: Int, backgroundColor: Int) {
        viewModel.updateColor(textColor, backgroundColor)
        inboxBackgroundColor = if (!viewModel.prominentTextColor.isLightColor()) {
            colorLabelQuaternaryLight()
        } else {
            colorLabelQuaternaryDark()
        }
        val prominent = getRecyclerView()?.findViewById<View>(R.id.prominentId)
        if (prominent != null) {
            prominent.getGlobalVisibleRect(rect, offset)
            updateToolbar(offset.y + prominent.height, true)
        }
    }

    /**
     * Alpha rises as the banner's bottom edge moves up toward the toolbar's bottom. Example:
     * toolbar bottom 200, banner height 800. With the bottom edge at 500: 1 - 300/600 = 0.5, so
     * 127. At 1000: 1 - 800/600 gives -85, clamped to 0. Below 200 it is always 255.
     */
    private fun updateToolbar(offset: Int, forceUpdate: Boolean = false) {
        val hiddenOffset = viewBinding.toolbarHome.bottom
        val endOffset = calculateProminentHeight()
        val alpha = (if (offset < hiddenOffset) {
            1f
        } else {
            val true_offset = offset - hiddenOffset
            val true_d = endOffset - hiddenOffset
            1 - (true_offset) / true_d
        } * 255).toInt()
        var alpha0to255 = alpha
        if (alpha0to255 < 0) {
            alpha0to255 = 0
        }
        if (alpha0to255 > 255) {
            alpha0to255 = 255
        }
        // Fraction from 0 to 1 used for view alpha and as the interpolate factor.
        val alpha0to100 = alpha0to255 / 255f

        // The overlay is updated before the early return, so it follows every scroll even when the
        // toolbar restyling is skipped.
        getRecyclerView()?.findViewById<View>(R.id.overlayId)?.apply { this.alpha = alpha0to100 }

        // Skipped only when nothing forces a redraw and the alpha matches the last applied value.
        if (!forceUpdate && (alpha0to255 == currentToolbarAlpha) && !firstTimeCreated) {
            return
        }

        val c = activity ?: return
        // The tint is obtained by passing the alpha fraction to interpolate, with the banner text
        // color and the primary label color as its inputs; logo, category button, its icon and
        // search icon all use it.
        val iconTintColorGradient =
            viewModel.prominentTextColor.interpolate(
                alpha0to100,
                c.colorLabelPrimary()
            )
        // mutate() keeps the color filter from leaking into other users of the same drawable
        // resource.
        val drawable = ContextCompat.getDrawable(c, logoIcon)
        drawable?.apply {
            mutate().colorFilter =
                PorterDuffColorFilter(iconTintColorGradient, PorterDuff.Mode.SRC_IN)
            viewBinding.appName.setImageDrawable(drawable)
        }

        viewBinding.btnStoreCategory.setTextColor(
            iconTintColorGradient
        )

        val endIcon = ContextCompat.getDrawable(c, R.drawable.vector_ic_browse_by_down)

        endIcon?.mutate()?.colorFilter =
            PorterDuffColorFilter(iconTintColorGradient, PorterDuff.Mode.SRC_IN)

        viewBinding.btnStoreCategory.setEndIcon(endIcon)

        val endColor =
            ContextCompat.getColor(c, com.briravia.ui_kit.R.color.color_fillTertiary)

        // 204 of 255 is about 80% opacity for the banner background before the fraction is passed
        // to interpolate with the tertiary fill color.
        val categoryBackgroundColor = ColorUtils.setAlphaComponent(viewModel.prominentBackgroundColor, 204).interpolate(
            alpha0to100, endColor
        )

        viewBinding.btnStoreCategory
            .changeBackgroundColor(
                categoryBackgroundColor
            )

        viewBinding.homeSearch.setIconColor(
            iconTintColorGradient
        )

        viewBinding.homeSearch.setBackgroundColor(
            inboxBackgroundColor.interpolate(
                alpha0to100,
                c.colorFillTertiary()
            )
        )
        getRecyclerView()?.findViewById<View>(R.id.overlayId)
            ?.apply { this.alpha = alpha0to100 }
        // Changes the alpha of the ColorDrawables installed in onViewCreated.
        viewBinding.toolbarHome.background.alpha = alpha0to255
        viewBinding.statusAreaBg.background.alpha = alpha0to255
        viewBinding.statusAreaFg.background.alpha = alpha0to255

        // The status bar call receives whether the toolbar is fully opaque and whether the banner
        // text is not white.
        c.apply {
            correctStatusBarColor(
                alpha0to255 == 255,
                viewModel.prominentTextColor != Color.WHITE
            )
        }
        // Recorded so the next call with the same alpha can return early.
        currentToolbarAlpha = alpha0to255
    }

    private val controller = HomeMasterListController()

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun setupViewModel() {
        val activity = activity ?: return
        // observe scroll to top event
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            // Acts only when contentIfNotHandled yields a value. It jumps to the top first and
            // then calls smoothScrollToTop.
            if (it?.contentIfNotHandled != null) {
                if (getRecyclerView()
                        ?.layoutManager is LinearLayoutManager
                ) {
                    (getRecyclerView()?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                        0,
                        0
                    )
                }
                smoothScrollToTop()
            }
        }

        // observe inbox click
        viewModel.openInbox.observe(viewLifecycleOwner, {
            // Opens the URL carried by the event in a full-screen web activity when the host
            // resolves to an activity.
            it?.contentIfNotHandled?.let { url ->
                activity.toActivity()?.let {
                    FullScreenWebActivity.startActivity(
                        it,
                        url
                    )
                }
            }
        })

        viewModel.toggleSmartZoomEvent.observe(viewLifecycleOwner, {
            // true shows the activation dialog, whose "learn more" button opens a web page; false
            // shows a plain confirmation.
            it?.contentIfNotHandled?.let { newState ->
                if (newState) {
                    val fragment =
                        AlertDialogFragment().builder(activity)
                            .setTitle(getString(R.string.inkr_vision_activated))
                            .setMessage(getString(R.string.inkr_vision_activated_message))
                            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                            .setNegativeButton(getString(R.string.common_close), null)
                            .setPositiveButton(getString(R.string.learn_more)) { _, _, _ ->
                                FullScreenWebActivity.startActivity(
                                    this.activity ?: return@setPositiveButton,
                                    getString(R.string.inkr_vision)
                                )
                            }

                    // With isCancelable false, the dialog is closed only through its buttons.
                    fragment.isCancelable = false
                    fragment.show()
                } else {
                    val fragment =
                        AlertDialogFragment().builder(activity)
                            .setTitle(getString(R.string.inkr_vision_deactivated))
                            .setPositiveButton(getString(R.string.common_ok), null)

                    fragment.isCancelable = false
                    fragment.show()
                }
            }
        })

        viewBinding.dailyFreeInkCircleLottieView.setLottie(R.raw.daily_free_ink_animation)
        viewBinding.dailyFreeInkCircleLottieView.setColor(
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            )
        )
        // Toggles the daily free ink config in the view model, then opens the earn-ink page in a
        // custom tab.
        viewBinding.dailyFreeInkCircleLottieView.setOnClickListener {
            viewModel.toggleDailyFreeInkConfig()

            CustomTabsHelper.launchUrl(activity, getString(R.string.earn_ink_url))
        }

        viewModel.userLoggedIn.observe(
            viewLifecycleOwner
        ) {
            // The daily free ink button is shown only to logged-in users.
            viewBinding.dailyFreeInkCircleLottieView.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.shouldAnimateDailyFreeInkView.observe(viewLifecycleOwner) { animate ->
            if (animate) {
                viewBinding.dailyFreeInkCircleLottieView.play()
            } else {
                viewBinding.dailyFreeInkCircleLottieView.stop()
            }
        }
    }

    /**
     * Stays 0 until updateStatusColor first sets it from the banner text color.
     */
    private var inboxBackgroundColor = 0

    /**
     * Acts only when the fragment is added and its tab is the selected one. Non-white banner text
     * gets a status bar styled from that color; white text falls back to the base behavior.
     */
    override fun correctStatusBarWhenTabChanged() {
        if (!isAdded) return
        val selectedTabId = shareViewModel.currentTab.value

        if (selectedTabId != tabId()) return

        if (viewModel.prominentTextColor != Color.WHITE) {
            activity?.apply {
                correctStatusBarColor(
                    false,
                    !viewModel.prominentTextColor.isLightColor()
                )
            }
            return
        }

        super.correctStatusBarWhenTabChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    /**
     * The first matching branch wins, so a view model matching more than one type gets the
     * earliest branch; any other type yields null.
     */
    override fun createSectionView(
        sectionEmbedViewModel: SectionEmbedViewModel<*, *>
    ): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is ContentSectionViewModel -> {
                sectionEmbedViewModel.getSectionView(this)
            }

            is StoreEmptySpaceSectionEmbedViewModel -> {
                StoreEmptySpaceSectionEmbedView(sectionEmbedViewModel, this)
            }

            is StoreContentSectionViewModel -> {
                sectionEmbedViewModel.getSectionView(this)
            }

            is StandaloneProminentSectionEmbedViewModel -> {
                StandaloneProminentSectionView(sectionEmbedViewModel, this)
            }

            is StoreProminentBannerSectionEmbedViewModel -> {
                StoreProminentHomeSectionView(sectionEmbedViewModel, this, "home")
            }

            is ResumeReadingSectionEmbedViewModel -> {
                ResumeReadingSectionView(sectionEmbedViewModel, this)
            }

            is StoreCatalogSectionViewModel -> {
                StoreCatalogSectionView(sectionEmbedViewModel, this, "home")
            }

            is ExploreMoreSectionEmbedViewModel -> {
                ExploreMoreSectionView(sectionEmbedViewModel, this, this)
            }

            is InkrTipsBannerEmbedSectionViewModel -> {
                InkrTipsBannerSectionView(sectionEmbedViewModel, this)
            }

            else -> {
                null
            }
        }
    }

    /**
     * A pull-to-refresh reloads the sections, the home config and the message indicator.
     */
    override fun onRefresh() {
        viewModel.reload()
        viewModel.fetchHomeConfig()
        viewModel.fetchNewMessageIndicator()
    }

    /**
     * Returns the same controller instance every time, created with the fragment.
     */
    override fun createMasterListController(): MasterListController {
        return controller
    }

    /**
     * Handler for the tap-reset timer; removeCallbacksAndMessages(null) in the logo click cancels
     * every pending reset.
     */
    private var handler = Handler()

    /**
     * Clicking the explore-more section switches the main activity to the catalog tab.
     */
    override fun onClick() {
        (activity as? MainActivity)?.setCurrentTab(R.id.navigation_catalog)
    }

    /**
     * true until the first scroll finishes, forcing updateToolbar to restyle even if the alpha
     * equals the stored value.
     */
    private var firstTimeCreated = true

    /**
     * Drawable resource tinted and set on the logo by updateToolbar.
     */
    private var logoIcon = R.drawable.vector_ic_app_bar_inkr

    companion object {
        /**
         * Milliseconds without a tap before the logo counter resets.
         */
        private const val SMART_ZOOM_DEBOUNCE_TIME = 800L
    }

    override fun tabId(): Int {
        return R.id.navigation_home
    }

    override fun getPrefetchSize(): Int {
        return DeviceInfo.prefetchSize(context)
    }

    /**
     * The binding is cleared before super, so any later access to viewBinding throws.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Replaces the framework's shared-element mapping with the views passed to addView, keyed by
     * transition name. Views without a name are skipped. Two views with the same name add that
     * name twice, and the map keeps the later view.
     */
    private class CustomSharedElementCallback : SharedElementCallback() {
        private val views: MutableList<View> = ArrayList()
        fun addView(view: View) {
            views.add(view)
        }

        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>
        ) {
            names.clear()
            sharedElements.clear()
            for (i in views.indices) {
                val view = views[i]
                val name: String? = ViewCompat.getTransitionName(view)
                if (name != null) {
                    names.add(name)
                    sharedElements[name] = view
                }
            }
        }
    }
}
