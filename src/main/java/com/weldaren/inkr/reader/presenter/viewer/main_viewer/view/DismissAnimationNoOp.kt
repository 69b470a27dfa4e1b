/*
 * Callback that does nothing, for dismiss animations needing no follow-up.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal object DismissAnimationNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
