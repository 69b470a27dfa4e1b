/*
 * Keeps a horizontal carousel strip at the item it was showing when it is rebound. On each bind,
 * if the strip uses a LinearLayoutManager and is not scrolling, it reads the first visible
 * position. It then posts a scroll back to that position with zero offset and logs any error.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.masterlist.epoxy.MasterListCarouselModel

@Deprecated(
    message = "Use StoreStripModule class instead. Remember to use storeBuild() function when you want to build this strip module",
    ReplaceWith("StoreStripModule", "com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule")
)
class StripModule : MasterListCarouselModel() {
    init {
        onBind { _, view, _ ->
            (view.layoutManager as? LinearLayoutManager)?.let { lm ->
                if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Restore the first visible item after rebinding so the strip keeps its position
                    val currentPosition = lm.findFirstVisibleItemPosition()
                    // Runs after the current bind returns, so the scroll is not overwritten by the
                    // rebind; currentPosition is captured before posting.
                    view.post {
                        try {
                            // The view may be detached by the time the posted block runs.
                            if (view.context == null) return@post
                            lm.scrollToPositionWithOffset(currentPosition, 0)
                        } catch (e: Throwable) {
                            // Errors are logged at verbose level and swallowed so a failed restore
                            // never breaks binding.
                            Log.v("StripModule", "Errow when keeping strip module current position")
                        }
                    }
                }
            }
        }
    }
}
