/*
 * Hosts a horizontally swiped pager of title preview fragments, opened from a cover image with an
 * optional shared-element transition. The static show call puts the titles, the selected id, the
 * image asset and the flags into the intent. onCreate then either postpones the enter transition
 * until Glide loads the cover, or wires the pager at once. When the transition ends, the overlay
 * views hand over to the pager, which opens on the selected title and reports page changes to the
 * view model and the preview fragments. Fragments call back into updateToolbar and the
 * explicit-content methods, and finishing returns the focused page index to the caller.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityBookCoverTitleBrowserBinding
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView
import com.weldaren.inkr.reader.presenter.utils.cropTransformation
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * The view model holds the shared state: currentPosition is the shown page, and isEnterTransition
 * is true only between the start and the end of the shared-element enter transition.
 */
@AndroidEntryPoint
class BookCoverTitleBrowserActivity :
    Hilt_BookCoverTitleBrowserActivity() {

    companion object {
        const val SLITTED_GENRE_TODO_TRANSITION = "SLITTED_GENRE_TODO_TRANSITION"
        const val ASSET_TODO_TRANSITION = "ASSET_TODO_TRANSITION"
        const val SHOULD_HIDE_INFO_AREA = "should-hide-info-area"
        const val IMAGE_LOAD_SUCCESS = "IMAGE_LOAD_SUCCESS"
        /**
         * Length in milliseconds shared by the enter transition, the overlay animations that run
         * with it, and animated toolbar updates.
         */
        private const val TRANSITION_DURATION = 300L
        /**
         * Puts every argument into the intent under a fixed key. IMAGE_LOAD_SUCCESS later decides
         * in onCreate whether the cover transition path is taken.
         */
        fun show(
            context: Activity,
            selectedTitleId: String,
            title: String,
            titleIds: List<String>,
            location: String,
            asset: ImageAsset,
            imageLoadSuccess: Boolean,
            slittedGenre: CharSequence? = null,
            titleName: CharSequence? = null,
            shouldHideInfoArea: Boolean = false,
            shouldPlayPreviewOpening: Boolean = true,
            options: ActivityOptions? = null
        ) {
            val intent = Intent(context, BookCoverTitleBrowserActivity::class.java)
            intent.putExtra("essential_title", title)
            intent.putExtra("title_id", selectedTitleId)
            intent.putExtra("title_ids", titleIds as Serializable)
            intent.putExtra("location_name", location)
            intent.putExtra(ASSET_TODO_TRANSITION, asset as Serializable)
            intent.putExtra(SLITTED_GENRE_TODO_TRANSITION, slittedGenre)
            intent.putExtra("title_name", titleName)
            intent.putExtra(
                "should_play_preview_opening",
                shouldPlayPreviewOpening
            )
            intent.putExtra(SHOULD_HIDE_INFO_AREA, shouldHideInfoArea)
            intent.putExtra(IMAGE_LOAD_SUCCESS, imageLoadSuccess)
            // Options, when given, carry the transition bundle; without them the intent is started
            // with no bundle.
            if (options != null) {
                context.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * The content view is set from the view binding in onCreate, not from this id.
     */
    override val layoutId: Int = 0
    public override val viewModel: BookCoverTitleBrowserActivityViewModel by viewModels()
    /**
     * Created lazily, first when setUpView attaches it to the pager. On the transition path that
     * happens only when the enter transition ends.
     */
    override val adapter by lazy {
        BookCoverTitleBrowserPagerAdapter(titleIds, supportFragmentManager)
    }

    internal lateinit var viewBinding: ActivityBookCoverTitleBrowserBinding
    internal val colorBackground4Dark by lazy { BookCoverColorBackground4DarkFactory() }
    internal val colorStatusBarDark by lazy { BookCoverColorStatusBarDarkFactory() }

    /**
     * Toolbar alpha last applied by updateToolbar, as a fraction from 0 to 1. It is compared with
     * each new target so that repeated updates can be skipped.
     */
    private var currentPercent = 0F
    /**
     * False when the extra is missing, which sends onCreate down the path without the cover
     * transition.
     */
    private val imageLoadSuccess: Boolean by lazy {
        intent.getBooleanExtra(
            IMAGE_LOAD_SUCCESS,
            false
        )
    }
    /**
     * Dim-layer background for the explicit-content overlay, built once on first use.
     */
    private val background by lazy {
        BookCoverBackgroundFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewBinding is lateinit, so it is assigned here, before anything in this class reads it.
        viewBinding = ActivityBookCoverTitleBrowserBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)

        viewBinding.titleBrowserTitle.setTextColor(Color.WHITE)
        viewBinding.titleBrowserIndicator.dotsColor = Color.parseColor("#61FFFFFF")
        viewBinding.titleBrowserIndicator.selectedDotColor = Color.parseColor("#DEFFFFFF")
        viewBinding.backButton.setIconColor(Color.WHITE)
        viewBinding.moreButton.setIconColor(Color.WHITE)
        viewBinding.explicitView.setImage(R.drawable.vector_ic_explicit_65x65_1)
        viewBinding.explicitView.setTitle(getString(R.string.explicit_content_are_hidden))
        viewBinding.explicitView.setBlurVisible(false)
        viewBinding.explicitView.hideCloseButton()

        // Sizes the status area to the real status bar height, so the toolbar content sits below
        // the system bar.
        viewBinding.statusArea.layoutParams =
            (viewBinding.statusArea.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = SystemBarUtils.getStatusBarHeight(this@BookCoverTitleBrowserActivity)
            }
        viewBinding.titleBrowserTitle.text = toolbarName
        // There are three start paths. A fresh start with a loaded cover runs the shared-element
        // transition and defers pager setup. A fresh start without a loaded cover sets up the
        // pager at once on the selected title. A restored start sets up the pager and shows the
        // header backgrounds, without moving to the selected title.
        if (savedInstanceState == null) {
            if (imageLoadSuccess) {
                prepareForTransition()
            } else {
                setUpView()
                hideAnimatingViews()
                // indexOfFirst gives -1 when selectedTitleId is not in titleIds; onPageSelected
                // treats -1 as having no previous page.
                viewModel.currentPosition = titleIds.indexOfFirst { it == selectedTitleId }
                viewBinding.titleBrowserViewPager.currentItem = viewModel.currentPosition
                viewBinding.titleBrowserIndicator.scrollToPosition(viewModel.currentPosition)
            }
        } else {
            hideAnimatingViews()
            setUpView()
            setAllHeaderBackgroundVisibility(View.VISIBLE)
        }
        // Read from the saved bundle; false on a fresh start or when the key is missing.
        viewModel.isTrackedInitialTitle = savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false
    }

    private val topGradientDrawable by lazy { BookCoverTopGradientFactory() }
    private val bottomGradientDrawable by lazy { BookCoverBottomGradientFactory() }
    private fun prepareForTransition() {
        viewBinding.rootBg.alpha = 1F
        // The enter transition waits until Glide has the cover drawable. It is resumed in
        // onResourceReady, so the shared element animates with the image already drawn, or in
        // onLoadFailed, so the screen still opens.
        postponeEnterTransition()
        // Both gradients fade from opaque black to fully transparent black.
        topGradientDrawable.colors =
            intArrayOf(Color.BLACK, Color.BLACK.setAlpha(0F))
        bottomGradientDrawable.colors =
            intArrayOf(Color.BLACK, Color.BLACK.setAlpha(0F))
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.botGradientId.background = bottomGradientDrawable

        // The name includes the title id, so it only matches a shared element that the launching
        // screen named with the same id.
        viewBinding.thumbnailWrapperID.transitionName =
            "cropped-thumbnail-transition-name-${viewModel.titleId}"
        // With the info area hidden, the group stays invisible and is left out of the
        // shared-element transition. Otherwise it is filled in and named, so it animates as a
        // second shared element.
        if (viewModel.hideInfoArea) {
            viewBinding.vGroupInfoID.visibility = View.INVISIBLE
            window?.sharedElementEnterTransition?.excludeTarget(viewBinding.vGroupInfoID,true)
        } else {
            viewBinding.vGroupInfoID.visibility = View.VISIBLE
            viewBinding.tvTitleNameID.text = viewModel.titleName
            viewBinding.tvGenresID.text = viewModel.slittedGenres
            viewBinding.vGroupInfoID.transitionName =
                "info-group-transition-name-${viewModel.titleId}"
        }
        // The card shows the asset's average colour while the image loads; at transition start it
        // switches to black.
        val assetColor = viewModel.asset?.avgColor
        assetColor?.let {
            viewBinding.thumbnailWrapperID.setCardBackgroundColor(Color.parseColor(it))
        }
        // Loads the cover into the animating view with the asset's crop applied. Both listener
        // callbacks return false, so Glide still delivers the result to its target as usual.
        Glide.with(viewBinding.thumbnailAnimatingCoverID)
            .load(viewModel.asset?.url)
            .cropTransformation(viewModel.asset)
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    ActivityCompat.startPostponedEnterTransition(this@BookCoverTitleBrowserActivity)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    ActivityCompat.startPostponedEnterTransition(this@BookCoverTitleBrowserActivity)
                    return false
                }

            })
            .into(viewBinding.thumbnailAnimatingCoverID)
        // Both listeners below are added to the same transition: the first drives the start
        // animations, and the second hands over to the pager at the end.
        window?.sharedElementEnterTransition?.duration = TRANSITION_DURATION
        window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionCancel(transition: Transition) {}
            // The overlays start hidden and fade in over the same 300 ms that the shared elements
            // take.
            override fun onTransitionStart(transition: Transition) {
                viewModel.isEnterTransition = true
                viewBinding.thumbnailWrapperID.setCardBackgroundColor(Color.BLACK)
                viewBinding.botGradientId.alpha = 0F
                viewBinding.botSolidId.alpha = 0F
                viewBinding.topGradientId.alpha = 0F
                viewBinding.toolbar.alpha = 0F
                // Worked example: an info group 200 px wide scales to 240 px. Scaling happens
                // about the view centre, so its left edge moves 20 px left. Translating by (240 -
                // 200) / 2 = 20 px puts the edge back, and 19.2 dp more shifts it to the right.
                val finalScale = 1.2F
                val initialW = viewBinding.vGroupInfoID.width
                val finalW = initialW * finalScale
                val tX = (finalW - initialW) / 2F + dpToPx(this@BookCoverTitleBrowserActivity, 19.2F)
                viewBinding.vGroupInfoID.animate()
                    .scaleX(finalScale)
                    .scaleY(finalScale)
                    .translationX(tX)
                    .setDuration(TRANSITION_DURATION)
                    .start()
                // Animates the card's corner radius, through its radius property, down to square
                // corners.
                ObjectAnimator.ofFloat(viewBinding.thumbnailWrapperID, "radius", 0F)
                    .setDuration(TRANSITION_DURATION)
                    .start()
                viewBinding.botGradientId.animate().alpha(1F).setDuration(TRANSITION_DURATION)
                    .start()
                viewBinding.botSolidId.animate().alpha(1F).setDuration(TRANSITION_DURATION).start()
                viewBinding.topGradientId.animate().alpha(1F).setDuration(TRANSITION_DURATION)
                    .start()
            }
        })
        window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            // Clearing the names keeps these views out of name-based shared-element matching once
            // entry is done.
            override fun onTransitionEnd(transition: Transition) {
                viewBinding.thumbnailWrapperID.transitionName = ""
                viewBinding.vGroupInfoID.transitionName = ""
                // The info group fades out and the toolbar fades in over 200 ms while the pager
                // takes over.
                viewBinding.vGroupInfoID.animate().alpha(0F).setDuration(200L)
                    .start()
                viewBinding.toolbar.animate().alpha(1F).setDuration(200L)
                    .start()
                viewModel.isEnterTransition = false
                // The pager is wired only now, so it is not built during the transition. The
                // selected page is then shown the same way as on the start without a transition.
                setUpView()
                viewModel.currentPosition = titleIds.indexOfFirst { it == selectedTitleId }
                viewBinding.titleBrowserViewPager.currentItem = viewModel.currentPosition
                viewBinding.titleBrowserIndicator.scrollToPosition(viewModel.currentPosition)
            }

            override fun onTransitionResume(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionStart(transition: Transition) {}
        })
    }

    /**
     * Hides the overlay group used for the cover transition. Returns false when the group is
     * already invisible or is hidden at once. Returns true only when a 200 ms fade was started,
     * whose end action then makes it invisible.
     */
    fun hideAnimatingViews(withAnimation: Boolean = false): Boolean {
        return if (viewBinding.vAnimatingViewGroupID.visibility == View.INVISIBLE) false
        else {
            if (withAnimation) {
                viewBinding.vAnimatingViewGroupID.animate()
                    .withEndAction { viewBinding.vAnimatingViewGroupID.visibility = View.INVISIBLE }
                    .alpha(0F)
                    .setDuration(200L)
                    .start()
                true
            } else {
                viewBinding.vAnimatingViewGroupID.visibility = View.INVISIBLE
                false
            }
        }
    }

    /**
     * Attaches the adapter and indicator, registers the page-change listener, styles the gap
     * between pages, and wires the buttons and URL events. The caller sets the pager position
     * afterwards.
     */
    private fun setUpView() {

        viewModel
        // set up pager
        viewBinding.titleBrowserViewPager.adapter = adapter
        viewBinding.titleBrowserIndicator.setViewPager(viewBinding.titleBrowserViewPager)
        viewBinding.titleBrowserViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            // Reused on every scroll frame instead of being allocated each time.
            private val rect = Rect()
            private val offset = Point()
            // For each attached page, shifts the midCharacter image by an amount taken from its
            // on-screen x offset.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val pagerChildCount: Int = viewBinding.titleBrowserViewPager.childCount
                for (n in 0 until pagerChildCount) {
                    val pagerItem: View? = viewBinding.titleBrowserViewPager.getChildAt(n)
                    val recyclerView: RecyclerView? =
                        pagerItem?.findViewById(R.id.recycler_view)

                    // a page without a recycler view ends the parallax update
                    if (recyclerView == null) return

                    recyclerView.findViewById<TitleBrowserHeaderImageView>(R.id.midCharacter)
                        ?.let { characterImageView ->
                            characterImageView.getGlobalVisibleRect(rect, offset)
                            // Example: a 600 px wide image whose global x offset is -300 gives
                            // -300 / -600 * 300 = 150; at x = 0 the shift is 0.
                            val parallax =
                                offset.x / -characterImageView.width.toFloat() * 300
                            characterImageView.horizontalParallax(parallax)
                        }
                }
            }

            // When the page actually changes, the fragment of the page being left is asked to
            // track reading progress, but only while it is still added.
            override fun onPageSelected(position: Int) {
                val lastPosition = viewModel.currentPosition
                viewModel.currentPosition = position
                if (lastPosition != -1 && lastPosition != viewModel.currentPosition) {
                    (adapter.instantiateItem(
                        viewBinding.titleBrowserViewPager,
                        lastPosition
                    ) as? BookCoverTitleBrowserPreviewFragment)?.apply {
                        if (isAdded) trackReadingProgress()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Once scrolling settles, the current page's fragment refreshes the toolbar.
                    // The update is animated, and forced so that it applies even when the alpha is
                    // unchanged.
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // update toolbar
                        if (viewModel.currentPosition != -1) {
                            (adapter.instantiateItem(
                                viewBinding.titleBrowserViewPager,
                                viewModel.currentPosition
                            ) as? BookCoverTitleBrowserPreviewFragment)?.updateToolbar(
                                shouldAnimate = true,
                                forced = true
                            )
                        }
                    }
                }
            }
        })
        // Sets a 16 dp gap between pages, filled with the margin drawable tinted black.
        viewBinding.titleBrowserViewPager.pageMargin =
            MiscUtils.dpToPx(this, 16F)
                .toInt()
        ContextCompat.getDrawable(
            this,
            R.drawable.shape_title_browser_page_margin
        )?.let {
            // mutate gives this drawable its own state, so the colour filter does not reach other
            // drawables loaded from the same resource.
            it.mutate()
                .colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            viewBinding.titleBrowserViewPager.setPageMarginDrawable(it)
        }

        // handle back
        viewBinding.backButton.setOnSingleClickListener {
            onBackPressed()
        }

        // handle more button
        viewBinding.moreButton.setOnSingleClickListener {
            (adapter.instantiateItem(
                viewBinding.titleBrowserViewPager,
                viewModel.currentPosition
            )  as? BookCoverTitleBrowserPreviewFragment)?.clickOnMore()
        }

        // prevent touch
        viewBinding.disableOverlay.setOnTouchListener { _, _ -> true }
        // Each event's content is taken through getContentIfNotHandled, and only a non-null URL is
        // passed to CustomTabsHelper.
        viewModel.launchUrlEvent.observe(this) { url ->
            url.getContentIfNotHandled()?.let { targetUrl ->
                CustomTabsHelper.forceLaunchUrlInChrome(this, targetUrl)
            }
        }
    }

    /**
     * Before the return transition runs, registers the callback that remaps shared elements and
     * stores the focused page as the result.
     */
    override fun finishAfterTransition() {
        setEnterSharedElementCallback(finishSharedElementCallback)

        val data = Intent()
        data.putExtra(
            "PHOTO_FOCUSED_INDEX",
            viewModel.currentPosition
        )
        // The result carries the current page index under PHOTO_FOCUSED_INDEX.
        setResult(100, data)

        super.finishAfterTransition()
    }

    private val finishSharedElementCallback = object : SharedElementCallback() {
        // When selectedViews has entries, this replaces the framework's mapping with those views,
        // keyed by their transition names and skipping views that have none, then clears the exit
        // callback. With null or an empty list, the default mapping stays.
        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>
        ) {
            val selectedViews = selectedViews
            if (selectedViews != null && selectedViews.isNotEmpty()) {
                names.clear()
                sharedElements.clear()
                val n = selectedViews.size
                for (i in 0 until n) {
                    val view = selectedViews[i]
                    val transitionName = ViewCompat.getTransitionName(view)
                    if (transitionName != null) {
                        names.add(transitionName)
                        sharedElements[transitionName] = view
                    }
                }
                setExitSharedElementCallback(null as SharedElementCallback?)
            }
        }
    }
    /**
     * A new list is built on every read; the catch yields null instead.
     */
    private val selectedViews: List<View>?
        get() = try {
            mutableListOf<View>()
        } catch (e: Exception) {
            null
        }

    /**
     * Only touches pager pages that are currently attached. INVISIBLE makes the root, header and
     * list backgrounds transparent. Any other value makes them black and gives each list the
     * background of its cornerBackground view.
     */
    private fun setAllHeaderBackgroundVisibility(visibility: Int) {
        val pagerChildCount: Int = viewBinding.titleBrowserViewPager.childCount
        rootView.setBackgroundColor(
            if (View.INVISIBLE == visibility) Color.TRANSPARENT
            else Color.BLACK
        )
        for (n in 0 until pagerChildCount) {
            val pagerItem = viewBinding.titleBrowserViewPager.getChildAt(n)
            val solidBg = pagerItem.findViewById<View>(R.id.solidBackground)
            // solidBackground and headerWrapper are used without a null check, so every attached
            // page must contain both.
            solidBg.visibility = visibility
            val headerWrapper = pagerItem.findViewById<View>(R.id.headerWrapper)
            if (View.INVISIBLE == visibility) {
                pagerItem.findViewById<View>(R.id.recycler_view)?.background = null
                headerWrapper.setBackgroundColor(Color.TRANSPARENT)
            } else {
                pagerItem.findViewById<View>(R.id.recycler_view)?.let { recyclerView ->
                    recyclerView.background =
                        pagerItem.findViewById<View>(R.id.cornerBackground)?.background
                }
                headerWrapper.setBackgroundColor(Color.BLACK)
            }
        }
    }


    /**
     * Maps a scroll offset to a toolbar alpha: fully opaque until offsetY passes the toolbar's
     * bottom, then falling linearly to zero at range.
     */
    fun updateToolbar(
        offsetY: Int,
        shouldAnimate: Boolean = false,
        range: Int,
        forced: Boolean = false
    ) {
        val start = viewBinding.toolbar.bottom.toFloat()
        // Example: toolbar bottom 100, range 500 and offsetY 300 give (1 - 200 / 400) * 255 =
        // 127.5, so value is 127 and toPercent is about 0.498. An offsetY of 600 gives a negative
        // result, which is clamped to 0.
        val toValue =
            (if (offsetY.toFloat() < start) 1F else 1 - (offsetY - start) / (range - start)) * 255
        val percent = toValue.toInt()
        val value = if (percent < 0) 0 else if (percent > 255) 255 else percent
        val toPercent = value / 255F
        // Skips the update when the target equals the last applied alpha, unless forced.
        if (currentPercent == toPercent && !forced) return
        val setAlpha = Color.WHITE.setAlpha(0.16)
        // The update block takes an alpha from 0 to 255. Animated updates call it on every frame;
        // other updates call it once with value.
        val updateBlock: (Int) -> Unit = BookCoverToolbarAlphaUpdater(setAlpha, this)
        // The animation runs from the old fraction to the new one over 300 ms, after cancelling
        // view animations on the toolbar parts. currentPercent is set to the target at once below,
        // and again when the animator ends or is cancelled.
        if (shouldAnimate) {
            clearAnimation()
            val animator = ValueAnimator.ofFloat(currentPercent, toPercent)
            animator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                updateBlock((progress * 255).toInt())
            }
            animator.doOnCancel {
                currentPercent = toPercent
            }
            animator.doOnEnd {
                currentPercent = toPercent
            }
            animator.setDuration(TRANSITION_DURATION).start()
        } else {
            updateBlock(value)
        }
        currentPercent = toPercent
    }

    fun getCurrentFragment(): Fragment? {
        return adapter.getCurrentFragment()
    }

    /**
     * Shows the explicit-content view with the age confirmation text over a dim layer. Inside
     * with, this is the explicit view, which is passed to the click listener along with the
     * activity.
     */
    fun showExplicitViewForConfirmingAge() {
        with(viewBinding.explicitView) {
            setMessage(getString(R.string.there_are_some_explicit_titles_are_hidden))
            setConfirmText(getString(R.string.confirm_age_on_inkr_comics_web))
            setConfirmBtnClick(BookCoverConfirmingAgeClickListener(this, this@BookCoverTitleBrowserActivity))
            visibility = View.VISIBLE
            viewBinding.dimView.visibility = View.VISIBLE
            viewBinding.dimView.background = this@BookCoverTitleBrowserActivity.background
        }
    }

    /**
     * Shows the same overlay with the close button hidden, offering to read the title given by
     * titleId on the web.
     */
    fun showExplicitViewForRoutingToWeb(titleId: String) {
        with(viewBinding.explicitView) {
            hideCloseButton()
            setMessage(getString(R.string.explicit_content_is_unavailable_due_to_policy))
            setConfirmText(getString(R.string.read_on_web))
            setConfirmBtnClick(
                BookCoverRoutingToWebClickListener(
                    titleId,
                    this,
                    this@BookCoverTitleBrowserActivity
                )
            )
            visibility = View.VISIBLE
            viewBinding.dimView.visibility = View.VISIBLE
            viewBinding.dimView.background = this@BookCoverTitleBrowserActivity.background
        }
    }

    /**
     * Hides the overlay and the dim layer, and drops the dim background that the show methods set.
     */
    fun hideExplicitView() {
        with(viewBinding.explicitView) {
            visibility = View.GONE
            viewBinding.dimView.visibility = View.GONE
            viewBinding.dimView.background = null
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
    }

    /**
     * Cancels view animations on the toolbar, status area, title, indicator and back button before
     * an animated toolbar update starts.
     */
    private fun clearAnimation(){
        viewBinding.toolbar.animate().cancel()
        viewBinding.statusAreaBg.animate().cancel()
        viewBinding.statusAreaFg.animate().cancel()
        viewBinding.titleBrowserTitle.animate().cancel()
        viewBinding.titleBrowserIndicator.animate().cancel()
        viewBinding.backButton.animate().cancel()
    }
}
