package com.briravia.ui.kit.slide_up

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialBottomSheetBehavior

/**
 * Material's bottom sheet behavior with callbacks that also report the sheet's shown height, and
 * a state callback that can hold the sheet still: while blockChangeState() is true the sheet
 * cannot be dragged. Programmatic state changes are never blocked.
 */
class BottomSheetBehavior<V : View> : MaterialBottomSheetBehavior<V> {

    interface BottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int) {}

        /**
         * currentHeight is the part of the sheet above the parent's bottom edge, in pixels.
         */
        fun onHeightChanged(currentHeight: Int) {}
    }

    interface BottomSheetStateCallback {
        fun blockChangeState(): Boolean
    }

    private val bottomSheetCallbacks = ArrayList<BottomSheetCallback>()
    private var stateCallback: BottomSheetStateCallback? = null

    private val dispatchingCallback = object : MaterialBottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            ArrayList(bottomSheetCallbacks).forEach { it.onStateChanged(bottomSheet, newState) }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val parent = bottomSheet.parent as? View ?: return
            val currentHeight = parent.height - bottomSheet.top
            ArrayList(bottomSheetCallbacks).forEach { it.onHeightChanged(currentHeight) }
        }
    }

    constructor() : super() {
        super.addBottomSheetCallback(dispatchingCallback)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.addBottomSheetCallback(dispatchingCallback)
        // A sheet that can hide starts hidden: SlideUpView brings it up only on show().
        if (isHideable) state = STATE_HIDDEN
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (!bottomSheetCallbacks.contains(callback)) {
            bottomSheetCallbacks.add(callback)
        }
    }

    fun removeAllBottomSheetCallback() {
        bottomSheetCallbacks.clear()
    }

    fun setStateCallback(callback: BottomSheetStateCallback?) {
        stateCallback = callback
    }

    private fun isBlocked(): Boolean = stateCallback?.blockChangeState() == true

    /**
     * ACTION_DOWN always goes through so the drag tracking starts from a known touch; later events
     * are withheld while blocked.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN && isBlocked()) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN && isBlocked()) return false
        return super.onTouchEvent(parent, child, event)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        if (isBlocked()) return false
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    companion object {
        /**
         * The view must be a direct child of a CoordinatorLayout whose layout_behavior is this
         * class.
         */
        fun <V : View> from(view: V): BottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? BottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }
}
