/*
 * Wraps the Google Mobile Ads SDK behind BaseAdProvider so the reader can prefetch and show
 * rewarded and interstitial ads and load native and banner ads. setup must run first: it records
 * the testing flag, which every loader checks to choose between the testing unit ids and the real
 * ones. Rewarded ads are cached per RewardAdType, and interstitials sit in a queue that is read
 * from the front, both in collections inherited from BaseAdProvider. The show methods take an ad
 * out of its cache, report through the caller's callback and can start a replacement load. Native
 * and banner results come back as Flows of DataResult that stay open until the collector cancels
 * them.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class AdmobAdProvider : BaseAdProvider() {

    /**
     * Set by setup and read by each load method to pick a testing unit id over the real or
     * caller-supplied one.
     */
    private var testingMode = false

    companion object {
        private const val REWARD_VIDEO_AD_TESTING_ID = "ca-app-pub-3940256099942544/5224354917"

        private const val CHALLENGE_REWARD_VIDEO_AD_ID =
            "YOUR_CHALLENGE_REWARD_VIDEO_AD_UNIT_ID"
        private const val INCENTIVIZED_REWARD_VIDEO_AD_ID =
            "YOUR_INCENTIVIZED_REWARD_VIDEO_AD_UNIT_ID"
        private const val CLOSE_VIEWER_REWARD_VIDEO_AD_ID =
            "YOUR_CLOSE_VIEWER_REWARD_VIDEO_AD_UNIT_ID"

        private const val INTERSTITIAL_AD_TESTING_ID = "ca-app-pub-3940256099942544/1033173712"

        private const val NATIVE_TESTING_ID = "ca-app-pub-3940256099942544/2247696110"

        private const val BANNER_TESTING_ID = "ca-app-pub-3940256099942544/6300978111"

        private const val ENABLE = true
    }

    /**
     * The testing flag is stored before MobileAds.initialize, so loads started right after setup
     * already use it, even though the request configuration is applied only when initialization
     * completes.
     */
    override suspend fun setup(
        application: Application?,
        testingMode: Boolean,
        userRepository: UserRepository?
    ) {
        this.testingMode = testingMode
        MobileAds.initialize(application) {
            Log.v("AdmobAdProvider", "Initialize completed")
            // When testingMode is false the builder stays empty, so a default RequestConfiguration
            // is still set, replacing any earlier test device list.
            val builder = RequestConfiguration.Builder()
            if (testingMode) {
                builder.setTestDeviceIds(
                    listOf(
                        "YOUR_TEST_DEVICE_ID_1",
                        "YOUR_TEST_DEVICE_ID_2",
                        "YOUR_TEST_DEVICE_ID_3"
                    )
                )
            }
            MobileAds.setRequestConfiguration(
                builder
                    .build()
            )
        }
    }

    /**
     * This when is an expression over RewardAdType, so adding an enum value without a branch here
     * stops compilation.
     */
    private fun rewardVideoId(type: RewardAdType) = when (type) {
        RewardAdType.CHALLENGE -> CHALLENGE_REWARD_VIDEO_AD_ID
        RewardAdType.INCENTIVIZED -> INCENTIVIZED_REWARD_VIDEO_AD_ID
        RewardAdType.CLOSE_VIEWER -> CLOSE_VIEWER_REWARD_VIDEO_AD_ID
    }

    /**
     * The old entry for this type is removed before the load starts, so hasRewardedAd returns
     * false until the new ad arrives. If the load fails, the slot stays empty and the failure is
     * only logged.
     */
    override fun prefetchRewardedAd(type: RewardAdType, context: Context) {
        rewardedAd.remove(type)
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            if (testingMode) REWARD_VIDEO_AD_TESTING_ID else rewardVideoId(type),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.v("AdmobRewardedAd", "error when loading rewarded ad ${loadAdError.message}")
                }

                override fun onAdLoaded(rewardedAd0: RewardedAd) {
                    // The ad is stored only on success. This is the only place in this class that
                    // fills the rewarded cache.
                    rewardedAd[type] = rewardedAd0
                }
            })
    }

    /**
     * hasRewardedAd only checks the cache, so a load that is still running counts as "no ad" and
     * starts a second request.
     */
    override fun prefetchRewardedAdIfNeeded(type: RewardAdType, context: Context) {
        if (hasRewardedAd(type, context)) {
            return
        }
        prefetchRewardedAd(type, context)
    }

    override fun hasRewardedAd(type: RewardAdType, context: Context): Boolean {
        return rewardedAd[type] != null
    }

    /**
     * Tops the interstitial queue up to itemCount ads. Example: itemCount 3 with 1 ad queued
     * starts 2 loads. If itemCount is at or below the queue size, the loop does not run.
     */
    override fun prefetchInterstitialAd(
        context: Context,
        entryId: String?,
        placementId: String?,
        itemCount: Int
    ) {
        // Only finished loads are in interstitialAds, so requests still in flight are not counted
        // here.
        val priceSize = itemCount - interstitialAds.size
        for (id in 0 until priceSize) {
            val adRequest = AdRequest.Builder().build()
            val placementAdId = if (testingMode) INTERSTITIAL_AD_TESTING_ID else placementId
            // placementAdId is the same on every pass, so break ends all remaining loads once it
            // is null or empty.
            if (placementAdId.isNullOrEmpty()) {
                break
            }
            InterstitialAd.load(
                context,
                placementAdId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.v(
                            "AdmobInterstitialAd",
                            "error when loading fullscreen ad ${loadAdError.message}"
                        )
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Each loaded ad is tagged with the entryId it was fetched for.
                        // showInterstitialAd later passes that tag to logImpression.
                        interstitialAds.add(
                            InterstitialAdData(
                                data = ad,
                                placementEntryId = entryId
                            )
                        )
                    }
                })
        }
    }

    override fun hasInterstitialAd(): Boolean {
        return interstitialAds.isNotEmpty()
    }

    /**
     * Shows the oldest queued interstitial. Every path ends in completion.onClosed. When
     * autoPrefetchAfterDestroy is set and placementId is non-empty, a refill is started after
     * dismissal, or at once if nothing could be shown.
     */
    override fun showInterstitialAd(
        activity: Activity,
        entryId: String?,
        placementId: String?,
        autoPrefetchAfterDestroy: Boolean,
        completion: InterstitialCallback?
    ) {
        if (hasInterstitialAd()) {
            // The ad leaves the queue before it is shown, so it cannot be handed out twice even if
            // showing fails.
            var ad: InterstitialAdData? = interstitialAds.removeAt(0)
            val data = ad?.data
            if (data is InterstitialAd) {
                val fl = data
                // The callback is attached before show so that both dismissal and show failure
                // reach completion.
                fl.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        completion?.onClosed()
                        if (autoPrefetchAfterDestroy) {
                            if (!placementId.isNullOrEmpty()) {
                                prefetchInterstitialAd(
                                    context = activity.applicationContext,
                                    entryId = entryId,
                                    placementId = placementId
                                )
                            }
                        }
                        ad = null
                    }

                    // A failed show still closes the caller's flow, but it does not start a refill
                    // prefetch.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        completion?.onClosed()
                    }
                }

                // The impression is logged with the entryId of the queued ad, not the entryId
                // argument, just before the SDK is asked to show it.
                completion?.logImpression(ad?.placementEntryId)
                fl.show(activity)
            } else {
                completion?.onClosed()
                if (autoPrefetchAfterDestroy) {
                    if (!placementId.isNullOrEmpty()) {
                        prefetchInterstitialAd(
                            context = activity.applicationContext,
                            entryId = entryId,
                            placementId = placementId
                        )
                    }
                }
            }
        } else {
            completion?.onClosed()
            if (autoPrefetchAfterDestroy) {
                if (!placementId.isNullOrEmpty()) {
                    prefetchInterstitialAd(
                        context = activity.applicationContext,
                        entryId = entryId,
                        placementId = placementId
                    )
                }
            }
        }
    }

    /**
     * Shows the cached rewarded ad for type. completion gets onRewarded when the user earns the
     * reward, onDiscard when no reward was earned or nothing could be shown, and onClosed last on
     * every path.
     */
    override fun showRewardedAd(
        activity: Activity,
        type: RewardAdType,
        autoPrefetchAfterDestroy: Boolean,
        completion: RewardedCallback?
    ) {
        if (hasRewardedAd(type, activity)) {
            val ad = rewardedAd[type]
            if (ad is RewardedAd) {
                // This flag is captured by both the reward listener and the dismissal callback.
                // The SDK reports the reward before dismissal, so on dismissal it tells whether
                // onDiscard is due.
                var isRewarded = false
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // The identity check removes only this ad. If a newer ad for the same type
                        // was cached in the meantime, it is kept.
                        if (rewardedAd[type] === ad) {
                            rewardedAd.remove(type)
                        }
                        if (!isRewarded) {
                            completion?.onDiscard()
                        }
                        completion?.onClosed()
                        if (autoPrefetchAfterDestroy) {
                            // The shown ad has left rewardedAd; this loads a replacement.
                            prefetchRewardedAd(type, activity.applicationContext)
                        }
                    }

                    // A show failure counts as a discard, and the ad is dropped so it is not
                    // offered again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (rewardedAd[type] === ad) {
                            rewardedAd.remove(type)
                        }
                        completion?.onDiscard()
                        completion?.onClosed()
                        if (autoPrefetchAfterDestroy) {
                            prefetchRewardedAd(type, activity.applicationContext)
                        }
                    }
                }
                ad.show(
                    activity,
                    object : OnUserEarnedRewardListener {
                        override fun onUserEarnedReward(rewardItem: RewardItem) {
                            // The reward amount is passed through unchanged. Setting the flag
                            // keeps onDiscard from firing when the ad is dismissed.
                            isRewarded = true
                            completion?.onRewarded(rewardItem.amount)
                        }
                    })
            } else {
                completion?.onDiscard()
                completion?.onClosed()

                if (autoPrefetchAfterDestroy) {
                    prefetchRewardedAd(type, activity.applicationContext)
                }
            }
        } else {
            completion?.onDiscard()
            completion?.onClosed()

            if (autoPrefetchAfterDestroy) {
                prefetchRewardedAd(type, activity.applicationContext)
            }
        }
    }

    /**
     * Returns a cached NativeAd for adId as a single-item flow that then completes. Otherwise it
     * loads a new ad into a callbackFlow that stays open until the collector cancels.
     */
    override fun getNativeAd(
        context: Context,
        adId: String,
        entryId: String?,
        placementId: String?
    ): Flow<DataResult<AdDataResult>> {
        val placementAdId = if (testingMode) NATIVE_TESTING_ID else placementId

        // The cache lookup uses adId, the caller's slot key, not the placement id, so each slot
        // keeps its own ad.
        val cachedNativeAd = getCachedNativeAd(adId) as? NativeAd

        return if (cachedNativeAd != null) {
            flow<DataResult<AdDataResult>> {
                emit(
                    DataResult.success(
                        AdDataResult(
                            data = cachedNativeAd,
                            autoLogImpression = true,//data was load by cache data
                            placementEntryId = entryId
                        )
                    )
                )
            }
        } else {
            // Clears the impression-logged mark for this slot before a new ad replaces the cached
            // one.
            clearImpressionLogged(adId)

            callbackFlow {
                // With no usable placement id, one error is offered and the flow then waits open
                // for cancellation, like the success path.
                if (!placementAdId.isNullOrEmpty()) {
                    val adLoader = AdLoader.Builder(context.applicationContext, placementAdId)
                        .withAdListener(object : com.google.android.gms.ads.AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                safeOffer(
                                    DataResult.error(
                                        Exception(
                                            loadAdError.message
                                        )
                                    )
                                )
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                // Impressions go to the callback registered for this adId in the
                                // base class and carry the entryId from this request.
                                getCallback(adId)?.invoke(entryId)
                            }
                        })
                        .forNativeAd { it ->
                            cacheNativeAd(adId, it)
                            safeOffer(
                                DataResult.success(
                                    AdDataResult(
                                        data = it,
                                        autoLogImpression = true,
                                        placementEntryId = entryId
                                    )
                                )
                            )
                        }
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    safeOffer(
                        DataResult.error(
                            Exception("Placement id invalid")
                        )
                    )
                }
                // The empty block keeps the channel open for more listener events. Nothing is
                // cancelled or destroyed when the collector stops.
                awaitClose {

                }
            }
        }
    }

    /**
     * The ad is destroyed while it can still be looked up, then the base class drops it from the
     * cache.
     */
    override fun removeNativeAd(adId: String) {
        val cachedNativeAd = getCachedNativeAd(adId) as? NativeAd
        cachedNativeAd?.destroy()
        super.removeNativeAd(adId)
    }

    override fun clearAllNativeAd() {
        // Destroys every cached NativeAd before the base class clears the map. Entries of any
        // other type are skipped by the safe cast.
        nativeAdsCache.forEach {
            (it.value as? NativeAd)?.destroy()
        }
        super.clearAllNativeAd()
    }

    /**
     * Creates a new AdView on each collection, adds it to container, and emits once the ad loads
     * or fails. The same view is attached to both results, so the caller can keep or remove it.
     */
    override fun getBannerAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((String?) -> Unit)?
    ): Flow<DataResult<AdDataResult>> {
        val placementAdId = if (testingMode) BANNER_TESTING_ID else placementId
        return if (!placementAdId.isNullOrEmpty()) {
            callbackFlow {
                val adView = AdView(context)
                adView.adUnitId = placementAdId
                // The size is set before loadAd, since the SDK needs an ad size for a banner
                // request.
                adView.setAdSize(AdSize.BANNER)

                // The view is added before loading, so it is already in the container when a
                // success or an error is emitted.
                container.addView(
                    adView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        Timber.tag("AdmobBannerEntry").i("onAdLoaded")
                        safeOffer(
                            DataResult.success(
                                AdDataResult(
                                    data = adView,
                                    autoLogImpression = false,
                                    placementEntryId = entryId
                                )
                            )
                        )
                    }

                    // The error still carries the AdView, which is now in the container, so the
                    // collector can take it out.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Timber.tag("AdmobBannerEntry").i("onAdFailedToLoad")
                        safeOffer(
                            DataResult.error(
                                Exception(loadAdError.message),
                                AdDataResult(
                                    data = adView,
                                    autoLogImpression = false,
                                    placementEntryId = entryId
                                )
                            )
                        )
                    }
                }
                adView.loadAd(AdRequest.Builder().build())

                awaitClose {

                }
            }
        } else {
            // Without a placement id, no view is created and the container is left unchanged. The
            // flow emits one error and completes.
            flow {
                emit(
                    DataResult.error(
                        Exception("Failed to load ads with empty placement id")
                    )
                )
            }
        }
    }

    /**
     * This provider has no banner-native format. Each collection emits the same "Not supported"
     * error and completes, and container and impressionCallback are not used.
     */
    override fun getBannerNativeAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((String?) -> Unit)?
    ): Flow<DataResult<AdDataResult>> {
        return flow {
            emit(
                DataResult.error(
                    Exception("Not supported")
                )
            )
        }
    }
}
