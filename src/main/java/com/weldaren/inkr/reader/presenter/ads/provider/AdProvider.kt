/*
 * Sets the contract each ad network provider meets: a setup step, banner and native ads delivered
 * as flows of results, and rewarded and interstitial ads that are prefetched and later shown. It
 * also covers per-ad-id bookkeeping for cached native ads, logged impressions and impression
 * callbacks. Loads report through a Flow of DataResult, while show calls report through callback
 * objects.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.repository.account.UserRepository

import kotlinx.coroutines.flow.Flow

interface AdProvider {
    suspend fun setup(application: Application?, testingMode: Boolean, userRepository: UserRepository?)

    fun getBannerAd(context: Activity, entryId: String?, placementId: String?, container: ViewGroup, impressionCallback: ((String?) -> Unit)? = null): Flow<DataResult<AdDataResult>>
    fun getBannerNativeAd(context: Activity, entryId: String?, placementId: String?, container: ViewGroup, impressionCallback: ((String?) -> Unit)? = null): Flow<DataResult<AdDataResult>>
    /**
     * The adId given here is the same key that removeNativeAd, isNativeAdLoggedImpression and
     * addCallback use for that ad.
     */
    fun getNativeAd(context: Context, adId: String, entryId: String?, placementId: String?): Flow<DataResult<AdDataResult>>
    fun removeNativeAd(adId: String)
    fun clearAllNativeAd()

    fun isNativeAdLoggedImpression(adId: String): Boolean
    fun setNativeAdLoggedImpression(adId: String)

    fun addCallback(adId: String, impressionCallback: ((String?) -> Unit)? = null)
    fun removeCallback(adId: String)
    fun clearAllCallback()

    fun prefetchRewardedAd(type: RewardAdType, context: Context)
    fun prefetchRewardedAdIfNeeded(type: RewardAdType, context: Context)
    fun hasRewardedAd(type: RewardAdType, context: Context): Boolean
    fun showRewardedAd(activity: Activity, type: RewardAdType, autoPrefetchAfterDestroy: Boolean, completion: RewardedCallback? = null)

    /**
     * When itemCount is omitted it is INTERSTITIAL_AD_ITEM_COUNT, that is 5.
     */
    fun prefetchInterstitialAd(context: Context, entryId: String?, placementId: String?, itemCount: Int = INTERSTITIAL_AD_ITEM_COUNT)
    fun hasInterstitialAd(): Boolean
    fun clearAllInterstitial()
    fun showInterstitialAd(activity: Activity, entryId: String?, placementId: String?, autoPrefetchAfterDestroy: Boolean, completion: InterstitialCallback? = null)

    companion object {
        // Private, so it is used only as the default itemCount of prefetchInterstitialAd.
        private const val INTERSTITIAL_AD_ITEM_COUNT = 5
    }
}
