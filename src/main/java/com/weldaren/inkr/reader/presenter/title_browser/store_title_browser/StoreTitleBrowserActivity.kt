/*
 * Shows a horizontally paged browser over a list of store titles, with an indicator strip and a
 * toolbar title above the pager. `show` packs the launch arguments into the Intent. `onCreate`
 * inflates the binding, wires the pager, indicator, buttons and listeners, and on a fresh start
 * jumps to the selected title's page. Page changes update `viewModel.currentPosition` and make the
 * page being left report reading progress. Scroll callbacks fade the toolbar title and slide it
 * and the indicator by `translateY`, with two flags that block restarting a running animation.
 * Public methods show or hide an explicit-content overlay over a dim background.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityTitleBrowserBinding
import com.weldaren.inkr.reader.presenter.title_browser.OnRecyclerViewScroll
import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserActivity
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.titleInfoLink
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import java.io.Serializable

class StoreTitleBrowserActivity : BaseTitleBrowserActivity(), OnRecyclerViewScroll {

    companion object {
        /**
         * Starts this activity with an explicit Intent; the nullable Booleans are stored as
         * `Serializable?` so a null can be passed as an extra.
         */
        fun show(
            context: Context,
            selectedTitleId: String,
            title: String,
            titleIds: List<String>,
            location: String,
            shouldPlayPreviewOpening: Boolean = true,
            isOpenFromNotification: Boolean? = null,
            isOpenFromViewerContentSection: Boolean? = null,
        ) {
            context.startActivity(
                Intent(
                    context,
                    StoreTitleBrowserActivity::class.java,
                ).apply {
                    putExtra("essential_title", title)
                    putExtra("title_id", selectedTitleId)
                    // The cast selects the `putExtra(String, Serializable)` overload for the list
                    // of ids.
                    putExtra("title_ids", titleIds as Serializable)
                    putExtra("location_name", location)
                    putExtra("should_play_preview_opening", shouldPlayPreviewOpening)
                    putExtra("is_open_from_notification", isOpenFromNotification as Serializable?)
                    putExtra("is_open_from_viewer_content_section", isOpenFromViewerContentSection as Serializable?)
                },
            )
        }
    }

    /**
     * The layout is inflated through view binding in `onCreate`, not from a layout id.
     */
    override val layoutId = 0

    /**
     * Lazy, so the adapter is built on first access from `titleIds` and this activity's fragment
     * manager.
     */
    override val adapter by lazy { StoreTitleBrowserPagerAdapter(titleIds, supportFragmentManager) }

    override val viewModel: TitleBrowserViewModel by viewModels()

    private lateinit var viewBinding: ActivityTitleBrowserBinding

    // Vertical distance between the toolbar center and the indicator center
    private val translateY by lazy {
        val rect = Rect()
        toolbar.getGlobalVisibleRect(rect)
        val toolbarCenterY = rect.top + (toolbar.height / 2)
        titleBrowserIndicator.getGlobalVisibleRect(rect)
        val indicatorCenterY = rect.top + (titleBrowserIndicator.height / 2)
        indicatorCenterY.toFloat() - toolbarCenterY
    }

    /**
     * Each flag blocks a second animation in the same direction; it is cleared only in that
     * animation's `onAnimationEnd`.
     */
    private var isAnimationAppearRunning = false
    private var isAnimationDisappearRunning = false

    /**
     * A translucent black drawable shared by both explicit-content overlays.
     */
    private val background by lazy { ColorDrawable(Color.parseColor("#66000000")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as the content view before `super.onCreate`, so the view
        // hierarchy exists when the base class runs.
        viewBinding = ActivityTitleBrowserBinding.inflate(LayoutInflater.from(this))

        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)

        setUpView()
        // Only on a fresh launch; after recreation the retained viewModel keeps its position.
        if (savedInstanceState == null) {
            // Gives -1 if the selected id is not in the list; `onPageSelected` treats -1 as no
            // previous page.
            val startPosition = titleIds.indexOfFirst { it == selectedTitleId }
            viewModel.currentPosition = startPosition
            viewBinding.titleBrowserViewPager.currentItem = viewModel.currentPosition
            viewBinding.titleBrowserIndicator.scrollToPosition(viewModel.currentPosition)
        }
        // Restored from saved state; false on a fresh start.
        viewModel.isTrackedInitialTitle = savedInstanceState?.getBoolean("is_tracked_open_event") == true
    }

    private fun setUpView() {
        val statusAreaLp = viewBinding.statusArea.layoutParams as ViewGroup.MarginLayoutParams
        statusAreaLp.height = SystemBarUtils.getStatusBarHeight(this)
        viewBinding.statusArea.layoutParams = statusAreaLp
        correctStatusBarColor(true)

        // A bare reference forces the `viewModels()` lazy delegate to create the ViewModel now.
        viewModel

        viewBinding.titleBrowserTitle.text = toolbarName.trim()

        val viewPager = viewBinding.titleBrowserViewPager
        viewPager.adapter = adapter

        val titleIndicator = viewBinding.titleBrowserIndicator
        titleIndicator.setViewPager(viewPager)

        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Example: moving from page 2 to page 3 stores 3 and asks the fragment at 2 to
                // track progress. A previous position of -1, or reselecting the same page, tracks
                // nothing.
                override fun onPageSelected(position: Int) {
                    val oldPosition = viewModel.currentPosition
                    viewModel.currentPosition = position
                    if (oldPosition != -1 && oldPosition != viewModel.currentPosition) {
                        val frag = adapter.instantiateItem(viewBinding.titleBrowserViewPager, oldPosition)
                        // `isAdded` skips a fragment the adapter returns that is not attached.
                        if (frag is StoreTitleBrowserPreviewFragment && frag.isAdded) {
                            frag.trackReadingProgress()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            },
        )

        // Gives a 16dp gap between pages, drawn with the margin drawable.
        viewBinding.titleBrowserViewPager.pageMargin = MiscUtils.dpToPx(this, 16f).toInt()
        viewBinding.titleBrowserViewPager.setPageMarginDrawable(R.drawable.shape_title_browser_page_margin)

        viewBinding.backButton.setOnSingleClickListener {
            finish()
        }

        viewBinding.moreButton.setOnSingleClickListener {
            // Forwards the More click to the current page, but only if it is a preview fragment.
            val fragment = adapter.instantiateItem(viewBinding.titleBrowserViewPager, viewModel.currentPosition)
            if (fragment is StoreTitleBrowserPreviewFragment) {
                fragment.clickOnMore()
            }
        }

        // A one-shot listener that removes itself first. It is the point after layout where
        // `translateY` can be measured. With no toolbar name, the title and indicator start
        // already moved up, so the indicator sits on the toolbar row.
        viewBinding.titleBrowserIndicator.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.titleBrowserIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (toolbarName.isEmpty()) {
                        viewBinding.titleBrowserTitle.translationY = -1 * translateY
                        viewBinding.titleBrowserIndicator.translationY = -1 * translateY
                    }
                }
            },
        )

        // Returning true consumes every touch, so nothing beneath this overlay receives it.
        disableOverlay.setOnTouchListener { _, _ ->
            true
        }

        // A URL is launched only when `getContentIfNotHandled` yields one, so an event already
        // consumed is not opened again.
        viewModel.launchUrlEvent.observe(this) {
            it.getContentIfNotHandled()?.let { url ->
                CustomTabsHelper.forceLaunchUrlInChrome(this@StoreTitleBrowserActivity, url)
            }
        }
    }

    /**
     * Hides the title when the list scrolls up: alpha goes to 0 and both views slide to
     * `-translateY`. Each animation starts from the current value, so a partly finished show
     * continues from where it stopped. Returns early while a hide is running, when there is no
     * title, or when the title is already hidden.
     */
    override fun scrollUp() {
        if (isAnimationDisappearRunning || toolbarName.isEmpty()) return

        val isHidden = viewBinding.titleBrowserTitle.alpha == 0f
        if (isHidden) return

        ValueAnimator.ofFloat(viewBinding.titleBrowserTitle.alpha, 0f).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                viewBinding.titleBrowserTitle.alpha = animator.animatedValue as Float
            }
        }.start()

        // Title and indicator share one animated value so they move together.
        ValueAnimator.ofFloat(viewBinding.titleBrowserTitle.translationY, -1 * translateY).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                viewBinding.titleBrowserTitle.translationY = value
                viewBinding.titleBrowserIndicator.translationY = value
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimationDisappearRunning = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
        }.start()

        // Set after both animators start; reset by the translation animator's end callback.
        isAnimationDisappearRunning = true
    }

    /**
     * The mirror of `scrollUp`: fades the title to 1 and slides both views back to 0, skipping
     * when a show is running, there is no title, or the title is fully visible.
     */
    override fun scrollDown() {
        if (isAnimationAppearRunning || toolbarName.isEmpty()) return
        val isVisible = viewBinding.titleBrowserTitle.alpha == 1f
        if (isVisible) return
        ValueAnimator.ofFloat(viewBinding.titleBrowserTitle.alpha, 1f).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                viewBinding.titleBrowserTitle.alpha = animator.animatedValue as Float
            }
        }.start()

        ValueAnimator.ofFloat(viewBinding.titleBrowserTitle.translationY, 0f).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                viewBinding.titleBrowserTitle.translationY = value
                viewBinding.titleBrowserIndicator.translationY = value
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimationAppearRunning = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
        }.start()

        // Set after both animators start; reset by the translation animator's end callback.
        isAnimationAppearRunning = true
    }

    /**
     * Shows the age-confirmation overlay; its confirm button opens the URL held in the
     * `viewing_restriction` string resource.
     */
    fun showExplicitViewForConfirmingAge() {
        viewBinding.explicitView.apply {
            setMessage(getString(R.string.there_are_some_explicit_titles_are_hidden))
            setConfirmText(getString(R.string.confirm_age_on_inkr_comics_web))
            setConfirmBtnClick {
                CustomTabsHelper.launchUrl(context, getString(R.string.viewing_restriction))
            }
            visibility = View.VISIBLE
        }
        viewBinding.dimView.apply {
            visibility = View.VISIBLE
            background = this@StoreTitleBrowserActivity.background
        }
    }

    /**
     * Shows a no-close overlay that offers the title on the web. Example: id "abc-def-123" splits
     * to "123"; an id without a dash is used whole; an empty id makes the button do nothing.
     */
    fun showExplicitViewForRoutingToWeb(titleId: String) {
        viewBinding.explicitView.apply {
            hideCloseButton()
            setMessage(getString(R.string.explicit_content_is_unavailable_due_to_policy))
            setConfirmText(getString(R.string.read_on_web))
            setConfirmBtnClick {
                if (titleId.isNotEmpty()) {
                    val id = titleId.split("-").last()
                    val link = titleInfoLink(this@apply.resources, id)
                    // The link is handed to the viewModel rather than launched directly.
                    viewModel.openTitleInWeb(link)
                }
            }
            visibility = View.VISIBLE
        }
        viewBinding.dimView.apply {
            visibility = View.VISIBLE
            background = this@StoreTitleBrowserActivity.background
        }
    }

    /**
     * Hides both overlay views and clears the dim background so the shared drawable is no longer
     * attached.
     */
    fun hideExplicitView() {
        viewBinding.explicitView.apply { visibility = View.GONE }
        viewBinding.dimView.apply {
            visibility = View.GONE
            background = null
        }
    }
}
