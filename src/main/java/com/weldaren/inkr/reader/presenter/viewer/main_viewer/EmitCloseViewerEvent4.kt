/*
 * Posts a one-shot close-viewer event that carries the given rect and a false flag.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Rect
import com.weldaren.inkr.android.masterlist.utils.Event

internal fun MainViewerViewModel.emitCloseViewerEvent4(rect: Rect) {
    _closeViewerEvent.value = Event(rect to false)
}
