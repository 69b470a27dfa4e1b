/*
 * Renders one ad slot in the reader's item list, showing either a pooled native ad view or an
 * in-house image banner. onCreate looks up the child views, and onBindData then sizes the item,
 * starts the container collapsed or at full size, observes the view model's background colour and
 * show-animation event, binds whatever ad data the model holds, and starts the loader task.
 * onRecycle undoes that binding: it clears Glide, destroys the native view and hands it back to
 * the shared AdViewPool when reuse is on, and cancels any animation. Single taps on the visible
 * banner or on a native ad's action views are claimed; other taps defer to the base class.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.presenter.ads.AdNativeLoaderTask
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view.BaseAdView
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

class AdItemView(context: Context, attrs: AttributeSet?) :
    ItemView<AdItemEmbedViewModel>(context, attrs) {

    private var animatorSet: AnimatorSet? = null
    private var readableContent: View? = null
    private var adContainer: View? = null
    private var inHouseAdBanner: ImageView? = null
    private var replaceAdContentView: ViewGroup? = null
    private var adView: BaseAdView? = null
    /**
     * Computed once, from the first bound viewerInfo, and kept for this view's lifetime. Example
     * in WEBTOON mode with readableWidth 1080, paddingLeft 48 and paddingTop 24: (1080 - 96) *
     * 1.5778302 + 48 = 1600 after truncation. In VERTICAL mode it is readableWidth * 1.5778302.
     */
    private val verticalReadingReferHeight: Int by lazy {
        if (itemViewModel.viewerInfo.readingMode == ReadingMode.WEBTOON) {
            (((itemViewModel.viewerInfo.readableWidth - (adContainerPaddingLeft * 2)) * ADS_HEIGHT_WEBTOON_RATIO) + (adContainerPaddingTop * 2)).toInt()
        } else {
            (itemViewModel.viewerInfo.readableWidth * ADS_HEIGHT_VERTICAL_RATIO).toInt()
        }
    }
    /**
     * Must be assigned before a native result is bound; reading it earlier throws, which the catch
     * in onBindData turns into the in-house fallback.
     */
    lateinit var viewPool: AdViewPool
    private val adContainerPaddingLeft: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_16)
    }
    private val adContainerPaddingTop: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_8)
    }

    override fun onCreate(binding: ViewBinding) {
        adContainer = binding.root.findViewById(R.id.adContainer)
        readableContent = binding.root.findViewById(R.id.readableContentView)
        inHouseAdBanner = binding.root.findViewById(R.id.imgBannerInHouse)
        replaceAdContentView = binding.root.findViewById(R.id.vwReplaceContent)
    }

    override fun onBindData() {
        //====Data size====
        when (itemViewModel.viewerInfo.readingMode) {
            ReadingMode.VERTICAL, ReadingMode.WEBTOON -> {
                // Only VERTICAL and WEBTOON get a fixed item height; other modes keep the height
                // from their layout.
                this.layoutParams = layoutParams.apply {
                    height = verticalReadingReferHeight
                }
            }
            else -> {}
        }

        //==Animation==
        if (itemViewModel.supportAppearAnimation) {
            // If the animation has already played, the container is restored at full size;
            // otherwise it starts at 0x0 so that show() can grow it.
            adViewContainer?.apply {
                layoutParams = layoutParams.apply {
                    width =
                        if (itemViewModel.playedShowAnimation) getAdContainerWidth() else 0
                    height =
                        if (itemViewModel.playedShowAnimation) getAdContainerHeight() else 0
                }
            }
        }

        //==Background
        itemViewModel.backgroundColor.observe(this) {
            // The non-null assertion throws if a null colour is posted.
            getReadableContentView()?.setBackgroundColor(it!!)
        }

        //==Events
        itemViewModel.playShowAnimationEvent.observe(this) {
            // The event is one-shot, so re-observing on a later bind does not replay an already
            // handled show request.
            it?.contentIfNotHandled ?: return@observe
            show()
        }

        //Ad data
        itemViewModel.adData.value?.let { data ->
            when (data) {
                is AdNativeLoaderTask.NativeAdResult -> {
                    try {
                        val readingMode =
                            itemViewModel.viewerInfo.readingMode ?: return
                        // The pooled view may still be attached to an earlier slot, and addView
                        // throws for a view that already has a parent, so it is detached first.
                        this@AdItemView.adView =
                            viewPool.getView(
                                context, data.network, readingMode, itemViewModel.shouldReuseView
                            ).also { ad ->
                                ad?.bindData(data.nativeAd?.data)
                                (ad?.parent as? ViewGroup)?.removeView(ad)
                            }

                        replaceAdContentView?.removeAllViews()
                        replaceAdContentView?.addView(this@AdItemView.adView)
                        inHouseAdBanner?.isVisible = false
                        replaceAdContentView?.isVisible = true
                    } catch (e: Exception) {
                        // Any failure in the native path falls back to the in-house banner when
                        // in-house data exists; otherwise the visibility set before the failure is
                        // left as it was.
                        itemViewModel.inHouseData?.let { inhouseData ->
                            bindInHouseAds(inhouseData)
                        }
                    }
                }
                is InHouseAdConfig -> {
                    bindInHouseAds(data)
                }
            }
        } ?: run {
            // With no ad data yet, both the banner and the native slot stay hidden.
            inHouseAdBanner?.isVisible = false
            replaceAdContentView?.isVisible = false
        }

        itemViewModel.startLoaderTask()
    }

    private fun bindInHouseAds(adData: InHouseAdConfig) {
        inHouseAdBanner?.isVisible = true
        replaceAdContentView?.isVisible = false

        // WEBTOON and an unknown mode both use the inline image.
        val imageUrl = when (itemViewModel.viewerInfo.readingMode) {
            ReadingMode.VERTICAL -> adData.pageVerticalImageUrl
            ReadingMode.HORIZONTAL -> adData.pageHorizontalImageUrl
            else -> adData.inlineImageUrl
        }
        inHouseAdBanner?.let {
            Glide.with(it.context)
                .load(imageUrl)
                .apply {
                    // Loads at source size. Horizontal pages fit the whole image inside the view,
                    // while other modes crop it to fill.
                    override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    if (itemViewModel.viewerInfo.readingMode == ReadingMode.HORIZONTAL) {
                        fitCenter()
                    } else {
                        centerCrop()
                    }
                }
                .into(it)
        }
        inHouseAdBanner?.setOnSingleClickListener {
            val link = adData.dynamicLink
            // A null or empty link makes the tap do nothing.
            if (!link.isNullOrEmpty()) {
                CustomTabsHelper.launchUrl(this.context, link)
            }
        }
    }

    override fun onRecycle() {
        inHouseAdBanner?.let {
            // Cancels the pending request and drops the drawable, so a reused item does not
            // briefly show the previous banner.
            Glide.with(it.context.applicationContext).clear(it)
            it.setImageDrawable(null)
        }
        replaceAdContentView?.removeAllViews()
        adView?.let {
            it.onDestroy()
            // Without reuse, the destroyed view is simply dropped rather than pooled.
            if (itemViewModel.shouldReuseView) {
                viewPool.recycle(it)
            }
        }
        adView = null

        animatorSet?.cancel()
        animatorSet = null
    }

    private fun show() {
        adViewContainer?.apply {
            // Outside WEBTOON both targets are 0, so a container collapsed to 0x0 returns here and
            // is never animated.
            if (layoutParams.width == getAdContainerWidth() && layoutParams.height == getAdContainerHeight())  {
                return
            }

            // A running animation is left alone rather than restarted from zero.
            if (animatorSet?.isRunning == true) return
            animatorSet?.cancel()
            animatorSet = AnimatorSet()

            val width = ValueAnimator.ofFloat(0f, getAdContainerWidth().toFloat()).apply {
                duration = CHANGE_WIDTH_ANIMATION_DURATION
                // With a tension of 0.5, each dimension slightly passes its target before
                // settling. Width finishes after 400 ms and height after 600 ms.
                interpolator = OvershootInterpolator(0.5f)
                addUpdateListener {
                    val act = this@AdItemView.context.toActivity()
                    // Size updates stop once the hosting activity is finishing or destroyed.
                    if (act?.isDestroyed == true || act?.isFinishing == true) return@addUpdateListener
                    setLayoutParams(layoutParams.apply {
                        width = (it.animatedValue as Float).toInt()
                    })
                }
            }
            val height = ValueAnimator.ofFloat(0f, getAdContainerHeight().toFloat()).apply {
                duration = CHANGE_HEIGHT_ANIMATION_DURATION
                interpolator = OvershootInterpolator(0.5f)
                addUpdateListener {
                    val act = this@AdItemView.context.toActivity()
                    if (act?.isDestroyed == true || act?.isFinishing == true) return@addUpdateListener
                    setLayoutParams(layoutParams.apply {
                        height = (it.animatedValue as Float).toInt()
                    })
                }
            }

            animatorSet?.playTogether(width, height)
            animatorSet?.start()
        }
    }

    override fun willConsumeSingleTap(x: Float, y: Float): Boolean {
        inHouseAdBanner?.apply {
            if (isVisible) {
                // While the banner is visible, the answer is only whether the tap lies inside it,
                // and the base class is not consulted.
                return isViewContainPoint(this, x, y)
            }
        }

        val adView = this.adView ?: return super.willConsumeSingleTap(x, y)
        // Only the action views the ad reports claim the tap; other taps on the ad pass to the
        // base class.
        val touchViews = adView.actionViews()
        for (view in touchViews) {
            if (isViewContainPoint(view, x, y)) {
                return true
            }
        }
        return super.willConsumeSingleTap(x, y)
    }

    /**
     * Height is the padded width times the ratio, e.g. 984 px wide gives 1552 px. Other modes give
     * 0.
     */
    private fun getAdContainerHeight(): Int {
        return when (itemViewModel.viewerInfo.readingMode) {
            ReadingMode.WEBTOON -> {
                ((itemViewModel.viewerInfo.readableWidth - (adContainerPaddingLeft * 2)) * ADS_HEIGHT_WEBTOON_RATIO).toInt()
            }
            else -> 0
        }
    }

    /**
     * The readable width minus the horizontal padding on both sides, e.g. 1080 - 2 * 48 = 984.
     */
    private fun getAdContainerWidth(): Int {
        return when (itemViewModel.viewerInfo.readingMode) {
            ReadingMode.WEBTOON -> {
                (itemViewModel.viewerInfo.readableWidth - (adContainerPaddingLeft * 2))
            }
            else -> 0
        }
    }

    fun playAppearAnimation() {
        itemViewModel.playAppearAnimation()
    }

    private val adViewContainer: View?
        get() = adContainer

    /**
     * Observers of backgroundColor paint this view.
     */
    override fun getReadableContentView(): View? = readableContent

    companion object {
        const val ADS_HEIGHT_VERTICAL_RATIO = 1.5778302F
        const val ADS_HEIGHT_WEBTOON_RATIO = 1.5778302F
        private const val CHANGE_HEIGHT_ANIMATION_DURATION = 600L
        private const val CHANGE_WIDTH_ANIMATION_DURATION = 400L
    }
}
