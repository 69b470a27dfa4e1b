/*
 * Shows a bottom card that reports the auto-access rental state as loading, error or success, and
 * slides that card on and off the screen. onViewCreated parks the card just below the screen;
 * slideUp lifts it to sit above the navigation bar plus a 28 dp gap, and slideDown returns it
 * below the screen. setViewType picks the visible group from the result status and attaches the
 * host's retry, toggle and expand callbacks, so those must be assigned before it runs. isShown and
 * the two sliding flags stop repeated calls from starting overlapping slides.
 */
package com.weldaren.inkr.reader.presenter.viewer.auto_access

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.CompoundButton
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentLayoutStoreAutoAccessBinding
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.colorBackground4
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class FragmentAutoAccess : Hilt_FragmentAutoAccess() {

    private lateinit var viewBinding: FragmentLayoutStoreAutoAccessBinding
    private lateinit var vBackground: View
    /**
     * Lazy and read through context, so the first read must happen while attached; it serves as
     * the hidden resting y and as the height cap when measuring.
     */
    private val screenH: Int by lazy { MiscUtils.getScreenSize(context).height }
    /**
     * The navigation bar height counts only when a bar exists and the screen is portrait, or
     * landscape with a rotated bar; otherwise it is 0. Example: a 48 px bar in portrait plus 28 dp
     * at density 2 (56 px) gives 104 px. The cast needs an attached activity.
     */
    private val bottomMargin: Float by lazy {
        val act = activity as Activity
        val hasNavigationBar = SystemBarUtils.hasNavigationBar(act)
        val orientationLockScreen = act.resources.configuration.orientation
        val barHeight =
            if (hasNavigationBar) {
                if (orientationLockScreen == Configuration.ORIENTATION_PORTRAIT) {
                    SystemBarUtils.getNavigationBarHeight(
                        act
                    )
                } else {
                    if (orientationLockScreen == Configuration.ORIENTATION_LANDSCAPE) {
                        if (SystemBarUtils.isNavigationBarRotateLandscape(act)) {
                            SystemBarUtils.getNavigationBarHeight(
                                act
                            )
                        } else
                            0
                    } else {
                        0
                    }
                }
            } else 0
        return@lazy barHeight + act.dpToPx(28f)
    }
    /**
     * Null until the first setViewType call; reset does not change it.
     */
    var currentStatus: DataResult.Status? = null
        private set
    var onRetryListener: OnSingleClickListener? = null
    var onToggleChanged: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Invoke when expanded group has toggled
     */
    var onExpandedToggleView: (() -> Unit)? = null
    /**
     * False when the result carries no data.
     */
    var isAutoRent: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLayoutStoreAutoAccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = view.context
        vBackground = view.findViewById(R.id.vBackground)
        val corner = ctx.dpToPx(8f)
        val colorBackground4 = ctx.colorBackground4()
        // Both gradient colors are the same, so the fill is solid; the eight radii are x and y for
        // each of the four corners, all 8 dp.
        val shape = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                colorBackground4,
                colorBackground4
            )
        ).apply {
            cornerRadii = floatArrayOf(
                corner,
                corner,
                corner,
                corner,
                corner,
                corner,
                corner,
                corner
            )
        }
        vBackground.background = shape
        // Puts the card's top edge at the screen height, so it starts hidden until slideUp.
        vBackground.y = screenH.toFloat()
    }

    /**
     * Each known status shows exactly one of the three groups. Listeners are read at call time, so
     * reassigning onToggleChanged or onRetryListener later has no effect until the next call.
     */
    fun setViewType(rentChapterData: DataResult<RentChapterData>, hideExpandGroup: Boolean) {
        currentStatus = rentChapterData.status
        isAutoRent = rentChapterData.data?.autoRent ?: false
        viewBinding.lnlLoadingGroup.visibility =
            if (currentStatus == DataResult.Status.LOADING)
                View.VISIBLE else View.GONE
        viewBinding.lnlErrorGroup.visibility =
            if (currentStatus == DataResult.Status.ERROR)
                View.VISIBLE else View.GONE
        viewBinding.lnlSuccessGroup.visibility =
            if (currentStatus == DataResult.Status.SUCCESS)
                View.VISIBLE else View.GONE

        // Success
        if (currentStatus == DataResult.Status.SUCCESS) {
            viewBinding.lnlExpandSuccess.visibility =
                if (!hideExpandGroup)
                    View.VISIBLE else View.GONE
            // Notifies the host first, then animates the expand or collapse.
            viewBinding.lnlAccessGranted.setOnSingleClickListener {
                onExpandedToggleView?.invoke()
                viewBinding.run {
                    invalidateHeight(
                        lnlExpandSuccess,
                        imgExpand
                    )
                }
            }
            viewBinding.switchAutoAccess.setOnCheckedChangeListener(onToggleChanged)
            // Update countdown time
            context?.let { ctx ->
                viewBinding.tvCountdown.text = ctx.getString(
                    R.string.count_down_time_format,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        ctx,
                        RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        rentChapterData.data?.endPromoDate ?: Date(),
                        false
                    )
                )
            }
        }

        // Wired whatever the status, because the button sits in the error group.
        viewBinding.btnRetry.setOnClickListener(onRetryListener)
    }

    private var isShown = false
    private var isSlidingDown = false
    private var isSlidingUp = false

    private fun invalidateHeight(content: View, expandImg: View) {
        // Uses the card's exact width and at most the screen height, so measuredHeight is valid
        // even while the content is GONE.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(
                vBackground.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                screenH,
                View.MeasureSpec.AT_MOST
            )
        )
        // Visible content is about to collapse, so the card moves down by its height; otherwise it
        // moves up. Example: y 1500 and height 200 gives 1700 when collapsing, or 1300 when
        // expanding.
        val targetY =
            vBackground.y + if (content.visibility == View.VISIBLE) content.measuredHeight else -content.measuredHeight
        // Captured before the animation, because the listener changes visibility during it.
        val isContentVisible = content.visibility == View.VISIBLE
        vBackground.animate()
            .translationYBy(targetY - vBackground.y)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Flips the arrow between 0 and 180 degrees at each toggle.
                        expandImg.rotation = if (expandImg.rotation == 0f) 180f else 0f
                        if (isContentVisible)
                            // Collapsing hides the content at the start, while expanding shows it
                            // only at the end, after the card has made room.
                            content.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isContentVisible)
                            content.visibility = View.VISIBLE
                    }
                }
            )
            .setDuration(DURATION)
            .start()
    }

    /**
     * Shows loading only; currentStatus and the listeners stay as they were.
     */
    fun reset() {
        viewBinding.lnlLoadingGroup.visibility = View.VISIBLE
        viewBinding.lnlErrorGroup.visibility = View.GONE
        viewBinding.lnlSuccessGroup.visibility = View.GONE
    }

    /**
     * Guards only against a slide already running, not against the card already being hidden.
     */
    fun slideDown() {
        if (isSlidingDown) return
        isSlidingDown = true
        // Starts from the current y, so a slide that interrupts slideUp continues from where the
        // card is.
        val yy = ValueAnimator.ofFloat(vBackground.y, screenH.toFloat()).apply {
            addUpdateListener {
                vBackground.y = it.animatedValue as Float
            }
            duration = DURATION
            // A tension of 0.33 gives a slight overshoot past the target.
            interpolator = OvershootInterpolator(0.33f)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // The flags are cleared only on end; the cancel callback leaves them
                    // untouched.
                    override fun onAnimationEnd(animation: Animator) {
                        isSlidingDown = false
                        isShown = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
        yy.start()
    }

    /**
     * isShown stays true until slideDown ends, so slideUp calls made during a slide-down are
     * ignored.
     */
    fun slideUp() {
        if (isShown || isSlidingUp)
            return
        isSlidingUp = true
        // Target y is screenH - bottomMargin - card height. Example: 2000 - 104 - 400 = 1496.
        val yy = ValueAnimator.ofFloat(
            vBackground.y,
            screenH - bottomMargin - vBackground.height
        ).apply {
            addUpdateListener {
                vBackground.y = it.animatedValue as Float
            }
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        isSlidingUp = false
                        isShown = true
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
        yy.start()
    }

    companion object {
        /**
         * Shared by both slides and by the expand animation.
         */
        private const val DURATION = 300L
    }
}
