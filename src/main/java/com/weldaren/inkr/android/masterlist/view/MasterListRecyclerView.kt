/*
 * An EpoxyRecyclerView that owns a FastScroller and tracks whether a touch is in progress. It can
 * turn item animation off without losing the animator, and it calls a hook on every computeScroll.
 * Every constructor runs layout, which creates the scroller and saves the default animator. The
 * scroller is attached when the view is attached to a window and detached before the view leaves
 * it. Most public setters just forward to the scroller, doing nothing if it is absent.
 */
package com.weldaren.inkr.android.masterlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.weldaren.inkr.android.masterlist.R

class MasterListRecyclerView : EpoxyRecyclerView {
    private var fastScroller: FastScroller? = null
    /**
     * When false, RecyclerView has no animator installed, while masterListItemAnimator still holds
     * the one to restore.
     */
    private var enableAnimation = true

    /**
     * Holds the default animator saved in layout, or the last one passed to setItemAnimator;
     * enableAnimation(true) reinstalls it.
     */
    var masterListItemAnimator: RecyclerView.ItemAnimator? = null
        private set

    var isTouching = false
        private set

    /**
     * Called after every computeScroll pass.
     */
    internal var onComputeScroll: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        layout(context, null)
        // Only this constructor sets layout params: full width, height wrapping content.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layout(context, attrs)
    }

    fun enableAnimation(enable: Boolean) {
        enableAnimation = enable
        val itemAnimator =
            if (enable) masterListItemAnimator else null
        // Skips the call when the wanted animator is already installed.
        if (super.getItemAnimator() != itemAnimator) {
            super.setItemAnimator(itemAnimator)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // True for any event except UP or CANCEL; a null event counts as touching.
        isTouching = (ev == null || ev.actionMasked != MotionEvent.ACTION_UP)
                && (ev == null || ev.actionMasked != MotionEvent.ACTION_CANCEL)
        return super.dispatchTouchEvent(ev)
    }

    override fun setItemAnimator(animator: RecyclerView.ItemAnimator?) {
        // While animation is disabled the animator is only remembered here, to be installed later
        // by enableAnimation(true).
        if (enableAnimation) {
            super.setItemAnimator(animator)
        }
        masterListItemAnimator = animator
    }

    @Deprecated(
        message = "Please use masterListItemAnimator instead",
        replaceWith = ReplaceWith(
            expression = "masterListItemAnimator",
            imports = ["com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView"]
        )
    )
    /**
     * Returns what RecyclerView actually has installed, which is null while animation is disabled.
     */
    override fun getItemAnimator(): RecyclerView.ItemAnimator? {
        return super.getItemAnimator()
    }

    fun setSectionIndexer() {
        // Uses the adapter as indexer when it implements the interface and clears the indexer when
        // there is no adapter; any other adapter leaves the previous indexer in place.
        if (adapter is FastScroller.SectionIndexer) {
            fastScroller?.setSectionIndexer(adapter as FastScroller.SectionIndexer)
        } else if (adapter == null) {
            fastScroller?.setSectionIndexer(null)
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        onComputeScroll?.invoke()
    }

    fun setFastScrollListener(fastScrollListener: FastScroller.FastScrollListener?) {
        fastScroller?.setFastScrollListener(fastScrollListener)
    }

    fun setSectionIndexer(sectionIndexer: FastScroller.SectionIndexer?) {
        fastScroller?.setSectionIndexer(sectionIndexer)
    }

    fun setFastScrollEnabled(enabled: Boolean) {
        fastScroller?.isEnabled = enabled
    }

    fun setHideScrollbar(hideScrollbar: Boolean) {
        fastScroller?.setHideScrollbar(hideScrollbar)
    }

    fun setTrackVisible(visible: Boolean) {
        fastScroller?.setTrackVisible(visible)
    }

    fun setTrackColor(@ColorInt color: Int) {
        fastScroller?.setTrackColor(color)
    }

    fun setHandleColor(@ColorInt color: Int) {
        fastScroller?.setHandleColor(color)
    }

    fun setBubbleVisible(visible: Boolean) {
        fastScroller?.setBubbleVisible(visible)
    }

    fun setBubbleColor(@ColorInt color: Int) {
        fastScroller?.setBubbleColor(color)
    }

    fun setBubbleTextColor(@ColorInt color: Int) {
        fastScroller?.setBubbleTextColor(color)
    }

    fun setBubbleTextSize(size: Int) {
        fastScroller?.setBubbleTextSize(size)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fastScroller?.attachRecyclerView(this)
    }

    override fun onDetachedFromWindow() {
        // The scroller is detached before super runs.
        fastScroller?.detachRecyclerView()
        super.onDetachedFromWindow()
    }

    private fun layout(context: Context, attrs: AttributeSet?) {
        fastScroller = FastScroller(context, attrs).apply {
            id = R.id.fast_scroller
        }
        // Disables motion event splitting, so touches are not split across several children.
        setMotionEventSplittingEnabled(false)
        // Save default animator
        this.masterListItemAnimator = super.getItemAnimator()
    }
}
