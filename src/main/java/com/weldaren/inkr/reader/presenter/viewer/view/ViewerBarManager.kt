/*
 * Coordinates the reader's controls with the system bars. It fades and slides the top bar and the
 * two sliders in or out, moves the bottom view below the navigation bar or back, and turns
 * immersive mode on or off through SystemBarUtils. The constructor records each control's resting
 * translation. onCreate, once the decor view has posted, applies the navigation-bar margins and
 * then hides everything. showSystemUI and hideSystemUI share the isAnimating flag so that
 * overlapping calls are dropped, and both animate relative to the recorded resting values, using
 * TRANSLATE_OFFSET as the travel distance.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity

class ViewerBarManager(val activity: ComicViewerActivity) {

    companion object {
        /**
         * Length of every fade and slide in milliseconds; isAnimating is also cleared after this
         * delay rather than from an animation callback.
         */
        const val DURATION_FADE = 250L
        /**
         * Pixels a control travels while fading; e.g. a top bar resting at translationY 0 enters
         * from -20 and leaves to -20.
         */
        const val TRANSLATE_OFFSET = 20f
    }

    /**
     * Set when a show or hide begins and cleared by a delayed post after DURATION_FADE; while
     * true, hideSystemUI and an unforced showSystemUI do nothing.
     */
    @Volatile
    var isAnimating = false
        private set

    private val decorView = activity.window.decorView
    private val bottomAdsView: View = activity.findViewById(R.id.bottomBar)
    private val topControlsView: ViewerTopBar = activity.findViewById(R.id.viewer_top_bar)
    private val slideUpViewPort: ViewGroup = activity.findViewById(R.id.slideUpViewPort)

    private val lnlNavigationControl: ViewGroup =
        activity.findViewById(R.id.lnlNavigationControl)

    private val navigationControlView: View =
        activity.findViewById(R.id.lnlNavigationControl)

    private val horizontalSlider: View =
        activity.findViewById(R.id.lnlHorizontalSlider)

    private val verticalSlider: View =
        activity.findViewById(R.id.lnlVerticalSlider)

    private val bottomFakeDivider: View =
        activity.findViewById(R.id.viewer_bottom_divider)

    /**
     * When true, the horizontal and vertical sliders and the navigation control are animated and
     * shown or hidden together with the top bar; when false they are left as they are.
     */
    @Volatile
    var shouldUpdateNavigationControlVisibility: Boolean = false

    /**
     * Stays true until the posted block in onCreate runs, so a show or hide before then still
     * moves the bottom view.
     */
    private var hasNavigationBar = true

    /**
     * Resting translations; show animates back to them and hide offsets from them by
     * TRANSLATE_OFFSET.
     */
    private var topControlsViewYValue: Float = 0f
    private var horizontalSliderYValue: Float = 0f
    private var verticalSliderXValue: Float = 0f

    init {
        activity.window.statusBarColor = Color.TRANSPARENT

        topControlsView.setTopBarHeight(SystemBarUtils.getStatusBarHeight(activity))

        // Read once here, before any animation has moved the views, so these are the positions
        // every later show returns to.
        topControlsViewYValue = topControlsView.translationY
        horizontalSliderYValue = horizontalSlider.translationY
        verticalSliderXValue = verticalSlider.translationX
    }

    fun onCreate() {
        // Posted to the decor view so the bar queries and margin changes run later on the UI
        // thread; the final hideSystemUI starts the reader with the bars hidden.
        decorView?.post {
            hasNavigationBar = SystemBarUtils.hasNavigationBar(activity)
            // The divider is lifted by the navigation bar height in portrait, and in landscape
            // only when the bar stays along the bottom edge; a side bar in landscape leaves the
            // margin untouched.
            if (hasNavigationBar) {
                val configuration = activity.resources.configuration.orientation
                (bottomFakeDivider.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    when (configuration) {
                        Configuration.ORIENTATION_PORTRAIT ->  {
                            bottomMargin = SystemBarUtils.getNavigationBarHeight(activity)
                            // Reassigning layoutParams requests a new layout so the changed margin
                            // takes effect.
                            bottomFakeDivider.layoutParams = this
                        }

                        Configuration.ORIENTATION_LANDSCAPE -> {
                            if (SystemBarUtils.isNavigationBarRotateLandscape(activity)) {
                                bottomMargin = SystemBarUtils.getNavigationBarHeight(activity)
                                bottomFakeDivider.layoutParams = this
                            }
                        }
                    }
                }
            }
            adjustControlLayout(topControlsView)
            adjustControlLayout(lnlNavigationControl)
            adjustSlideUpViewPort()
            hideSystemUI()
        }
    }

    /**
     * Gives the viewport a bottom margin of the navigation bar height in portrait or in a
     * landscape where the bar is at the bottom; other cases keep their current margins, and params
     * that are not margin params are skipped.
     */
    private fun adjustSlideUpViewPort() {
        if (SystemBarUtils.hasNavigationBar(activity)) {
            val navigationBarHeight = SystemBarUtils.getNavigationBarHeight(activity)
            slideUpViewPort.layoutParams.apply {
                when (activity.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, navigationBarHeight)
                    }

                    else -> {
                        if (SystemBarUtils.isNavigationBarRotateLandscape(activity)) {
                            (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, navigationBarHeight)
                        }
                    }
                }
                slideUpViewPort.layoutParams = this
            }
        }
    }

    /**
     * Clears the side margins and, only in landscape with a side navigation bar, reserves the
     * bar's width on its side; e.g. a left bar 48 px wide gives leftMargin 48 and rightMargin 0.
     * Returns at once when immersive mode can't be used, keeping the existing margins.
     */
    private fun adjustControlLayout(view: View) {
        if (!SystemBarUtils.canUseImmersiveMode(activity.resources)) return
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.apply {
            rightMargin = 0
            leftMargin = 0
        }
        val hasBar = SystemBarUtils.hasNavigationBar(activity)
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!SystemBarUtils.isNavigationBarRotateLandscape(activity) && hasBar) {
                if (SystemBarUtils.isLandscapeLeftNavigationBar(activity)) {
                    params.apply {
                        leftMargin = SystemBarUtils.getNavigationBarWidth(activity)
                    }
                } else {
                    params.apply {
                        rightMargin = SystemBarUtils.getNavigationBarWidth(activity)
                    }
                }
            }
        }
        view.layoutParams = params
    }

    /**
     * The bars count as shown if the fullscreen flag is clear or the top bar is visible; without a
     * decor view the answer is false.
     */
    fun isShowingBar(): Boolean {
        decorView?.let {
            return (it.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0
                    || topControlsView.visibility == View.VISIBLE
        }
        return false
    }

    /**
     * Show system UI
     * [forceShow] will show UI even if it is already visible or animating
     */
    fun showSystemUI(forceShow: Boolean = false) {
        // forceShow skips both the already-shown and the in-progress checks, so it can restart
        // animations midway.
        if (forceShow || (!isShowingBar() && !isAnimating)) {
            isAnimating = true
            if (hasNavigationBar) {
                // Returns the bottom view to translationY 0.
                setUpAnimation(bottomAdsView)
            }

            // Releases the guard on a timer tied to DURATION_FADE, not to the animation's end.
            topControlsView.postDelayed({ isAnimating = false }, DURATION_FADE)
            // The top bar starts transparent at TRANSLATE_OFFSET above its rest and is made
            // visible, then fades in while sliding down to its resting Y, with X driven to 0.
            startActionViewAnimation(
                topControlsView,
                1f,
                0f,
                topControlsViewYValue,
                onAnimationStart = {
                    topControlsView.alpha = 0f
                    topControlsView.translationY = topControlsViewYValue - TRANSLATE_OFFSET
                    topControlsView.visibility = View.VISIBLE
                }
            )
            if (shouldUpdateNavigationControlVisibility) {
                // The horizontal slider enters from below its rest, and the navigation control
                // becomes visible as it starts.
                startActionViewAnimation(horizontalSlider, 1f, 0f, horizontalSliderYValue, onAnimationStart = {
                    horizontalSlider.alpha = 0f
                    horizontalSlider.translationY = horizontalSliderYValue + TRANSLATE_OFFSET
                    navigationControlView.visibility = View.VISIBLE
                })
                // The vertical slider enters from the right of its resting X; its Y is driven to
                // 0.
                startActionViewAnimation(
                    verticalSlider,
                    1f,
                    verticalSliderXValue, 0f,
                    onAnimationStart = {
                        verticalSlider.alpha = 0f
                        verticalSlider.translationX =
                            verticalSliderXValue + TRANSLATE_OFFSET
                    }
                )
            }
            SystemBarUtils.disableImmersiveMode(activity)
        }
    }

    fun hideSystemUI() {
        if (isShowingBar() && !isAnimating) {
            isAnimating = true
            // Distance to push the bottom view down: 0 in landscape when the navigation bar sits
            // on a side, otherwise the bar height.
            val navigationBarHeight = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    && !SystemBarUtils.isNavigationBarRotateLandscape(activity)) {
                // Landscape mode where the navigation bar does not move to the bottom
                0
            } else {
                SystemBarUtils.getNavigationBarHeight(activity)
            }
            if (hasNavigationBar) {
                setDownAnimation(bottomAdsView, navigationBarHeight)
            }
            // If the top bar is already hidden, nothing fades and the guard is released at once,
            // but immersive mode is still enabled below.
            if (topControlsView.visibility == View.VISIBLE) {
                topControlsView.postDelayed({ isAnimating = false }, DURATION_FADE)
                // Fades out and moves up by TRANSLATE_OFFSET, then becomes INVISIBLE, so it keeps
                // its layout space.
                startActionViewAnimation(
                    topControlsView,
                    0f,
                    0f,
                    topControlsViewYValue - TRANSLATE_OFFSET,
                    onAnimationStart = {
                        topControlsView.translationY = topControlsViewYValue
                    },
                    onAnimationEnd = {
                        topControlsView.visibility = View.INVISIBLE
                    }
                )
                if (shouldUpdateNavigationControlVisibility) {
                    // The horizontal slider drops by TRANSLATE_OFFSET, and the navigation control
                    // is hidden when it ends.
                    startActionViewAnimation(
                        horizontalSlider,
                        0f,
                        0f,
                        horizontalSliderYValue + TRANSLATE_OFFSET,
                        onAnimationStart = {
                            horizontalSlider.translationY = horizontalSliderYValue
                        },
                        onAnimationEnd = {
                            navigationControlView.visibility = View.INVISIBLE
                        }
                    )
                    // The vertical slider moves right by TRANSLATE_OFFSET while fading.
                    startActionViewAnimation(
                        verticalSlider,
                        0f,
                        verticalSliderXValue + TRANSLATE_OFFSET,
                        0f,
                        onAnimationStart = {
                            verticalSlider.translationX = verticalSliderXValue
                        }
                    )
                }
            } else {
                isAnimating = false
            }
            SystemBarUtils.enablesImmersiveMode(activity)
        }
    }

    /**
     * Runs one decelerating fade-and-move on the view's property animator; translateX and
     * translateY are absolute translations rather than deltas, and the callbacks run when that
     * animation starts and ends.
     */
    private fun startActionViewAnimation(
        anchor: View,
        toAlpha: Float,
        translateX: Float,
        translateY: Float,
        onAnimationStart: Runnable? = null,
        onAnimationEnd: Runnable? = null
    ) {
        anchor.animate()
            .translationY(translateY)
            .translationX(translateX)
            .alpha(toAlpha)
            .setDuration(DURATION_FADE)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd?.run()
                    anchor.clearAnimation()
                }
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationStart?.run()
                }
            })
    }

    /**
     * Moves the view to an absolute translationY of height pixels, with the animator's default
     * duration.
     */
    private fun setDownAnimation(target: View, height: Int) {
        target.animate()
            .translationY(height.toFloat())
            .start()
    }

    /**
     * With the default height of 0, returns the view to its untranslated position.
     */
    private fun setUpAnimation(target: View, height: Int = 0) {
        target.animate()
            .translationY(height.toFloat())
            .start()
    }
}
