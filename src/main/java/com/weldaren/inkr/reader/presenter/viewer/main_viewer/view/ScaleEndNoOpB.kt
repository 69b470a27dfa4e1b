/*
 * A second do-nothing callback for scale ends needing no follow-up.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

internal object ScaleEndNoOpB : () -> Unit {

    override fun invoke() {
        // nothing
    }
}
