/*
 * Builds a title banner on a ConstraintLayout that inflates its card layout into itself, paints
 * gradient backgrounds from an average color, loads a banner image and a typeface image with
 * Glide, and styles the sub-badge text. setupProminentView places the info group a fixed distance
 * above the banner's bottom edge, using two posts so that both views have real sizes first. After
 * an instance-state restore the group fades in instead of appearing at once. setColor sets the
 * text and dot colors that setSubBadges reads, so it should run first; both colors stay 0
 * (transparent) until it does. onDestroy clears both Glide requests.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.transition.Fade
import androidx.transition.TransitionManager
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
import com.weldaren.inkr.reader.databinding.ViewStoreProminentTitleCardBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import kotlin.math.roundToInt

class StoreProminentTitleBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {
    /**
     * Color of the '•' separator in the sub-badge text, set by setColor.
     */
    private var dotColor = 0
    /**
     * Created lazily but forced in init when set as backgrounds; setColor only replaces their
     * colors, so the views keep the same drawable instances.
     */
    private val topGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }
    private val innerGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }
    private var textColor = 0
    /**
     * True until onRestoreInstanceState. It chooses between showing the info group directly and
     * fading it in.
     */
    private var isFirstTime = true
    /**
     * Translucent black and white used for the dot on light and dark averages respectively.
     */
    private var dotDark: Int = Color.parseColor("#61000000")
    private var dotLight: Int = Color.parseColor("#61FFFFFF")
    /**
     * Inflated with attachToParent true, so the card's views become children of this layout. It is
     * declared above init because init reads it.
     */
    internal val viewBinding = ViewStoreProminentTitleCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
    lateinit var topGradient: View
    lateinit var botGradient: View
    lateinit var coverRadius: View

    init {
        topGradient = viewBinding.topGradientId
        botGradient = viewBinding.bottomGradientId
        coverRadius = viewBinding.coverRadiusId
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
        setupProminentView()
    }

    /**
     * marginBottom is in dp. For example, with a 400px banner, a 100px group and 33dp at density 3
     * (99px), topMargin = 400 - 100 - 99 = 201.
     */
    fun setupProminentView(marginBottom: Float = 33f) {
        with(viewBinding.prominentViewInfoGroup) {
            val params = layoutParams as LayoutParams
            // Hidden by alpha until it is positioned, so it never shows at its unadjusted place.
            alpha = 0f
            this@StoreProminentTitleBanner.post {
                // On the restore path the group is made INVISIBLE with full alpha, so the Fade
                // transition alone controls when it appears.
                if (!isFirstTime) {
                    visibility = View.INVISIBLE
                    alpha = 1f
                }
                // Zero width means the banner has not been laid out, so the group is removed and
                // no margin is computed.
                if (this@StoreProminentTitleBanner.width == 0) {
                    visibility = View.GONE
                    return@post
                }
                if (isFirstTime) visibility = View.VISIBLE
                // The second post runs after the group has been laid out (VISIBLE, or INVISIBLE
                // until the fade), so its own height is real when the margin is computed.
                this@StoreProminentTitleBanner.post {
                    val bottom = MiscUtils
                        .dpToPx(context, marginBottom)
                        .toInt()

                    val top = this@StoreProminentTitleBanner.height - height
                    params.topMargin = top - bottom
                    layoutParams = params


                    // beginDelayedTransition records the state before the visibility change, so
                    // INVISIBLE to VISIBLE animates over 200 ms on this group only.
                    if (!isFirstTime) {
                        val transition = Fade()
                        transition.duration = 200L
                        transition.addTarget(this)
                        TransitionManager.beginDelayedTransition(
                            this@StoreProminentTitleBanner,
                            transition
                        )
                        visibility = View.VISIBLE
                    } else alpha = 1f
                }
            }
        }
    }

    /**
     * Same margin formula as setupProminentView, but run immediately. It uses the current measured
     * heights, so it is meaningful only after layout.
     */
    fun setMarginBottom(marginBottom: Float) = with(viewBinding.prominentViewInfoGroup) {
        val params = layoutParams as LayoutParams
        val bottom = MiscUtils
            .dpToPx(context, marginBottom)
            .toInt()

        val top = this@StoreProminentTitleBanner.height - height
        params.topMargin = top - bottom
        layoutParams = params
        this@StoreProminentTitleBanner.requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The posted blocks read this flag when they run, so a restore that happens before they
        // run also moves the call made in init onto the fade path.
        isFirstTime = false
    }

    fun setOfferBadges(storeContextArea: StoreContextArea?) {
        // A null area leaves the badge group unchanged. A non-null area is passed to configWith
        // even when its badge list is empty and the group is hidden.
        val area = storeContextArea ?: return

        viewBinding.offerBadgeGroup.apply {
            visibility =
                if (!area.badges.isNullOrEmpty()) View.VISIBLE
                else View.GONE
        }.configWith(area)
    }

    /**
     * Colors the text around the first '•' with textColor and the dot with dotColor. For example,
     * "Manga • Action" has the dot at index 6, giving spans 0–6, 6–7 and 7–14. Null text gives an
     * empty string, and text without a dot gets no spans.
     */
    fun setSubBadges(text: String?) {
        val spannable = SpannableString(text ?: "")
        val separatorIndex = text?.indexOf('•') ?: -1
        if (separatorIndex != -1) {
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                0,
                separatorIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(dotColor),
                separatorIndex,
                separatorIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(textColor),
                separatorIndex + 1,
                text?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.subBadgeGroup.text = spannable
    }


    fun onDestroy() {
        // Clears both image requests through the application context, then drops the drawables so
        // the views hold no bitmaps.
        Glide.with(context.applicationContext).clear(viewBinding.imgBanner)
        Glide.with(context.applicationContext).clear(viewBinding.imgTypeface)
        viewBinding.imgTypeface.setImageDrawable(null)
        viewBinding.imgBanner.setImageDrawable(null)
    }

    fun setImageUrl(url: String, name: String? = null) {
        // Cross-fades over 200 ms and center-crops into the banner image.
        Glide.with(context).load(url)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory
                        .Builder(200)
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
            .centerCrop().into(viewBinding.imgBanner)
    }

    fun setTypeFaceImageUrlWithoutFade(url: String?, onResourceReadyListener: (() -> Unit)? = null) {
        // The typeface image stays invisible unless a load succeeds. A null or empty url leaves it
        // hidden and never calls the listener.
        viewBinding.imgTypeface.visibility = View.INVISIBLE


        if (!url.isNullOrEmpty()) {
            // For example, a 1080px screen at density 3 gives 1080 - 96 = 984, then 0.65 × 984 =
            // 639.6, rounded to 640. The height is 640 × 3 / 4 = 480.
            val screenWidth = MiscUtils.getScreenSize(context).width - MiscUtils.dpToPx(context, 32f)
            val widthMax = 0.65f * screenWidth
            val width = widthMax.roundToInt()
            val height = (((width * 3) / 4f)).roundToInt()

            Glide.with(context).load(url)
                .override(width, height)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The callback also runs on failure, so callers waiting on it are not left
                        // hanging.
                        onResourceReadyListener?.invoke()
                        // Returning false lets Glide go on with its normal handling of the result.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A loaded typeface image replaces the text title.
                        viewBinding.tvTitleName.visibility = View.GONE
                        viewBinding.imgTypeface.visibility = View.VISIBLE
                        onResourceReadyListener?.invoke()
                        return false
                    }
                })
                .into(viewBinding.imgTypeface)
        }
    }

    fun setTitleName(name: String?) {
        // Empty or null names hide the title.
        viewBinding.tvTitleName.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.tvTitleName.text = name
    }

    fun setColor(averageColor: Int) {
        // 0xA5 is about 65% alpha, 0x7f about 50%.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, 0xA5)
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0x00)

        val transparentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0x00)
        val translucentBlack = ColorUtils.setAlphaComponent(Color.BLACK, 0x7f)
        // Stored for setSubBadges, which must be called after this method to use the new colors.
        textColor = averageColor.contrastColor()
        dotColor = if (averageColor.isLightColor()) dotDark else dotLight

        // The factory rebuilds the LinearGradient at the drawable's current height. It runs from
        // transparent at the top, through 0xA5 alpha at the middle, to the opaque color at the
        // bottom.
        val shaderFactory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader = LinearGradient(
                0F, 0F, 0F, height.toFloat(),
                intArrayOf(averageColor00Alpha, averageColor65Alpha, averageColor),
                floatArrayOf(0F, 0.5F, 1F),
                Shader.TileMode.CLAMP
            )
        }

        val bottomGradient = PaintDrawable().apply {
            shape = RectShape()
            setShaderFactory(shaderFactory)
        }

        // The top view fades from the opaque average color down to transparent.
        topGradientDrawable.colors = IntArray(2).apply {
            set(0, averageColor)
            set(1, averageColor00Alpha)
        }

        // The inner view darkens from half-alpha black at the top to transparent.
        innerGradientDrawable.colors = IntArray(2).apply {
            set(0, translucentBlack)
            set(1, transparentBlack)
        }

        viewBinding.bottomGradientId.background = bottomGradient
        viewBinding.tvTitleName.setTextColor(textColor)
    }


}
