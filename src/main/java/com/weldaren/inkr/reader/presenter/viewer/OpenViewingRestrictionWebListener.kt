/*
 * Click callback that asks the activity's view model to open the viewing-restriction web page.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.view.View

internal class OpenViewingRestrictionWebListener(private val activity: ComicViewerActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.viewModel.openViewingRestrictionWeb()
    }
}
