/*
 * Shows a banner image, a logotype image or title text, genres, a match percentage and a type
 * badge over gradients tinted by one color, inflated from view_prominent_logotype into this
 * ConstraintLayout. Construction inflates the layout, gives the top and inner gradient views
 * lazily built GradientDrawables as backgrounds, then calls setupProminentView. That method posts
 * work that sizes, centres and bottom-aligns the info group once the view has real dimensions.
 * updateLayout turns false after instance state is restored, which switches the info group's
 * reveal from an alpha change to a fade transition. setColor recolors the gradients and text, and
 * the image setters load through Glide, wrapping ".ikc" URLs in ICEncryptedImage.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import com.briravia.ui.kit.utils.MiscUtils
import androidx.core.graphics.ColorUtils
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.weldaren.inkr.reader.R

import kotlin.math.roundToInt

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage

class ProminentLogotypeView constructor(
    context: Context, attributeSet: AttributeSet?,
) :
    ConstraintLayout(context, attributeSet) {

    /**
     * 165 dp in pixels, worked out on first access; at density 3 this is 495 px.
     */
    private val common165dp by lazy {
        context.resources.displayMetrics.density * 165f
    }
    /**
     * These hold the Lazy objects themselves, so callers read .value; the drawables have no colors
     * until setColor assigns them.
     */
    private val topGradientDrawable = lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }
    private val innerGradientDrawable = lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }
    /**
     * Stays true until onRestoreInstanceState; setupProminentView reads it inside its posted
     * runnables to pick how the info group is revealed.
     */
    private var updateLayout: Boolean = true

    /**
     * Each getter calls findViewById on every access, so none of these resolve until the first
     * init block has inflated the layout.
     */
    private val topGradientId: RelativeLayout get() = findViewById(R.id.topGradientId)
    private val bottomGradientId: View get() = findViewById(R.id.bottomGradientId)
    private val coverRadiusId: ConstraintLayout get() = findViewById(R.id.coverRadiusId)
    private val innerGradientId: View get() = findViewById(R.id.innerGradientId)
    private val prominentViewInfoGroup: ConstraintLayout get() = findViewById(R.id.prominentViewInfoGroup)
    private val imgBanner: AppCompatImageView get() = findViewById(R.id.imgBanner)
    private val imgTypeface: AppCompatImageView get() = findViewById(R.id.imgTypeface)
    private val tvTitleName: AppCompatTextView get() = findViewById(R.id.tvTitleName)
    private val genres: AppCompatTextView get() = findViewById(R.id.genres)
    private val tvMatch: AppCompatTextView get() = findViewById(R.id.tvMatch)
    private val tvType: AppCompatTextView get() = findViewById(R.id.tvType)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so inflation must
     * come before topGradient and the later init block read the getters.
     */
    init {
        View.inflate(context, R.layout.view_prominent_logotype, this)
    }

    /**
     * These capture the inflated views once, at construction time.
     */
    var topGradient: View = topGradientId
    var botGradient: View = bottomGradientId
    var coverRadius: View = coverRadiusId

    init {
        topGradientId.background = topGradientDrawable.value
        innerGradientId.background = innerGradientDrawable.value
        setupProminentView()
    }

    /**
     * Layout work is posted so that width and height are known. A zero width means the view has
     * not been measured yet, so the group is set to GONE and nothing more happens. When width
     * minus 32 dp is larger than 360 dp, the group is capped at 360 dp and centred. Otherwise it
     * takes the full width with a zero start margin. At density 2 and width 1080, 1080 - 64 = 1016
     * is larger than 720, so the width becomes 720 and marginStart becomes 180.
     */
    fun setupProminentView(marginBottom: Float = 24f) {
        val params = prominentViewInfoGroup.layoutParams as LayoutParams
        // Keeps the group hidden while it is being repositioned.
        prominentViewInfoGroup.alpha = 0f
        post {
            // On the restored path the group is made INVISIBLE at full alpha, so the later Fade
            // transition can animate the change to VISIBLE.
            if (!updateLayout){
                prominentViewInfoGroup.visibility = View.INVISIBLE
                prominentViewInfoGroup.alpha = 1f
            }
            if (width == 0) {
                prominentViewInfoGroup.visibility = View.GONE
                return@post
            }

            if (updateLayout) prominentViewInfoGroup.visibility = View.VISIBLE
            // Calculate horizontal margins
            val expectedMinWidth =
                (width - (32f * context.resources.displayMetrics.density).toInt()).toFloat()
            val expectedMaxWidth = 360f * context.resources.displayMetrics.density
            params.width =
                if (expectedMinWidth > expectedMaxWidth) (360f * context.resources.displayMetrics.density).toInt() else width
            params.marginStart = (width - params.width) / 2
            prominentViewInfoGroup.layoutParams = params

            // Set bottom margin once the new width has been laid out
            post {
                params.topMargin =
                    height - prominentViewInfoGroup.height - (marginBottom * context.resources.displayMetrics.density).toInt()
                prominentViewInfoGroup.layoutParams = params
                if (!updateLayout){
                    val transition: Transition = Fade()
                    transition.duration = 200L
                    transition.addTarget(prominentViewInfoGroup)
                    TransitionManager.beginDelayedTransition(this, transition)
                    prominentViewInfoGroup.visibility = View.VISIBLE
                }else{
                    prominentViewInfoGroup.alpha = 1f
                }
            }
        }
    }

    /**
     * Uses the same formula as setupProminentView, but with the current sizes and without posting.
     * If it is called before layout, both heights are 0 and the margin comes out negative.
     */
    fun setMarginBottom(marginBottom: Float) {
        val params = prominentViewInfoGroup.layoutParams as LayoutParams
        // Set bottom margin
        params.topMargin =
            height - prominentViewInfoGroup.height - (marginBottom * context.resources.displayMetrics.density).toInt()
        prominentViewInfoGroup.layoutParams = params
        requestLayout()
    }

    /**
     * The flag is read inside the posted runnables, so a restore that lands before they run also
     * sends the constructor's setup down the fade path.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        updateLayout = false
    }


    fun setImageUrl(url: String, name: String? = null) {
        // .ikc images are loaded through their own Glide model
        val requestBuilder = Glide.with(context)
            .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)
        // Cross-fades over 200 ms, with fading of the old drawable turned on.
        val crossFadeBuilder = DrawableCrossFadeFactory.Builder(200)
        crossFadeBuilder.setCrossFadeEnabled(true)
        val crossFadeFactory = crossFadeBuilder.build()
        val transitionOptions = DrawableTransitionOptions.withCrossFade(crossFadeFactory)
        requestBuilder
            .transition(transitionOptions)
            .centerCrop()
            .into(imgBanner)
    }

    fun setTypeFaceImageUrl(url: String?) {
        // INVISIBLE rather than GONE, so the logotype slot keeps its space in the layout.
        if (url.isNullOrEmpty()) {
            imgTypeface.visibility = View.INVISIBLE
        } else {
            imgTypeface.visibility = View.VISIBLE
            Glide.with(context)
                .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgTypeface)
        }
    }

    fun setTypeFaceImageUrlWithoutFade(url: String?, index: (() -> Unit)? = null) {
        imgTypeface.visibility = View.INVISIBLE
        if (url.isNullOrEmpty()) return

        // The requested size is 65% of the screen width minus 32 dp, at a 4:3 ratio. With a 1080
        // px screen at density 3: 1080 - 96 = 984, 0.65 × 984 rounds to 640, and 640 × 3 / 4 =
        // 480.
        val devideWidth = MiscUtils.getScreenSize(context).width - (32f * context.resources.displayMetrics.density)
        val expectWidth = (0.65f * devideWidth).roundToInt()
        val expectHeight = ((expectWidth * 3f) / 4f).roundToInt()

        val requestBuilder = Glide.with(context)
            .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)

        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // The callback runs on failure as well, so the caller hears back whichever way the
                // load ends.
                index?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // A loaded logotype replaces the title text. Returning false lets Glide still put
                // the drawable into imgTypeface.
                tvTitleName.visibility = View.GONE
                imgTypeface.visibility = View.VISIBLE
                index?.invoke()
                return false
            }
        }

        requestBuilder
            .override(expectWidth, expectHeight)
            .listener(requestListener)
            .into(imgTypeface)
    }

    fun setGenres(genre: String) {
        genres.text = genre
    }

    fun setTitleName(name: String?) {
        tvTitleName.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitleName.text = name
    }

    /**
     * An overload of the String version; Kotlin picks that one for String arguments and this one
     * for other CharSequence values such as spans.
     */
    fun setGenres(genre: CharSequence) {
        genres.text = genre
    }

    fun setMatchPercentage(percentage: Int) {
        // Zero is treated as "no match", so the label is cleared and hidden instead of showing 0.
        if (percentage != 0) {
            tvMatch.text = context.getString(R.string.prominent_match_percentage, percentage)
            tvMatch.visibility = View.VISIBLE
        } else {
            tvMatch.text = null
            tvMatch.visibility = View.GONE
        }
    }

    fun setType(type: String) {
        tvType.text = type
        tvType.visibility = if (type.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setColor(averageColor: Int) {
        // 0xA5 is alpha 165 of 255, about 65% opaque; green0 is the same color fully transparent.
        val green5 = ColorUtils.setAlphaComponent(averageColor, 0xA5)
        val green0 = ColorUtils.setAlphaComponent(averageColor, 0x00)
        val a0 = ColorUtils.setAlphaComponent(Color.BLACK, 0x00)
        // 0x7F gives black at about half opacity, used as the top stop of the inner shade.
        val a50 = ColorUtils.setAlphaComponent(Color.BLACK, 0x7F)
        val colorOnPrimary = averageColor.contrastColor()

        val shapeDrawable: ShapeDrawable = PaintDrawable().apply {
            shape = RectShape()
            // resize builds the gradient for the drawable's current height. From top to bottom it
            // runs transparent, then about 65% opaque at the midpoint, then the fully opaque
            // color.
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0f,
                        0f,
                        0f,
                        height.toFloat(),
                        intArrayOf(green0, green5, averageColor),
                        floatArrayOf(0f, 0.5f, 1f),
                        Shader.TileMode.CLAMP
                    )
                }
            }
        }

        topGradientDrawable.value.colors = intArrayOf(averageColor, green0)
        innerGradientDrawable.value.colors = intArrayOf(a50, a0)
        bottomGradientId.background = shapeDrawable
        // A light average color gets the dark badge background variant, and a dark one gets the
        // light variant.
        tvType.setBackgroundResource(if (averageColor.isLightColor()) R.drawable.home_prominent_new_bg_dark else R.drawable.home_prominent_new_bg_light)
        tvMatch.setBackgroundResource(if (averageColor.isLightColor()) R.drawable.home_prominent_match_bg_dark else R.drawable.home_prominent_match_bg_light)
        // contrastColor gives one text color for all four labels so that they stay readable on the
        // tinted background.
        genres.setTextColor(colorOnPrimary)
        tvMatch.setTextColor(colorOnPrimary)
        tvType.setTextColor(colorOnPrimary)
        tvTitleName.setTextColor(colorOnPrimary)
    }
}
