/*
 * A LinearLayout that inflates its own binding layout and fills it from a Facebook Audience
 * Network NativeBannerAd. bindData can be called again and again: it first unregisters the ad it
 * held before, then stores the new one. It then refills the ad-choices container and the text, and
 * registers the title and call-to-action as the clickable views. destroy releases the held ad and
 * clears the field, so a later bindData has nothing to unregister.
 */
package com.weldaren.inkr.reader.presenter.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeBannerAd
import com.weldaren.inkr.reader.databinding.ViewFacebookNativeBannerBinding

class FacebookNativeBanner : LinearLayout {

    /**
     * Set by init, which every constructor calls, so it is ready before bindData runs.
     */
    private lateinit var viewBinding: ViewFacebookNativeBannerBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = ViewFacebookNativeBannerBinding.inflate(layoutInflater, this, true)
    }

    private var nativeBannerAd: NativeBannerAd? = null
    fun bindData(nativeBannerAd: NativeBannerAd) {
        // Unregister last ad
        this.nativeBannerAd?.unregisterView()
        this.nativeBannerAd = nativeBannerAd

        // Add the AdOptionsView
        val adOptionsView =
            AdOptionsView(context, nativeBannerAd, viewBinding.nativeAdLayout)
        // Clearing first keeps repeated binds from stacking one AdOptionsView per ad in the
        // container.
        viewBinding.adChoiceContainers.removeAllViews()
        viewBinding.adChoiceContainers.addView(adOptionsView, 0)

        // Update the Native Banner
        viewBinding.nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        // INVISIBLE, not GONE, keeps the button's space, so the title does not shift when an ad
        // has no call to action.
        viewBinding.nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE

        viewBinding.nativeAdTitle.text = nativeBannerAd.advertiserName
        viewBinding.sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(viewBinding.nativeAdTitle)
        clickableViews.add(viewBinding.nativeAdCallToAction)

        // Only the title and call-to-action take clicks; the icon view is passed separately as the
        // ad's icon.
        nativeBannerAd.registerViewForInteraction(
            viewBinding.adView,
            viewBinding.nativeAdIconView,
            clickableViews
        )
    }

    fun destroy() {
        nativeBannerAd?.destroy()
        nativeBannerAd = null
    }
}
