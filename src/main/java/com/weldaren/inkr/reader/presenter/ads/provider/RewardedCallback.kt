/*
 * Callback with three hooks: closed, discarded, and rewarded with an integer amount.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

interface RewardedCallback {
    fun onClosed()
    fun onDiscard()
    fun onRewarded(amount: Int)
}
