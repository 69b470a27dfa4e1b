/*
 * Shows a store title card inside a CardView: a character image and a logotype loaded with Glide,
 * optional title text, genre text with a colored separator, color-driven background gradients, and
 * monetization and context badges. During construction the two lazily built gradient drawables
 * become child backgrounds, and a posted pass then sizes the background and action-bar children
 * from the card's on-screen position and the screen size. setColor fills those gradients.
 * setTextColor stores the colors that setGenres reads later, so it must run first for the genre
 * spans to apply. onDestroy cancels both Glide loads and empties the images and the badge group.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.databinding.ViewStoreLogotypeBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea

class StoreLogotypeView : CardView {

    /**
     * Computed once, on first use, from MiscUtils.dpToPx(context, 5f). The card, the solid
     * background and two badge corners all share this radius.
     */
    internal val dp08: Float by lazy { MiscUtils.dpToPx(context, 5f) }

    /**
     * setColor fills its colors: the opaque color sits at the bottom and fades to fully
     * transparent at the top.
     */
    private val bottomGradientDrawable by lazy { GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null) }

    private val backgroundSolidDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null).apply {
            // The eight values are x/y radius pairs, one pair per corner, so every corner gets
            // dp08.
            this.cornerRadii = floatArrayOf(dp08, dp08, dp08, dp08, dp08, dp08, dp08, dp08)
        }
    }

    /**
     * The last value passed to parallax, kept so that repeated calls with the same offset do
     * nothing.
     */
    private var previousOffset = 0f
    /**
     * getGlobalVisibleRect fills this with the card's global offset, and offset.y feeds the
     * action-bar bottom margin.
     */
    private val offset = Point()

    /**
     * Property initializers run before the constructor bodies, so the child views already exist
     * when init() runs.
     */
    private val viewBinding = ViewStoreLogotypeBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(context, attributeSet, defStyleInt) {
        init()
    }

    private fun init() {
        viewBinding.botGradientId.background = bottomGradientDrawable
        viewBinding.backgroundX.background = backgroundSolidDrawable
        // Posted so that the card's width, height and global position are read on a later
        // message-loop turn rather than during construction.
        post {
            correctionTransitionPosition()
        }
    }

    fun parallax(offsetX: Float) {
        //optimize
        if (offsetX == previousOffset) return
        viewBinding.titleCardXCharacter.parallax(offsetX)
        previousOffset = offsetX
    }

    /**
     * backgroundAlpha gets the full screen size, botSolidId gets the card width and actionBarArea
     * gets the screen width. The callback runs only after actionBarArea has been moved, and init
     * passes none.
     */
    private fun correctionTransitionPosition(doAfterPositionCompleted: (() -> Unit)? = null) {
        this.getGlobalVisibleRect(Rect(), offset)
        val screenSize = MiscUtils.getScreenSize(context)

        //fix background
        (viewBinding.backgroundAlpha.layoutParams as MarginLayoutParams).apply {
            width = screenSize.width
            height = screenSize.height
            viewBinding.backgroundAlpha.layoutParams = this
        }

        //fix background

        (viewBinding.botSolidId.layoutParams as MarginLayoutParams).apply {
            width = this@StoreLogotypeView.width
            viewBinding.botSolidId.layoutParams = this
        }

        //fix ActionBarArea

        (viewBinding.actionBarArea.layoutParams as MarginLayoutParams).apply {
            width = screenSize.width
            // Example: card at global y 200, height 600, action bar 56 tall, gives a bottomMargin
            // of 200 + 600 - 56 = 744.
            bottomMargin = offset.y + this@StoreLogotypeView.height - viewBinding.actionBarArea.height
            viewBinding.actionBarArea.layoutParams = this
        }
        // Posted so that the new layout params apply before x is set. An x of -left puts the
        // area's left edge at the left edge of the card's parent.
        viewBinding.actionBarArea.post {
            viewBinding.actionBarArea.x = -this.left.toFloat()
            doAfterPositionCompleted?.invoke()
        }
    }

    /**
     * requestComplete runs on both failure and success. Both listeners return false, so Glide
     * still finishes the request on the target itself.
     */
    fun setCharacter(url: String, requestComplete: (() -> Unit)? = null) {
        Glide.with(context)
            .load(url)
            .dontTransform()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    requestComplete?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    requestComplete?.invoke()
                    return false
                }

            })
            .into(viewBinding.titleCardXCharacter)
    }

    fun setLogotype(url: String) {
        // The logotype stays hidden until its image arrives. If the load fails, it stays invisible
        // and the title text keeps whatever visibility it had.
        viewBinding.titleCardXLogotype.visibility = View.INVISIBLE
        Glide.with(context)
            .load(url)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loaded logotype replaces the text title. INVISIBLE keeps the title's space
                    // in the layout.
                    viewBinding.tvTitleName.visibility = View.INVISIBLE
                    viewBinding.titleCardXLogotype.visibility = View.VISIBLE
                    return false
                }
            }).into(
                viewBinding.titleCardXLogotype
            )
    }

    fun setTitleName(name: String?) {
        viewBinding.tvTitleName.apply {
            // A null or empty name uses GONE, so the text view takes no space.
            visibility =
                if (name.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
            text = name
        }
    }

    fun onDestroy() {
        viewBinding.badgeGroup.reset()
        // Clearing cancels any pending loads, so their listeners no longer fire. The title stays
        // GONE until setTitleName runs again.
        Glide.with(context.applicationContext).clear(viewBinding.titleCardXCharacter)
        Glide.with(context.applicationContext).clear(viewBinding.titleCardXLogotype)
        viewBinding.titleCardXCharacter.setImageDrawable(null)
        viewBinding.titleCardXLogotype.setImageDrawable(null)

        viewBinding.tvTitleName.visibility = View.GONE
    }

    /**
     * setTextColor sets both values. The value 0 means "not set yet", and setGenres checks for it.
     */
    private var textColor = 0
    private var dotColor = 0

    fun setGenres(text: String?) {
        val spannable = SpannableString(text ?: "")
        // Only the first '•' is colored with dotColor; with no separator, or before setTextColor
        // has set the colors (0), no spans are set and the view's own text color is kept.
        val separatorIndex = text?.indexOf('•', 0, false) ?: -1
        // Example: "Action • Drama" has the separator at index 7, so the spans cover text [0,7),
        // dot [7,8) and text [8,14).
        if (separatorIndex != -1 && textColor != 0) {
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                0, separatorIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(dotColor),
                separatorIndex, separatorIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                separatorIndex + 1, text?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.tvGenres.text = spannable
    }

    /**
     * setTextColor picks dotDark for light text colors and dotLight for all others.
     */
    private var dotDark = "#61000000".toColorInt()
    private var dotLight = "#61FFFFFF".toColorInt()

    /**
     * The radii go in pairs for top-left, top-right, bottom-right and bottom-left. setColor fills
     * only indices 0, 1, 4 and 5, so only the top-left and bottom-right corners are rounded and
     * the rest stay 0.
     */
    private val badgeCornerRadii by lazy { FloatArray(8) }

    fun setColor(color: String?) {
        // This hex string of color_background_1 is used when the argument is null or empty, or
        // when parseColor rejects it.
        val backgroundColorDefault = "#%s".format(Integer.toHexString(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background_1)))
        val color = if (color.isNullOrEmpty()) backgroundColorDefault else color
        // A string parseColor cannot read falls back to the default color.
        val color1 = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(backgroundColorDefault)
        }

        bottomGradientDrawable.apply {
            this.colors = intArrayOf(
                color1,
                ColorUtils.setAlphaComponent(
                    color1,
                    0
                )
            )
        }
        // The card's own radius matches the solid background's corners.
        radius = dp08
        backgroundSolidDrawable.apply {
            this.colors = intArrayOf(color1, color1)
            this.cornerRadii = floatArrayOf(dp08, dp08, dp08, dp08, dp08, dp08, dp08, dp08)
        }

        (viewBinding.titleCardXMonetizationBadge.background.mutate() as? GradientDrawable)?.let { drawable ->
            badgeCornerRadii[0] = dp08
            badgeCornerRadii[1] = dp08
            badgeCornerRadii[4] = dp08
            badgeCornerRadii[5] = dp08
            drawable.cornerRadii = badgeCornerRadii
        }
    }

    fun setTextColor(colorString: String?) {
        // Null, blank or unparseable strings return early and leave the earlier text and dot
        // colors in place.
        if (colorString.isNullOrBlank()) return
        val color = runCatching { colorString.toColorInt() }.getOrElse { return }
        viewBinding.tvGenres.setTextColor(color)
        viewBinding.tvTitleName.setTextColor(color)
        textColor = color
        dotColor = if (color.isLightColor()) dotDark else dotLight
    }

    fun addBadges(storeContextArea: StoreContextArea?) {
        if (storeContextArea == null) return
        // A null argument returns early above, so any badges already configured stay.
        viewBinding.badgeGroup.configWith(storeContextArea)
    }

    fun setMonetizationBadge(resId: Int) {
        viewBinding.titleCardXMonetizationBadge.apply {
            setImageResource(resId)
            // A resId of 0 hides the badge and removes its space.
            visibility = if (resId != 0) View.VISIBLE else View.GONE
        }
    }
}
