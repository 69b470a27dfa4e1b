/*
 * A header view that stacks a banner image, a typeface image or text title, badges and gradient
 * overlays, all tinted from one average color. The constructor inflates the layout and installs
 * two lazily built GradientDrawables as backgrounds; setColor later fills in their colors, builds
 * the bottom gradient and stores the text and dot colors. setColor should run before setSubBadges,
 * since the spans read those stored colors. onOffSetChange drives a scroll parallax, and onDestroy
 * clears Glide requests and the image drawables.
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
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.databinding.ViewStoreStandaloneProminentTitleBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea

import kotlin.math.roundToInt

class StoreStandaloneProminentTitleView : ConstraintLayout {
    /**
     * Inflates with this view as parent, then reads the lazy drawables for the first time, which
     * creates them with no colors until setColor assigns some.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflate = ViewStoreStandaloneProminentTitleBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        viewBinding = inflate
        topGradient = inflate.topGradientId
        botGradient = viewBinding.bottomGradientId
        coverRadius = viewBinding.coverRadiusId
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
    }

    /**
     * 165dp in pixels, created lazily because it needs the context; onOffSetChange uses it as its
     * pinning threshold.
     */
    private val common165dp by lazy { MiscUtils.dpToPx(context, 165f) }
    lateinit var viewBinding: ViewStoreStandaloneProminentTitleBinding
    lateinit var topGradient: View
    private val topGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }
    private val innerGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }
    lateinit var botGradient: View
    lateinit var coverRadius: View
    /**
     * Last offset seen, so onOffSetChange can skip repeated values.
     */
    private var previousOffset: Int = 0
    private var textColor: Int = 0
    private var dotColor: Int = 0
    private var isFirstTime = true
    /**
     * Semi-transparent black and white; setColor picks one for the bullet, based on how light the
     * average color is.
     */
    private var dotDark = Color.parseColor("#61000000")
    private var dotLight = Color.parseColor("#61FFFFFF")

    fun setMarginBottom(marginBottom: Float) {
        val lp =
            viewBinding.prominentViewInfoGroup.layoutParams as LayoutParams
        // View height minus info-group height is the top margin that puts the group's bottom at
        // the view's bottom. Subtracting the dp value lifts it, e.g. 600 − 200 − 16dp at density 2
        // gives 368px. Both heights are 0 until layout has run.
        val margin = height - viewBinding.prominentViewInfoGroup.height
        lp.topMargin = margin - MiscUtils.dpToPx(context, marginBottom).toInt()
        viewBinding.prominentViewInfoGroup.layoutParams = lp
        requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        isFirstTime = false
    }

    fun setMainBadges(storeContextArea: StoreContextArea) {
        viewBinding.offerBadgeGroup.configWith(storeContextArea)
    }

    fun setSubBadges(text: String) {
        val spannableString = SpannableString(text)
        // Only the first '•' gets the dot color, e.g. "New • 12" colors 0..4 and 5..8 with
        // textColor and 4..5 with dotColor. Without a bullet no spans are set, so the TextView's
        // own color applies.
        val index = text.indexOf('•')
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                0,
                index,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(dotColor),
                index,
                index + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                index + 1,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.subBadgeGroup.text = spannableString
    }


    // Parallax: shifts the banner image and pins the top gradient while scrolling up
    fun onOffSetChange(offset: Int) {
        // Skips repeated offsets to avoid rebuilding matrices.
        if (previousOffset == offset) return
        previousOffset = offset
        // imageMatrix only takes effect with the MATRIX scale type.
        if (viewBinding.imgBanner.scaleType != ImageView.ScaleType.MATRIX) {
            viewBinding.imgBanner.scaleType = ImageView.ScaleType.MATRIX
        }
        if (offset >= 0) {
            topGradient.translationY = 0f
            viewBinding.imgBanner.imageMatrix = Matrix().apply { setTranslate(0f, 0f) }
        } else {
            // A negative offset means scrolling up. Translating the gradient by −offset keeps it
            // still on screen, but only while offset is below 165dp minus the gradient's height;
            // otherwise the last translation stays.
            if (offset < common165dp - topGradient.height) {
                topGradient.translationY = -offset.toFloat()
            }
            // The image moves at 20% of the scroll, e.g. offset −100 shifts it 20px down.
            viewBinding.imgBanner.imageMatrix =
                Matrix().apply { setTranslate(0f, -offset * 0.2f) }
        }
    }

    fun onDestroy() {
        // Cancels pending loads for both images before dropping their drawables.
        Glide.with(context.applicationContext)
            .clear(viewBinding.imgBanner)
        Glide.with(context.applicationContext)
            .clear(viewBinding.imgTypeface)
        viewBinding.imgTypeface.setImageDrawable(null)
        viewBinding.imgBanner.setImageDrawable(null)
    }

    /**
     * Loads with a 200 ms cross-fade and centerCrop into the banner.
     */
    fun setImageUrl(url: String, name: String? = null) {
        Glide.with(context)
            .load(url)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(200)
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
            .centerCrop()
            .into(viewBinding.imgBanner)
    }

    fun setTypeFaceImageUrlWithoutFade(
        url: String?,
        onResourceReadyListener: (() -> Unit)? = null
    ) {
        // Hidden until a load succeeds. With a null or empty url it stays hidden and the callback
        // is never invoked.
        viewBinding.imgTypeface.visibility = INVISIBLE
        if (!url.isNullOrEmpty()) {
            val screenWidth = MiscUtils.getScreenSize(context).width
            // Requests (screen − 32dp) × 0.65 wide at a 4:3 ratio, e.g. 1080px at density 3 gives
            // 984 × 0.65 ≈ 640 by 480.
            val width =
                ((screenWidth - MiscUtils.dpToPx(context, floatSpace * 2)) * scaleWidth).roundToInt()
            val height = (width * 3f / 4).roundToInt()
            Glide.with(context)
                .load(url)
                .override(width, height)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failure still notifies the caller, and the text title keeps its current
                        // visibility. Returning false lets Glide handle the target as usual.
                        onResourceReadyListener?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On success the image replaces the text title.
                        viewBinding.tvTitleName.visibility = GONE
                        viewBinding.imgTypeface.visibility = VISIBLE
                        onResourceReadyListener?.invoke()
                        return false
                    }
                })
                .into(viewBinding.imgTypeface)
        }
    }

    fun setTitleName(name: String?) {
        // Hides the title for null or empty names.
        viewBinding.tvTitleName.visibility = if (name.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        viewBinding.tvTitleName.text = name
    }

    fun setColor(averageColor: Int) {
        // Alphas are out of 255: 165 is about 65% and 127 about 50%.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 165)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        val black00Alpha = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val black50Alpha = ColorUtils.setAlphaComponent(Color.BLACK, 127)
        // Stored for setSubBadges as well as for the title text.
        textColor = averageColor.contrastColor()
        dotColor = if (averageColor.isLightColor()) dotDark else dotLight
        // The shader is rebuilt on every resize, so the gradient spans the drawable's actual
        // height: transparent at the top, 165 alpha in the middle, opaque at the bottom.
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {

            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor),
                    floatArrayOf(0.0f, 0.5f, 1.0f),
                    Shader.TileMode.CLAMP
                )
            }
        }
        val p = PaintDrawable()
        p.shape = RectShape()
        p.shaderFactory = shaderFactory
        // Changing the colors of drawables that are already backgrounds updates the top and inner
        // overlays in place.
        topGradientDrawable.colors = intArrayOf(averageColor, averageColor00Alpha)
        innerGradientDrawable.colors = intArrayOf(black50Alpha, black00Alpha)
        viewBinding.bottomGradientId.background = p
        viewBinding.tvTitleName.setTextColor(textColor)
    }

    companion object {
        /**
         * Side padding in dp and the fraction of the remaining screen width used to size the
         * typeface image.
         */
        private const val floatSpace = 16f
        private const val scaleWidth = 0.65f
    }
}
