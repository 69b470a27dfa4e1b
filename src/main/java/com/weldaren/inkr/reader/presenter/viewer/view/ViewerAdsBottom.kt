/*
 * Shows a banner ad loaded from the stored placements and reloads it on a timer. loadAds stores
 * placements and calls reloadBannerAdView, which tears down the old ad, runs an AdBannerLoaderTask
 * in the activity's lifecycleScope, then posts MSG_SELF_REFRESH so the handler reloads again after
 * refreshRate ms. onPause cancels that message and onResume posts it again.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.facebook.ads.AdView
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.presenter.ads.AdBannerLoaderTask
import com.weldaren.inkr.reader.presenter.ads.provider.AdDataResult
import com.weldaren.inkr.reader.presenter.ads.view.FacebookNativeBanner
import com.weldaren.inkr.reader.utils.toActivity

import kotlinx.coroutines.launch

class ViewerAdsBottom : FrameLayout {

    /**
     * When true as a load completes, the manual impression is logged at once; otherwise callers
     * invoke triggerLogImpressionIfNeeded later.
     */
    var adShown: Boolean = false
    var listener: ViewerAdsBottomListener? = null
    var placements: List<AdConfigPlacement>? = null

    var autoReload: Boolean = true
    /**
     * Delay in milliseconds between reloads; 30000 means a new ad every 30 seconds while
     * autoReload stays true.
     */
    var refreshRate: Long = 30000

    private var loaderTask: AdBannerLoaderTask? = null

    private var currentAdData: AdDataResult? = null
    private val refreshHandler: Handler
    private var loggedImpression = false

    private var currentAdView: View? = null

    constructor(
        context: Context
    ) : super(context) {
        // Handler(Callback) binds to the constructing thread's looper; every constructor builds
        // the same callback, routing MSG_SELF_REFRESH to reloadBannerAdView.
        refreshHandler = Handler(Handler.Callback {
            when (it.what) {
                MSG_SELF_REFRESH -> reloadBannerAdView()
            }
            return@Callback true
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        refreshHandler = Handler(Handler.Callback {
            when (it.what) {
                MSG_SELF_REFRESH -> reloadBannerAdView()
            }
            return@Callback true
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        refreshHandler = Handler(Handler.Callback {
            when (it.what) {
                MSG_SELF_REFRESH -> reloadBannerAdView()
            }
            return@Callback true
        })
    }

    fun reloadBannerAdView() {
        destroy()
        // Without placements or an AppCompatActivity context the method returns here, after the
        // old ad view is already destroyed.
        val p = placements ?: return
        val activity = context.toActivity() as? AppCompatActivity ?: return
        removeAllViews()
        // Cancelling any pending refresh keeps a single reload cycle scheduled.
        refreshHandler.removeMessages(MSG_SELF_REFRESH)
        currentAdData = null
        loggedImpression = false
        loaderTask = AdBannerLoaderTask(p)
        // The coroutine ends with the activity's lifecycle; the loader's impression callback is
        // forwarded to the listener.
        activity.lifecycleScope.launch {
            currentAdData = loaderTask?.loadAd(
                activity,
                this@ViewerAdsBottom,
                { entryId ->
                    listener?.onLogImpression(entryId)
                }
            )?.data
            currentAdView = currentAdData?.data as? View
            if (adShown) triggerLogImpressionIfNeeded()
            if (autoReload) refreshHandler.sendEmptyMessageDelayed(
                MSG_SELF_REFRESH,
                refreshRate
            )
        }
    }

    fun triggerLogImpressionIfNeeded() {
        val data = currentAdData ?: return
        // Skipped when the data reports autoLogImpression, and after one log until
        // reloadBannerAdView resets loggedImpression.
        if (data.autoLogImpression) return
        if (loggedImpression) return
        loggedImpression = true
        listener?.onLogImpression(data.placementEntryId)
    }

    fun loadAds(placements: List<AdConfigPlacement>) {
        this.placements = placements
        reloadBannerAdView()
    }

    fun destroy() {
        // Only com.facebook.ads.AdView, Google AdView and FacebookNativeBanner are destroyed; any
        // other view is just dropped.
        currentAdView?.let {
            when (it) {
                is AdView -> {
                    it.destroy()
                }
                is com.google.android.gms.ads.AdView -> {
                    it.destroy()
                }
                is FacebookNativeBanner -> {
                    it.destroy()
                }
            }
        }
        currentAdView = null
    }

    internal fun onPause() {
        // Only a Google AdView is paused, but the refresh timer stops for every ad type.
        currentAdView?.let {
            when (it) {
                is com.google.android.gms.ads.AdView -> {
                    it.pause()
                }
            }
        }
        refreshHandler.removeMessages(MSG_SELF_REFRESH)
    }

    internal fun onResume() {
        currentAdView?.let {
            when (it) {
                is com.google.android.gms.ads.AdView -> {
                    it.resume()
                }
            }
        }
        // Waits a full refreshRate again, not the time left before the pause.
        if (autoReload) refreshHandler.sendEmptyMessageDelayed(
            MSG_SELF_REFRESH,
            refreshRate
        )
    }

    companion object {
        private const val MSG_SELF_REFRESH = 1
    }
}
