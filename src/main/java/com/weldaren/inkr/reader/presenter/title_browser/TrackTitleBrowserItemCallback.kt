/*
 * Callback that receives a title id when a title browser item is tracked.
 */
package com.weldaren.inkr.reader.presenter.title_browser

interface TrackTitleBrowserItemCallback {
    fun onTrackedTitle(titleId: String)
}
