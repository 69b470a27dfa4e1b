/*
 * Appends the active user token and a directFromAndroid flag to a URL and posts it as a launch
 * event; if building the URL throws, the original URL is posted unchanged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.net.Uri
import com.weldaren.inkr.android.masterlist.utils.Event

internal suspend fun MainViewerViewModel.openViewerInWeb(
    url: String
) {
    val newUrl = try {
        Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("idToken", userRepository.getActiveToken())
            .appendQueryParameter("directFromAndroid", "true")
            .toString()
    } catch (e: Throwable) {
        url
    }
    _launchUrlEvent.postValue(Event(newUrl))
}
