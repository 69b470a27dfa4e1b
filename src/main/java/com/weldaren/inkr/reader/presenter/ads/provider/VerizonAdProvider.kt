/*
 * Wraps the Verizon ads SDK behind the shared ad-provider API, turning its listener callbacks into
 * coroutine flows of DataResult values. setup must run first so the SDK is initialized before any
 * factory loads. Banners are loaded through an inline factory and attached to the caller's
 * container. Native ads go through the base class cache keyed by adId: a cached NativeAd is
 * re-emitted without a request, and a new one is cached on load. Removal and clearing destroy the
 * SDK ad objects before the base class drops the cache entries.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.verizon.ads.ErrorInfo
import com.verizon.ads.VASAds
import com.verizon.ads.inlineplacement.AdSize
import com.verizon.ads.inlineplacement.InlineAdFactory
import com.verizon.ads.inlineplacement.InlineAdView
import com.verizon.ads.nativeplacement.NativeAd
import com.verizon.ads.nativeplacement.NativeAdFactory
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class VerizonAdProvider : BaseAdProvider() {

    companion object {
        private const val ENABLE = true
    }

    override suspend fun setup(
        application: Application,
        testingMode: Boolean,
        userRepository: UserRepository
    ) {
        // Initializes the SDK with the application and a site id; testingMode and userRepository
        // are not used here.
        VASAds.initialize(application, "YOUR_VERIZON_SITE_ID")
    }

    override fun getBannerAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((entryId: String?) -> Unit)?
    ): Flow<DataResult<AdDataResult>> {
        // Each collection builds its own factory and request, so collecting the same flow twice
        // loads two banners.
        return callbackFlow {
            val factory = InlineAdFactory(
                context,
                /* placementId = */ placementId,
                /* requestAdSizes = */ listOf(AdSize(320, 50)),
                /* bidToken = */ null
            )
            factory.setListener(object : InlineAdFactory.InlineAdFactoryListener {
                override fun onLoaded(factory: InlineAdFactory, adView: InlineAdView?) {
                    // A load callback without a view is turned into an error result rather than a
                    // success with null content.
                    if (adView == null) {
                        safeOffer(DataResult.error(Exception("Error when load ads")))
                    } else {
                        // The view is attached through the activity's UI thread, since Android
                        // views may only be changed there. The impression callback and the success
                        // result both follow the attach inside the same block, so a collector sees
                        // success only once the banner is in the container.
                        context.runOnUiThread {
                            container.addView(
                                adView,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                            impressionCallback?.invoke(entryId)
                            safeOffer(
                                DataResult.success(
                                    AdDataResult(
                                        adSource = adView,
                                        isError = false,
                                        entryId = entryId
                                    )
                                )
                            )
                        }
                    }
                }

                override fun onError(factory: InlineAdFactory, errorInfo: ErrorInfo?) {
                    Log.d(
                        "VerizonBannerEntry",
                        "onError ${errorInfo?.description}"
                    )
                    safeOffer(
                        DataResult.error(
                            Exception(
                                errorInfo?.description
                                    ?: "Error when load ads"
                            )
                        )
                    )
                }
            })
            factory.load(null)
            // Keeps the callback flow open after a result so later listener calls can still be
            // delivered; the flow ends only when the collector cancels. Nothing is released on
            // close.
            awaitClose {}
        }
    }

    override fun getNativeAd(
        context: Context,
        adId: String,
        entryId: String?,
        placementId: String?
    ): Flow<DataResult<AdDataResult>> {
        val cachedAd = getCachedNativeAd(adId)
        // The safe cast treats a cache entry that is not a Verizon NativeAd the same as a miss.
        // For example, the first call for adId "a" loads and caches an ad, and a second call for
        // "a" emits that ad without a new request.
        val nativeAd = cachedAd as? NativeAd

        return if (nativeAd != null) {
            // The cached path emits exactly one success and then completes.
            flow {
                emit(DataResult.success(AdDataResult(nativeAd, entryId = entryId)))
            }
        } else {
            // The impression record for adId is reset before a fresh ad is requested for that id.
            clearImpressionLogged(adId)
            callbackFlow {
                val adFactory = NativeAdFactory(
                    context,
                    placementId,
                    arrayOf("inline"),
                    object : NativeAdFactory.NativeAdFactoryListener {
                        override fun onLoaded(factory: NativeAdFactory, ad: NativeAd?) {
                            if (ad != null) {
                                // The ad is stored under adId before success is offered, so a
                                // later call with the same adId takes the cached path.
                                cacheNativeAd(adId, ad)
                                safeOffer(
                                    DataResult.success(
                                        AdDataResult(
                                            adSource = ad,
                                            entryId = entryId
                                        )
                                    )
                                )
                            } else {
                                safeOffer(DataResult.error(Exception("Ad loaded but ad data is null")))
                            }
                        }

                        override fun onError(factory: NativeAdFactory, errorInfo: ErrorInfo?) {
                            Log.v("VerizonAdProvider", "Error ${errorInfo?.description}")
                            safeOffer(
                                DataResult.error(
                                    Exception(
                                        errorInfo?.description ?: "Error when load ad data"
                                    )
                                )
                            )
                        }
                    }
                )
                adFactory.load(null)
                awaitClose {}
            }
        }
    }

    override fun getBannerNativeAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((entryId: String?) -> Unit)?
    ): Flow<DataResult<AdDataResult>> {
        return flow {
            // Native banners are always reported as an error result, never loaded.
            emit(DataResult.error(Exception("Not supported")))
        }
    }

    override fun removeNativeAd(adId: String) {
        val cachedAd = getCachedNativeAd(adId)
        // The lookup happens before the base removal so the SDK ad can be destroyed while it is
        // still reachable by adId.
        val nativeAd = cachedAd as? NativeAd
        nativeAd?.destroy()
        super.removeNativeAd(adId)
    }

    override fun clearAllNativeAd() {
        // Only entries that are NativeAd instances are destroyed; entries of any other type are
        // passed over before the base class clears the cache.
        getNativeAdsCache().forEach { (_, value) ->
            val ad = value as? NativeAd
            ad?.destroy()
        }
        super.clearAllNativeAd()
    }

    override fun hasInterstitialAd(): Boolean {
        // No interstitial is ever reported as available by this provider.
        return false
    }

    override fun showInterstitialAd(
        activity: Activity,
        entryId: String?,
        placementId: String?,
        autoPrefetchAfterDestroy: Boolean,
        completion: InterstitialCallback?
    ) {

    }

    override fun prefetchInterstitialAd(
        context: Context,
        entryId: String?,
        placementId: String?,
        itemCount: Int
    ) {

    }

    override fun hasRewardedAd(
        type: RewardAdType,
        context: Context
    ): Boolean {
        // Rewarded ads of every type are always reported as unavailable.
        return false
    }

    override fun showRewardedAd(
        activity: Activity,
        type: RewardAdType,
        autoPrefetchAfterDestroy: Boolean,
        completion: RewardedCallback?
    ) {

    }

    override fun prefetchRewardedAdIfNeeded(
        type: RewardAdType,
        context: Context
    ) {
    }

    override fun prefetchRewardedAd(
        type: RewardAdType,
        context: Context
    ) {
    }
}
