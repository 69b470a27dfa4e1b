/*
 * Wraps the activity's ink-indicator auto-hide call as a no-argument callback.
 */
package com.weldaren.inkr.reader.presenter.viewer

internal class AutoHideAccessListener(private val activity: ComicViewerActivity) : () -> Unit {
    override fun invoke() {
        activity.autoHideAccessWithInkIndicator()
    }
}
