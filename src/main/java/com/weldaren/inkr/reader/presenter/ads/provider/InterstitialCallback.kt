/*
 * Receives interstitial close events and impression logs that carry an entry id.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

interface InterstitialCallback {
    fun onClosed()
    fun logImpression(entryId: String?)
}
