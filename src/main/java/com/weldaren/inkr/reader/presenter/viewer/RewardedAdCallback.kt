/*
 * Rewarded-ad callbacks for leaving the viewer. Earning a reward sets a flag on the view model.
 * When the ad closes with that flag set, a local broadcast claims the ink reward along with its
 * package id, and the activity then finishes.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.weldaren.inkr.reader.presenter.ads.provider.RewardedCallback

class RewardedAdCallback internal constructor(private val activity: ComicViewerActivity) : RewardedCallback {
    override fun onDiscard() {
        // Nothing todo
    }

    override fun onRewarded(reward: Int) {
        activity.viewModel.receiveCloseViewerAdsReward = true
    }

    override fun onClosed() {
        // The flag is set in onRewarded above. If it is still false, no claim is broadcast, but
        // the activity finishes anyway.
        if (activity.viewModel.receiveCloseViewerAdsReward) {
            LocalBroadcastManager.getInstance(activity.application)
                .sendBroadcast(
                    Intent("claim_close_viewer_ads_reward").putExtra(
                        "close_viewer_ink_reward",
                        activity.viewerViewModel.closeViewerInkReward
                    ).putExtra(
                        "close_viewer_ink_package_id",
                        activity.viewerViewModel.closeViewerRewardPackageId
                    )
                )
        }
        activity.finish()
    }
}
