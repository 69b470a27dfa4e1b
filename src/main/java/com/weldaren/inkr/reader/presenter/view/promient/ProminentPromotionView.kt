/*
 * Renders a promotional banner as a ConstraintLayout that inflates its own layout and tints its
 * background gradients to a colour given as a string. The two lazily created GradientDrawables are
 * attached as backgrounds in init and only have their colours set later, so setColor recolours
 * them in place. The bottom gradient, by contrast, is rebuilt as a new PaintDrawable on each
 * setColor call. Images are loaded through Glide, and the CTA button is configured through
 * separate setters.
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
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.reader.R
import androidx.core.graphics.toColorInt
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class ProminentPromotionView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Created with no colours and first touched in init; it stays uncoloured until a setColor
     * overload assigns its colors.
     */
    private val topGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }

    private val innerGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }

    init {
        inflate(context, R.layout.layout_view_promotion_with_banner, this)
        isClickable = true
        isFocusable = true
        // The same drawable instances stay attached for the view's lifetime, which is why setColor
        // can change their colours without reassigning backgrounds.
        findViewById<RelativeLayout>(R.id.topGradientId).background = topGradientDrawable
        findViewById<View>(R.id.innerGradientId).background = innerGradientDrawable
    }

    fun setImageUrl(url: String?) {
        // A null or empty URL returns early, so whatever image the banner already shows is left in
        // place.
        if (url.isNullOrEmpty()) return
        // URLs ending in ".ikc" are handed to Glide wrapped in ICEncryptedImage instead of as a plain
        // string.
        val imageUrl = if (url.endsWith(".ikc")) {
            ICEncryptedImage(url)
        } else url
        // Cross-fades over 200 ms; with cross-fade enabled the previous drawable fades out while
        // the new one fades in.
        val drawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder(200)
                .setCrossFadeEnabled(true)
                .build()
        Glide.with(context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
            .into(findViewById(R.id.imvBanner))
    }

    /**
     * Uses the same .ikc wrapping as the banner but with no transition, so the info image appears
     * without a fade.
     */
    fun setImageInfo(url: String?) {
        if (url.isNullOrEmpty()) return
        val imageUrl = if (url.endsWith(".ikc")) {
            ICEncryptedImage(url)
        } else url
        Glide.with(context)
            .load(imageUrl)
            .into(findViewById(R.id.imvInfo))
    }

    fun setColor(bgColor: String) {
        // toColorInt parses strings such as "#1A2B3C" or "#801A2B3C" and throws
        // IllegalArgumentException on an unparseable one before any drawable is touched.
        val bgColorInt = bgColor.toColorInt()
        // Alpha 165 of 255 is about 65% opacity, so "#1A2B3C" gives 0xA51A2B3C here and 0x001A2B3C
        // for the transparent end colour below.
        val midGradientColor = ColorUtils.setAlphaComponent(bgColorInt, 165)
        val endGradientColor = ColorUtils.setAlphaComponent(bgColorInt, 0)
        val innerGradientStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val innerGradientEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        // Passes the transparent colour as the factory's first stop, so the bottom strip runs from
        // clear at its top, through 65% in the middle, to fully opaque at its bottom.
        paintDrawable.shaderFactory = ColorGradientFactory(endGradientColor, midGradientColor, bgColorInt)

        // The top strip is the reverse: opaque at its top edge fading to clear.
        topGradientDrawable.colors = intArrayOf(bgColorInt, endGradientColor)
        // Darkens from half-opaque black (127) at the top to clear black at the bottom.
        innerGradientDrawable.colors = intArrayOf(innerGradientEndColor, innerGradientStartColor)
        findViewById<View>(R.id.bottomGradientId).background = paintDrawable
        setBackgroundColor(bgColorInt)
    }

    /**
     * Both strings are parsed before anything is changed, so a bad text colour also leaves the
     * view untouched. Beyond the one-argument overload, it also colours the CTA button.
     */
    fun setColor(averageColorString: String, textColorString: String) {
        val backgroundColor = averageColorString.toColorInt()
        val midGradientColor = ColorUtils.setAlphaComponent(backgroundColor, 165)
        val endGradientColor = ColorUtils.setAlphaComponent(backgroundColor, 0)
        val innerGradientStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val innerGradientEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val textColor = textColorString.toColorInt()
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory =
            ColorAndTextGradientFactory(endGradientColor, midGradientColor, backgroundColor)

        topGradientDrawable.colors = intArrayOf(backgroundColor, endGradientColor)
        innerGradientDrawable.colors = intArrayOf(innerGradientEndColor, innerGradientStartColor)
        findViewById<View>(R.id.bottomGradientId).background = paintDrawable
        setBackgroundColor(backgroundColor)

        findViewById<OverlayButton>(R.id.btnCTA).setEnabledTextColor(textColor)
        findViewById<OverlayButton>(R.id.btnCTA).setStrokeColor(textColor.setAlpha(0.1f))
        findViewById<OverlayButton>(R.id.btnCTA).setBackgroundColor(textColor.setAlpha(0.1f))
    }

    fun setButtonVisible(isVisible: Boolean) {
        findViewById<OverlayButton>(R.id.btnCTA).isVisible = isVisible
    }

    fun setButtonInfoText(text: String) {
        findViewById<OverlayButton>(R.id.btnCTA).text = text
    }

    /**
     * Each call replaces the button's previous click listener with a new OnSingleClickListener
     * wrapping the given lambda.
     */
    fun setOnCTAButtonClickListener(listener: ((View) -> Unit)? = null) {
        val btn = findViewById<OverlayButton>(R.id.btnCTA)
        btn.setOnClickListener(OnSingleClickListener(listener))
    }

    private class ColorGradientFactory(
        private val startColor: Int,
        private val midColor: Int,
        private val endColor: Int
    ) : ShapeDrawable.ShaderFactory() {
        /**
         * Called with the drawable's bounds whenever they change; the gradient is vertical from
         * y=0 to the height, so for a height of 300 the mid colour sits at y=150, and CLAMP holds
         * the end colours beyond the range.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f, 0f, 0f, height.toFloat(), intArrayOf(
                    startColor,
                    midColor,
                    endColor
                ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Builds exactly the same three-stop vertical gradient as ColorGradientFactory.
     */
    private class ColorAndTextGradientFactory(
        private val startColor: Int,
        private val midColor: Int,
        private val endColor: Int
    ) : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f, 0f, 0f, height.toFloat(), intArrayOf(
                    startColor,
                    midColor,
                    endColor
                ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
        }
    }
}
