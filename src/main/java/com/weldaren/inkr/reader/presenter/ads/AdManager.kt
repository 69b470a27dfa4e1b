/*
 * Keeps one process-wide AdMob provider and one Facebook provider and routes each ad request to
 * one of them by the AdNetwork value the caller passes. initialize must run first, because it
 * creates and sets up both providers. Until then every call below does nothing or returns null or
 * false. Rewarded and interstitial ads go only through AdMob. Native, banner and banner-native ads
 * go through either network. Cache and impression-callback upkeep keyed by adId is sent to both
 * providers, because those calls do not say which network owns the ad.
 */
package com.weldaren.inkr.reader.presenter.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.presenter.ads.provider.AdDataResult
import com.weldaren.inkr.reader.presenter.ads.provider.AdProvider
import com.weldaren.inkr.reader.presenter.ads.provider.AdmobAdProvider
import com.weldaren.inkr.reader.presenter.ads.provider.FacebookAdProvider
import com.weldaren.inkr.reader.presenter.ads.provider.InterstitialCallback
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.presenter.ads.provider.RewardedCallback
import kotlinx.coroutines.flow.Flow

object AdManager {

    /**
     * Both stay null until initialize runs, and every use goes through a safe call. So before
     * setup, prefetch and show calls do nothing, the has checks return false, the get methods
     * return null and isLoggedImpression returns true.
     */
    private var facebookAdProvider: AdProvider? = null
    private var admobAdProvider: AdProvider? = null

    suspend fun initialize(
        application: Application?,
        userRepository: UserRepository?
    ) {
        // Each call builds fresh providers, so calling initialize again leaves any ads and
        // callbacks cached in the earlier instances unreachable from here.
        facebookAdProvider = FacebookAdProvider()
        facebookAdProvider?.setup(application, false, userRepository)

        admobAdProvider = AdmobAdProvider()
        admobAdProvider?.setup(application, false, userRepository)
    }

    /**
     * getNativeAd's when has no else, so AdNetwork holds only ADMOB and FACEBOOK. The else
     * branches in the rewarded and interstitial methods therefore cover FACEBOOK, which is
     * ignored.
     */
    fun prefetchRewardedAd(context: Context, type: RewardAdType, providerType: AdNetwork) {
        when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.prefetchRewardedAd(type, context)
            else -> {}
        }
    }

    fun prefetchRewardedAdIfNeeded(context: Context, type: RewardAdType, providerType: AdNetwork) {
        when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.prefetchRewardedAdIfNeeded(type, context)
            else -> {}
        }
    }

    /**
     * Returns false both for FACEBOOK and when initialize has not run yet.
     */
    fun hasRewardedAd(context: Context, type: RewardAdType, providerType: AdNetwork): Boolean {
        return when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.hasRewardedAd(type, context) ?: false
            else -> false
        }
    }

    fun showRewardedAd(activity: Activity, type: RewardAdType, providerType: AdNetwork, completion: RewardedCallback?=null) {
        when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.showRewardedAd(activity, type, true, completion)
            else -> {}
        }
    }

    fun prefetchInterstitialAd(context: Context, entryId: String?, placementId: String?, providerType: AdNetwork) {
        when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.prefetchInterstitialAd(context, entryId, placementId)
            else -> {}
        }
    }

    /**
     * The result is whatever the AdMob provider returns, or null for FACEBOOK or when the provider
     * is not set.
     */
    fun showInterstitialAd(context: Activity, entryId: String?, placementId: String?, providerType: AdNetwork, completion: InterstitialCallback?=null) = when(providerType) {
        AdNetwork.ADMOB -> admobAdProvider?.showInterstitialAd(context, entryId, placementId, true, completion)
        else -> null
    }

    fun hasInterstitialAd(providerType: AdNetwork): Boolean {
        return when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.hasInterstitialAd() ?: false
            else -> false
        }
    }

    /**
     * No else is needed because both networks are handled. The Flow is null only when the matching
     * provider has not been initialized.
     */
    fun getNativeAd(context: Context, adId: String, entryId: String?, placementId: String?, providerType: AdNetwork): Flow<DataResult<AdDataResult>>? = when (providerType) {
        AdNetwork.ADMOB -> admobAdProvider?.getNativeAd(context, adId, entryId, placementId)
        AdNetwork.FACEBOOK -> facebookAdProvider?.getNativeAd(context, adId, entryId, placementId)
    }

    fun getBannerAd(context: Activity, entryId: String?, placementId: String?, providerType: AdNetwork, viewGroup: ViewGroup, impressionCallback: ((String?) -> Unit)? = null): Flow<DataResult<AdDataResult>>? = when (providerType) {
        AdNetwork.ADMOB -> admobAdProvider?.getBannerAd(context, entryId, placementId, viewGroup, impressionCallback)
        AdNetwork.FACEBOOK -> facebookAdProvider?.getBannerAd(context, entryId, placementId, viewGroup, impressionCallback)
    }

    fun getBannerNativeAd(context: Activity, entryId: String?, placementId: String?, providerType: AdNetwork, viewGroup: ViewGroup, impressionCallback: ((String?) -> Unit)? = null): Flow<DataResult<AdDataResult>>? = when (providerType) {
        AdNetwork.ADMOB -> admobAdProvider?.getBannerNativeAd(context, entryId, placementId, viewGroup, impressionCallback)
        AdNetwork.FACEBOOK -> facebookAdProvider?.getBannerNativeAd(context, entryId, placementId, viewGroup, impressionCallback)
    }


    /**
     * Empties native-ad caches and impression callbacks in both providers, whichever network
     * created each entry.
     */
    fun clearCache() {
        facebookAdProvider?.clearAllNativeAd()
        admobAdProvider?.clearAllNativeAd()
        facebookAdProvider?.clearAllCallback()
        admobAdProvider?.clearAllCallback()
    }

    /**
     * Sent to both providers because no network is given, so whichever one holds the adId removes
     * it.
     */
    fun clearNativeAdCache(adId: String) {
        facebookAdProvider?.removeNativeAd(adId)
        admobAdProvider?.removeNativeAd(adId)
    }

    /**
     * Registered with both providers for the same reason. clearNativeImpressionCallback removes it
     * from both.
     */
    fun addNativeImpressionCallback(adId: String, impressionCallback: ((String?) -> Unit)?) {
        facebookAdProvider?.addCallback(adId, impressionCallback)
        admobAdProvider?.addCallback(adId, impressionCallback)
    }

    fun clearNativeImpressionCallback(adId: String) {
        facebookAdProvider?.removeCallback(adId)
        admobAdProvider?.removeCallback(adId)
    }

    /**
     * Nothing is recorded while the matching provider is null. A later isLoggedImpression for that
     * network then still returns true.
     */
    fun setLoggedImpression(adId: String, providerType: AdNetwork) {
        when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.setNativeAdLoggedImpression(adId)
            AdNetwork.FACEBOOK -> facebookAdProvider?.setNativeAdLoggedImpression(adId)
            else -> {}
        }
    }

    // Without an initialized provider the impression counts as already logged
    fun isLoggedImpression(adId: String, providerType: AdNetwork): Boolean {
        return when (providerType) {
            AdNetwork.ADMOB -> admobAdProvider?.isNativeAdLoggedImpression(adId) ?: true
            AdNetwork.FACEBOOK -> facebookAdProvider?.isNativeAdLoggedImpression(adId) ?: true
        }
    }
}
