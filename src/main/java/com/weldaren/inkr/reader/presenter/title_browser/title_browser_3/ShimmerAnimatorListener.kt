/*
 * When an animation starts, starts the shimmer on both shimmerFrameLayoutLTR and
 * shimmerFrameLayoutRTL in the fragment's view; the other callbacks do nothing.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import android.animation.Animator
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.weldaren.inkr.reader.R

class ShimmerAnimatorListener(
    private val fragment: TitleBrowserPreviewFragment3
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // start shimmer
        (fragment.view?.findViewById<View>(R.id.shimmerFrameLayoutLTR) as? ShimmerFrameLayout)?.run {
            showShimmer(true)
            startShimmer()
        }
        (fragment.view?.findViewById<View>(R.id.shimmerFrameLayoutRTL) as? ShimmerFrameLayout)?.run {
            showShimmer(true)
            startShimmer()
        }
    }

    /**
     * This listener never stops the shimmer on end, cancel or repeat.
     */
    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
