/*
 * Checks whether an AdMob rewarded ad of the CHALLENGE type is ready, turns that flag into JSON
 * with the view model's Gson, and posts it with the caller's message id on the rewarded-ad event.
 * When no ad is ready, it also starts a prefetch.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.content.Context
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckRewardedAdTask(
    private val context: Context,
    private val viewModel: FullScreenWebViewModel,
    private val messageId: String
) {
    suspend fun invoke() {
        val hasAd = AdManager.hasRewardedAd(
            context,
            RewardAdType.CHALLENGE,
            AdNetwork.ADMOB
        )
        val rewardedAdReady = FullScreenWebViewModel.RewardedAdReady(hasAd)
        val rewardedAdReadyContent = viewModel.gson.toJson(rewardedAdReady)
        // The check and JSON step run on the caller's dispatcher; only the prefetch and the event
        // update are moved to the main thread.
        withContext(Dispatchers.Main) {
            if (!hasAd) {
                AdManager.prefetchRewardedAd(
                    context,
                    RewardAdType.CHALLENGE,
                    AdNetwork.ADMOB
                )
            }
            viewModel._setRewardedAdEvent.value =
                Event(Pair(messageId, rewardedAdReadyContent))
        }
    }
}
