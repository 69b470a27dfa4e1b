/*
 * Handles interstitial ad events for the webtoon viewer fragment. On close it re-enables touch on
 * the viewer list if the fragment is still added and notifies the first activity in the app's list
 * that implements InterstitialAdEventCallback. Impressions go to the view model.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.provider.InterstitialCallback
import com.weldaren.inkr.reader.presenter.viewer.InterstitialAdEventCallback

class ComicWebtoonViewerFragmentInterstitialCallback(
    private val fragment: ComicWebtoonViewerFragment,
    private val context: BaseActivity
) : InterstitialCallback {

    override fun onClosed() {
        try {
            if (fragment.isAdded) {
                fragment.viewerRecyclerView.disableTouch = false
            }
            (context.application as? INKRApp?)?.activities?.firstOrNull {
                it is InterstitialAdEventCallback
            }.let {
                (it as? InterstitialAdEventCallback?)?.onClosedInterstitialAd()
            }
        } catch (ignore: Throwable) {
        }
        // Runs outside the try block, so the flag is still set when the steps above throw.
        fragment.viewModel.hasShowInterstitialAds = true
    }

    override fun logImpression(entryId: String?) {
        fragment.viewModel.logInterstitialAdImpression(entryId)
    }
}
