/*
 * Hosts a horizontally paged browser of store titles, one preview fragment per title id, with a
 * dot indicator, a toolbar and overlays for explicit-content notices. On first creation it opens
 * on the page of selectedTitleId. Page listeners shift each page's header art sideways while
 * scrolling, report reading progress for the page being left, and refresh the toolbar of the page
 * that settles. Preview fragments call updateToolbar with their scroll offset, and it fades the
 * toolbar, the status-bar layers and the button backgrounds between transparent and opaque dark
 * colors. When finishing through a transition, it returns the focused index and maps each page's
 * header views as shared elements.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.interpolate
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityStoreTitleBrowser3Binding
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.colorFillTertiaryDark
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.titleInfoLink
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class StoreTitleBrowserActivity3 : Hilt_StoreTitleBrowserActivity3() {
    override val layoutId: Int = 0
    /**
     * Built lazily from titleIds and supportFragmentManager, so it is first created when setUpView
     * assigns it to the pager, after super.onCreate has run.
     */
    override val adapter: StoreTitleBrowser3PagerAdapter by lazy {
        StoreTitleBrowser3PagerAdapter(titleIds, supportFragmentManager)
    }
    /**
     * Dark toolbar and status-area fill, parsed once. Only its alpha component changes in
     * updateToolbar.
     */
    private val colorBackground4Dark: Int by lazy { Color.parseColor("#FF232323") }
    /**
     * Color for the status-bar foreground layer, also re-alpha'd in updateToolbar.
     */
    private val colorStatusBarDark: Int by lazy { Color.parseColor("#FF1E1E1E") }
    override val viewModel: TitleBrowserViewModel by viewModels()
    /**
     * Last toolbar fill applied, from 0 (transparent) to 1 (opaque). updateToolbar compares
     * against it to skip redundant work and uses it as the animation start value.
     */
    private var currentPercent: Float = 0f
    /**
     * A single translucent black drawable shared by both explicit-content overlays as the dim view
     * background.
     */
    private val background by lazy {
        ColorDrawable(Color.parseColor("#66000000"))
    }
    /**
     * Assigned first thing in onCreate. Every other method reads it, so none may run before that.
     */
    private lateinit var viewBinding: ActivityStoreTitleBrowser3Binding

    // Maps the currently visible header views as shared elements when returning
    private val finishSharedElementCallback = object : SharedElementCallback() {
        // Replaces the framework's name list and view map entirely with the header views of every
        // attached page, matched by their transition names. If getSelectedViews returns null or an
        // empty list, the default mapping is left untouched. Views without a transition name are
        // skipped.
        override fun onMapSharedElements(
            names: MutableList<String>, sharedElements: MutableMap<String, View>
        ) {
            val selectedViews = getSelectedViews()
            if (!selectedViews.isNullOrEmpty()) {
                names.clear()
                sharedElements.clear()
                for (view in selectedViews) {
                    val transitionName = ViewCompat.getTransitionName(view)
                    if (transitionName != null) {
                        names.add(transitionName)
                        sharedElements[transitionName] = view
                    }
                }
                // Runs only after a successful remap. It clears the activity's exit shared-element
                // callback.
                setExitSharedElementCallback(null as SharedElementCallback?)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so viewBinding is
        // initialised by the time the superclass code and setUpView run.
        viewBinding = ActivityStoreTitleBrowser3Binding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        setUpView()
        viewBinding.titleBrowserTitle.setTextColor(Color.WHITE)
        viewBinding.titleBrowserIndicator.dotsColor = Color.parseColor("#61FFFFFF")
        viewBinding.titleBrowserIndicator.selectedDotColor = Color.parseColor("#DEFFFFFF")
        viewBinding.backButton.setIconColor(Color.WHITE)
        viewBinding.moreButton.setIconColor(Color.WHITE)
        // On a fresh start it selects the page of selectedTitleId. After recreation the pager
        // restores its own page, so only the alpha and backgrounds are reset.
        if (savedInstanceState == null) {
            prepareForTransition()
            // indexOfFirst yields -1 when selectedTitleId is not in titleIds. The page listeners
            // treat -1 as "no current page".
            viewModel.currentPosition = titleIds.indexOfFirst {
                it == selectedTitleId
            }
            viewBinding.titleBrowserViewPager.setCurrentItem(viewModel.currentPosition)
            viewBinding.titleBrowserIndicator.scrollToPosition(viewModel.currentPosition)
        } else {
            changeAlpha(1f)
            setAllHeaderBackgroundVisibility(View.VISIBLE)
        }
        // Restored from the saved state, defaulting to false on a fresh start or when the key is
        // absent.
        viewModel.isTrackedInitialTitle = savedInstanceState?.getBoolean(
            "is_tracked_open_event", false
        ) ?: false
    }

    /**
     * Puts the pages straight into their final look: full list alpha, opaque root background,
     * header backgrounds visible. It also marks that no enter transition is running.
     */
    private fun prepareForTransition() {
        viewModel.isEnterTransition = false
        changeAlpha(1f)
        viewBinding.rootBg.alpha = 1f
        setAllHeaderBackgroundVisibility(View.VISIBLE)
    }

    /**
     * Wires the pager, indicator, page listeners, margin, buttons, status-area height, touch
     * blocker and the URL-launch observer. It must run after the binding is set and before any
     * page is selected.
     */
    private fun setUpView() {
        // Initializes the lazily created view model
        viewModel
        viewBinding.titleBrowserTitle.text = toolbarName
        viewBinding.titleBrowserViewPager.also { viewPager ->
            viewPager.adapter = this.adapter
            viewBinding.titleBrowserIndicator.also { indicator ->
                indicator.setViewPager(viewPager)
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                private val rect = Rect()
                private val offset = Point()
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // Walks every attached page child, not just the current one, so neighbouring
                    // pages also shift while dragging.
                    for (i in 0 until viewBinding.titleBrowserViewPager.childCount) {
                        val recyclerView = viewBinding.titleBrowserViewPager.getChildAt(i)
                            ?.findViewById<RecyclerView>(R.id.recycler_view)
                            ?: return
                        val midCharacterView = recyclerView.findViewById<TitleBrowserHeaderImageView>(
                            R.id.midCharacter
                        )
                        midCharacterView?.also {
                            it.getGlobalVisibleRect(rect, offset)
                            // offset.x is the view's left edge in window coordinates. For example,
                            // a 1080 px wide view whose left edge is at -540 gives 0.5, so
                            // horizontalParallax receives 150.
                            val parallaxPercent = offset.x.toFloat() / -(midCharacterView.width)
                            midCharacterView.horizontalParallax(
                                parallaxPercent * 300
                            )
                        }
                    }
                }

                // Records the new position first, then looks up the fragment of the page being
                // left. It tracks that page's reading progress only when the page really changed
                // and the fragment is attached.
                override fun onPageSelected(position: Int) {
                    val pastPosition = viewModel.currentPosition
                    viewModel.currentPosition = position

                    if (pastPosition != -1 && pastPosition != viewModel.currentPosition) {
                        val currentFragment =
                            adapter.instantiateItem(
                                viewBinding.titleBrowserViewPager, pastPosition
                            ) as? StoreTitleBrowserPreviewFragment3
                        if (currentFragment?.isAdded == true) {
                            currentFragment.trackReadingProgress()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            // Once scrolling settles, the fragment of the current page re-applies
                            // its toolbar state, passing true, true to its updateToolbar.
                            if (viewModel.currentPosition != -1) {
                                (adapter.instantiateItem(
                                    viewBinding.titleBrowserViewPager, viewModel.currentPosition
                                ) as? StoreTitleBrowserPreviewFragment3)?.updateToolbar(
                                    true, true
                                )
                            }
                        }
                    }
                }

            })
            // A 16 dp gap between pages, drawn with the margin drawable.
            viewBinding.titleBrowserViewPager.pageMargin =
                MiscUtils.dpToPx(this, 16f).toInt()
            ContextCompat.getDrawable(this, R.drawable.shape_title_browser_page_margin)
                ?.also {
                    // mutate() gives this drawable its own state, so the black SRC_IN tint does
                    // not change other users of the same resource.
                    it.mutate().colorFilter =
                        PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                    viewBinding.titleBrowserViewPager.setPageMarginDrawable(it)
                }
        }
        viewBinding.backButton.setOnSingleClickListener {
            onBackPressed()
        }
        // Forwards the tap to the fragment at viewModel.currentPosition. Nothing happens if it is
        // not a StoreTitleBrowserPreviewFragment3.
        viewBinding.moreButton.setOnSingleClickListener {
            (adapter.instantiateItem(
                viewBinding.titleBrowserViewPager, viewModel.currentPosition
            ) as? StoreTitleBrowserPreviewFragment3)?.clickOnMore()
        }
        viewBinding.statusArea.also { view ->
            val params = (view.layoutParams as ViewGroup.MarginLayoutParams).also {
                // Sizes the status spacer to the device status-bar height, so content starts below
                // the status bar.
                it.height = SystemBarUtils.getStatusBarHeight(this)
            }
            view.layoutParams = params
        }
        // Returning true consumes every touch, so while the overlay is shown, views beneath it
        // receive nothing.
        viewBinding.disableOverlay.setOnTouchListener { _, _ -> true }
        viewModel.launchUrlEvent.observe(this) { titleIdEvent ->
            val inkrTitleId = titleIdEvent.contentIfNotHandled
            // Launches only when contentIfNotHandled yields a non-null id.
            if (inkrTitleId != null) {
                CustomTabsHelper.forceLaunchUrlInChrome(this, inkrTitleId)
            }
        }
    }

    /**
     * The enter callback is set before the super call so that the return transition maps the
     * currently shown pages' header views. The result carries the focused page index under
     * PHOTO_FOCUSED_INDEX.
     */
    override fun finishAfterTransition() {
        setEnterSharedElementCallback(finishSharedElementCallback)
        val intent = Intent().apply {
            putExtra("PHOTO_FOCUSED_INDEX", viewModel.currentPosition)
        }
        setResult(100, intent)
        super.finishAfterTransition()
    }

    /**
     * Collects five header views from every attached page. A single missing id makes !! throw, and
     * the catch then turns the whole result into null.
     */
    private fun getSelectedViews(): MutableList<View>? =
        try {
            val sharedElements = arrayListOf<View>()
            for (i in 0 until viewBinding.titleBrowserViewPager.childCount) {
                viewBinding.titleBrowserViewPager.getChildAt(i).also { itemView ->
                    sharedElements += itemView.findViewById<View>(R.id.midCharacter)!!
                    sharedElements += itemView.findViewById<View>(R.id.cornerBackground)!!
                    sharedElements += itemView.findViewById<View>(R.id.logotype)!!
                    sharedElements += itemView.findViewById<View>(R.id.botGradientId)!!
                    sharedElements += itemView.findViewById<View>(R.id.botSolidId)!!
                }
            }
            sharedElements
        } catch (e: Exception) {
            null
        }

    /**
     * Both call sites pass VISIBLE, which makes the root black, restores each recycler's
     * background from its cornerBackground drawable and fills headerWrapper with black. INVISIBLE
     * (the value 4) instead clears those backgrounds to transparent.
     */
    private fun setAllHeaderBackgroundVisibility(visibility: Int) {
        val kindOfBackgroundChanged: Boolean = 4 == visibility
        rootView.setBackgroundColor(
            if (kindOfBackgroundChanged) Color.TRANSPARENT else Color.BLACK
        )
        // Only pages currently attached to the pager are updated. Pages created later keep their
        // layout defaults.
        for (i in 0 until viewBinding.titleBrowserViewPager.childCount) {
            viewBinding.titleBrowserViewPager.getChildAt(i).also { itemView ->
                itemView.findViewById<View>(R.id.solidBackground)
                    .setVisibility(
                        visibility
                    )
                val recyclerView = itemView.findViewById<View>(R.id.recycler_view)
                val headerWrapper = itemView.findViewById<View>(R.id.headerWrapper)
                if (kindOfBackgroundChanged) {
                    recyclerView?.background = null
                    headerWrapper.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    recyclerView?.background = itemView.findViewById<View>(R.id.cornerBackground)
                        ?.background
                    headerWrapper.setBackgroundColor(Color.BLACK)
                }
            }
        }
    }

    /**
     * Within each attached page, it finds the first visible item whose view type is the divider
     * layout. It then applies percent as alpha to every visible item from that divider through the
     * last visible one. A percent of 0 hides those items instead, and any nonzero value makes
     * hidden items visible again.
     */
    private fun changeAlpha(percent: Float) {
        for (i in 0 until viewBinding.titleBrowserViewPager.childCount) {
            val recyclerView = viewBinding.titleBrowserViewPager.getChildAt(i)
                ?.findViewById<RecyclerView>(R.id.recycler_view)
                ?: return
            val linearLayoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
                ?: return
            val firstItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
            val lastItemIndex = linearLayoutManager.findLastVisibleItemPosition()
            val dividerPosition = (firstItemIndex..lastItemIndex).firstOrNull {
                recyclerView.adapter?.getItemViewType(it) == R.layout.layout_item_title_browser_3_divider
            } ?: -1
            if (dividerPosition != -1 && dividerPosition <= lastItemIndex) {
                for (j in dividerPosition..lastItemIndex) {
                    val view = linearLayoutManager.findViewByPosition(j)
                    if (percent == 0f) {
                        view?.visibility = View.INVISIBLE
                    } else {
                        if (view?.visibility == View.INVISIBLE) {
                            view.visibility = View.VISIBLE
                        }
                        view?.alpha = percent
                    }
                }
            }
        }
    }

    /**
     * Called with a page's scroll offset. Offsets above the toolbar bottom fade the bars
     * proportionally down to fully transparent at range. shouldAnimate tweens from the previous
     * fill over 300 ms, and forced reapplies even an unchanged value.
     */
    fun updateToolbar(
        offsetY: Int, shouldAnimate: Boolean = false, range: Int, forced: Boolean = false
    ) {
        val heightToolBar = viewBinding.toolbar.bottom
        // Example with toolbar bottom 150 and range 450: offsetY 100 gives 255, offsetY 300 gives
        // (1 - 150/300) * 255 = 127, and offsetY 600 gives -127, which is clamped to 0.
        var percent =
            ((if (offsetY.toFloat() < heightToolBar) 1f
            else 1f - (offsetY - heightToolBar) / (range - heightToolBar).toFloat()
                    ) * 255).toInt()
        if (percent < 0) {
            percent = 0
        } else if (percent > 255) {
            percent = 255
        }

        val percentFill = percent / 255f

        // Skips the update when the fill matches what was last applied, unless forced.
        if (currentPercent == percentFill && !forced) {
            return
        }

        // Base color for the round buttons: white at 0.16 alpha.
        val detailBackgroundColor = Color.WHITE.setAlpha(0.16)

        // Applies one alpha in 0..255 to every bar layer. The buttons get a color blended from the
        // translucent white toward colorFillTertiaryDark by alpha/255, and the status layers and
        // toolbar get their dark colors at that alpha.
        val applyAlpha = { alpha: Int ->
            val backgroundColor = detailBackgroundColor.interpolate(
                alpha / 255f, colorFillTertiaryDark()
            )
            viewBinding.backButton.setBackgroundColor(backgroundColor)
            viewBinding.moreButton.setBackgroundColor(backgroundColor)

            if (viewBinding.statusAreaBg.background is ColorDrawable) {
                (viewBinding.statusAreaBg.background.mutate() as ColorDrawable).also {
                    // Reuses the existing ColorDrawable after mutate() instead of allocating a new
                    // one on every scroll frame.
                    it.color = ColorUtils.setAlphaComponent(colorBackground4Dark, alpha)
                    it.invalidateSelf()
                }
            } else {
                viewBinding.statusAreaBg.background = ColorDrawable(
                    ColorUtils.setAlphaComponent(colorBackground4Dark, alpha)
                )
            }
            if (viewBinding.statusAreaFg.background is ColorDrawable) {
                (viewBinding.statusAreaFg.background.mutate() as ColorDrawable).also {
                    it.color = ColorUtils.setAlphaComponent(colorStatusBarDark, alpha)
                    it.invalidateSelf()
                }
            } else {
                viewBinding.statusAreaFg.background =
                    ColorDrawable(ColorUtils.setAlphaComponent(colorStatusBarDark, alpha))
            }
            viewBinding.toolbar.setBackgroundColor(
                ColorUtils.setAlphaComponent(colorBackground4Dark, alpha)
            )
        }

        if (shouldAnimate) {
            // Cancels view property animations on the toolbar views before starting the fill
            // tween.
            clearAnimation()
            // Animates the fill fraction, and each frame converts it back to 0..255 for
            // applyAlpha.
            ValueAnimator.ofFloat(currentPercent, percentFill).also {
                it.addUpdateListener {
                    applyAlpha.invoke((255 * (it.animatedValue as Float)).toInt())
                }
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) = Unit

                    override fun onAnimationCancel(animation: Animator) {
                        currentPercent = percentFill
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                // On both end and cancel, currentPercent is set to the target fill.
                it.doOnEnd { currentPercent = percentFill }
                it.setDuration(300).start()
            }
        } else {
            // Without animation, the clamped 0..255 value is applied directly.
            applyAlpha.invoke(percent)
        }

        // Stores the target right away, so a call arriving before an animation finishes compares
        // against the target value.
        currentPercent = percentFill
    }

    /**
     * Delegates to the pager adapter's notion of the current fragment.
     */
    val currentFragment: Fragment?
        get() = adapter.getCurrentFragment()

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
    }

    private fun clearAnimation() {
        viewBinding.apply {
            toolbar.animate().cancel()
            statusAreaBg.animate().cancel()
            statusAreaFg.animate().cancel()
            titleBrowserTitle.animate().cancel()
            titleBrowserIndicator.animate().cancel()
            backButton.animate().cancel()
        }
    }

    /**
     * Shows the age-confirmation notice over a dimmed screen. Its confirm button opens the
     * viewing_restriction string as a URL in a custom tab, and the notice stays until
     * hideExplicitView is called.
     */
    fun showExplicitViewForConfirmingAge() {
        viewBinding.explicitView.run {
            setMessage(getString(R.string.there_are_some_explicit_titles_are_hidden))
            setConfirmText(getString(R.string.confirm_age_on_inkr_comics_web))
            setConfirmBtnClick {
                CustomTabsHelper.launchUrl(
                    context, getString(R.string.viewing_restriction)
                )
            }
            visibility = View.VISIBLE
        }
        viewBinding.dimView.visibility = View.VISIBLE
        viewBinding.dimView.background = background
    }

    /**
     * Shows a notice without a close button that offers to read the title on the web. An empty
     * titleId makes the confirm button do nothing.
     */
    fun showExplicitViewForRoutingToWeb(titleId: String) {
        viewBinding.explicitView.run {
            hideCloseButton()
            setMessage(getString(R.string.explicit_content_is_unavailable_due_to_policy))
            setConfirmText(getString(R.string.read_on_web))
            setConfirmBtnClick {
                if (titleId.isEmpty()) return@setConfirmBtnClick
                // Uses the text after the last dash as the id: "abc-123" becomes "123", and an id
                // without a dash is used whole.
                val id = titleId.split("-").last()
                val link = titleInfoLink(resources, id)
                viewModel.openTitleInWeb(link)
            }
            visibility = View.VISIBLE
        }
        viewBinding.dimView.visibility = View.VISIBLE
        viewBinding.dimView.background = background
    }

    /**
     * Hides both overlays and detaches the shared dim drawable.
     */
    fun hideExplicitView() {
        viewBinding.explicitView.visibility = View.GONE
        viewBinding.dimView.visibility = View.GONE
        viewBinding.dimView.background = null
    }

    companion object {
        /**
         * Starts the browser with all extras it reads. force_dark_theme is always true, and
         * shouldPlayPreviewOpening defaults to true.
         */
        fun show(
            context: Activity,
            selectedTitleId: String,
            title: String,
            titleIds: List<String>,
            location: String,
            shouldPlayPreviewOpening: Boolean = true,
        ) {
            val intent = Intent(context, StoreTitleBrowserActivity3::class.java).apply {
                putExtra("essential_title", title)
                putExtra("title_id", selectedTitleId)
                // The cast succeeds only when the runtime list is Serializable. Otherwise it
                // throws ClassCastException before the activity starts.
                putExtra("title_ids", titleIds as Serializable)
                putExtra("location_name", location)
                putExtra("should_play_preview_opening", shouldPlayPreviewOpening)
                putExtra("force_dark_theme", true)
            }
            context.startActivity(intent)
        }
    }
}
