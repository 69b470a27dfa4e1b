/*
 * Asks AdManager to prefetch an AdMob rewarded ad of the close-viewer type, using the view model's
 * application context.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType

internal fun MainViewerViewModel.prefetchCloseViewerRewardAd() {
    AdManager.prefetchRewardedAd(
        getApplication<Application>(),
        RewardAdType.CLOSE_VIEWER,
        AdNetwork.ADMOB
    )
}
