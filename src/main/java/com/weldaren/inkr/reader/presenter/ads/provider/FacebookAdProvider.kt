/*
 * Loads Audience Network banner, native and native-banner ads and reports each result as a
 * DataResult in a Flow. setup must initialize the SDK before any load. Each loader wraps the SDK
 * listener in a callbackFlow, which turns listener callbacks into emitted success or error values.
 * It keeps the flow open until the collector cancels. Native ads are kept in the base class cache
 * under an adId, reused while still valid, and destroyed when removed from that cache.
 * Interstitial and rewarded formats are stubbed out.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeBannerAd
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.presenter.ads.view.FacebookNativeBanner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class FacebookAdProvider : BaseAdProvider() {

    companion object {
        private const val ENABLE = true
    }

    override suspend fun setup(
        application: Application?,
        testingMode: Boolean,
        userRepository: UserRepository?
    ) {
        // Initialization runs only when the SDK reports it is not yet initialized, so repeated
        // setup calls are harmless. Test mode is switched on only when testingMode is true and is
        // never switched off here.
        if (!AudienceNetworkAds.isInitialized(application)) {
            if (testingMode) {
                AdSettings.setTestMode(testingMode)
            }
            AudienceNetworkAds.buildInitSettings(application).initialize()
        }
    }

    /**
     * Interstitial and rewarded ads are not offered: both availability checks return false, and
     * the prefetch and show methods below have empty bodies. Any completion callback passed to a
     * show method is therefore never invoked.
     */
    override fun hasInterstitialAd(): Boolean {
        return false
    }

    override fun hasRewardedAd(type: RewardAdType, context: Context): Boolean {
        return false
    }

    override fun prefetchInterstitialAd(
        context: Context,
        entryId: String?,
        placementId: String?,
        itemCount: Int,
    ) {
    }

    override fun prefetchRewardedAd(type: RewardAdType, context: Context) {
    }

    override fun prefetchRewardedAdIfNeeded(type: RewardAdType, context: Context) {
    }

    override fun showInterstitialAd(
        activity: Activity,
        entryId: String?,
        placementId: String?,
        autoPrefetchAfterDestroy: Boolean,
        completion: InterstitialCallback?
    ) {
    }

    override fun showRewardedAd(
        activity: Activity,
        type: RewardAdType,
        autoPrefetchAfterDestroy: Boolean,
        completion: RewardedCallback?
    ) {
    }

    override fun getBannerAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((entryId: String?) -> Unit)?
    ): Flow<DataResult<AdDataResult>> {
        return callbackFlow {
            // The AdView is created and attached to the container before loading starts, so it is
            // already in the layout whether the load succeeds or fails.
            val adView = AdView(
                context,
                placementId,
                AdSize.BANNER_HEIGHT_50
            )
            container.addView(
                adView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            )

            // Both outcomes carry AdDataResult(adView, true, entryId). The error result includes
            // the view as well, so a collector can still reach it, for example to detach it. A
            // null AdError falls back to a fixed message.
            adView.loadAd(
                adView.buildLoadAdConfig()
                    .withAdListener(object : AdListener {

                        override fun onError(ad: Ad?, adError: AdError?) {
                            safeOffer(
                                DataResult.error(
                                    Exception(adError?.errorMessage ?: "Error when load ads"),
                                    AdDataResult(adView, true, entryId)
                                ),
                            )
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            safeOffer(
                                DataResult.success(
                                    AdDataResult(adView, true, entryId)
                                ),
                            )

                        }

                        override fun onAdClicked(ad: Ad?) {
                        }

                        // Impressions are forwarded to the caller-supplied callback with the
                        // entryId captured at request time. Clicks are ignored.
                        override fun onLoggingImpression(ad: Ad?) {
                            impressionCallback?.invoke(entryId)
                        }

                    })
                    .build()
            )
            // The empty awaitClose keeps the flow alive so that later listener callbacks can still
            // be emitted. Nothing is destroyed or detached when collection stops.
            awaitClose {
            }
        }
    }

    override fun getNativeAd(
        context: Context,
        adId: String,
        entryId: String?,
        placementId: String?,
    ): Flow<DataResult<AdDataResult>> {
        // A cached entry is reused only if it is a NativeAd that the SDK has not invalidated. In
        // that case a one-shot flow emits a single success and completes. A missing entry, an
        // invalidated ad or an entry of another type falls through to a fresh load. A successful
        // fresh load then overwrites the cache slot for the same adId.
        val cacheData = getCachedNativeAd(adId)
        if (cacheData is NativeAd) {
            if (!cacheData.isAdInvalidated) {
                return flow {
                    emit(
                        DataResult.success(
                            AdDataResult(data = cacheData, autoLogImpression = true, placementEntryId = entryId)
                        )
                    )
                }
            }
        }
        return callbackFlow {
            // A null or empty placement id produces a single error. The flow is still held open by
            // awaitClose and never completes by itself.
            if (placementId.isNullOrEmpty()) {
                safeOffer(DataResult.error(Exception("Placement id invalid")))
            } else {
                try {
                    // The ad is built with the application context rather than the caller's
                    // context.
                    val nativeAd = com.facebook.ads.NativeAd(
                        context.applicationContext,
                        placementId
                    )
                    // Create listeners for the Native Ad
                    nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                            .withAdListener(object : com.facebook.ads.NativeAdListener {
                                override fun onMediaDownloaded(ad: Ad?) {
                                }

                                override fun onError(ad: Ad?, adError: AdError?) {
                                    Timber.tag("FacebookAdProvider")
                                        .v("Error ${adError?.errorMessage}")
                                    safeOffer(
                                        DataResult.error(
                                            Exception(
                                                adError?.errorMessage ?: "Error when load facebook ads"
                                            )
                                        )
                                    )
                                }

                                override fun onAdLoaded(ad: Ad?) {
                                    // A load event for any ad other than this instance is reported
                                    // as an error. When they match, ad equals the non-null
                                    // nativeAd, so the !! cannot fail, and it is cached under adId.
                                    if (nativeAd != ad) {
                                        safeOffer(DataResult.error(Exception("Ad data missmatch")))
                                    } else {
                                        cacheNativeAd(adId, nativeAd)
                                        safeOffer(DataResult.success(AdDataResult(data = ad!!, autoLogImpression = true, placementEntryId = entryId)))
                                    }
                                }

                                override fun onAdClicked(ad: Ad?) {
                                }

                                override fun onLoggingImpression(ad: Ad?) {
                                    // Unlike the banner loaders, the impression callback is not
                                    // passed in. It is looked up by adId through getCallback each
                                    // time an impression is logged, so a callback registered for
                                    // this adId after the request still receives it.
                                    getCallback(adId)?.invoke(entryId)
                                }

                            })
                            .build()
                    )
                } catch (ex: Exception) {
                    // Exceptions thrown synchronously while constructing or starting the load
                    // become an error result. If the exception has no message, a fixed text is
                    // used instead.
                    safeOffer(DataResult.error(Exception(ex.message ?: "Error when load facebook ads")))
                }
            }
            awaitClose {
            }
        }
    }

    override fun getBannerNativeAd(
        context: Activity,
        entryId: String?,
        placementId: String?,
        container: ViewGroup,
        impressionCallback: ((entryId: String?) -> Unit)?,
    ): Flow<DataResult<AdDataResult>> {
        return callbackFlow {
            try {
                // The custom banner view is attached to the container before loading. On success
                // the flow emits this view, not the SDK ad object.
                val adView = FacebookNativeBanner(context)
                container.addView(
                    adView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                )
                val nativeBannerAd = NativeBannerAd(context, placementId)
                nativeBannerAd.loadAd(
                    nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(object : com.facebook.ads.NativeAdListener {
                            override fun onMediaDownloaded(ad: Ad?) {
                            }

                            override fun onError(ad: Ad?, adError: AdError?) {
                                Log.v("FacebookAdProvider", "Error ${adError?.errorMessage}")
                                safeOffer(
                                    DataResult.error(
                                        Exception(
                                            adError?.errorMessage ?: "Error when load facebook ads"
                                        )
                                    )
                                )
                            }

                            override fun onAdLoaded(ad: Ad?) {
                                // The safe cast yields null for any ad that is not a
                                // NativeBannerAd, and null never equals nativeBannerAd. Such
                                // events are therefore reported as a mismatch. On a match,
                                // bannerAd is non-null when it is bound to the view.
                                val bannerAd = ad as? NativeBannerAd
                                if (nativeBannerAd != bannerAd) {
                                    safeOffer(DataResult.error(Exception("Ad data missmatch")))
                                } else {
                                    adView.bindData(bannerAd)
                                    safeOffer(
                                        DataResult.success(
                                            AdDataResult(
                                                data = adView,
                                                autoLogImpression = true,
                                                placementEntryId = entryId
                                            )
                                        )
                                    )
                                }
                            }

                            override fun onAdClicked(ad: Ad?) {
                            }

                            override fun onLoggingImpression(ad: Ad?) {
                                // The impression is reported through the caller's callback with
                                // the entryId. Native banner ads are not stored in the native ad
                                // cache.
                                impressionCallback?.invoke(entryId)
                            }
                        })
                        .build()
                )
            } catch (ex: Exception) {
                // Any exception from creating the view, attaching it or starting the load is
                // turned into an error result.
                safeOffer(DataResult.error(Exception(ex.message ?: "Error when load facebook ads")))
            }
            awaitClose {
            }
        }
    }

    override fun removeNativeAd(adId: String) {
        // The cached NativeAd is destroyed while it is still reachable, before the base class
        // removes the entry. Entries of other types are removed without being destroyed.
        val current = getCachedNativeAd(adId)
        if (current is NativeAd) {
            current.destroy()
        }
        super.removeNativeAd(adId)
    }

    override fun clearAllNativeAd() {
        // Each cached NativeAd is destroyed while the entries are still present. Only then does
        // the base class clear the cache, so no live ad is dropped without destroy being called.
        nativeAdsCache.forEach {
            val current = it.value
            if (current is NativeAd) {
                current.destroy()
            }
        }
        super.clearAllNativeAd()
    }
}
