/*
 * Shows the viewer list when the animation starts. When it ends, it hides the smart-zoom overlay
 * and re-enables isolated-view touch. Both steps are skipped if the fragment is detached; repeat
 * and cancel do nothing.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.animation.Animator
import android.view.View

internal class ComicPBPViewerLayoutAnimatorListener(private val fragment: ComicPBPViewerFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded) return
        fragment.viewBinding.smartZoomAnimationImageView.visibility = View.GONE
        // Restores the touch handling that ComicPBPEnterSmartZoomTarget switches off in
        // non-horizontal modes.
        fragment.viewBinding.isolatedZoomTouchImageView.allowTouchHandling = true
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        if (!fragment.isAdded) return
        fragment.viewerRecyclerView.visibility = View.VISIBLE
    }
}
