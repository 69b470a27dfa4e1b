/*
 * Hosts a view pager from its inflated binding and decides, per touch event, whether the enclosing
 * parent may intercept. Each event overwrites preX and preY, so a move is compared with the
 * previous event, not with the touch-down point. currentView reaches through the pager to the item
 * view of the current page.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.databinding.ViewProminentPagerBinding
import kotlin.math.abs

class ProminentPager : ConstraintLayout {

    val viewBinding = ViewProminentPagerBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var preX = 0f
    private var preY = 0f

    /**
     * Per-event vertical distance, in pixels, that a non-horizontal move must exceed before the
     * parent may intercept again.
     */
    private val Y_BUFFER = 10

    // Keeps horizontal swipes inside the pager; gives them back to the parent on vertical movement.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a step of 12 in x and 5 in y keeps the parent blocked. A step of 3 in x
                // and 14 in y passes the 10 buffer and releases it. A step of 3 and 8 changes
                // nothing.
                if (abs(ev.x - preX) > abs(ev.y - preY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (abs(ev.y - preY) > Y_BUFFER) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        preX = ev?.x ?: 0f
        preY = ev?.y ?: 0f
        return super.dispatchTouchEvent(ev)
    }

    // The pager's first child is its internal RecyclerView.
    fun currentView(): View? {
        val currentItem = viewBinding.prominentViewPager.currentItem
        val recyclerView = viewBinding.prominentViewPager.getChildAt(0) as? RecyclerView
        // Null when the current page has no bound holder or the child is not a RecyclerView.
        return recyclerView?.findViewHolderForAdapterPosition(currentItem)?.itemView
    }

}
