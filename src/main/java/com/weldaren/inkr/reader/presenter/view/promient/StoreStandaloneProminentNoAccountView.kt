/*
 * A banner that loads a banner image and an info image with Glide and paints three stacked
 * gradients tinted from a color string. The layout binding is inflated directly into this
 * ConstraintLayout. The two lazy gradient drawables are attached once in the constructor, so
 * setColor only swaps their color arrays, while the bottom gradient is rebuilt on every setColor
 * call. The two-argument setColor also tints the CTA button from a second color string. onDestroy
 * cancels both image loads, and the remaining setters forward to the CTA button.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.databinding.ViewStoreStandaloneNoAccountProminentBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreStandaloneProminentNoAccountView : ConstraintLayout {
    /**
     * setColor fills this with the parsed color, running from opaque at the top to the same color
     * at alpha 0 at the bottom.
     */
    private val topGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, null
        )
    }

    /**
     * setColor fills this with black at alpha 127 at the top, fading to black at alpha 0 at the
     * bottom.
     */
    private val innerGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, null
        )
    }

    private val viewBinding: ViewStoreStandaloneNoAccountProminentBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Passing this as the parent attaches the inflated views to this layout, so topGradientId
        // and the other bound views are its children.
        viewBinding =
            ViewStoreStandaloneNoAccountProminentBinding.inflate(LayoutInflater.from(context), this)
        // These let the whole banner take touches and focus, not only its button.
        isClickable = true
        isFocusable = true
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
    }

    fun setImageUrl(url: String?) {
        // For a null or empty url nothing is requested, so any image already shown stays.
        if (!url.isNullOrEmpty()) {
            // The new image cross-fades in over 200 ms instead of replacing the old one abruptly.
            Glide.with(context)
                .load(url)
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder(200)
                            .setCrossFadeEnabled(true)
                            .build()
                    )
                )
                .into(viewBinding.imvBanner)
        }
    }

    fun setImageInfo(url: String?) {
        // Uses the same null and empty rule as setImageUrl, but with no transition.
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(url)
                .into(viewBinding.imvInfo)
        }
    }

    fun onDestroy() {
        // Clearing cancels pending requests, so a late load cannot set a drawable after teardown.
        Glide.with(context.applicationContext).clear(viewBinding.imvBanner)
        Glide.with(context.applicationContext).clear(viewBinding.imvInfo)
        viewBinding.imvBanner.setImageDrawable(null)
        viewBinding.imvInfo.setImageDrawable(null)
    }

    fun setColor(bgColor: String?) {
        val averageColor = bgColor.parseColorWithDefault()
        // With parsed color 0xFF336699, the gradient stops are 0x00336699, 0xA5336699 (alpha 165)
        // and 0xFF336699.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        val gradient = intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor)
        val transparentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val halfBlack = ColorUtils.setAlphaComponent(Color.BLACK, 127)
        topGradientDrawable.colors = intArrayOf(averageColor, averageColor00Alpha)
        innerGradientDrawable.colors = intArrayOf(halfBlack, transparentBlack)
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        // resize gets the drawable's current size. The gradient runs vertically over the full
        // height: transparent at the top, alpha 165 at the midpoint and opaque at the bottom.
        // CLAMP repeats the end colors beyond the bounds.
        paintDrawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(), gradient, floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
                )
            }
        }
        viewBinding.bottomGradientId.background = paintDrawable
        // The opaque view background matches the bottom gradient's final stop, so the fade ends
        // without a seam.
        setBackgroundColor(averageColor)
    }

    /**
     * Builds the same gradients as the single-argument version, then tints the CTA button with the
     * text color.
     */
    fun setColor(
        averageColorString: String?,
        textColorString: String?,
    ) {
        val averageColor = averageColorString.parseColorWithDefault()
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        val gradient = intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor)
        val transparentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val halfBlack = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val textColor = textColorString.parseColorWithDefault()

        topGradientDrawable.colors = intArrayOf(averageColor, averageColor00Alpha)
        innerGradientDrawable.colors = intArrayOf(halfBlack, transparentBlack)
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(), gradient, floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
                )
            }
        }
        viewBinding.bottomGradientId.background = paintDrawable
        setBackgroundColor(averageColor)

        viewBinding.btnCTA.setEnabledTextColor(textColor)
        // The stroke and the fill both use the text color passed through setAlpha(0.1f), so they
        // match.
        viewBinding.btnCTA.setStrokeColor(textColor.setAlpha(0.1f))
        viewBinding.btnCTA.setBackgroundColor(textColor.setAlpha(0.1f))
    }

    fun setButtonVisible(isVisible: Boolean) {
        // GONE removes the button from layout, so the constraints attached to it no longer reserve
        // its space.
        viewBinding.btnCTA.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun setButtonInfoText(text: String?) {
        viewBinding.btnCTA.setText(text)
    }

    /**
     * Passing null, the default, hands null to setOnSingleClickListener.
     */
    fun setOnCTAButtonClickListener(listener: ((view: View) -> Unit)? = null) {
        viewBinding.btnCTA.setOnSingleClickListener(listener)
    }
}
