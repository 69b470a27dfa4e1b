/*
 * Sends an OpenInChrome event for the given url, with the active token appended as an idToken
 * query parameter.
 */
package com.weldaren.inkr.reader.presenter.main

import android.net.Uri

private suspend fun MainViewModel.openFWAWithAutoLogin(url: String, location: String) {
    // Any exception while getting the token or building the URI falls back to the unchanged url,
    // so the event is still sent.
    val urlTransform = runCatching<String> {
        Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("idToken", userRepository.getActiveToken())
            .toString()
    }.getOrElse { url }

    sendDeepLinkDispatcherDataEvent(
        MainViewModel.ActionDispatcherDataType.OpenInChrome(
            urlTransform,
            location
        )
    )
}
