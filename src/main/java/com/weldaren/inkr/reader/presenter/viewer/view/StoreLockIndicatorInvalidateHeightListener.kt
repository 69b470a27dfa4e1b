/*
 * Flips a rotation view between 0 and 180 degrees when an animation starts, and switches another
 * view's visibility: hidden at start when isVisible is true, shown at end otherwise.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class StoreLockIndicatorInvalidateHeightListener(
    private val rotationView: View,
    private val isVisible: Boolean,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Any nonzero angle resets to 0.
        rotationView.rotation = if (rotationView.rotation == 0f) 180f else 0f
        if (isVisible) {
            view.visibility = View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!isVisible) view.visibility = View.VISIBLE
    }
}
