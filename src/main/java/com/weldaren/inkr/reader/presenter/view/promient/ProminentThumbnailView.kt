/*
 * A card view that inflates view_prominent_thumbnail into itself, tints its backgrounds and text
 * from one average color, and places an info group near its bottom edge with a centered width
 * capped at 360dp. The constructor attaches the two lazy gradient drawables as backgrounds, then
 * calls setupProminentView, which uses nested post callbacks to size the group and then hands off
 * to applyMarginAndFade. setColor later changes the colors of those same drawables, so backgrounds
 * that are already attached update. The animateEntry flag is shared by both steps: it starts true,
 * and after a state restore it switches the reveal from an instant alpha change to a 200ms fade.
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
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.reader.R
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.isLightColor

class ProminentThumbnailView : ConstraintLayout {

    /**
     * Created with null colors; setColor fills them in, which changes the background already set
     * on topGradientId.
     */
    private val topGradient: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }

    private val innerGradient: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }

    /**
     * Set to false only by onRestoreInstanceState.
     */
    private var animateEntry = true

    /**
     * Each access to these getters calls findViewById again; nothing is cached.
     */
    private val topGradientId: RelativeLayout
        get() = findViewById(R.id.topGradientId)

    private val bottomGradientId: View
        get() = findViewById(R.id.bottomGradientId)

    private val coverRadiusId: ConstraintLayout
        get() = findViewById(R.id.coverRadiusId)

    private val innerGradientId: View
        get() = findViewById(R.id.innerGradientId)

    private val prominentViewInfoGroup: ConstraintLayout
        get() = findViewById(R.id.prominentViewInfoGroup)

    private val tvTitleName: AppCompatTextView
        get() = findViewById(R.id.tvTitleName)

    private val vThumbnail: Thumbnail
        get() = findViewById(R.id.vThumbnail)

    private val tvMatch: AppCompatTextView
        get() = findViewById(R.id.tvMatch)

    private val tvType: AppCompatTextView
        get() = findViewById(R.id.tvType)

    private val genres: AppCompatTextView
        get() = findViewById(R.id.genres)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(
            context,
            R.layout.view_prominent_thumbnail,
            this
        )

        // Fails fast if the inflated layout lacks these views
        topGradientId
        bottomGradientId

        coverRadiusId

        topGradientId.background = topGradient
        innerGradientId.background = innerGradient

        setupProminentView(24f)
    }

    fun setupProminentView(
        marginBottom: Float = 24f,
    ) {
        // This same params object is changed inside the posted blocks and set back on the group
        // there.
        val layoutParams = prominentViewInfoGroup.layoutParams as LayoutParams

        // Keeps the group hidden until applyMarginAndFade shows it.
        prominentViewInfoGroup.alpha = 0f

        // Posted so that width reflects a finished layout; if width is still 0, the group becomes
        // GONE and no margins are applied.
        post {
            if (!animateEntry) {
                prominentViewInfoGroup.visibility = INVISIBLE
                prominentViewInfoGroup.alpha = 1f
            }
            if (width == 0) {
                prominentViewInfoGroup.visibility = GONE
                return@post
            }
            if (animateEntry) prominentViewInfoGroup.visibility = VISIBLE

            // Caps the info group at 360dp once the view minus 32dp is wider than that
            layoutParams.width = if ((width - (context.resources.displayMetrics.density * 32f).toInt())
                    .toFloat() > context.resources.displayMetrics.density * 360f
            ) {
                (context.resources.displayMetrics.density * 360f).toInt()
            } else {
                width
            }
            layoutParams.marginStart =
                ((width - layoutParams.width) / 2)

            prominentViewInfoGroup.layoutParams = layoutParams

            // A second post lets the group lay out at its new width first, so applyMarginAndFade
            // reads its updated height.
            post {
                applyMarginAndFade(layoutParams, marginBottom)
            }
        }
    }

    fun setTitleName(name: String?) {
        // A null or empty name hides the title, but the text is still assigned.
        tvTitleName.visibility = if (name.isNullOrEmpty()) GONE else VISIBLE
        tvTitleName.text = name
    }

    fun setMarginBottom(marginBottom: Float) {
        val params = prominentViewInfoGroup.layoutParams as LayoutParams
        // marginBottom is in dp. Example: height 800, group height 200, marginBottom 24 at density
        // 2 gives 800 - 200 - 48 = 552px.
        params.topMargin =
            height - prominentViewInfoGroup.height - (marginBottom * context.resources.displayMetrics.density).toInt()
        prominentViewInfoGroup.layoutParams = params


        this.requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        // Makes the next setupProminentView call reveal the group with a fade.
        animateEntry = false
    }

    fun setImageUrl(url: String?, color: String? = null) {
        // Hidden until the lambda given to Thumbnail.setImageUrl runs; that lambda then hides the
        // title text and shows the thumbnail.
        vThumbnail.visibility = INVISIBLE
        vThumbnail.setImageUrl(url, color) {
            tvTitleName.visibility = INVISIBLE
            vThumbnail.visibility = VISIBLE
        }
    }

    fun setMatchPercentage(percentage: Int) {
        tvMatch.text = context.getString(R.string.prominent_match_percentage, percentage)
    }

    fun setType(type: String) {
        tvType.text = type
        // An empty type hides the tag.
        tvType.visibility = if (type.isEmpty()) GONE else VISIBLE
    }

    fun setGenres(genre: String) {
        genres.text = genre
    }

    fun setGenres(genre: CharSequence) {
        genres.text = genre
    }

    fun setColor(averageColor: Int) {
        // 165 of 255 alpha gives a partly transparent mid stop; colorEnd is the same color with
        // alpha 0.
        val colorMid = ColorUtils.setAlphaComponent(averageColor, 165)
        val colorEnd = ColorUtils.setAlphaComponent(averageColor, 0)
        val colorEndCover = ColorUtils.setAlphaComponent(Color.BLACK, 0)

        // The bottom mask runs from transparent at the top, through alpha 165 at the middle, to
        // averageColor as given at the bottom.
        val gradientShaderFactory = GradientShaderFactory(colorEnd, colorMid, averageColor)
        val mask = PaintDrawable()
        mask.shape = RectShape()
        mask.setShaderFactory(gradientShaderFactory)

        // The top gradient fades from averageColor to transparent.
        topGradient.colors = intArrayOf(averageColor, colorEnd)

        // The inner shade does not depend on averageColor: it runs from black at alpha 127 to
        // transparent black.
        innerGradient.colors = intArrayOf(ColorUtils.setAlphaComponent(Color.BLACK, 127), colorEndCover)

        bottomGradientId.background = mask

        // A light average color selects the _dark tag backgrounds, and any other color selects the
        // _light ones.
        tvType.setBackgroundResource(if (averageColor.isLightColor())
            R.drawable.home_prominent_new_bg_dark else R.drawable.home_prominent_new_bg_light
        )
        tvMatch.setBackgroundResource(if (averageColor.isLightColor())
            R.drawable.home_prominent_match_bg_dark else R.drawable.home_prominent_match_bg_light
        )

        // One color from contrastColor is applied to all four text views.
        val textColor = averageColor.contrastColor()

        genres.setTextColor(textColor)
        tvMatch.setTextColor(textColor)
        tvType.setTextColor(textColor)
        tvTitleName.setTextColor(textColor)

    }

    private class GradientShaderFactory(
        @param:ColorInt private val startingColor: Int,
        @param:ColorInt private val middleColor: Int,
        @param:ColorInt private val endingColor: Int,
    ) : ShapeDrawable.ShaderFactory() {
        /**
         * Called with the drawable's size; builds a vertical gradient from 0 to height with stops
         * at 0, 0.5 and 1, clamped outside that range.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0.0f,
                0.0f,
                0.0f,
                height.toFloat(),
                intArrayOf(startingColor, middleColor, endingColor),
                floatArrayOf(0.0f, 0.5f, 1.0f),
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun applyMarginAndFade(layoutParams: LayoutParams, marginBottom: Float) {
        // Places the group's bottom edge marginBottom dp above this view's bottom edge.
        layoutParams.topMargin =
            height - prominentViewInfoGroup.height - (marginBottom * context.resources.displayMetrics.density).toInt()
        prominentViewInfoGroup.layoutParams = layoutParams

        // After a restore, the group is INVISIBLE with alpha 1, so a 200ms Fade targeted at it
        // makes it visible. Otherwise it is already VISIBLE at alpha 0 and appears at once.
        if (!animateEntry) {
            val fade = Fade()
            fade.duration = 200
            fade.addTarget(prominentViewInfoGroup)
            TransitionManager.beginDelayedTransition(this, fade)
            prominentViewInfoGroup.visibility = VISIBLE
        } else {
            prominentViewInfoGroup.alpha = 1f
        }
    }

    // Intentionally empty
    fun setCoverRadius(view: View) {

    }

    // Intentionally empty
    fun setTopGradient(view: View) {

    }

    // Intentionally empty
    fun setBotGradient(view: View) {

    }
}
