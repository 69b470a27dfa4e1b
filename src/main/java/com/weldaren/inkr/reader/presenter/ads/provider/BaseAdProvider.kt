/*
 * Provides the bookkeeping half of AdProvider with concurrent collections, so subclasses supply
 * only the network-specific loading and showing. Native ads and impression callbacks are each
 * stored by ad id, and ids whose impression has been logged are kept in a list. Rewarded and
 * interstitial ads sit in protected collections that subclasses fill. removeNativeAd leaves the
 * impression flag and the callback in place, so each needs its own call.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseAdProvider : AdProvider {
    protected val nativeAdsCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val adsImpressionCallback: ConcurrentHashMap<String, ((String?) -> Unit)?> = ConcurrentHashMap()
    /**
     * This is a list, not a set, so adding an id twice stores it twice, and a single
     * clearImpressionLogged removes only one copy, leaving the id still reported as logged.
     */
    private val nativeAdImpressionTracker: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    protected val rewardedAd: ConcurrentHashMap<RewardAdType, Any> = ConcurrentHashMap()
    protected val interstitialAds = CopyOnWriteArrayList<InterstitialAdData>()

    protected fun cacheNativeAd(id: String, ad: Any) {
        nativeAdsCache[id] = ad
    }

    override fun removeNativeAd(adId: String) {
        nativeAdsCache.remove(adId)
    }

    protected fun getCachedNativeAd(id: String) = nativeAdsCache[id]

    override fun clearAllNativeAd() {
        nativeAdsCache.clear()
    }

    override fun isNativeAdLoggedImpression(adId: String): Boolean {
        return nativeAdImpressionTracker.contains(adId)
    }

    override fun setNativeAdLoggedImpression(adId: String) {
        // Adds a new copy of the id every time it is called, even when the id is already present.
        nativeAdImpressionTracker.add(adId)
    }

    protected fun clearImpressionLogged(adId: String) {
        nativeAdImpressionTracker.remove(adId)
    }

    override fun addCallback(adId: String, impressionCallback: ((String?) -> Unit)?) {
        // ConcurrentHashMap rejects null values, so a missing callback clears the entry instead
        if (impressionCallback == null) {
            adsImpressionCallback.remove(adId)
        } else {
            adsImpressionCallback[adId] = impressionCallback
        }
    }

    override fun removeCallback(adId: String) {
        adsImpressionCallback.remove(adId)
    }

    protected fun getCallback(adId: String) = adsImpressionCallback[adId]

    override fun clearAllCallback() {
        adsImpressionCallback.clear()
    }

    /**
     * Only interstitials are cleared here; rewardedAd has no clearing method in this class.
     */
    override fun clearAllInterstitial() {
        interstitialAds.clear()
    }
}
