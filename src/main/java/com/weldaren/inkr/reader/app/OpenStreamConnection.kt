/*
 * Prepares an HTTP connection for a server-sent event stream, instrumented by Firebase
 * Performance, with platform, locale and optional authorization headers; the caller connects and
 * reads.
 */
package com.weldaren.inkr.reader.app

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking

internal fun INKRAppViewModel.openStreamConnection(url: String): HttpURLConnection {
    val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())

    // The url must be http or https, or this cast throws ClassCastException.
    val streamConnection = connection as HttpURLConnection

    val countryInfo = application.resources.configuration.locales[0]

    // runBlocking holds the calling thread until the token lookup returns, so calling this from
    // the main thread stalls the UI.
    val token = runBlocking {
        fetchActiveToken()
    }

    with(streamConnection) {
        setRequestProperty("Accept", "text/event-stream")
        setRequestProperty("ikc-platform", "android")
        // Sends the first configured locale as a language tag, for example en-US.
        setRequestProperty("Cf-Ipcountry", countryInfo.toLanguageTag())
        if (token != null) {
            // The header is left out when no token could be fetched.
            setRequestProperty("authorization", token)
        }
        doInput = true
    }

    return streamConnection
}
