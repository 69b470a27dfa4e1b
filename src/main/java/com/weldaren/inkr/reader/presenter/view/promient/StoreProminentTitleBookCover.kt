/*
 * A ConstraintLayout that draws a prominent store title: a cover image, the title, offer badges, a
 * sub-badge line and two gradient overlays, all inflated from one binding. setColor works out the
 * text and dot colors from an average color and stores them in fields. setTitleName and
 * setSubBadges read those fields when they run, so the text shows the colors as they stood at that
 * call. setImageAsset and setMarginBottom use the views' current measured sizes. onDestroy cancels
 * the Glide load tied to the cover.
 */
package com.weldaren.inkr.reader.presenter.view.promient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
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
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.briravia.ui.kit.utils.ImageAssetLoader
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.isLightColor
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.databinding.ViewProminentBookCoverBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.presenter.utils.cropTransformation

class StoreProminentTitleBookCover(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children.
     */
    private val viewBinding = ViewProminentBookCoverBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var topGradient: View = viewBinding.topGradientId
    var botGradient: View = viewBinding.botGradientId
    var coverRadius: View = viewBinding.topGradientId
    /**
     * Starts with no colors; setColor fills them in. The init block forces creation by setting it
     * as the top background.
     */
    private val topGradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }
    /**
     * Set to false once saved state has been restored.
     */
    private var isFirstTime = true
    /**
     * ARGB strings with the same partial alpha, one on black and one on white, used for the middle
     * dot.
     */
    private var dotDark = Color.parseColor("#61000000")
    private var dotLight = Color.parseColor("#61FFFFFF")
    /**
     * Both stay 0, which is fully transparent, until setColor runs.
     */
    private var dotColor: Int = 0
    private var textColor: Int = 0

    init {
        viewBinding.topGradientId.background = topGradientDrawable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        isFirstTime = false
    }

    /**
     * Sets the top margin so the info group's bottom sits marginBottom dp above this view's
     * bottom. For example, height 400, group 100 and 16dp at density 2 (32px) give topMargin 268.
     * Both heights are 0 before layout.
     */
    fun setMarginBottom(marginBottom: Float) {
        val layoutParams =
            viewBinding.prominentViewInfoGroup.layoutParams as LayoutParams
        layoutParams.topMargin = (height - viewBinding.prominentViewInfoGroup.height).minus(
            MiscUtils.dpToPx(context, marginBottom).toInt()
        )
        viewBinding.prominentViewInfoGroup.layoutParams = layoutParams
        requestLayout()
    }

    /**
     * A null area leaves the badges untouched. The group is configured even when it is hidden for
     * having no badges.
     */
    fun setOfferBadges(storeContextArea: StoreContextArea?) {
        storeContextArea ?: return
        viewBinding.offerBadgeGroup.isVisible =
            storeContextArea.badges.isNullOrEmpty().not()
        viewBinding.offerBadgeGroup.configWith(storeContextArea)
    }

    /**
     * Only the first '•' gets dotColor. For "New • 12" the dot is at index 4, giving spans [0,4)
     * textColor, [4,5) dotColor and [5,8) textColor. Text with no dot gets no spans and keeps the
     * TextView's own color. Null or empty text hides the view.
     */
    fun setSubBadges(text: String?) {
        val fragment = SpannableString(text.orEmpty())
        val middleDotIndex = text?.indexOf('\u2022') ?: -1
        if (middleDotIndex != -1) {
            fragment.setSpan(
                ForegroundColorSpan(textColor),
                0,
                middleDotIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            fragment.setSpan(
                ForegroundColorSpan(dotColor),
                middleDotIndex,
                middleDotIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            fragment.setSpan(
                ForegroundColorSpan(textColor),
                middleDotIndex + 1,
                text?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.subBadgeGroup.text = fragment
        viewBinding.subBadgeGroup.isVisible = text.isNullOrEmpty().not()
    }

    fun onDestroy() {
        // Clears through the application context, cancelling any pending load into the thumbnail.
        Glide.with(context.applicationContext).clear(viewBinding.thumbnailCoverID)
        viewBinding.thumbnailCoverID.setImageDrawable(null)
    }

    fun setImageAsset(imageAsset: ImageAsset?) {
        imageAsset ?: return
        // The crop size is the safe area's size, falling back to the full image size and then to
        // 0.
        val cropWidth = imageAsset.safeArea?.let { it.right - it.left }?.toInt()
            ?: imageAsset.width
            ?: 0
        val cropHeight = imageAsset.safeArea?.let { it.bottom - it.top }?.toInt()
            ?: imageAsset.height
            ?: 0

        val productViewHeight = viewBinding.thumbnailCoverID.height.toFloat()
        val productViewWidth = viewBinding.thumbnailCoverID.width.toFloat()
        // Width over height of the target view, used to give the crop window the view's aspect.
        val viewRatio = productViewWidth / productViewHeight

        // Face boxes are cut to whole pixels. With no faces, the load falls through to the default
        // crop.
        val faces = imageAsset.faces?.map {
            Rect(
                it.left.toInt(),
                it.top.toInt(),
                it.right.toInt(),
                it.bottom.toInt()
            )
        } ?: emptyList<Rect>()
        if (faces.isNotEmpty()) {
            val rect = ImageAssetLoader.getCropRect(
                faces,
                cropWidth,
                cropHeight,
                productViewWidth.toInt(),
                productViewHeight.toInt()
            )
            // A null face rect also falls through to the default crop below.
            if (rect != null) {
                val centerY = (rect.top + rect.bottom) / 2f
                // The window height matches the view's aspect at the full crop width. With
                // cropWidth 600 and a 300x450 view (ratio 0.667), it is 900.
                val cropRHeight = cropWidth / viewRatio
                // Horizontally the crop spans the whole safe area, or the whole image width.
                val left = imageAsset.safeArea?.left ?: 0f

                val right = imageAsset.safeArea?.right
                    ?: (imageAsset.width?.toFloat()
                        ?: 0f)


                // The window is centered on the faces' middle and raised 20px. With centerY 300
                // and height 900, top is -170 and bottom is 750.
                var top = (centerY - cropRHeight / 2) - 20
                var buttom = (centerY + cropRHeight / 2)
                val minTop = imageAsset.safeArea?.top?.toFloat() ?: 0f
                val maxBottom = minTop + cropHeight
                // Shift the crop window back inside the image bounds
                while (top < minTop || buttom > maxBottom) {
                    if (top < minTop) {
                        buttom += (minTop - top)
                        top = minTop
                    }
                    if (buttom > maxBottom) {
                        // Top moves up only when it is not already at minTop. A window taller than
                        // the area therefore ends as minTop to maxBottom, shorter than cropRHeight.
                        // The loop always ends within minTop to maxBottom.
                        if (top != minTop) top -= (buttom - maxBottom)
                        buttom = maxBottom
                    }
                }
                // Loads with a 200 ms cross-fade and crops to the computed window in the image's
                // own coordinates.
                Glide.with(context)
                    .load(imageAsset.url)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder(
                                200
                            ).setCrossFadeEnabled(
                                true
                            ).build()
                        )
                    )
                    .cropTransformation(
                        imageAsset.width ?: 0,
                        imageAsset.height ?: 0,
                        left = left,
                        top = top,
                        right = right.toFloat(),
                        bottom = buttom
                    )
                    .into(viewBinding.thumbnailCoverID)
                return
            }
        }
        // Default path, used with no faces or no face rect.
        Glide.with(context)
            .load(imageAsset.url)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(
                        200
                    ).setCrossFadeEnabled(
                        true
                    ).build()
                )
            )
            .cropTransformation(imageAsset)
            .into(viewBinding.thumbnailCoverID)
    }

    /**
     * Applies textColor as it stands now; setColor applies it again later. The title is hidden
     * when the name is null or empty.
     */
    fun setTitleName(name: String?, maxLines: Int = 1) {
        viewBinding.tvTitleName.setTextColor(textColor)
        viewBinding.tvTitleName.maxLines = maxLines
        viewBinding.tvTitleName.isVisible = name.isNullOrEmpty().not()
        viewBinding.tvTitleName.text = name
    }

    /**
     * Picks a contrasting text color, and a dark dot on light backgrounds or a light dot on dark
     * ones.
     */
    fun setColor(averageColor: Int = Color.parseColor("#141414")) {
        textColor = averageColor.contrastColor()
        dotColor = if (averageColor.isLightColor()) dotDark else dotLight
        val paintDrawable = PaintDrawable().apply {
            shape = RectShape()
            // The shader is rebuilt on each resize, so the gradient always spans the current
            // height: transparent at the top, 68% alpha in the middle and opaque at the bottom.
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0F, 0F, 0F, height.toFloat(),
                        intArrayOf(
                            averageColor.setAlpha(0x00.toFloat()), // Start color (fully transparent)
                            averageColor.setAlpha(0.68F), // Middle color (68% alpha)
                            averageColor // End color (opaque)
                        ),
                        floatArrayOf(0.0f, 0.5f, 1.0f),  // Gradient stops
                        Shader.TileMode.CLAMP
                    )
                }
            }
        }
        // The top overlay is always black fading from 75% alpha to transparent, whatever
        // averageColor is.
        topGradientDrawable.colors = intArrayOf(
            Color.BLACK.setAlpha(0.75),
            Color.BLACK.setAlpha(0.0)
        )
        viewBinding.botGradientId.background = paintDrawable
        // Updates a title set earlier. Sub-badge spans already built keep their old colors.
        viewBinding.tvTitleName.setTextColor(textColor)
    }
}
