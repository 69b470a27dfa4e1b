/*
 * Records layout measurements after the fragment's list lays out: it detaches itself, stores the
 * screen y of the first child holding a poster as topOffset, then sets contentOffset to status bar
 * plus action bar height plus 16dp (48px at density 3).
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import android.view.ViewTreeObserver
import com.weldaren.inkr.reader.R

class GlobalLayoutListener(
    private val fragment: TitleBrowserPreviewFragment3
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // remove layout listener
        fragment.recyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        // check recycler view
        val recyclerView = fragment.recyclerView() ?: return
        // The listener is already removed here, so an empty list on this pass leaves both offsets
        // unset.
        if (recyclerView.childCount == 0) return

        // record the on-screen top of the first poster, only once
        if (fragment.gamingServices.value.topOffset != 0f) return
        for (i in 0 until recyclerView.childCount) {
            val poster = recyclerView.getChildAt(i)
                .findViewById<View>(R.id.poster) ?: continue

            // Fills the fragment's reused rect and point; the point's y becomes topOffset.
            poster.getGlobalVisibleRect(
                fragment.visibleRect(),
                fragment.globalPosition()
            )
            fragment.gamingServices.value.topOffset = fragment.globalPosition().y.toFloat()
            break
        }

        // calculate content offset
        fragment.gamingServices.value.contentOffset = SystemBarUtils.getStatusBarHeight(fragment.context) + MiscUtils.getActionBarHeight(recyclerView.context) + recyclerView.context.resources.displayMetrics.density * 16
    }

}
