/*
 * A badge view, rounded or plain, that inflates its own layout with data binding and has setters
 * for a main icon, text, and optional start and end icons. One background drawable is loaded
 * lazily and set in init. The colour, border and radius setters all mutate that same instance, so
 * their effect shows whenever setBackgroundOn turns it on. setIsRounded switches the text height
 * between two fixed sizes.
 */
package com.weldaren.inkr.reader.presenter.view.badge

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewStoreContextAreaBinding
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx

class ViewStoreBadge(
    context: Context, attributeSet: AttributeSet?
) :
    ConstraintLayout(context, attributeSet) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private var binding =
        DataBindingUtil.inflate<ViewStoreContextAreaBinding>(
            LayoutInflater.from(context),
            R.layout.view_store_context_area,
            this,
            true
        )

    /**
     * Loaded on first use in init, and kept even while removed as the background, so later colour
     * calls still reach it.
     */
    private val badgeBackground: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_store_badge)
    }

    init {
        background = badgeBackground
    }

    fun setStartIcon(@DrawableRes iconRes: Int) {
        // A 0 resource clears the image but leaves the view's visibility as it was, while any
        // other id also makes it visible.
        if (iconRes == 0) {
            binding.startIcon.setImageDrawable(null)
            return
        }
        binding.startIcon.setImageResource(iconRes)
        binding.startIcon.isVisible = iconRes != 0
    }

    fun setStartIcon(icon: Drawable?, @ColorInt color: Int? = null) {
        color?.let {
            // mutate gives the drawable its own state, so the SRC_IN tint does not change other
            // users of the same resource. Visibility then follows whether an icon was passed.
            icon?.mutate()?.colorFilter = PorterDuffColorFilter(
                it,
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.startIcon.setImageDrawable(icon)
        binding.startIcon.isVisible = icon != null
    }

    fun setEndIcon(@DrawableRes iconRes: Int) {
        if (iconRes == 0) {
            binding.endIcon.setImageDrawable(null)
            return
        }
        binding.endIcon.setImageResource(iconRes)
        binding.endIcon.isVisible = iconRes != 0
    }

    fun setEndIcon(icon: Drawable?, @ColorInt color: Int? = null) {
        color?.let {
            icon?.mutate()?.colorFilter = PorterDuffColorFilter(
                it,
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.endIcon.setImageDrawable(icon)
        binding.endIcon.isVisible = icon != null
    }

    fun setContent(text: String) {
        binding.content.text = text
        // Empty text hides the text view rather than leaving a blank space.
        binding.content.isVisible = text.isNotEmpty()
    }

    fun setContent(charSequence: CharSequence) {
        binding.content.text = charSequence
        binding.content.isVisible = charSequence.isNotEmpty()
    }

    fun setIcon(@DrawableRes icon: Int) {
        if (icon == 0) {
            binding.icon.setImageDrawable(null)
            return
        }
        binding.icon.setImageResource(icon)
        binding.icon.isVisible = icon != 0
    }

    fun setIconColor(@ColorInt color: Int) {
        // 0 is treated as no colour and keeps any earlier filter. ImageView.setColorFilter(int)
        // uses SRC_ATOP, unlike the SRC_IN used for the side icons.
        if (color == 0) {
            return
        } else {
            binding.icon.setColorFilter(color)
        }
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.isVisible = icon != null
    }

    fun setPadding(start: Int, end: Int) {
        // Only start and end change; top and bottom keep their current values, and the relative
        // form follows layout direction.
        setPaddingRelative(start, paddingTop, end, paddingBottom)
    }

    fun setBackgroundOn(isOn: Boolean) {
        background = if (isOn) badgeBackground else null
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        // Tints the badge drawable rather than replacing the background, so it shows nothing while
        // the background is turned off.
        badgeBackground?.mutate()?.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Takes effect only when the background drawable is a GradientDrawable, and otherwise nothing
     * changes; the same holds for the two setters below.
     */
    fun setBorderRadius(radius: Float) {
        (badgeBackground?.mutate() as? GradientDrawable)?.cornerRadius = radius
    }

    fun setBgColor(@ColorInt color: Int) {
        (badgeBackground?.mutate() as? GradientDrawable)?.setColor(color)
    }

    /**
     * The stroke width is dp01, so the border is about one dp wide.
     */
    fun setBorderColor(@ColorInt color: Int) {
        (badgeBackground?.mutate() as? GradientDrawable)?.setStroke(dp01, color)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.content.setTextColor(color)
    }

    /**
     * toInt truncates, so these pixel sizes round down.
     */
    private val dp01: Int by lazy {
        dpToPx(context,1f).toInt()
    }

    private val dp18: Int by lazy {
        dpToPx(context,18f).toInt()
    }

    private val dp24: Int by lazy {
        dpToPx(context,24f).toInt()
    }

    fun setIsRounded(isRounded: Boolean) {
        try {
            // If the text view has no layout params, nothing changes. Assigning the params again
            // is what applies the new height, and any failure is printed, not rethrown.
            val params = binding.content.layoutParams
            params?.let {
                it.height = if(isRounded) dp24 else dp18
                binding.content.layoutParams = it
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

}
