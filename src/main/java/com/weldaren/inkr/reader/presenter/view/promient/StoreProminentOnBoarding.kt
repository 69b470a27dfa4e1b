/*
 * A clickable card whose backdrop is tinted from one color string. During construction the card
 * attaches two top-to-bottom GradientDrawables to the top and inner gradient views. Later,
 * setColor derives every tint from the parsed color, recolors those drawables, replaces the bottom
 * view's background with a shader-painted rectangle and fills the card itself.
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
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.databinding.ViewStoreProminentOnboardingBinding

class StoreProminentOnBoarding(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with this card as parent, so the layout's views become its children; the later init
     * block reads them.
     */
    private val viewBinding = ViewStoreProminentOnboardingBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        isClickable = true
        isFocusable = true
    }

    fun setThumbnail(url: String?, color: String?) {
        viewBinding.thumbnail.setImageUrl(url, color)
    }

    fun setColor(bgColor: String?) {
        val averageColor = bgColor.parseColorWithDefault()
        // 165 of 255 is about 65% opacity, e.g. #FF3366 becomes #A5FF3366.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        // The top view fades from the opaque color at its top to transparent at its bottom.
        val gradientColors = intArrayOf(averageColor, averageColor00Alpha)

        val transparentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        // 127 of 255 is roughly half-opaque black, fading to fully transparent in the inner view.
        val semiBlack = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val mShaderFactory: ShapeDrawable.ShaderFactory =
            object : ShapeDrawable.ShaderFactory() {
                // Called with the drawable's bounds, so stops 0, 0.5 and 1 map to the top, middle
                // and bottom of the view's height; width is ignored.
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0F, 0F, 0F, height.toFloat(),
                        intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor),
                        floatArrayOf(0F, 0.5F, 1F),
                        Shader.TileMode.CLAMP
                    )
                }
            }
        // A new drawable is built on each call and replaces the bottom view's previous background.
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = mShaderFactory

        // Both drawables are already attached in init, so setting their colors updates the views
        // without reassigning backgrounds.
        topGradientDrawable.colors = gradientColors
        innerGradientDrawable.colors = intArrayOf(semiBlack, transparentBlack)
        viewBinding.bottomGradientId.background = paintDrawable
        setBackgroundColor(averageColor)
    }

    /**
     * Lazy, but first read by the init block below during construction, so it exists before
     * setColor can run.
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
     * first init block could not read them yet.
     */
    init {
        // Each gradient view gets its own gradientDrawable instance
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
    }
}
