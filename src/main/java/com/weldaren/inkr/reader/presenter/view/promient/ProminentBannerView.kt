package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import androidx.core.graphics.ColorUtils
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.weldaren.inkr.reader.R

import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage

class ProminentBannerView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    private val common165dp by lazy { 165F * context.resources.displayMetrics.density }

    /**
     * Built with no colors. init installs it as the topGradientId background, and setColor later
     * fills in its colors.
     */
    private val topGradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }

    private val innerGradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }

    /**
     * Inflation must come first, because every findViewById in this class looks up ids that exist
     * only after the layout is added as children of this view.
     */
    init {
        View.inflate(context, R.layout.view_prominent_banner, this)
        findViewById<RelativeLayout>(R.id.topGradientId)
        findViewById<View>(R.id.bottomGradientId)
        findViewById<ConstraintLayout>(R.id.coverRadiusId)
        findViewById<RelativeLayout>(R.id.topGradientId).background = topGradientDrawable
        findViewById<View>(R.id.innerGradientId).background = innerGradientDrawable
        // Runs with the default 24dp bottom margin. The layout work itself is deferred through
        // post, so it happens after this constructor returns.
        setupProminentView()
    }

    /**
     * Declared after init, so it becomes true only after init's setupProminentView call returns;
     * that call reads it only inside post callbacks, which run later. onRestoreInstanceState sets
     * it false, which switches the info group's reveal from an instant alpha change to a fade.
     */
    private var shouldAnimate = true

    /**
     * marginBottom is in dp. The outer post sizes the group and centres it horizontally. The inner
     * post, queued after that, reads the group's own height to set topMargin so that its bottom
     * sits marginBottom dp above this view's bottom.
     */
    fun setupProminentView(
        marginBottom: Float = 24f
    ) {
        // This one LayoutParams object is changed in both posts and reassigned each time, so each
        // change is applied to the group.
        val params =
            findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams as LayoutParams
        // Alpha 0 keeps the group from being seen at its unpositioned spot. One of the two
        // branches in the inner post makes it visible again.
        findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 0f
        post {
            // On a restored view, the group is hidden by INVISIBLE instead of by alpha. The later
            // Fade transition then animates its change to VISIBLE.
            if (!shouldAnimate) {
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility =
                    View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 1f
            }
            // Zero width leaves the group GONE with no positioning, and nothing here schedules
            // another attempt.
            if (this@ProminentBannerView.width == 0) {
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility =
                    View.GONE
                return@post
            }
            if (shouldAnimate) {
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility = View.VISIBLE
            }

            // Cap the info group at 360dp, centered horizontally
            params.width =
                if ((this@ProminentBannerView.width - (context.resources.displayMetrics.density * 32F).toInt()) > context.resources.displayMetrics.density * 360F) {
                    (context.resources.displayMetrics.density * 360F).toInt()
                } else {
                    this@ProminentBannerView.width
                }
            // For example, at density 2 and width 1080, 1080 - 64 = 1016 > 720, so the group gets
            // width 720 and marginStart (1080 - 720) / 2 = 180. At width 600, 536 ≤ 720, so the
            // group fills the full width with margin 0.
            params.marginStart = (this@ProminentBannerView.width - params.width) / 2
            findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params
            post {
                // For example, height 800, group height 200 and marginBottom 24 at density 2 give
                // 800 - 200 - 48 = 552.
                params.topMargin =
                    this@ProminentBannerView.height - findViewById<ConstraintLayout>(
                        R.id.prominentViewInfoGroup
                    ).height - (marginBottom * context.resources.displayMetrics.density).toInt()
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params
                if (!shouldAnimate) {
                    // The 200 ms Fade targets only the info group. Setting VISIBLE right after
                    // beginDelayedTransition is the change it animates.
                    TransitionManager.beginDelayedTransition(
                        this@ProminentBannerView,
                        Fade().apply {
                            setDuration(200)
                            addTarget(findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup))
                        }
                    )
                    findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility =
                        View.VISIBLE
                } else {
                    // On the animated path the group is already VISIBLE with alpha 0, so it
                    // appears at once in its new position.
                    findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 1f
                }
            }
        }
    }

    /**
     * Uses the same topMargin formula as the inner post in setupProminentView, with the current
     * heights. Before layout both heights are 0, so the margin comes out as minus the bottom
     * margin.
     */
    fun setMarginBottom(marginBottom: Float) {
        val params =
            findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams as LayoutParams
        params.topMargin =
            this@ProminentBannerView.height - findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).height - (marginBottom * context.resources.displayMetrics.density).toInt()
        findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params
        requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        shouldAnimate = false
    }

    /**
     * The 200 ms cross-fade with crossFadeEnabled fades the previous image out while the new one
     * fades in.
     */
    fun setImageUrl(url: String?) {
        // Only URLs ending in ".ikc" go through ICEncryptedImage. A null URL is passed on unchanged.
        val content = if (url?.endsWith(".ikc") == true) {
            ICEncryptedImage(url, null)
        } else {
            url
        }
        Glide.with(context)
            .load(content)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(200)
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
            .into(findViewById<AppCompatImageView>(R.id.imgBanner))
    }

    /**
     * A null or empty name hides the title view.
     */
    fun setName(name: String?) {
        findViewById<AppCompatTextView>(R.id.tvTitleName).apply {
            isVisible = !name.isNullOrEmpty()
            text = name
        }
    }

    /**
     * The String and CharSequence overloads both set the genres text. The CharSequence one can
     * carry styled spans.
     */
    fun setGenres(genre: String) {
        findViewById<AppCompatTextView>(R.id.genres).text = genre
    }

    /**
     * The number is formatted through the prominent_match_percentage string resource.
     */
    fun setMatchPercentage(percentage: Int) {
        findViewById<AppCompatTextView>(R.id.tvMatch).text =
            context.getString(R.string.prominent_match_percentage, percentage)
    }

    /**
     * An empty type hides the badge.
     */
    fun setType(type: String) {
        findViewById<AppCompatTextView>(R.id.tvType).apply {
            text = type
            isVisible = type.isNotEmpty()
        }
    }

    fun setGenres(genre: CharSequence) {
        findViewById<AppCompatTextView>(R.id.genres).text = genre
    }

    /**
     * The average color's own alpha is replaced in the derived colors. The top gradient runs from
     * averageColor to a fully transparent copy of it. The inner gradient runs from black at alpha
     * 127 to transparent black. The bottom view runs from transparent, through alpha 165, to
     * averageColor. Light average colors get the dark badge backgrounds, and every text view takes
     * the contrast color.
     */
    fun setColor(averageColor: Int) {
        val firstColor = ColorUtils.setAlphaComponent(averageColor, MAX_ALPHAS)
        val secondColor = ColorUtils.setAlphaComponent(averageColor, MIN_ALPHAS)
        val thirdColor = ColorUtils.setAlphaComponent(Color.BLACK, MIN_ALPHAS)
        val innerColor = ColorUtils.setAlphaComponent(Color.BLACK, GRADIENT_THIRD_COLOR)
        @ColorInt val textColor = averageColor.contrastColor()

        topGradientDrawable.colors = intArrayOf(averageColor, secondColor)
        innerGradientDrawable.colors = intArrayOf(innerColor, thirdColor)

        // A shader factory is used because a LinearGradient needs a real height. The PaintDrawable
        // calls resize with its bounds, so the gradient spans the bottom view's full height.
        val shader = PaintDrawable()
        shader.shape = RectShape()
        shader.setShaderFactory(
            GradientShaderFactory(
                secondColor,
                firstColor,
                averageColor
            )
        )

        findViewById<View>(R.id.bottomGradientId).background = shader

        findViewById<AppCompatTextView>(R.id.tvType).setBackgroundResource(
            if (averageColor.isLightColor()) R.drawable.home_prominent_new_bg_dark else R.drawable.home_prominent_new_bg_light
        )
        findViewById<AppCompatTextView>(R.id.tvMatch).setBackgroundResource(
            if (averageColor.isLightColor()) R.drawable.home_prominent_match_bg_dark else R.drawable.home_prominent_match_bg_light
        )
        findViewById<AppCompatTextView>(R.id.genres).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvMatch).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvType).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvTitleName).setTextColor(textColor)
    }

    fun setBotGradient(view: View) {

    }

    fun setTopGradient(view: View) {

    }

    fun setCoverRadius(view: View) {}

    /**
     * Alpha values for ColorUtils.setAlphaComponent, on a 0 to 255 scale where 0 is fully
     * transparent.
     */
    companion object {
        const val MAX_ALPHAS = 165
        const val MIN_ALPHAS = 0
        const val GRADIENT_THIRD_COLOR = 127
    }

    class GradientShaderFactory(
        private val startColor: Int,
        private val midColor: Int,
        private val endColor: Int
    ) :
        ShapeDrawable.ShaderFactory() {
        /**
         * Builds a vertical gradient: x stays at 0 and y runs from 0 to height, so each row is one
         * color. The three colors sit at the top, the middle and the bottom, and CLAMP extends the
         * edge colors past those ends.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(startColor, midColor, endColor),
                floatArrayOf(0.0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }

    }
}
