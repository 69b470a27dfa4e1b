/*
 * Shows a card with a cropped background image, a foreground image sized from the screen width,
 * and a vertical tint gradient built from one colour. Callers set each part on its own, in any
 * order. The layout is inflated into the card at construction, so every setter writes into views
 * that already exist. Image-manager URLs are rewritten through AWS.imageUrlWithProfileName before
 * Glide loads them.
 */
package com.weldaren.inkr.reader.presenter.main.mine.getting_started

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import kotlin.math.roundToInt

import o.AWSBasicCognitoIdentityProvider as AWS
import com.weldaren.inkr.reader.databinding.WidgetGettingStartedBinding
import o.isImageManagerUrl
import com.briravia.ui.kit.utils.MiscUtils

class GettingStartedWidget(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    /**
     * This card is passed as the parent, so the child views are attached as soon as the card is
     * built.
     */
    private val binding: WidgetGettingStartedBinding =
        WidgetGettingStartedBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Crops to fill the view and cross-fades in over 200 ms. Unlike the foreground setter, it
     * offers no completion callback.
     */
    fun setBackgroundURL(url: String) {
        Glide.with(context)
            .load(if (url.isImageManagerUrl) AWS.imageUrlWithProfileName(url) else url)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build()
                )
            )
            .centerCrop()
            .into(binding.backgroundImage)
    }

    fun setForegroundURL(url: String?, callback: (() -> Unit)? = null) {
        // A null or empty URL leaves the current image as it is and never calls the callback.
        if (url.isNullOrEmpty()) {
            return
        }

        // 65% of the screen width without the 32dp margins, with a 4:3 ratio
        val phoneWidth = MiscUtils.getScreenSize(context).width
        // Example: a 1080 px wide screen at density 3 gives 0.65 × (1080 − 96) = 639.6, which
        // rounds to 640, so the height is 480.
        val imageWidth  = (0.65f * (phoneWidth - 32 *
                context.resources.displayMetrics.density)).roundToInt()
        val imageHeight = (imageWidth * 3f / 4f).roundToInt()

        Glide.with(context)
            .load(if (url.isImageManagerUrl) AWS.imageUrlWithProfileName(url) else url)
            .override(imageWidth, imageHeight)
            .listener(ImageLoadListener(callback))
            .into(binding.foregroundImage)
    }

    fun setColor(averageColor: Int) {
        // An alpha of 165 out of 255 is about 65% opaque, and an alpha of 0 is fully transparent.
        val startColor = ColorUtils.setAlphaComponent(averageColor, 165)
        val endColor = ColorUtils.setAlphaComponent(averageColor, 0)

        // With the arguments in this order, the gradient runs from transparent at the top, through
        // the partly opaque colour at mid-height, to the solid colour at the bottom. That bottom
        // colour blends into the card background set below.
        val shader = GradientShaderFactory(endColor, startColor, averageColor)
        binding.colorView.background = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = shader
        }

        setCardBackgroundColor(averageColor)
    }

    /**
     * Runs the callback once the load ends, whether it succeeded or failed. Returning false lets
     * Glide go on to set the image or apply its own failure handling.
     */
    private class ImageLoadListener(
        private val callback: (() -> Unit)?
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            callback?.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            callback?.invoke()
            return false
        }

    }

    private class GradientShaderFactory(
        private val startColor: Int,
        private val middleColor: Int,
        private val endColor: Int
    ) : ShapeDrawable.ShaderFactory() {

        /**
         * Called whenever the drawable's bounds change, so the three stops stay at the top, middle
         * and bottom for any height. CLAMP extends the edge colours beyond that span.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(startColor, middleColor, endColor),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }

    }

}
