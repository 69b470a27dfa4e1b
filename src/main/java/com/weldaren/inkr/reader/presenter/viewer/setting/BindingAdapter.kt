package com.weldaren.inkr.reader.presenter.viewer.setting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

private val runningAnimators = WeakHashMap<View, ValueAnimator>()

@BindingAdapter("activated")
fun setActivated(view: View, activated: Boolean) {
    view.isActivated = activated
}

/**
 * Grows the view from 0 to its wrapped height when show is true, and shrinks it back to 0
 * otherwise.
 */
@BindingAdapter("maxHeightAnimated")
fun maxHeightAnimated(view: View, show: Boolean) {
    val parentWidth = (view.parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val target = if (show) view.measuredHeight else 0
    val start = if (view.isLaidOut) view.height else target
    if (show) view.visibility = View.VISIBLE
    runningAnimators[view]?.cancel()
    runningAnimators[view] = ValueAnimator.ofInt(start, target).apply {
        duration = if (start == target) 0L else 200L
        addUpdateListener {
            view.layoutParams = view.layoutParams?.apply { height = it.animatedValue as Int }
            if (!show && it.animatedFraction >= 1f) {
                view.layoutParams = view.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                view.visibility = View.GONE
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                runningAnimators.remove(view)
            }
        })
        start()
    }
}
