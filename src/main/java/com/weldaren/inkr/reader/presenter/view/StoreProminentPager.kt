/*
 * Wraps the binding's prominentViewPager and gives access to the view of its current page. It also
 * keeps the parent from stealing gestures while the user drags mostly sideways. Touch handling
 * compares each event's position with the previous event's, which is stored in preX and preY.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.databinding.ViewStoreProminentPagerBinding
import kotlin.math.abs

class StoreProminentPager : ConstraintLayout {

    val viewBinding = ViewStoreProminentPagerBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * check to get current view
     * @return current view pager visibility item
     */
    fun currentView(): View? {
        val currentItem = viewBinding.prominentViewPager.currentItem
        // Returns null when the pager's first child is not a RecyclerView or when no holder is
        // bound for the current item.
        return (viewBinding.prominentViewPager.getChildAt(0) as? RecyclerView)?.
        findViewHolderForAdapterPosition(
            currentItem
        )?.itemView
    }

    private val Y_BUFFER = 10
    private var preX = 0f
    private var preY = 0f

    /**
     * A down event always blocks parent interception. A move keeps it blocked when the horizontal
     * change exceeds the vertical one, and releases it when the vertical change exceeds Y_BUFFER
     * (10 px). For example, dx 3 and dy 12 releases it. Any other move leaves the current state as
     * it is.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - preX) > abs(ev.y - preY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (abs(ev.y - preY) > Y_BUFFER) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Saved after every event, so deltas are measured per event, not from the down point.
        preX = ev?.x ?: 0f
        preY = ev?.y ?: 0f
        return super.dispatchTouchEvent(ev)
    }
}
