/*
 * Draws a rounded title card inside a CardView: a character image, a logotype image or fallback
 * title text, genres, badges and backgrounds driven by one color. Both constructors call init,
 * which attaches the two lazy gradient drawables to the layout and schedules a position pass for
 * later. Callers then fill the card through the setters. setColor recolors the drawables that init
 * attached and shapes the corners, while correctionTransitionPosition sizes the overlay views from
 * where the card sits on screen. Images load through Glide, and onDestroy cancels those loads and
 * blanks the images so a reused card shows nothing stale.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.databinding.ViewTitleCardItemStyleLogotypeBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea

class TitleCardItemStyleLogotype : CardView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Kotlin runs property initializers, including the binding inflation, before a secondary
        // constructor's body, so init can already touch the bound views.
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleInt: Int
    ) : super(context, attributeSet, defStyleInt) {
        init()
    }

    //region View Bindings
    private val viewBinding =
            ViewTitleCardItemStyleLogotypeBinding.inflate(LayoutInflater.from(context), this)
    //endregion

    //region Properties
    private val bottomGradientDrawable by lazy {
        // Both drawables are created on first access in init and then kept, so setColor recolors
        // the same instances that are already set as backgrounds.
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
    }
    private val backgroundSolidDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
    }
    /**
     * Holds the last offset passed to parallax, so a repeated call with the same value is dropped.
     */
    private var previousOffset = 0f
    /**
     * getGlobalVisibleRect writes the card's global offset here, and only its y is read.
     */
    private val offset = Point()
    /**
     * The badge corner array is reused on every call; only indices 0, 1, 4 and 5 are ever written,
     * so the rest stay 0.
     */
    private val badgeCornerRadii by lazy { FloatArray(8) }
    //endregion

    //region Private Methods
    private fun init() {
        viewBinding.botGradientId.background = bottomGradientDrawable
        viewBinding.backgroundX.background = backgroundSolidDrawable
        // The call is posted rather than made directly, so the measuring runs later on the UI
        // thread instead of during construction, when the card's size and position are not yet
        // set.
        post {
            correctionTransitionPosition()
        }
    }
    //endregion

    //region Public Methods
    fun parallax(offsetX: Float) {
        if (offsetX == previousOffset) return
        viewBinding.titleCardXCharacter.parallax(offsetX)
        previousOffset = offsetX
    }

    @CallSuper
    fun correctionTransitionPosition(doAfterPositionCompleted: (() -> Unit)? = null) {
        // The Rect is thrown away; the call is made only for the offset it writes.
        getGlobalVisibleRect(Rect(), offset)
        val screenSize = MiscUtils.getScreenSize(context)
        viewBinding.backgroundAlpha.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = screenSize.width
            height = screenSize.height
        }
        viewBinding.botSolidId.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = this@TitleCardItemStyleLogotype.width
        }
        viewBinding.actionBarArea.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = screenSize.width
            // Example: with offset.y at 200, a card height of 400 and a bar height of 56, the
            // bottom margin becomes 544.
            bottomMargin =
                    offset.y + this@TitleCardItemStyleLogotype.height - viewBinding.actionBarArea.height
        }
        // The x shift and the callback are posted so they run after the bar is laid out with its
        // new parameters. Here left is the card's own left edge in its parent, so the bar is moved
        // back by that amount.
        viewBinding.actionBarArea.post {
            viewBinding.actionBarArea.x = -left.toFloat()
            doAfterPositionCompleted?.invoke()
        }
    }

    /**
     * @param requestComplete: this callback will be called in both success or failure case
     */
    @CallSuper
    fun setCharacter(url: String, requestComplete: (() -> Unit)? = null) {
        // Both listener methods return false, so Glide still puts the result into
        // titleCardXCharacter. requestComplete runs from the listener, before that happens.
        Glide.with(context)
            .load(url)
            .dontTransform()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    requestComplete?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    requestComplete?.invoke()
                    return false
                }
            })
            .into(viewBinding.titleCardXCharacter)
    }

    @CallSuper
    fun setLogotype(url: String) {
        // The logotype stays hidden, keeping its space, until it actually loads. If the load fails
        // it stays hidden and tvTitleName keeps whatever setTitleName left.
        viewBinding.titleCardXLogotype.isInvisible = true
        Glide.with(context)
            .load(url)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loaded logotype replaces the title text. Making the text invisible rather
                    // than gone keeps its layout space.
                    viewBinding.tvTitleName.isInvisible = true
                    viewBinding.titleCardXLogotype.isVisible = true
                    return false
                }
            }).into(viewBinding.titleCardXLogotype)
    }

    @CallSuper
    fun setTitleName(name: String?) {
        viewBinding.tvTitleName.isGone = name.isNullOrEmpty()
        viewBinding.tvTitleName.text = name
    }

    @CallSuper
    fun onDestroy() {
        viewBinding.badgeGroup.reset()

        // Cancels any Glide request for both image views before their drawables are set to null.
        Glide.with(context.applicationContext).clear(viewBinding.titleCardXCharacter)
        Glide.with(context.applicationContext).clear(viewBinding.titleCardXLogotype)
        viewBinding.titleCardXCharacter.setImageDrawable(null)
        viewBinding.titleCardXLogotype.setImageDrawable(null)
        viewBinding.tvTitleName.isGone = true
    }

    fun setGenres(text: String?) {
        viewBinding.tvGenres.text = text
    }

    fun setColor(color: String?) {
        // Turns the theme color into a hex string, so opaque white gives "#ffffffff", and it then
        // goes through the same parsing as the caller's string.
        val defaultColor = String.format(
            "#%s",
            Integer.toHexString(ContextCompat.getColor(context, R.color.color_background_1))
        )
        val colorValue = if (color.isNullOrEmpty()) defaultColor else color
        val solidColors = IntArray(2)
        val gradientColors = IntArray(2)
        // A string parseColor cannot read falls back to the default color.
        val parseColor = try {
            Color.parseColor(colorValue)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(defaultColor)
        }
        gradientColors[0] = parseColor
        // This is the same color at alpha 0. With BOTTOM_TOP orientation the gradient is opaque at
        // the bottom and fades to transparent going up.
        gradientColors[1] = ColorUtils.setAlphaComponent(parseColor, 0)
        bottomGradientDrawable.setColors(gradientColors)
        viewBinding.botSolidId.background = parseColor.toDrawable()
        val radiusCard = MiscUtils.dpToPx(context, 15f).toFloat()
        radius = radiusCard
        // Both slots get the parsed color, so backgroundSolidDrawable draws a flat fill even
        // though it is a gradient drawable.
        solidColors[1] = parseColor.apply { solidColors[0] = this }
        backgroundSolidDrawable.run {
            setColors(solidColors)
            cornerRadii = FloatArray(8) {
                radiusCard
            }
        }
        // Both names hold the card radius just set. Below, mutate stops the corner change from
        // reaching other drawables that share this background's state, and a background that is
        // not a GradientDrawable is skipped.
        val (_, topRightRadius) = radius to radius

        (viewBinding.titleCardXMonetizationBadge.background.mutate() as? GradientDrawable)?.apply {
            // Top left
            badgeCornerRadii[0] = radius
            badgeCornerRadii[1] = radius

            // Bottom right
            badgeCornerRadii[4] = topRightRadius
            badgeCornerRadii[5] = topRightRadius
            // Example: a card radius of 30 px gives the badge 30 px top-left and bottom-right
            // corners, while top-right and bottom-left stay square.
            cornerRadii = badgeCornerRadii
        }
    }

    fun setTextColor(colorString: String?) {
        // A blank or unparsable string returns early and leaves both text colors as they were.
        if (colorString.isNullOrBlank()) return
        val color = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            return
        }
        viewBinding.tvGenres.setTextColor(color)
        viewBinding.tvTitleName.setTextColor(color)
    }

    fun addBadges(storeContextArea: StoreContextArea?) {
        if (storeContextArea == null) return
        viewBinding.badgeGroup.configWith(storeContextArea)
    }

    fun clearBadge() {
        viewBinding.badgeGroup.removeAllViews()
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.titleCardXMonetizationBadge.setImageResource(resId)
        // Resource 0 hides the badge but keeps its layout space.
        viewBinding.titleCardXMonetizationBadge.isInvisible = resId == 0
    }
    //endregion
}
