/*
 * Callback that does nothing, for scale ends needing no follow-up.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal object ScaleEndNoOpA : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
