/*
 * Callback that reports isolated-mode entry for the view's target item, and does nothing when the
 * data source or its referent is null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal class ScaleEndEnterIsolatedMode(
    private val view: IsolatedZoomTouchImageView
) : () -> Unit {
    override fun invoke() {
        view.dataSource?.get()?.didEnterIsolatedMode(
            index = view.targetItemIndex
        )
    }
}
