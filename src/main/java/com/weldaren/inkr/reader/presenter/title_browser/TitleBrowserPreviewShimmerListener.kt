/*
 * Starts both the LTR and RTL shimmer layouts of the fragment's view as soon as the animation
 * starts. A missing view, or one of another type, is skipped by the safe cast.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import android.animation.Animator
import android.view.View

import com.facebook.shimmer.ShimmerFrameLayout
import com.weldaren.inkr.reader.R

class TitleBrowserPreviewShimmerListener(private val fragment: TitleBrowserPreviewFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        (fragment.view?.findViewById<View>(R.id.shimmerFrameLayoutLTR) as? ShimmerFrameLayout)?.let {
            it.showShimmer(true)
            it.startShimmer()
        }

        (fragment.view?.findViewById<View>(R.id.shimmerFrameLayoutRTL) as? ShimmerFrameLayout)?.let {
            it.showShimmer(true)
            it.startShimmer()
        }
    }

    /**
     * Nothing stops the shimmer when the animation ends or is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
