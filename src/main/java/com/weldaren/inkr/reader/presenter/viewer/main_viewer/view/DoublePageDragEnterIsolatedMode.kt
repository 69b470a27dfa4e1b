/*
 * Callback that reports entry into isolated mode for a fixed item index, then turns touch handling
 * back on in the view.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal class DoublePageDragEnterIsolatedMode(
    private val dataSource: IsolatedZoomTouchImageViewDataSource,
    private val index: Int,
    private val view: IsolatedZoomTouchImageView
) : () -> Unit {

    // -- Protocol Methods -----------------------------------------------------
    override fun invoke() {
        dataSource.didEnterIsolatedMode(index)
        view.allowTouchHandling = true
    }
}
