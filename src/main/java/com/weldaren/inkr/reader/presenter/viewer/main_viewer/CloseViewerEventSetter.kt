/*
 * Publishes a close-viewer event to the view model, carrying the given rectangle paired with
 * false.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Rect
import com.weldaren.inkr.android.masterlist.utils.Event

internal class CloseViewerEventSetter(
    private val viewModel: MainViewerViewModel,
    private val rect: Rect,
) {
    suspend operator fun invoke() {
        viewModel._closeViewerEvent.value = Event(rect to false)
    }
}
