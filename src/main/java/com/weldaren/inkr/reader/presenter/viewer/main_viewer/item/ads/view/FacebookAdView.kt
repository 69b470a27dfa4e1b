/*
 * Renders a Facebook Audience Network native ad into an inflated layout. init inflates the given
 * layout into this view and caches its children. onBindData then fills those children from a
 * NativeAd and registers them for ad interaction. init must run before onBindData or actionViews,
 * because the lateinit fields are assigned only there.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.reader.R

class FacebookAdView : BaseAdView {
    private lateinit var nativeAdLayout: NativeAdLayout
    private lateinit var adChoice: ViewGroup
    private lateinit var mediaView: MediaView
    private lateinit var thumbnail: MediaView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvBody: TextView
    private lateinit var btnCTA: FlatButton
    private lateinit var tvSponsored: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun init(layoutId: Int) {
        this.layoutId = layoutId
        // Passing this as the root attaches the inflated views here, so the findViewById lookups
        // below search this view's own children.
        View.inflate(context, layoutId, this)
        nativeAdLayout = findViewById(R.id.nativeAdLayout)
        adChoice = findViewById(R.id.adChoice)
        mediaView = findViewById(R.id.mediaView)
        thumbnail = findViewById(R.id.thumbnail)
        tvTitle = findViewById(R.id.tvTitle)
        tvSubTitle = findViewById(R.id.tvSubTitle)
        tvBody = findViewById(R.id.tvBody)
        btnCTA = findViewById(R.id.btnCTA)
        tvSponsored = findViewById(R.id.tvSponsored)
    }

    override fun onBindData(data: Any?) {
        // Data of any other type is ignored, and the views keep whatever they showed before.
        if(data is NativeAd) {
            // Drops the ad's earlier view registration, so the registerViewForInteraction call at
            // the end starts from a fresh state.
            data.unregisterView()
            val adChoices = AdOptionsView(context, data, nativeAdLayout)
            // Clearing the container first keeps exactly one AdOptionsView in it when the same
            // view is bound again.
            adChoice.removeAllViews()
            adChoice.addView(adChoices, 0)

            tvTitle.text = data.advertiserName
            tvBody.text = data.adBodyText
            tvSubTitle.text = data.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // between ads.
            btnCTA.visibility = if (data.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            btnCTA.text = data.adCallToAction
            tvSponsored.text = data.sponsoredTranslation

            // mediaView and thumbnail are passed as the media and icon views, and only the title
            // and button are passed as the clickable list.
            data.registerViewForInteraction(
                this,
                mediaView,
                thumbnail,
                listOf(tvTitle, btnCTA))
        }
    }

    /**
     * This list includes adChoice, which is not among the views registered with the ad above.
     */
    override fun actionViews() : List<View> {
        return listOf(mediaView,thumbnail,tvTitle,btnCTA,adChoice)
    }

}
