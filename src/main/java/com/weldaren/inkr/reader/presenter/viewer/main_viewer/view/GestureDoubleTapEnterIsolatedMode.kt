/*
 * Callback that tells the data source isolated mode was entered, using the view's target item
 * index as read at call time.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal class GestureDoubleTapEnterIsolatedMode(
    private val dataSource: IsolatedZoomTouchImageViewDataSource,
    private val view: IsolatedZoomTouchImageView
) : () -> Unit {

    // -- Protocol Method ------------------------------------------------------
    override fun invoke() {
        dataSource.didEnterIsolatedMode(view.targetItemIndex)
    }
}
