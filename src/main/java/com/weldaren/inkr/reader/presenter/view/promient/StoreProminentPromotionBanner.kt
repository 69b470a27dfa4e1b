/*
 * A clickable promotion card that loads a banner image and an info image with Glide and tints its
 * backdrop from a color string. Construction attaches two top-to-bottom GradientDrawables to the
 * top and inner gradient views, and only the one-argument setColor recolors them. Both setColor
 * overloads rebuild the bottom view's shader-painted background and fill the card with the parsed
 * color. onDestroy cancels both image requests and drops the shown drawables.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.databinding.ViewStoreProminentPromotionCardBinding

class StoreProminentPromotionBanner(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Attached to this card as parent; it is created before the init block that reads its gradient
     * views.
     */
    private val viewBinding = ViewStoreProminentPromotionCardBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        isClickable = true
        isFocusable = true
    }

    fun setImageUrl(url: String?) {
        // Null or empty URLs are ignored, so the view keeps whatever image it already shows.
        if (url.isNullOrEmpty().not()) {
            // 200 ms cross-fade; with cross-fading enabled, the old drawable fades out while the
            // new one fades in.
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
        if (url.isNullOrEmpty().not()) {
            // No transition is set, so the info image appears as soon as it loads.
            Glide.with(context)
                .load(url)
                .into(viewBinding.imvInfo)
        }
    }

    fun onDestroy() {
        // Clears through the application-context manager, cancelling any pending load into each
        // view.
        Glide.with(context.applicationContext)
            .clear(viewBinding.imvBanner)
        Glide.with(context.applicationContext)
            .clear(viewBinding.imvInfo)
        // Then drops each view's drawable so nothing loaded earlier stays shown.
        viewBinding.imvBanner.setImageDrawable(null)
        viewBinding.imvInfo.setImageDrawable(null)
    }

    fun setColor(bgColor: String?) {
        val averageColor = bgColor.parseColorWithDefault()
        // 165 of 255 is about 65% opacity, e.g. #FF3366 becomes #A5FF3366.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        val gradientColors = intArrayOf(averageColor, averageColor00Alpha)

        val transparentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val semiBlack = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val mShaderFactory: ShapeDrawable.ShaderFactory =
            object : ShapeDrawable.ShaderFactory() {
                // Receives the drawable's bounds, so the gradient stops follow the view's height:
                // with a height of 200, the 65% tint falls at y=100 and the opaque color at y=200.
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0F, 0F, 0F, height.toFloat(),
                        intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor),
                        floatArrayOf(0F, 0.5F, 1F),
                        Shader.TileMode.CLAMP
                    )
                }
            }
        // Rebuilt on each call; replaces the bottom view's previous background.
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = mShaderFactory

        // Each view has its own drawable, so each gets its own color assignment.
        topGradientDrawable.colors = gradientColors
        innerGradientDrawable.colors = intArrayOf(semiBlack, transparentBlack)
        viewBinding.bottomGradientId.background = paintDrawable
        setBackgroundColor(averageColor)
    }

    /**
     * Repaints only the bottom gradient and the card background; the top and inner drawables keep
     * the colors from any earlier one-argument call.
     */
    fun setColor(averageColorString: String?, textColorString: String?) {
        val averageColor = averageColorString.parseColorWithDefault()
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)

        val mShaderFactory: ShapeDrawable.ShaderFactory =
            object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0F, 0F, 0F, height.toFloat(),
                        intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor),
                        floatArrayOf(0F, 0.5F, 1F),
                        Shader.TileMode.CLAMP
                    )
                }
            }
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = mShaderFactory

        viewBinding.bottomGradientId.background = paintDrawable
        setBackgroundColor(averageColor)
    }

    /**
     * Created on first access, which happens in the init block below during construction.
     */
    private val topGradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }

    private val innerGradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }

    /**
     * Must follow the lazy declarations: delegates are initialized in declaration order, so the
     * first init block could not read them.
     */
    init {
        // Each view gets its own gradientDrawable instance
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
    }
}
