/*
 * Picks a layout resource from the ad network and reading mode, then builds that network's ad view
 * already inflated with it. produce asks layoutId first and returns null when the id is zero.
 * Otherwise it constructs the view for the network and calls init with the same id, so the
 * returned view can be bound right away.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

import android.content.Context
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view.AdmobAdView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view.BaseAdView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view.FacebookAdView

class AdViewFactory {

    companion object {
        fun produce(context: Context, adNetwork: AdNetwork, readingMode: ReadingMode): BaseAdView? {
            val layoutId = layoutId(adNetwork = adNetwork, readingMode = readingMode)
            if (layoutId == 0) return null

            return when (adNetwork) {
                AdNetwork.FACEBOOK -> {
                    // init must run here because it inflates the layout and caches the child views
                    // that binding later writes to.
                    FacebookAdView(context).apply { init(layoutId) }
                }
                AdNetwork.ADMOB -> {
                    AdmobAdView(context).apply { init(layoutId) }
                }
            }
        }

        /**
         * Horizontal mode gets each network's horizontal layout, while vertical and webtoon share
         * the vertical one. For example, ADMOB in WEBTOON resolves to the admob vertical layout.
         */
        fun layoutId(adNetwork: AdNetwork, readingMode: ReadingMode): Int {
            return when (readingMode) {
                ReadingMode.HORIZONTAL -> {
                    when (adNetwork) {
                        AdNetwork.FACEBOOK -> R.layout.item_main_viewer_facebook_horizontal_ads
                        AdNetwork.ADMOB -> R.layout.item_main_viewer_admob_horizontal_ads
                    }
                }
                ReadingMode.VERTICAL, ReadingMode.WEBTOON -> {
                    when (adNetwork) {
                        AdNetwork.FACEBOOK -> R.layout.item_main_viewer_facebook_vertical_ads
                        AdNetwork.ADMOB -> R.layout.item_main_viewer_admob_vertical_ads
                    }
                }
            }
        }
    }
}
