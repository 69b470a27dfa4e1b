/*
 * Posts a one-shot close-viewer event whose flag shows whether the ink activity awarded any ink.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Rect
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity

internal fun MainViewerViewModel.emitCloseViewerEventWithInk(
    rect: Rect,
    watchAdsCloseViewer: InkActivity
) {
    // Elvis binds tighter than !=, so a null award counts as 0 and gives false, while 5 gives
    // true.
    _closeViewerEvent.value = Event(rect to (watchAdsCloseViewer.inkAwarded ?: 0 != 0))
}
