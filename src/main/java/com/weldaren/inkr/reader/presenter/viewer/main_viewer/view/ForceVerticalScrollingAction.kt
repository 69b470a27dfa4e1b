/*
 * Callback whose only effect is to switch on double-page detection in the view.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal class ForceVerticalScrollingAction(
    private val view: IsolatedZoomTouchImageView
) : () -> Unit {

    // -- Protocol Method ------------------------------------------------------
    override fun invoke() {
        view.allowDoublePageDetection = true
    }
}
