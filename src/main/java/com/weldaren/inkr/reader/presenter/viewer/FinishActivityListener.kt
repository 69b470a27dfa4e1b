/*
 * Click callback that closes the viewer activity and ignores the clicked view.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.view.View

internal class FinishActivityListener(private val activity: ComicViewerActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
