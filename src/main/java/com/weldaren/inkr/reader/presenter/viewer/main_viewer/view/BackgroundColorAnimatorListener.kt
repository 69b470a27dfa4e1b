/*
 * Turns an animator's end event into a plain callback, running completionHandler each time
 * onAnimationEnd fires.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class BackgroundColorAnimatorListener(
    private val completionHandler: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        completionHandler()
    }
}
