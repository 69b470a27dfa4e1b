package com.weldaren.inkr.reader.presenter.title_info

import android.net.Uri

import com.weldaren.inkr.android.masterlist.utils.Event

private class OpenTitleInWebAction(
    private val url: String,
    private val model: StoreTitleInfoViewModel
) {
    suspend fun run() {
        // Falls back to the plain url when the token or the url can't be used
        val urlExtra = try {
            // Adds the active token and a marker that the request comes directly from the Android
            // app.
            Uri.parse(url).buildUpon()
                .appendQueryParameter("idToken", model.userRepository.getActiveToken())
                .appendQueryParameter("directFromAndroid", "true").toString()
        } catch (ignored: Throwable) {
            url
        }
        // postValue lets run finish off the main thread.
        model._launchUrlEvent.postValue(Event(urlExtra))
    }
}
