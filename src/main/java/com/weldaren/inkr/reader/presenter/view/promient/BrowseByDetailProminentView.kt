/*
 * A header view that stacks a banner image, three gradient overlays and an info group holding a
 * title text and a typeface image. A host feeds it scroll offsets to drive a parallax effect,
 * color strings to build the gradients, and URLs that Glide loads into the banner and typeface
 * image. Positioning the info group takes two posted passes: setupProminentView posts updateWidth,
 * which sizes and centers the group, then posts updateMarginBottom, which places it above the
 * bottom edge. The firstLayout flag decides whether the group then fades in or appears at once.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlin.math.roundToInt

import androidx.core.graphics.ColorUtils
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.databinding.ViewStoreProminentTitleBinding

class BrowseByDetailProminentView constructor(
    context: Context,
    attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet) {
    /**
     * 165dp converted to pixels. It is lazy so the display metrics are read on first use, after
     * the view has a context.
     */
    private val common165dp by lazy {
        context.resources.displayMetrics.density * 165f
    }
    private val common8dp by lazy {
        context.resources.displayMetrics.density * 8f
    }

    private val roundedRadius by lazy {
        floatArrayOf(
            common8dp, common8dp,
            common8dp, common8dp,
            common8dp, common8dp,
            common8dp, common8dp,
        )
    }
    /**
     * Stays true until onRestoreInstanceState clears it. While true, updateWidth leaves the info
     * group's alpha alone, and updateMarginBottom shows the group only if showProminentOnSetup is
     * set.
     */
    private var firstLayout = true
    /**
     * Holds the last applied offset so that repeated calls with the same value do nothing. Because
     * it starts at 0, a first call with offset 0 is skipped.
     */
    private var lastScroll = 0
    var showProminentOnSetup = false
    private val binding: ViewStoreProminentTitleBinding =
        ViewStoreProminentTitleBinding.inflate(LayoutInflater.from(context), this)

    lateinit var topGradient: View
    lateinit var botGradient: View
    lateinit var coverRadius: View

    /**
     * The lateinit views are assigned from the binding before setupProminentView runs, so they are
     * never read uninitialized.
     */
    init {
        topGradient = binding.topGradientId
        botGradient = binding.bottomGradientId
        coverRadius = binding.coverRadiusId
        setupProminentView()
    }

    /**
     * Sets alpha to 0 so the group stays hidden until it has been positioned. The work is posted
     * so that width and height are measured first. marginBottom is in dp.
     */
    fun setupProminentView(marginBottom: Float = 24f) {
        val layoutParams = binding.prominentViewInfoGroup.layoutParams as LayoutParams
        binding.prominentViewInfoGroup.alpha = 0f
        post { updateWidth(this, layoutParams, marginBottom) }
    }

    fun setMarginBottom(marginBottom: Float) {
        val layoutParams = binding.prominentViewInfoGroup.layoutParams as LayoutParams
        // Places the group's bottom marginBottom dp above the view's bottom. For example, height
        // 600px, group 200px and 24dp at density 2 give 600 - 200 - 48 = 352.
        layoutParams.topMargin = height - binding.prominentViewInfoGroup.height -
                (marginBottom * context.resources.displayMetrics.density).toInt()
        binding.prominentViewInfoGroup.layoutParams = layoutParams
        requestLayout()
    }


    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        firstLayout = false
    }

    fun setScrollOffset(offset: Int) {
        if (lastScroll == offset) {
            return
        }
        lastScroll = offset

        // The image matrix is only honored with the MATRIX scale type.
        if (binding.imgBanner.scaleType != ImageView.ScaleType.MATRIX) {
            binding.imgBanner.scaleType = ImageView.ScaleType.MATRIX
        }
        when {
            // Zero or positive offsets reset both the gradient and the banner to their resting
            // positions.
            offset >= 0 -> {
                topGradient.translationY = 0f
                binding.imgBanner.imageMatrix = Matrix().apply {
                    setTranslate(0f, 0f)
                }
            }
            // When the threshold is positive, every negative offset lands here. For example,
            // offset -40 moves the top gradient down 40px and the banner down 8px (-(-40) * 0.2),
            // so the image moves at a fifth of the scroll rate.
            offset < common165dp - topGradient.height -> {
                topGradient.translationY = -offset.toFloat()
                binding.imgBanner.imageMatrix = Matrix().apply {
                    setTranslate(0f, -offset * 0.2f)
                }
            }
            else -> {
                binding.imgBanner.imageMatrix = Matrix().apply {
                    setTranslate(0f, -offset * 0.2f)
                }
            }
        }
    }


    fun setImageUrl(url: String, name: String? = null) {
        // Uses a 200ms cross-fade with cross-fade enabled, so the old drawable fades out while the
        // new one fades in.
        Glide.with(context)
            .load(url)
            .transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder(200)
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
            .into(binding.imgBanner)
    }

    fun setTypeFaceImageUrl(url: String?) {
        // The typeface image is hidden first. For a null or empty URL it stays hidden, and the
        // title's visibility is left unchanged.
        binding.imgTypeface.isInvisible = true
        if (url.isNullOrEmpty()) return

        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().build()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the title text gives way to the typeface image. Returning false
                    // lets Glide still set the drawable on the target.
                    binding.tvTitleName.isInvisible = true
                    binding.imgTypeface.isVisible = true
                    return false
                }
            }).into(binding.imgTypeface)
    }

    fun setTypeFaceImageUrlWithoutFade(url: String?, onDone: (() -> Unit)? = null) {
        binding.imgTypeface.isInvisible = true
        if (url.isNullOrEmpty()) return
        // The target size is 65% of the screen width minus 32dp, at a 3:4 height ratio. For
        // example, a 1080px screen at density 3 gives (1080 - 96) * 0.65 = 639.6, rounded to 640
        // wide and 480 high.
        val width = (MiscUtils.getScreenSize(context).width -
                context.resources.displayMetrics.density * 32f) * 0.65f
        val roundedWidth = width.roundToInt()
        val roundedHeight = (roundedWidth * 3f / 4f).roundToInt()
        Glide.with(context)
            .load(url)
            .override(roundedWidth, roundedHeight)
            .listener(ImageLoadListener(onDone, this))
            .into(binding.imgTypeface)
    }

    fun setTitleName(name: String?) {
        // The title is gone for null or empty names, so it takes no space in the group.
        binding.tvTitleName.isGone = name.isNullOrEmpty()
        binding.tvTitleName.text = name
    }

    fun setGenres(genre: String) {
    }

    fun setGenres(genre: CharSequence) {
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. Alpha 165 and
     * 127 are out of 255, so the derived colors are partly transparent variants of the average
     * color and of black.
     */
    fun setColor(averageColorString: String, textColorString: String) {
        val averageColor = Color.parseColor(averageColorString)
        val startMidColor: Int = ColorUtils.setAlphaComponent(averageColor, 165)
        val midEndColor: Int = ColorUtils.setAlphaComponent(averageColor, 0)
        val endStartColor: Int = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val startEndColor: Int = ColorUtils.setAlphaComponent(Color.BLACK, 127)

        val textColor = Color.parseColor(textColorString)
        val shaderFactory = GradientShaderFactory(midEndColor, startMidColor, averageColor)
        val shapeDrawable = PaintDrawable()
        shapeDrawable.shape = RectShape()
        shapeDrawable.shaderFactory = shaderFactory
        // The top overlay runs from the opaque average color at the top to fully transparent.
        binding.topGradientId.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                averageColor,
                midEndColor,
            )
        )

        binding.innerGradientId.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                startEndColor,
                endStartColor,
            )
        )

        // The bottom overlay uses the shader factory, running from transparent through alpha 165
        // to the opaque average color at the bottom edge.
        binding.bottomGradientId.background = shapeDrawable

        binding.tvTitleName.setTextColor(textColor)

        val backgroundColor: Int = if (!averageColor.isLightColor()) {
            Color.parseColor("#1F000000")
        } else {
            Color.parseColor("#1FFFFFFF")
        }
    }

    fun setForcedColorByTheme(selectDarkColor: Boolean) {
    }

    companion object {
        /**
         * Runs after updateWidth, so the group already has its final width and height. When not in
         * the first layout, the group that updateWidth made invisible fades in over 200ms. In the
         * first layout without showProminentOnSetup, it stays at alpha 0.
         */
        fun updateMarginBottom(layoutParams: LayoutParams, view: BrowseByDetailProminentView,
            marginBottom: Float) {
            layoutParams.topMargin =
                view.height - view.binding.prominentViewInfoGroup.height -
                        (marginBottom * view.context.resources.displayMetrics.density).toInt()
            view.binding.prominentViewInfoGroup.layoutParams = layoutParams
            if (!view.firstLayout) {
                TransitionManager.beginDelayedTransition(view, Fade().apply {
                    duration = 200
                    addTarget(view.binding.prominentViewInfoGroup)
                })
                view.binding.prominentViewInfoGroup.isVisible = true
            } else if (view.showProminentOnSetup) {
                view.binding.prominentViewInfoGroup.alpha = 1f
            }
        }

        /**
         * Outside the first layout, the group is made invisible at full alpha so that the Fade in
         * updateMarginBottom animates it in. A zero width means the view is not laid out yet, so
         * the group is hidden and no margin pass is posted.
         */
        fun updateWidth(view: BrowseByDetailProminentView,layoutParams: LayoutParams, marginBottom: Float) {
            if(!view.firstLayout) {
                view.binding.prominentViewInfoGroup.isInvisible = true
                view.binding.prominentViewInfoGroup.alpha = 1f
            }
            if (view.width == 0) {
                view.binding.prominentViewInfoGroup.isGone = true
                return
            }
            view.binding.prominentViewInfoGroup.isVisible = true
            val density = view.context.resources.displayMetrics.density
            // Limit the prominent view to 360dp and center it horizontally
            layoutParams.width =
                if ((view.width - (density * 32f).toInt()) > density * 360f) (density * 360f).toInt() else view.width
            layoutParams.marginStart = (view.width - layoutParams.width) / 2
            view.binding.prominentViewInfoGroup.layoutParams = layoutParams
            // Posted again so that the group's height reflects the new width before the margin is
            // derived from it.
            view.post { updateMarginBottom(layoutParams, view, marginBottom) }
        }

    }
    /**
     * Calls onDone on both failure and success, so the caller hears once whenever a load ends.
     * Returning false lets Glide still deliver the result to the target.
     */
    private class ImageLoadListener(
        private val onDone: (() -> Unit)?,
        private val view: BrowseByDetailProminentView
    ): RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
            onDone?.invoke()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            view.binding.tvTitleName.isInvisible = true
            view.binding.imgTypeface.isVisible = true
            onDone?.invoke()
            return false
        }

    }

    /**
     * Glide calls resize with the drawable's bounds. It returns a vertical gradient across the
     * full height with stops at 0, 0.5 and 1, clamped beyond the ends.
     */
    private class GradientShaderFactory(
        private val startColor: Int,
        private val midColor: Int,
        private val endColor: Int,
    ) : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                intArrayOf(startColor, midColor, endColor),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

}
