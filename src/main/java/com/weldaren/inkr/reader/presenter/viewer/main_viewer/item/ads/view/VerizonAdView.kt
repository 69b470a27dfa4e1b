/*
 * Renders a native ad from the Verizon ads SDK by placing the SDK's own component views into six
 * container slots of an inflated layout. init inflates the layout and looks up the slots.
 * onBindData then fetches each component by string key, styles text views, and swaps the result
 * into its slot, or empties the slot when the component is missing. It finishes by registering the
 * whole view with the ad. Because the slot fields are lateinit, init must run before onBindData or
 * actionViews.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.verizon.ads.nativeplacement.NativeAd
import com.verizon.ads.verizonnativecontroller.NativeImageComponent
import com.verizon.ads.verizonnativecontroller.NativeTextComponent

class VerizonAdView : BaseAdView {

    /**
     * Each slot is a ViewGroup container, not the text or image itself: the SDK supplies the real
     * views, which are added as children at bind time.
     */
    private lateinit var btnCTA: ViewGroup
    private lateinit var iconImage: ViewGroup
    private lateinit var mainImage: ViewGroup
    private lateinit var tvBody: ViewGroup
    private lateinit var tvSubTitle: ViewGroup
    private lateinit var tvTitle: ViewGroup

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stores layoutId on the base class and inflates with this as root, so the slot ids below are
     * looked up among this view's children.
     */
    override fun init(layoutId: Int) {
        this.layoutId = layoutId

        inflate(context, layoutId, this)
        mainImage = findViewById(R.id.mainImage)
        iconImage = findViewById(R.id.iconImage)
        tvTitle = findViewById(R.id.tvTitle)
        tvBody = findViewById(R.id.tvBody)
        btnCTA = findViewById(R.id.btnCTA)
        tvSubTitle = findViewById(R.id.tvSubTitle)
    }

    override fun onBindData(data: Any?) {
        // Any data that is not a NativeAd returns early and leaves the previously bound content in
        // place.
        val nativeAd = data as? NativeAd ?: return

        (nativeAd.getComponent(context, "iconImage") as? NativeImageComponent)?.apply {
            val view = getView(context).apply {
                // A generated id cannot clash with ids generated from the layout resources.
                id = View.generateViewId()
                (this as? ImageView)?.scaleType = ImageView.ScaleType.CENTER_CROP
                (parent as? ViewGroup)?.removeAllViews()
            }
            // Clearing before adding keeps exactly one child per slot when the view is rebound
            // with a new ad.
            iconImage.removeAllViews()
            iconImage.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } ?: kotlin.run {
            // Emptying the slot stops a previous ad's image from showing under the current ad.
            iconImage.removeAllViews()
        }

        (nativeAd.getComponent(context, "mainImage") as? NativeImageComponent)?.apply {
            val view = getView(context).apply {
                id = View.generateViewId()
                (this as? ImageView)?.scaleType = ImageView.ScaleType.CENTER_CROP
                (parent as? ViewGroup)?.removeAllViews()
            }
            mainImage.removeAllViews()
            mainImage.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } ?: kotlin.run {
            mainImage.removeAllViews()
        }

        (nativeAd.getComponent(context, "title") as? NativeTextComponent)?.apply {
            val view = getView(context).apply {
                id = View.generateViewId()
                (this as? TextView)?.let {
                    when {
                        // The single-argument setTextAppearance exists only from API 23; older
                        // devices use the deprecated form that takes a Context.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            it.setTextAppearance(R.style.Title)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            it.setTextAppearance(it.context, R.style.Title)
                        }
                    }
                    // The color is set after the text appearance because applying an appearance
                    // can replace the text color.
                    it.setTextColor(Color.parseColor("#DE000000"))
                    it.ellipsize = TextUtils.TruncateAt.END
                    // Title is held to one line, truncated with an ellipsis at the end.
                    it.setLines(1)
                    it.gravity = Gravity.CENTER
                }
                (parent as? ViewGroup)?.removeAllViews()
            }
            tvTitle.removeAllViews()
            tvTitle.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        } ?: kotlin.run {
            tvTitle.removeAllViews()
        }

        (nativeAd.getComponent(context, "body") as? NativeTextComponent)?.apply {
            val view = getView(context).apply {
                id = View.generateViewId()

                (this as? TextView)?.let {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            it.setTextAppearance(R.style.Body)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            it.setTextAppearance(it.context, R.style.Body)
                        }
                    }
                    it.setTextColor(Color.parseColor("#DE000000"))
                    // Body allows up to two lines, centered horizontally only.
                    it.maxLines = 2
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }
                (parent as? ViewGroup)?.removeAllViews()
            }
            tvBody.removeAllViews()
            tvBody.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } ?: kotlin.run {
            tvBody.removeAllViews()
        }

        (nativeAd.getComponent(context, "disclaimer") as? NativeTextComponent)?.apply {
            val view = getView(context).apply {
                id = View.generateViewId()
                (this as? TextView)?.let {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            it.setTextAppearance(R.style.SmallBody)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            it.setTextAppearance(it.context, R.style.SmallBody)
                        }
                    }
                    it.setTextColor(Color.parseColor("#99000000"))
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.gravity = Gravity.CENTER
                    it.maxLines = 2
                }
                (parent as? ViewGroup)?.removeAllViews()
            }
            tvSubTitle.removeAllViews()
            tvSubTitle.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } ?: kotlin.run {
            tvSubTitle.removeAllViews()
        }

        (nativeAd.getComponent(context, "callToAction") as? NativeTextComponent)?.apply {
            val view = getView(context).apply {
                id = View.generateViewId()
                (this as? TextView)?.let {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            it.setTextAppearance(R.style.INKRFlatButton)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            it.setTextAppearance(it.context, R.style.INKRFlatButton)
                        }
                    }
                    it.setTextColor(Color.parseColor("#FFFFFF"))
                    it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.color_systemGreen))
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.gravity = Gravity.CENTER
                    it.setLines(1)
                    // 36 dp is converted to pixels and truncated to Int; on a density of 2.0 that
                    // gives 72 px.
                    it.minHeight = MiscUtils.dpToPx(it.context, 36f).toInt()
                }
                (parent as? ViewGroup)?.removeAllViews()
            }
            btnCTA.removeAllViews()
            // Unlike the other slots, the button uses WRAP_CONTENT height, so its size comes from
            // the text and the minimum height above.
            btnCTA.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        } ?: kotlin.run {
            btnCTA.removeAllViews()
        }

        // Runs last, after every slot has been filled or emptied, so the registered container
        // already holds the current ad's views.
        nativeAd.registerContainerView(this)
    }

    /**
     * Lists five of the six slots; tvSubTitle, which holds the disclaimer, is left out.
     */
    override fun actionViews(): List<View> = listOf(
        mainImage,
        iconImage,
        tvTitle,
        btnCTA,
        tvBody,
    )

}
