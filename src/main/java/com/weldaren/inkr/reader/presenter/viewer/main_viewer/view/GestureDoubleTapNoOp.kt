/*
 * Callback that does nothing, for double taps needing no follow-up.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal object GestureDoubleTapNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
