/*
 * A ConstraintLayout for a store header: a banner image with parallax scrolling, gradient overlays
 * tinted from one average color, a title shown as text or as a typeface image, and two badge rows.
 * setupProminentView positions the info group in two posted passes: first its width and horizontal
 * centering, then its top margin once its height is measured. isFirstTime is cleared by state
 * restore and decides whether the group appears at once or fades in. setColor stores the text and
 * dot colors that setSubBadges reads, so sub badges only take new colors when set after setColor.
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
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.weldaren.inkr.reader.databinding.ViewStoreProminentTitleBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import kotlin.math.roundToInt

class StoreProminentTitleView constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * textColor and dotColor stay 0 until setColor runs; setSubBadges builds its spans from
     * whatever values they hold at that moment.
     */
    private var textColor = 0
    private var dotColor = 0
    /**
     * Starts at 0, so a first onOffSetChange(0) returns early and changes nothing.
     */
    private var previousOffset = 0

    /**
     * 165dp in pixels; onOffSetChange compares it with topGradient's height to decide whether the
     * top gradient follows the scroll.
     */
    private val common165dp by lazy {
        MiscUtils.dpToPx(context, 165f)
    }

    /**
     * Built with null colors, which setColor fills in later; init assigns it as a background, so
     * it is created during construction.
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
     * Stays true until onRestoreInstanceState; later setupProminentView calls then fade the info
     * group in instead of showing it at once.
     */
    private var isFirstTime = true

    internal val viewBinding = ViewStoreProminentTitleBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * setColor picks dotDark when the average color is light and dotLight otherwise.
     */
    private var dotDark = Color.parseColor("#61000000")
    private var dotLight = Color.parseColor("#61FFFFFF")
    /**
     * onOffSetChange moves whatever view topGradient refers to, so reassigning it changes which
     * view follows the scroll.
     */
    var topGradient: View = viewBinding.topGradientId
    var botGradient: View = viewBinding.bottomGradientId
    var coverRadius: View = viewBinding.coverRadiusId

    init {
        viewBinding.topGradientId.background = topGradientDrawable
        viewBinding.innerGradientId.background = innerGradientDrawable
        setupProminentView()
    }

    fun setupProminentView(marginBottom: Float = 33f) {
        val constraintParams = viewBinding.prominentViewInfoGroup.layoutParams as LayoutParams
        // Alpha 0 keeps the group from showing at a wrong position until the posted passes have
        // placed it.
        viewBinding.prominentViewInfoGroup.alpha = 0f
        // Posted so the view has been laid out and width and height are known.
        post {
            // On later calls the group becomes INVISIBLE with alpha 1, so the Fade below animates
            // it from invisible to visible.
            if (!isFirstTime) {
                viewBinding.prominentViewInfoGroup.visibility = View.INVISIBLE
                viewBinding.prominentViewInfoGroup.alpha = 1f
            }
            // A width of 0 means no layout happened yet; the group stays GONE and nothing retries.
            if (width == 0) {
                viewBinding.prominentViewInfoGroup.visibility = View.GONE
                return@post
            }
            if (isFirstTime) viewBinding.prominentViewInfoGroup.visibility = View.VISIBLE
            val screenFinalWidth = width - MiscUtils.dpToPx(context, 32f).toInt()

            // The info group is capped at 360dp wide and centered horizontally
            val childWidth = if (screenFinalWidth > MiscUtils.dpToPx(
                    context, 360f
                )
            ) MiscUtils.dpToPx(
                context, 360f
            ).toInt() else width
            // Example: width 2000px at density 2 gives screenFinalWidth 1936 > 720, so childWidth
            // 720 and marginStart (2000-720)/2 = 640. At width 1080 and density 3, 984 is not
            // above 1080, so the group takes the full width with marginStart 0.
            constraintParams.width = childWidth
            constraintParams.marginStart = (width - constraintParams.width) / 2
            viewBinding.prominentViewInfoGroup.layoutParams = constraintParams
            // A second post lets the group be measured at its new width before its height is read.
            this.post {
                // Places the group's bottom marginBottom dp above the view's bottom; height 1200,
                // group 300, 33dp at density 3 (99px) gives 801.
                constraintParams.topMargin =
                    height - viewBinding.prominentViewInfoGroup.height - MiscUtils.dpToPx(
                        context, marginBottom
                    ).toInt()
                viewBinding.prominentViewInfoGroup.layoutParams = constraintParams

                if (!isFirstTime) {
                    val transition = Fade()
                    transition.duration = 200
                    transition.addTarget(viewBinding.prominentViewInfoGroup)
                    TransitionManager.beginDelayedTransition(this, transition)
                    viewBinding.prominentViewInfoGroup.visibility = View.VISIBLE
                } else {
                    viewBinding.prominentViewInfoGroup.alpha = 1f
                }
            }
        }
    }

    /**
     * Does the same top margin math synchronously, so it needs the view and the group to be laid
     * out already, or height gives a wrong margin.
     */
    fun setMarginBottom(marginBottom: Float) {
        val constraintParams = viewBinding.prominentViewInfoGroup.layoutParams as LayoutParams
        constraintParams.topMargin =
            height - viewBinding.prominentViewInfoGroup.height - MiscUtils.dpToPx(
                context, marginBottom
            ).toInt()
        viewBinding.prominentViewInfoGroup.layoutParams = constraintParams
        requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        isFirstTime = false
    }

    fun setMainBadges(storeContextArea: StoreContextArea?) {
        // Null leaves the current badges in place.
        if (storeContextArea == null) return
        viewBinding.offerBadgeGroup.configWith(storeContextArea)
    }

    fun setSubBadges(text: String?) {
        // Null text shows as empty. Only the first bullet gets dotColor: "Action • 12" colors
        // [0,7) and [8,end) with textColor and [7,8) with dotColor. Text with no bullet gets no
        // spans.
        val mySpan = SpannableString(text.orEmpty())
        val characterPos = text?.indexOf('\u2022') ?: -1
        if (characterPos != -1) {
            mySpan.setSpan(
                ForegroundColorSpan(textColor), 0, characterPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mySpan.setSpan(
                ForegroundColorSpan(dotColor),
                characterPos,
                characterPos + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mySpan.setSpan(
                ForegroundColorSpan(textColor),
                characterPos + 1,
                text?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        viewBinding.subBadgeGroup.setText(mySpan)
    }

    fun onOffSetChange(offset: Int) {
        if (previousOffset == offset) return
        previousOffset = offset
        // imageMatrix only takes effect with MATRIX scale type, so the centerCrop from setImageUrl
        // is dropped on the first scroll.
        if (viewBinding.imgBanner.scaleType != ImageView.ScaleType.MATRIX) {
            viewBinding.imgBanner.scaleType = ImageView.ScaleType.MATRIX
        }


        // Zero or positive offsets reset the gradient and the banner to their resting positions.
        if (offset >= 0) {
            topGradient.translationY = 0f
            viewBinding.imgBanner.imageMatrix = Matrix().apply {
                setTranslate(0f, 0f)
            }
            return
        }
        // With topGradient 600px and 165dp at 495px, the bound is -105: offset -50 keeps the last
        // translation, offset -200 moves it down 200.
        if (offset < common165dp - topGradient.height) {
            topGradient.translationY = -offset.toFloat()
        }
        // Parallax: the banner scrolls at a fifth of the offset
        viewBinding.imgBanner.imageMatrix = Matrix().apply {
            // Offset -100 moves the image content 20px down inside the banner.
            setTranslate(0f, -offset * 0.2f)
        }
    }

    fun onDestroy() {
        // Clears pending and finished Glide loads for both images before dropping their drawables.
        Glide.with(context.applicationContext).clear(viewBinding.imgBanner)
        Glide.with(context.applicationContext).clear(viewBinding.imgTypeface)
        viewBinding.imgTypeface.setImageDrawable(null)
        viewBinding.imgBanner.setImageDrawable(null)
    }

    fun setImageUrl(url: String, name: String? = null) {
        // Crossfades over 200ms and center-crops into the banner.
        Glide.with(context).load(url).transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(
                    true
                ).build()
            )
        ).centerCrop().into(viewBinding.imgBanner)
    }

    fun setTypeFaceImageUrlWithoutFade(
        url: String?, onResourceReadyListener: (() -> Unit)? = null
    ) {
        // The image stays hidden until a load succeeds; a null or empty url also never calls the
        // listener.
        viewBinding.imgTypeface.visibility = View.INVISIBLE
        if (!url.isNullOrEmpty()) {
            // Screen width 1080 at density 3 gives (1080-96)*0.65 = 639.6, rounded to 640, and a
            // height of 480 at a 4:3 ratio.
            val width =
                ((MiscUtils.getScreenSize(context).width - MiscUtils.dpToPx(context, 32f)) * 0.65f)
                    .roundToInt()
            val height = (width * 3f / 4).roundToInt()
            Glide.with(context).load(url).override(width, height)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Called on failure too, so callers continue; the text title stays as it
                        // was. Returning false lets Glide go on with its default failure handling.
                        onResourceReadyListener?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A loaded typeface replaces the text title, even one shown by an earlier
                        // setTitleName.
                        viewBinding.tvTitleName.visibility = GONE
                        viewBinding.imgTypeface.visibility = View.VISIBLE
                        onResourceReadyListener?.invoke()
                        return false
                    }
                }).into(viewBinding.imgTypeface)
        }
    }

    fun setTitleName(name: String?) {
        viewBinding.tvTitleName.visibility = if (name.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        viewBinding.tvTitleName.text = name
    }

    fun setColor(averageColor: Int) {
        // 255*0.65 truncates to 165 and 255*0.5 to 127.
        val averageColor65Alpha = ColorUtils.setAlphaComponent(averageColor, (255 * 0.65).toInt())
        val averageColor00Alpha = ColorUtils.setAlphaComponent(averageColor, 0)
        val black00Alpha = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val black50Alpha = ColorUtils.setAlphaComponent(Color.BLACK, (255 * 0.5).toInt())
        // The title color applies at once; sub badges only get it on the next setSubBadges call.
        textColor = averageColor.contrastColor()
        dotColor = if (averageColor.isLightColor()) {
            dotDark
        } else {
            dotLight
        }
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        // The shader is rebuilt on each resize, so the bottom gradient always spans the full
        // height, from clear at the top through 65% alpha at the middle to opaque at the bottom.
        paintDrawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override
            fun resize(width: Int, height: Int): Shader? {
                return LinearGradient(
                    0f, 0f, 0f, height.toFloat(), intArrayOf(
                        averageColor00Alpha, averageColor65Alpha, averageColor
                    ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
                )
            }
        }
        topGradientDrawable.colors = intArrayOf(averageColor, averageColor00Alpha)
        innerGradientDrawable.colors = intArrayOf(black50Alpha, black00Alpha)
        viewBinding.bottomGradientId.background = paintDrawable
        viewBinding.tvTitleName.setTextColor(textColor)
    }
}
