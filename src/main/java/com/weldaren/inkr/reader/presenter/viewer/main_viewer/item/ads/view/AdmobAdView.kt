/*
 * Shows an AdMob native ad in a layout chosen at init. init inflates the given layout into this
 * view, caches its children and registers them as the NativeAdView's media, headline, body, icon,
 * call-to-action and advertiser views. onBindData then fills the texts, hides the icon or
 * advertiser when the ad lacks them, and attaches the ad. init must come before any other call,
 * because the lateinit fields are only assigned there.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.reader.R

class AdmobAdView : BaseAdView {

    private lateinit var nativeAdLayout: NativeAdView
    private lateinit var tvSponsored: TextView
    private lateinit var thumbnail: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvBody: TextView
    private lateinit var btnCTA: FlatButton
    private lateinit var mediaView: MediaView
    private lateinit var adChoiceRegion: View

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(layoutId: Int) {
        // Recording the id lets AdViewPool file this view under the layout it was inflated with.
        this.layoutId = layoutId
        View.inflate(context, layoutId, this)
        nativeAdLayout = findViewById(R.id.nativeAdLayout)
        mediaView = findViewById<MediaView>(R.id.mediaView)
        thumbnail = findViewById<ImageView>(R.id.thumbnail)
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
        tvBody = findViewById<TextView>(R.id.tvBody)
        btnCTA = findViewById<FlatButton>(R.id.btnCTA)
        tvSponsored = findViewById<TextView>(R.id.tvSponsored)
        adChoiceRegion = findViewById<View>(R.id.adChoiceRegion)
        nativeAdLayout.setMediaView(mediaView)
        nativeAdLayout.headlineView = tvTitle
        nativeAdLayout.bodyView = tvBody
        nativeAdLayout.iconView = thumbnail
        nativeAdLayout.callToActionView = btnCTA
        nativeAdLayout.advertiserView = tvSubTitle
    }

    override fun onBindData(data: Any?) {
        // Any data that is not a NativeAd is ignored, and the previous content stays on screen.
        val ad = data as? NativeAd ?: return
        tvTitle.text = ad.headline
        tvBody.text = ad.body
        btnCTA.text = ad.callToAction
        val icon = ad.icon
        // Visibility is set in both branches, so a reused view never keeps the icon state of an
        // earlier ad.
        if (icon == null) {
            this.thumbnail.visibility = View.GONE
        } else {
            this.thumbnail.setImageDrawable(icon.drawable)
            this.thumbnail.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = ad.advertiser
            tvSubTitle.visibility = View.VISIBLE
        }
        nativeAdLayout.setNativeAd(ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        thumbnail.setImageDrawable(null)
        nativeAdLayout.destroy()
    }

    /**
     * Returns the seven cached children in a fixed order. Calling this before init throws, because
     * the lateinit fields are still unset.
     */
    override fun actionViews(): List<View> {
        return listOf(
            mediaView,
            thumbnail,
            tvTitle,
            btnCTA,
            tvSubTitle,
            tvBody,
            adChoiceRegion
        )
    }
}
