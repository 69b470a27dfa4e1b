/*
 * Snaps a store carousel back to the exact start of its first item each time it is bound, but only
 * while the list is idle (scroll state 0) and item 0 is already the first visible one.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel

class StoreStripModule : MasterListStoreCarouselModel() {
    init {
        onBind { _, view, _ ->
            val layoutManager = view.layoutManager
            if (layoutManager is LinearLayoutManager && view.scrollState == 0) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition == 0) {
                    // Posting defers the scroll until after the current layout pass. An offset of
                    // 0 lines item 0's start up with the list edge, which undoes any partial
                    // scroll left from earlier. Failures are only logged, so binding never throws
                    // from here.
                    view.post {
                        runCatching {
                            layoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, 0)
                        }.onFailure {
                            Log.v("StripModule", "Error when keeping strip module current position")
                        }
                    }
                }
            }
        }
    }
}
