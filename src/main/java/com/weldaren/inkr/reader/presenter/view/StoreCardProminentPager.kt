/*
 * Wraps the store card pager layout and applies the same touch arbitration as ProminentPager. A
 * touch-down blocks the parent from intercepting, and mostly horizontal moves keep it blocked. A
 * vertical step larger than Y_BUFFER pixels between two events hands interception back.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.databinding.ViewStoreProminentCardPagerBinding
import kotlin.math.abs

class StoreCardProminentPager : ConstraintLayout {

    /**
     * Callers read child views through this binding. Its setter is private, so only this class can
     * replace it.
     */
    var viewBinding =
        ViewStoreProminentCardPagerBinding.inflate(LayoutInflater.from(context), this)
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var preX = 0f
    private var preY = 0f

    private val Y_BUFFER = 10

    // Keeps horizontal swipes inside the pager; gives them back to the parent on vertical movement.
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
        // Stored after every event, including up and cancel, so the next move compares against the
        // last reported position. A null event resets both to 0.
        preX = ev?.x ?: 0f
        preY = ev?.y ?: 0f
        return super.dispatchTouchEvent(ev)
    }

}
