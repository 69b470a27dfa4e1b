/*
 * Zooms a vertical reader list by scaling the RecyclerView itself instead of its items. Pinch
 * focus points and factors arrive through onScaleBegin, onScale and onScaleEnd, which change
 * scaleX/scaleY, the x/y translation, the layout height and the scroll offset. The inner Detector
 * sees every touch first: it pans the zoomed view by dragging and turns a double tap into an
 * animated toggle between 1x and 1.5x. currentScale, mState and mIsViewAnimating are shared by
 * these paths, and touch dispatch and scrolling are blocked while a pinch or an animation is
 * running. itemScaleCallback is told about each scale change and about the end of each zoom.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector
import kotlin.math.abs

class WebtoonRecyclerView : ViewerRecyclerView,
    ViewerRecyclerMotionView {

    /**
     * When true, dispatchTouchEvent consumes every event and sets willIgnoreMotionEventToTouchUp,
     * so the rest of the gesture is still dropped after this flag is cleared.
     */
    override var shouldIgnoreMotionEvent: Boolean = false
    private var willIgnoreMotionEventToTouchUp: Boolean = false
    /**
     * Reused by findFocusView on each call, so no Rect or array is allocated per touch.
     */
    private val focusViewRect = Rect()
    private val focusViewArray = IntArray(2)

    /**
     * lastX/lastY hold the previous pinch focus and currX/currY the current one; onScale works
     * from their difference.
     */
    private var lastY = 0f
    private var lastX = 0f
    private var currY = 0f
    private var currX = 0f

    // falls back to half of the parent size until a value has been stored
    private val halfWidth: Int = 0
        get() = if (field == 0) originalWidth / 2 else field
    /**
     * Set to half the layout height after each onScale and at the end of a bounce, so it tracks
     * the enlarged height used below 1x.
     */
    private var halfHeight: Int = 0
        get() = if (field == 0) originalHeight / 2 else field


    /**
     * Visible positions come from onScrolled; the at-first and at-last flags are refreshed on
     * scroll state changes and decide whether vertical panning and flinging move the view.
     */
    private var lastVisibleItemPosition = 0
    private var firstVisibleItemPosition = 0
    private var atLastPosition = false
    private var atFirstPosition = false

    private val originalHeight: Int
        get() = (parent as View).height

    private val originalWidth: Int
        get() = (parent as View).width

    /**
     * Product of all pinch factors. The animations write it only when they end, so during an
     * animation it can differ from scaleX.
     */
    var currentScale = DEFAULT_SCALE
        private set

    val isViewAnimating: Boolean
        get() = mIsViewAnimating
    private var mIsViewAnimating = false

    /**
     * ZOOMING from onScaleBegin until dispatchTouchEvent sees ACTION_UP or ACTION_CANCEL.
     */
    private var mState = ViewState.IDLE

    var itemScaleCallback: ItemScaleGestureListener? = null

    private val listener = GestureListener()
    private val detector = Detector()

    enum class ViewState {
        ZOOMING,
        IDLE
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun onScaleBegin(scaleDetector: ScaleGestureDetector?) {
        mState = ViewState.ZOOMING
        // A pinch that starts during a double tap counts as a quick scale; the flag stops drag
        // panning and cancels the double-tap toggle on the final UP.
        if (detector.isDoubleTapping) {
            // ignore multi scale
            detector.isQuickScaling = true
        }
        // Seeds the previous focus, so the first onScale measures finger movement from where the
        // pinch began.
        lastY = scaleDetector?.focusY ?: 0f
        lastX = scaleDetector?.focusX ?: 0f
    }

    fun onScaleEnd(scaleDetector: ScaleGestureDetector?) {
        lastY = 0f
        lastX = 0f
        // setScaleRate keeps scaleX equal to currentScale during a pinch, so this catches any
        // pinch that ended below 1x.
        if (scaleX < DEFAULT_SCALE) {
            bouncingToMinScale()
        }
        itemScaleCallback?.onScaleFinished(this)
    }

    fun onScale(scaleDetector: ScaleGestureDetector?) {
        currY = scaleDetector?.focusY ?: 0f
        currX = scaleDetector?.focusX ?: 0f

        // A missing detector or a NaN factor returns after the current focus is stored but before
        // lastX/lastY move on.
        val scaleFactor = scaleDetector?.scaleFactor ?: return
        if (scaleFactor.isNaN()) return

        // Factors compound, e.g. 1.0 × 1.1 = 1.1, then × 0.8 = 0.88.
        currentScale *= scaleFactor.toFloat()
        setScaleRate(currentScale)

        // Below 1x the view gets taller so the shrunken content still fills the parent. With a
        // parent height of 1000 and a scale of 0.5 the height becomes 2000, and translationY =
        // 2000/2 × 0.5 − 1000 = −500, which moves the centre-pivoted, scaled view back to the
        // parent's top.
        if (currentScale < 1f) {
            val viewHeight = (originalHeight / currentScale).toInt()
            layoutParams.height = viewHeight
            translationY = viewHeight / 2f * currentScale - viewHeight / 2f

            // scroll
            val dy = (lastY - currY) / currentScale + (scaleFactor - 1) * (currY / currentScale)
            scrollBy(0, dy.toInt())
        } else {
            layoutParams.height = originalHeight
            // The first term keeps the focus point in place horizontally while the view grows
            // about its centre, and the second follows the finger's drift; the result is clamped
            // to the zoom border.
            val dx = (currX - halfWidth) * (scaleFactor - 1) / currentScale + (lastX - currX) / currentScale
            x = getPositionX(x - dx)

            // Re-clamped because the border depends on currentScale, which has just changed.
            y = getPositionY(y)

            // scroll
            val dy = (currY - (originalHeight / 2f)) * (scaleFactor - 1) / currentScale + (lastY - currY) / currentScale
            scrollBy(0, dy.toInt())
        }

        // Must run after the height is set, so the next getPositionY uses the current layout
        // height.
        halfHeight = layoutParams.height / 2
        // Only an exact 1.0 product resets the translation.
        if (currentScale == DEFAULT_SCALE) {
            x = 0f
            y = 0f
        }

        // Needed for the layoutParams.height change to take effect.
        requestLayout()

        lastY = currY
        lastX = currX
    }

    /**
     * Hit-tests only ItemView children, using their window-space bounds against the event's x/y.
     * It returns the first match in child order, or null.
     */
    fun findFocusView(ev: MotionEvent): ItemView<*>? {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view !is ItemView<*>) continue
            view.getLocationInWindow(focusViewArray)
            val itemX = focusViewArray[0]
            val itemY = focusViewArray[1]
            focusViewRect.set(itemX, itemY, itemX + view.width, itemY + view.height)
            if (focusViewRect.contains(ev.x.toInt(), ev.y.toInt())) {
                return view
            }
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While latched, every event except DOWN and UP is consumed. A DOWN or UP clears the latch
        // only after shouldIgnoreMotionEvent has been turned off, and then goes through normal
        // dispatch.
        if (willIgnoreMotionEventToTouchUp) {
            val action = ev.action and MotionEvent.ACTION_MASK
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
                // keep going to ignore motion event
                return true
            }
            if (!shouldIgnoreMotionEvent) {
                willIgnoreMotionEventToTouchUp = false
            }
        }
        if (shouldIgnoreMotionEvent) {
            willIgnoreMotionEventToTouchUp = true
            return true
        }
        val actionMasked = ev.actionMasked
        // The state is reset before the ZOOMING check, so the closing UP or CANCEL itself reaches
        // RecyclerView and ends its gesture.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            mState = ViewState.IDLE
        }

        // While pinching, RecyclerView gets no events, so it does not scroll or fling along with
        // the zoom.
        if (mState == ViewState.ZOOMING) {
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e != null)
            // The detector gets every event before RecyclerView, so panning and double-tap
            // detection run alongside normal scrolling.
            detector.onTouchEvent(e)

        // During zoom animations events are consumed here instead of scrolling the list.
        return if (mIsViewAnimating) true else super.onTouchEvent(e)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // The cast needs a ViewerLayoutManager to be installed.
        val layoutManager = layoutManager as ViewerLayoutManager
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val childCount = layoutManager?.childCount ?: 0
        val itemCount = layoutManager?.itemCount ?: 0
        // The childCount guard keeps a layout with no children from counting as the last position.
        atLastPosition = childCount > 0
                && lastVisibleItemPosition == itemCount - 1
        atFirstPosition = firstVisibleItemPosition == 0
    }

    /**
     * Below 1x horizontal offset is pinned to 0. Otherwise it is clamped to ±halfWidth × (scale −
     * 1); e.g. halfWidth 540 at 1.5x allows ±270.
     */
    private fun getPositionX(x: Float): Float {
        return if (currentScale < 1) 0f
        else {
            val border = halfWidth * (currentScale - 1)
            x.coerceIn(-border, border)
        }
    }

    private fun getPositionY(y: Float): Float {
        // Below 1x this gives the same top-aligning offset as the translation in onScale, e.g.
        // 1000/2 − 1000 = −500 for a 2000-high view.
        return if (currentScale < 1) (originalHeight / 2 - halfHeight).toFloat()
        else {
            val border = halfHeight * (currentScale - 1)
            if (border < 0) y.coerceIn(border, -border)
            else y.coerceIn(-border, border)
        }
    }

    /**
     * Animates x, y and scale together from the given start values to the targets. currentScale is
     * updated only in onAnimationEnd.
     */
    private fun zoomDownScale(
        fromRate: Float, toRate: Float,
        fromX: Float, toX: Float,
        fromY: Float, toY: Float
    ) {
        mIsViewAnimating = true

        val animSet = AnimatorSet()
        val xAnim: ValueAnimator = ValueAnimator.ofFloat(fromX, toX)
            .apply { addUpdateListener { x = it.animatedValue as Float } }

        val yAnim: ValueAnimator = ValueAnimator.ofFloat(fromY, toY)
            .apply { addUpdateListener { y = it.animatedValue as Float } }

        val scaleAnim: ValueAnimator = ValueAnimator.ofFloat(fromRate, toRate)
            .apply { addUpdateListener {
                val scale = it.animatedValue as Float
                setScaleRate(scale)
            } }

        animSet.playTogether(xAnim, yAnim, scaleAnim)
        // Platform medium animation time; the overshoot tension of 0.33 makes the zoom pass its
        // target slightly before settling.
        animSet.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animSet.interpolator = OvershootInterpolator(0.33f)
        animSet.start()

        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Only a finished animation commits the new scale, clears the animating flag and
                // notifies the callback.
                currentScale = toRate
                mIsViewAnimating = false
                itemScaleCallback?.onScaleFinished(this@WebtoonRecyclerView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Unlike zoomDownScale, y always starts from 0 here rather than from the current translation.
     */
    private fun zoomUpScale(
        fromRate: Float, toRate: Float,
        fromX: Float, toX: Float, toY: Float
    ) {
        mIsViewAnimating = true

        val animSet = AnimatorSet()
        val xAnim = ValueAnimator.ofFloat(fromX, toX)
            .apply { addUpdateListener { x = it.animatedValue as Float } }

        // Starts from 0 because this is only reached from 1x, where onScale resets the
        // translation.
        val yAnim = ValueAnimator.ofFloat(0f, toY)
            .apply { addUpdateListener { y = it.animatedValue as Float } }

        val scaleAnim = ValueAnimator.ofFloat(fromRate, toRate)
            .apply { addUpdateListener {
                val scale = it.animatedValue as Float
                setScaleRate(scale)
            } }

        animSet.playTogether(xAnim, yAnim, scaleAnim)
        animSet.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animSet.interpolator = OvershootInterpolator(0.33f)
        animSet.start()

        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                currentScale = toRate
                mIsViewAnimating = false
                itemScaleCallback?.onScaleFinished(this@WebtoonRecyclerView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Both scroll directions are refused while a zoom animation runs, so the list cannot move
     * under it.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return !mIsViewAnimating && super.canScrollHorizontally(direction)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return !mIsViewAnimating && super.canScrollVertically(direction)
    }

    /**
     * Springs back from below 1x by animating x to 0 and scale to 1. The vertical offset is left
     * alone until the end.
     */
    private fun bouncingToMinScale() {
        mIsViewAnimating = true

        val animSet = AnimatorSet()
        val xAnim: ValueAnimator = ValueAnimator.ofFloat(x, 0f)
            .apply { addUpdateListener { x = it.animatedValue as Float } }

        val scaleAnim: ValueAnimator = ValueAnimator.ofFloat(currentScale, DEFAULT_SCALE)
            .apply { addUpdateListener {
                val scale = it.animatedValue as Float
                setScaleRate(scale)
            } }

        animSet.playTogether(xAnim, scaleAnim)
        animSet.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animSet.interpolator = OvershootInterpolator(0.33f)
        animSet.start()

        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                currentScale = DEFAULT_SCALE
                // currentScale has just been set to 1, so this branch always gives the parent
                // height.
                layoutParams.height = if (currentScale < 1) {
                    (originalHeight / currentScale).toInt()
                } else
                    originalHeight
                halfHeight = layoutParams.height / 2
                // The leftover vertical translation becomes a list scroll and y is reset, so the
                // content stays where it is on screen.
                scrollBy(0, -y.toInt())
                y = 0f
                requestLayout()

                mIsViewAnimating = false
                itemScaleCallback?.onScaleFinished(this@WebtoonRecyclerView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * At or below 1x the fling is consumed without moving the view. Otherwise the travel is
     * velocity × 0.2, e.g. 3000 px/s gives 600 px before clamping; vertical travel happens only at
     * either end of the list.
     */
    fun zoomFling(velocityX: Int, velocityY: Int): Boolean {
        if (currentScale <= DEFAULT_SCALE) {
            return true
        }

        var newPosX: Float? = null
        var newPosY: Float? = null

        if (velocityX != 0) {
            newPosX = getPositionX(x + velocityX * 0.4f / 2)
        }

        if (velocityY != 0 && (atFirstPosition || atLastPosition)) {
            newPosY = getPositionY(y + 0.4f * velocityY / 2)
        }

        animate()
            .apply {
                newPosX?.let { x(it) }
                newPosY?.let { y(it) }
            }
            .setInterpolator(DecelerateInterpolator())
            .setDuration(200 * 2L)
            .start()

        return true
    }

    /**
     * Adds the offsets to the current translation and clamps them to the zoom border. A zero
     * offset leaves that axis unchanged.
     */
    private fun zoomScrollBy(dx: Int, dy: Int) {
        if (dx != 0) {
            x = getPositionX(x + dx)
        }

        if (dy != 0) {
            y = getPositionY(y + dy)
        }
    }

    /**
     * NaN is ignored so it never reaches scaleX/scaleY. The callback fires on every call,
     * including each animation frame.
     */
    private fun setScaleRate(rate: Float) {
        if (rate.isNaN()) return
        scaleX = rate
        scaleY = rate

        itemScaleCallback?.onScaleChanged(this)
    }

    /**
     * Runs pan and double-tap tracking in front of the standard GestureDetector, which receives
     * every event except a MOVE that returns early.
     */
    inner class Detector : GestureDetector(context, listener) {
        var isDoubleTapping = false

        var isQuickScaling = false

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var isZoomDragging = false
        private var downX = 0
        private var downY = 0
        /**
         * Pointer whose movement drives panning; each new pointer down takes over tracking.
         */
        private var scrollPointerId = 0

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            val actionMasked = ev.actionMasked
            val actionIndex = ev.actionIndex
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    scrollPointerId = ev.getPointerId(0)
                    // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                    // pixel.
                    downX = (ev.x + 0.5f).toInt()
                    downY = (ev.y + 0.5f).toInt()
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    scrollPointerId = ev.getPointerId(actionIndex)
                    downX = (ev.getX(actionIndex) + 0.5f).toInt()
                    downY = (ev.getY(actionIndex) + 0.5f).toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    // A double-tap quick scale belongs to the scale detector, so it causes no
                    // panning.
                    if (isDoubleTapping && isQuickScaling) return true
                    var moved = false
                    val index = ev.findPointerIndex(scrollPointerId)
                    // If the tracked pointer is no longer in the event, false is returned and the
                    // base detector does not see this MOVE.
                    if (index < 0) return false
                    val x = (ev.getX(index) + 0.5f).toInt()
                    val y = (ev.getY(index) + 0.5f).toInt()
                    var dx = x - downX
                    // The vertical drag is used only at either end of the list; elsewhere vertical
                    // movement is left to RecyclerView scrolling.
                    var dy = if (atFirstPosition || atLastPosition) {
                        y - downY
                    } else 0

                    // Panning starts only when zoomed in and once the slop is crossed; the slop is
                    // taken off so the pan starts from the threshold, e.g. slop 16 and dx 20 give
                    // 4.
                    if (!isZoomDragging && currentScale > 1f) {
                        // check that's drag event
                        if (abs(dx) > touchSlop) {
                            moved = true
                            dx = if (dx < 0) dx + touchSlop else dx - touchSlop
                        }
                        if (abs(dy) > touchSlop) {
                            moved = true
                            dy = if (dy < 0) dy + touchSlop else dy - touchSlop
                        }
                        if (moved) {
                            isZoomDragging = true
                        }
                    }

                    if (isZoomDragging) {
                        zoomScrollBy(dx, dy)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    isZoomDragging = false
                    isDoubleTapping = false
                    isQuickScaling = false
                }

                MotionEvent.ACTION_UP -> {
                    // The double tap is acted on only when the second tap lifts without having
                    // become a quick scale.
                    if (isDoubleTapping && !isQuickScaling) {
                        listener.onDoubleTapConfirmed(ev)
                    }
                    isZoomDragging = false
                    isDoubleTapping = false
                    isQuickScaling = false
                }
            }

            // Always forwarded so the base detector can report onDoubleTap through listener.
            return super.onTouchEvent(ev)
        }
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
            // Single taps are reported as not handled.
            return false
        }

        override fun onDoubleTap(ev: MotionEvent): Boolean {
            // Only marks the double tap; the zoom waits until its UP, after checking for a quick
            // scale.
            detector.isDoubleTapping = true
            return false
        }

        /**
         * Ignored while an animation runs. At exactly 1x it zooms to 1.5x; at any other scale it
         * animates back to 1x and the origin.
         */
        fun onDoubleTapConfirmed(ev: MotionEvent) {
            if (!mIsViewAnimating) {
                if (scaleX == DEFAULT_SCALE) {
                    // Keeps the tapped point under the finger, e.g. halfWidth 540 and tap x 240
                    // give newX 150; the y target of a quarter of the height keeps the top edge at
                    // the top.
                    val newX = (halfWidth - ev.x) * (1.5f - 1)
                    zoomUpScale(DEFAULT_SCALE, 1.5f, 0f, newX,
                        (height * 1.5f - height) / 2)
                } else {
                    zoomDownScale(currentScale, DEFAULT_SCALE, x, 0f, y, 0f)
                }
            }
        }
    }

    companion object {

        const val DEFAULT_SCALE = 1f

    }
}
