/*
 * Single-method interface, so callers can pass a lambda for this event.
 */
package com.weldaren.inkr.reader.presenter.viewer

fun interface InterstitialAdEventCallback {
    fun onClosedInterstitialAd()
}
