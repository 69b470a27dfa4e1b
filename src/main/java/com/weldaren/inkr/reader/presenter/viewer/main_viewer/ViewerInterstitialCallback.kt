/*
 * Handles interstitial ad events: closing re-enables viewer touch when the fragment is added,
 * notifies the first app activity that listens for ad closes, and flags the ad as shown.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.provider.InterstitialCallback
import com.weldaren.inkr.reader.presenter.viewer.InterstitialAdEventCallback

class ViewerInterstitialCallback(
    private val fragment: ComicPBPViewerFragment, private val activity: BaseActivity
) : InterstitialCallback {
    override fun onClosed() {
        // runCatching swallows any failure in these steps, so the shown flag below is set either
        // way.
        kotlin.runCatching {
            if (fragment.isAdded) fragment.viewerRecyclerView.disableTouch = false
            val act =
                (activity.application as? INKRApp)?.activities?.firstOrNull { it is InterstitialAdEventCallback }
            (act as? InterstitialAdEventCallback)?.onClosedInterstitialAd()
        }
        fragment.viewModel.hasShowInterstitialAds = true
    }

    override fun logImpression(entryId: String?) {
        fragment.viewModel.logInterstitialAdImpression(entryId)
    }
}
