/*
 * Function object that, while the fragment is still attached, shows the viewer list again and
 * removes the smart-zoom overlay from layout.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.view.View

internal class ComicPBPExitSmartZoomCallback(
    private val fragment: ComicPBPViewerFragment
) : (() -> Unit) {
    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.viewerRecyclerView.visibility = View.VISIBLE
        fragment.viewBinding.smartZoomAnimationImageView.visibility = View.GONE
    }
}
