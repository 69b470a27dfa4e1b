/*
 * Builds a promotional banner card. It inflates its layout, places an info group near its bottom
 * edge and loads a banner and an optional title image through Glide. It also recolors the
 * gradients, text, buttons and icons from two color strings. setupProminentView runs once from
 * init and can run again; it defers its work with post so it can read measured sizes, first sizing
 * and centering the info group, then one frame later setting its top margin from the group's
 * measured height. The shouldAnimate flag, which a state restore clears, picks between a fade-in
 * and an alpha-based reveal; setColor resets the button icons, so setReadLaterIcon must follow it.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.weldaren.inkr.reader.R
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import kotlin.math.roundToInt

class ProminentView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Pixel value of 8dp from the display density, e.g. 22px at density 2.75; every corner radius
     * uses it.
     */
    private val common8dp: Float by lazy {
        val scale = context.resources.displayMetrics.density
        8f * scale
    }
    private val common165dp: Float by lazy {
        val scale = context.resources.displayMetrics.density
        165f * scale
    }
    /**
     * Eight values, an x and a y radius for each of the four corners, so every corner of the
     * button backgrounds is rounded by 8dp.
     */
    private val outerRadii: FloatArray by lazy {
        floatArrayOf(
            common8dp,
            common8dp,
            common8dp,
            common8dp,
            common8dp,
            common8dp,
            common8dp,
            common8dp
        )
    }
    /**
     * When true, the alpha-based path of setupProminentView raises the info group to full alpha
     * once it is positioned; it must be set before that deferred work runs.
     */
    private var showProminentOnSetup = false
    /**
     * These hold the views found by id in init, and the setters below replace the references;
     * setColor finds its views by id instead.
     */
    private var topGradient: View
    private var botGradient: View
    private var coverRadius: View

    init {
        // Inflation comes first because every findViewById in this class needs the inflated
        // children attached to this layout.
        inflate(context, R.layout.view_content_prominent, this)
        topGradient = findViewById(R.id.topGradientId)
        botGradient = findViewById(R.id.bottomGradientId)
        coverRadius = findViewById(R.id.coverRadiusId)


        // The posted callbacks read shouldAnimate when they run, after construction, so they see
        // true unless a state restore has cleared it.
        setupProminentView()
    }

    fun setShowProminentOnSetup(show: Boolean) {
        showProminentOnSetup = show
    }

    /**
     * marginBottom is in dp and is converted with the display density in the second posted step.
     */
    fun setupProminentView(
        marginBottom: Float = 24f
    ) {
        var params =
            findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams as ConstraintLayout.LayoutParams
        // The group starts at alpha 0 so it does not flash at its unadjusted position before the
        // posted steps run.
        findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 0f
        // The work is deferred until after layout so that width and height hold measured values.
        post {
            // On the restored path the group is kept invisible at full alpha, so the fade
            // transition below can reveal it.
            if (!shouldAnimate) {
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility = INVISIBLE
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 1f
            }
            // A width of zero means this view has not been laid out, so the group is removed from
            // layout and no sizing is done.
            if (this.width == 0) {
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility = GONE
                return@post
            }

            if (shouldAnimate) findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility = VISIBLE

            // Limit the info group to 360dp when the view minus 32dp is wider than that
            val maxWidth = (width - (32f * context.resources.displayMetrics.density).toInt())
                .takeIf { it > 360f * context.resources.displayMetrics.density }
                ?.let { (360f * context.resources.displayMetrics.density).toInt() }
                ?: width
            // Example at density 2: a width of 1000 gives 1000 − 64 = 936, which exceeds 720, so
            // the group gets 720px. A width of 600 gives 536, which does not exceed 720, so the
            // group takes the full 600px and not 600 minus 32dp.
            params.width = maxWidth
            // Centers the group horizontally by splitting the leftover width; 1000 − 720 = 280
            // gives a start margin of 140px.
            params.marginStart = (width - params.width) / 2
            findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params

            // The second post lets the group be measured at its new width before its height is
            // read.
            post {
                params = params.apply {
                    // The top margin is the space left below the group minus the bottom margin. A
                    // view height of 800, a group height of 300 and marginBottom 24dp at density 2
                    // give 800 − 300 − 48 = 452px.
                    topMargin = (this@ProminentView.height - findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).height) - (marginBottom * context.resources.displayMetrics.density).toInt()
                }
                findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params
                // Fades the group in over 200ms from INVISIBLE to VISIBLE; beginDelayedTransition
                // captures the visibility change that follows it.
                if (!shouldAnimate) {
                    val fadeTransition = Fade().apply {
                        duration = 200
                        addTarget(findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup))
                    }
                    TransitionManager.beginDelayedTransition(this@ProminentView, fadeTransition)
                    findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).visibility = VISIBLE
                } else if (showProminentOnSetup) {
                    findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).alpha = 1f
                }
            }
        }
    }

    /**
     * Recomputes the top margin like the second step of setupProminentView but without posting, so
     * it uses the heights from the last layout. Before layout both heights are 0, so the margin
     * becomes minus the converted marginBottom.
     */
    fun setMarginBottom(marginBottom: Float) {
        val params =
            (findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    topMargin = (this@ProminentView.height - findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).height) - (marginBottom * context.resources.displayMetrics.density).toInt()
                }
        findViewById<ConstraintLayout>(R.id.prominentViewInfoGroup).layoutParams = params
        requestLayout()
    }

    /**
     * True until a saved state is restored; it is read only inside the callbacks posted by
     * setupProminentView.
     */
    private var shouldAnimate = true
    /**
     * After a restore, the next setupProminentView reveals the group with a fade instead of
     * through alpha.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        shouldAnimate = false
    }

    /**
     * Loads into the banner image with a 200ms cross-fade, and setCrossFadeEnabled fades the
     * previous drawable out while the new one fades in.
     */
    fun setImageUrl(url: String, sha1sum: String? = null) {
        // URLs ending in ".ikc" are loaded through ICEncryptedImage; any other string goes to Glide as is.
        Glide.with(context)
            .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)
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
     * The title image is hidden first, so a null or empty URL leaves it hidden and the text title
     * set by setTitleName stays in place.
     */
    fun setTypeFaceImageUrl(url: String?) {
        findViewById<AppCompatImageView>(R.id.imgTypeface).isInvisible = true
        if (url.isNullOrEmpty()) return

        Glide.with(context)
            .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide, and the title image stays
                // hidden.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // On success the text title is hidden and the image shown in its place; returning
                // false lets Glide still set the drawable and run the cross-fade.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<AppCompatTextView>(R.id.tvTitleName).isInvisible = true
                    findViewById<AppCompatImageView>(R.id.imgTypeface).isVisible = true
                    return false
                }
            })
            .into(findViewById<AppCompatImageView>(R.id.imgTypeface))
    }

    /**
     * Does the same swap of text title for image, but with no transition and a fixed decode size.
     * index, if given, runs when the load ends, whether it succeeds or fails.
     */
    fun setTypeFaceImageUrlWithoutFade(url: String?, index: (() -> Unit)? = null) {
        findViewById<AppCompatImageView>(R.id.imgTypeface).isInvisible = true
        if (url.isNullOrEmpty()) return

        val metrics = MiscUtils.getScreenSize(context)
        // The target width is 65% of the screen width less 32dp; a 1080px screen at density 3
        // gives (1080 − 96) × 0.65 = 639.6, rounded to 640.
        val widthPixels = (metrics.width - (32f * context.resources.displayMetrics.density)) * .65f
        val finalWidth = widthPixels.roundToInt()
        // The height keeps a 4:3 ratio to that width, so 640 gives 480.
        val finalHeight = (finalWidth * 3f / 4f).roundToInt()
        Glide.with(context)
            .load(if (url.endsWith(".ikc")) ICEncryptedImage(url, null) else url)
            .override(finalWidth, finalHeight)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // index also runs on failure, so a caller waiting on it is released whether or
                    // not the image loaded.
                    index?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<AppCompatTextView>(R.id.tvTitleName).isInvisible = true
                    findViewById<AppCompatImageView>(R.id.imgTypeface).isVisible = true
                    index?.invoke()
                    return false
                }
            })
            .into(findViewById<AppCompatImageView>(R.id.imgTypeface))
    }

    fun setGenres(genre: String) {
        findViewById<AppCompatTextView>(R.id.genres).text = genre
    }

    /**
     * This overload accepts styled CharSequence text as well as plain strings.
     */
    fun setGenres(genre: CharSequence) {
        findViewById<AppCompatTextView>(R.id.genres).text = genre
    }

    /**
     * Each setter replaces any earlier click listener on its button; the lambda and
     * OnClickListener overloads target the same three views.
     */
    fun setOnReadLaterClickListener(listener: (View) -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvReadLater).setOnClickListener {
            listener(it)
        }
    }

    fun setOnReadNowClickListener(listener: (View) -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvReadNow).setOnClickListener {
            listener(it)
        }
    }

    fun setOnViewInfoClickListener(listener: (View) -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvViewInfo).setOnClickListener {
            listener(it)
        }
    }

    fun setOnReadLaterClickListener(treatment: OnClickListener) {
        findViewById<AppCompatTextView>(R.id.tvReadLater).setOnClickListener(treatment)
    }

    fun setOnReadNowClickListener(treatment: OnClickListener) {
        findViewById<AppCompatTextView>(R.id.tvReadNow).setOnClickListener(treatment)
    }

    fun setOnViewInfoClickListener(treatment: OnClickListener) {
        findViewById<AppCompatTextView>(R.id.tvViewInfo).setOnClickListener(treatment)
    }

    fun setTextForReadButton(isRead: Boolean) {
        // true shows the continue-reading label and false shows the resume-reading label.
        findViewById<AppCompatTextView>(R.id.tvReadNow).setText(if (isRead) R.string.continue_reading_short_wide else R.string.resume_reading_short_wide)
    }

    /**
     * Shows the trash icon when the title is already added and the add icon otherwise. setColor
     * resets this icon to the add icon, so call this afterwards.
     */
    fun setReadLaterIcon(isAddedReadLater: Boolean) {
        val watchListDrawable = ContextCompat.getDrawable(
            context,
            if (isAddedReadLater) R.drawable.anime_details_ic_trash else R.drawable.action_add
        )
        // mutate keeps the color filter off other drawables loaded from the same resource, and
        // SRC_IN keeps the icon's shape while taking the button's current text color.
        watchListDrawable?.mutate()?.colorFilter = PorterDuffColorFilter(
            findViewById<AppCompatTextView>(R.id.tvReadLater).currentTextColor,
            PorterDuff.Mode.SRC_IN
        )
        findViewById<AppCompatTextView>(R.id.tvReadLater)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                watchListDrawable,
                null,
                null
            )
    }

    fun setTitleName(name: String?) {
        // The text title is hidden when the name is null or empty.
        findViewById<AppCompatTextView>(R.id.tvTitleName).isVisible = !name.isNullOrEmpty()
        findViewById<AppCompatTextView>(R.id.tvTitleName).text = name
    }

    fun setColor(
        averageColorString: String,
        textColorString: String
    ) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, which ends
        // the call before any view is changed.
        val averageColorInt: Int = Color.parseColor(averageColorString)
        // Alpha 165 of 255 is used for the middle of the bottom gradient and 0 for its transparent
        // end; 127 gives a roughly half-opaque black for the inner shade.
        val averageColorInt165Alpha = ColorUtils.setAlphaComponent(averageColorInt, 165)
        val averageColorInt0Alpha = ColorUtils.setAlphaComponent(averageColorInt, 0)
        val blackColorInt0Alpha = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val blackColorInt50Alpha = ColorUtils.setAlphaComponent(Color.BLACK, 127)
        val textColor: Int = Color.parseColor(textColorString)

        val shape = RectShape()
        val paintDrawable = PaintDrawable().apply {
            this.shape = shape
            // The bottom gradient runs from transparent at its top, through alpha 165 in the
            // middle, to the opaque average color at its bottom, and GradientShader rebuilds it
            // whenever the drawable is resized.
            shaderFactory = GradientShader(
                averageColorInt0Alpha,
                averageColorInt165Alpha,
                averageColorInt
            )
        }
        // The top gradient runs the opposite way, from opaque at the top edge to transparent.
        findViewById<RelativeLayout>(R.id.topGradientId).background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(averageColorInt, averageColorInt0Alpha)
        )
        findViewById<View>(R.id.innerGradientId).background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(blackColorInt50Alpha, blackColorInt0Alpha)
        )
        findViewById<View>(R.id.bottomGradientId).background = paintDrawable
        findViewById<AppCompatTextView>(R.id.genres).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvReadLater).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvReadNow).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvViewInfo).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.tvTitleName).setTextColor(textColor)
        // Button backgrounds get a faint overlay with alpha 0x1F: black over colors with luminance
        // below 0.5 and white otherwise.
        val buttonBg = if (isDarkColor(averageColorInt)) "#1F000000".toColorInt() else "#1FFFFFFF".toColorInt()
        findViewById<AppCompatTextView>(R.id.tvReadLater).background =
            roundedBackground(buttonBg)
        findViewById<AppCompatTextView>(R.id.tvReadNow).background =
            roundedBackground(buttonBg)
        findViewById<AppCompatTextView>(R.id.tvViewInfo).background =
            roundedBackground(buttonBg)
        // Exceptions while loading or tinting the three icons are caught and ignored, so the
        // divider colors below are still applied.
        try {
            findViewById<AppCompatTextView>(R.id.tvReadLater)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    tintedDrawable(context, R.drawable.action_add, textColor),
                    null,
                    null
                )
            findViewById<AppCompatTextView>(R.id.tvReadNow)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    tintedDrawable(context, R.drawable.action_play, textColor),
                    null,
                    null
                )
            findViewById<AppCompatTextView>(R.id.tvViewInfo)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    tintedDrawable(context, R.drawable.action_info, textColor),
                    null,
                    null
                )

        } catch (ex: Exception) {
        }

        findViewById<View>(R.id.divider1).background = ColorDrawable(textColor)
        findViewById<View>(R.id.divider2).background = ColorDrawable(textColor)
    }

    /**
     * These setters only replace the stored references and do not add the views to this layout.
     */
    fun setTopGradient(view: View) {
        topGradient = view
    }

    fun setBotGradient(view: View) {
        botGradient = view
    }

    fun setCoverRadius(view: View) {
        coverRadius = view
    }

    private fun roundedBackground(color: Int): Drawable {
        return GradientDrawable().apply {
            this.setColor(color)
            this.cornerRadii = outerRadii
        }
    }

    /**
     * A null from getDrawable passes through as null, and mutate keeps the tint from reaching
     * other users of the same drawable.
     */
    private fun tintedDrawable(context: Context, resId: Int, color: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)?.mutate()?.also {
            DrawableCompat.setTint(it, color)
        }
    }

    /**
     * calculateLuminance returns 0 for black and 1 for white, so any value below the 0.5 midpoint
     * counts as dark.
     */
    private fun isDarkColor(color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    /**
     * Supplies the vertical shader for the bottom gradient at the drawable's current size.
     */
    private class GradientShader(
        private val startColor: Int,
        private val middleColor: Int,
        private val endColor: Int
    ) : ShapeDrawable.ShaderFactory() {
        /**
         * Color stops fall at 0, 0.5 and 1 of the height, and CLAMP extends the edge colors beyond
         * that range; a height of 400 puts the middle color at y 200.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                intArrayOf(startColor, middleColor, endColor),
                floatArrayOf(0f, .5f, 1f),
                Shader.TileMode.CLAMP
            )
        }

    }
}
