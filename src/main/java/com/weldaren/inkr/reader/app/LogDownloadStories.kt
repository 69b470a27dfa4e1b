/*
 * Writes the flag to Logcat at debug level under a fixed tag.
 */
package com.weldaren.inkr.reader.app

import android.util.Log

suspend fun logDownloadStories(value: Boolean) {
    Log.d("Downloaded... ", value.toString())
}
