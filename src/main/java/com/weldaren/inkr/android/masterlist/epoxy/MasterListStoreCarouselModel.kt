/*
 * Horizontal carousel model that lays items out in a configurable number of rows and settles
 * scroll conflicts with its parent. Setters only store values. bind pushes them onto the
 * CarouselNoSnap, which may be a view reused from another model, so settings are reapplied there
 * rather than in buildView. unbind detaches the snap helper so the next binding can attach its
 * own.
 */
package com.weldaren.inkr.android.masterlist.epoxy

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnapModel_

open class MasterListStoreCarouselModel : CarouselNoSnapModel_(), MasterListModel {

    override var isFullSpanSize: Boolean = false
    //Part for setup snap helper
    private var _snapHelper: SnapHelper? = null

    //Height of recyclerview
    private var height: Int? = null

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    //Called with this model and the carousel when the carousel computes scroll
    private var onComputeScroll: ((model: EpoxyModel<*>, carousel: RecyclerView) -> Unit)? = null

    private var row: Int? = null

    private var backgroundColor: Int = 0

    fun setHeight(height: Int?) {
        this.height = height
    }

    override fun buildView(parent: ViewGroup): CarouselNoSnap {
        return super.buildView(parent).apply {
            // The row count is used here only for the initial layout manager. bind resets
            // spanCount because a reused view may come from a model with a different row count.
            this.layoutManager = GridLayoutManager(parent.context, row ?: 1, RecyclerView.HORIZONTAL, false)
            this.isFocusable = false
            this.isFocusableInTouchMode = false
            // The listener never intercepts, because onInterceptTouchEvent always returns false.
            // It only toggles whether the parent may take over the gesture.
            this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                private var downX = 0f
                private var downY = 0f
                private var preX = 0f
                private var preY = 0f
                // Minimum vertical step, in pixels, before a vertical move hands the gesture back
                // to the parent.
                private val Y_BUFFER = 10
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_MOVE -> {
                            // The axis is chosen from the step since the previous event, while
                            // horizontal direction comes from the total offset since ACTION_DOWN.
                            // For example, a step of dx 3 and dy 12 counts as vertical.
                            if (Math.abs(e.x - preX) > Math.abs(e.y - preY)) {
                                // The finger moved left, so content scrolls toward the end; once
                                // the end is reached, the parent gets the gesture back.
                                if (downX - e.x > 0) {
                                    //LEFT
                                    //If nothing is left to scroll, let the parent take the event
                                    if (rv.canScrollHorizontally(1)) {
                                        rv.parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        rv.parent.requestDisallowInterceptTouchEvent(false)
                                    }

                                } else if (downX - e.x < 0) {
                                    //RIGHT
                                    //Same with above
                                    if (rv.canScrollHorizontally(-1)) {
                                        rv.parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        rv.parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                            } else {
                                // A vertical step of 10 px or less changes nothing, so the earlier
                                // disallow state stands; for example, dy 5 leaves the carousel
                                // owning the gesture.
                                if (Math.abs(e.y - preY) > Y_BUFFER) {
                                    //UP DOWN
                                    rv.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                        MotionEvent.ACTION_DOWN -> {
                            // Claims the gesture up front so the parent cannot intercept before
                            // the first move decides the axis.
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                            //RESET
                            downX = e.x
                            downY = e.y
                        }
                    }
                    // Updated after every event, ACTION_DOWN included, so the first move measures
                    // its step from the touch-down point.
                    preX = e.x
                    preY = e.y
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                }

            })
        }
    }

    fun setSnapHelper(snapHelper: SnapHelper?) {
        _snapHelper = snapHelper
    }

    fun setItemDecoration(decoration: RecyclerView.ItemDecoration?) {
        itemDecoration = decoration
    }

    fun setOnComputeScroll(onComputeScroll: ((model: EpoxyModel<*>, carousel: RecyclerView) -> Unit)?) {
        this.onComputeScroll = onComputeScroll
    }

    fun setNumberOfRow(row: Int) {
        this.row = row
    }

    fun setBackgroundColor(@ColorInt color: Int?) {
        // A null colour keeps the previously stored colour instead of resetting it.
        backgroundColor = color ?: return
    }

    override fun bind(`object`: CarouselNoSnap) {
        super.bind(`object`)
        //Snap
        `object`.onFlingListener = null
        //Scroll
        `object`.clearOnScrollListeners()
        // SnapHelper refuses to attach to a RecyclerView that already has an OnFlingListener,
        // which is why the listeners are cleared first. Detaching with null also releases any view
        // this helper held before.
        _snapHelper?.attachToRecyclerView(null)
        _snapHelper?.attachToRecyclerView(`object`)
        `object`.onComputeScroll = {
            onComputeScroll?.invoke(this, it)
        }
        `object`.snapHelper = _snapHelper
        (`object`.layoutManager as? GridLayoutManager)?.apply {
            spanCount = row ?: 1
        }
        `object`.setBackgroundColor(backgroundColor)
        //Handle height
        (height).let {
            `object`.layoutParams = `object`.layoutParams.apply {
                height = it ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Only a non-null decoration replaces all existing decorations; when none is set,
        // decorations from an earlier binding stay.
        itemDecoration?.let {
            while (`object`.itemDecorationCount > 0) {
                `object`.removeItemDecorationAt(0)
            }
            `object`.addItemDecoration(it)
        }
    }

    override fun unbind(`object`: CarouselNoSnap) {
        super.unbind(`object`)
        // Detaching clears the helper's fling listener so the view can be rebound with another
        // snap helper.
        _snapHelper?.attachToRecyclerView(null)
        `object`.snapHelper = null
    }
}
