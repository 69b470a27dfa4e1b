/*
 * A MaterialButton that keeps separate background and text colors for the enabled and disabled
 * states, reading them and other styling from the SolidButton XML attributes with fallback
 * defaults. init reads every attribute, then applies the background, stroke, corner radius, text
 * and icons. Because setTextColor is overridden to retint the start and end icons, every
 * text-color change keeps the icons matching the text. setEnabled reapplies both colors from the
 * stored pairs, while the per-state color setters store the new value and show it only when the
 * button is in that state.
 */
package com.briravia.ui.kit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R
import java.util.Locale

class SolidButton : MaterialButton {
    private var normalStateBackgroundColor: Int = 0
    private var disableStateBackgroundColor: Int = 0
    private var disableStateTextColor = 0
    private var normalStateTextColor: Int = 0
    private var savedTextColor = 0
    private var savedBackgroundColor = 0
    private var roundedCorner = 0f
    private var defaultIconSize = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        defaultIconSize = getResources().getDimensionPixelSize(R.dimen.common_space_16dp).toFloat()
        // The styled attributes must all be read before recycle at the end of init.
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.SolidButton)
        normalStateBackgroundColor = array.getColor(
            R.styleable.SolidButton_solidNormalStateBackgroundColor,
            ContextCompat.getColor(getContext(), R.color.color_systemYellow)
        )
        normalStateTextColor = array.getColor(
            R.styleable.SolidButton_solidNormalTextColor,
            "#DE000000".parseColorWithDefault()
        )
        disableStateBackgroundColor = array.getColor(
            R.styleable.SolidButton_solidDisableStateBackgroundColor,
            ContextCompat.getColor(getContext(), R.color.color_fillSecondary)
        )
        disableStateTextColor = array.getColor(
            R.styleable.SolidButton_solidDisableTextColor,
            ContextCompat.getColor(getContext(), R.color.color_labelQuarternary)
        )
        val strokeColor = array.getColor(
            R.styleable.SolidButton_solidStrokeColor,
            "#0A000000".parseColorWithDefault()
        )
        val text = array.getString(R.styleable.SolidButton_solidTextContent)
        // Defaults to true, so the text is upper-cased unless the attribute is set to false.
        val typeTransformed = array.getBoolean(R.styleable.SolidButton_solidTypeTransformed, true)
        val startIcon = array.getDrawable(R.styleable.SolidButton_solidStartIcon)
        val endIcon = array.getDrawable(R.styleable.SolidButton_solidEndIcon)

        roundedCorner = array.getDimension(
            R.styleable.SolidButton_solidRoundedCorner,
            MiscUtils.dpToPx(getContext(), 8f).toFloat()
        )
        if (typeTransformed) {
            isAllCaps = true
            // Upper-cases each space-separated word with the default locale, so "sign in" becomes
            // "SIGN IN"; a null attribute leaves the text null.
            this.text = text?.split(' ')
                ?.joinToString(" ") { it.uppercase(Locale.getDefault()) }
        } else {
            isAllCaps = false
            this.text = text
        }
        // Goes through the overridden setBackgroundColor, choosing the color from the current
        // enabled state.
        updateBackgroundColor()
        setStrokeColor(strokeColor)
        // The radius is truncated to whole pixels; the default is 8dp converted by
        // MiscUtils.dpToPx.
        setRoundedCorner(roundedCorner.toInt())
        savedTextColor = if (isEnabled) normalStateTextColor else disableStateTextColor
        // No compound drawables are set yet, so the tint applied inside setTextColor reaches no
        // icons; the two lines below tint them directly.
        setTextColor(savedTextColor)
        // mutate keeps the filter on this drawable instance rather than on state shared with other
        // users of the same resource.
        startIcon?.mutate()?.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        endIcon?.mutate()?.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)

        // Any top or bottom compound drawable is replaced with null.
        setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, endIcon, null)

        array.recycle()
    }

    /**
     * Only toggles isAllCaps; text already upper-cased in init stays upper-case when this is set
     * to false.
     */
    fun typeTransformed(typeTransformed: Boolean) {
        isAllCaps = typeTransformed
    }

    /**
     * A null resource removes only the start icon and keeps the other three drawables; a resource
     * that resolves to null leaves the icons unchanged.
     */
    fun setStartIcon(@DrawableRes res: Int?) {
        if (res == null) {
            val drawables = compoundDrawablesRelative
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, drawables[1], drawables[2], drawables[3]
            )
            return
        }
        val drawable = ResourcesCompat.getDrawable(resources, res, context.theme)
        if (drawable != null) {
            setStartIcon(drawable)
        }
    }

    /**
     * The icon is tinted with the current text color so it matches the label; the top, end and
     * bottom drawables are kept.
     */
    fun setStartIcon(drawable: Drawable) {
        val drawables = compoundDrawablesRelative
        drawable.mutate().colorFilter = PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, drawables[1], drawables[2], drawables[3]
        )
    }

    fun setEndIcon(@DrawableRes res: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, res, context.theme)
        if (drawable != null) {
            setEndIcon(drawable)
        }
    }

    fun setEndIcon(drawable: Drawable) {
        val drawables = compoundDrawablesRelative
        drawable.mutate().colorFilter = PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0], drawables[1], drawable, drawables[3]
        )
    }

    /**
     * While disabled, a color other than the disabled background is recorded in
     * savedBackgroundColor before being applied.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        if (!isEnabled && disableStateBackgroundColor != backgroundColor) {
            savedBackgroundColor = backgroundColor
        }
        super.setBackgroundColor(backgroundColor)
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so that isEnabled already holds the new state when the colors are
        // chosen.
        super.setEnabled(enabled)
        updateBackgroundColor()
        setTextColor(if (enabled) normalStateTextColor else disableStateTextColor)
    }

    /**
     * Every text-color change also retints the start and end icons.
     */
    override fun setTextColor(textColor: Int) {
        super.setTextColor(textColor)
        setIconColor(textColor)
    }

    fun setEnabledBackgoundColorResource(@ColorRes colorRes: Int) {
        setEnabledBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Takes effect only while enabled, because updateBackgroundColor reapplies the color for the
     * current state.
     */
    fun setEnabledBackgroundColor(normalStateBackgroundColor: Int) {
        this.normalStateBackgroundColor = normalStateBackgroundColor
        updateBackgroundColor()
    }

    fun setDisabledBackgroundColorResource(@ColorRes colorRes: Int) {
        setDisabledBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setDisabledBackgroundColor(disableStateBackgroundColor: Int) {
        this.disableStateBackgroundColor = disableStateBackgroundColor
        updateBackgroundColor()
    }

    fun setEnableTextColorResource(@ColorRes colorRes: Int) {
        setEnabledTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * While disabled, the color is only stored and appears on the next setEnabled(true).
     */
    fun setEnabledTextColor(normalStateTextColor: Int) {
        this.normalStateTextColor = normalStateTextColor
        if (isEnabled) {
            setTextColor(normalStateTextColor)
        }
    }

    fun setDisabledTextColorResource(@ColorRes colorRes: Int) {
        setDisabledTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setDisabledTextColor(disableStateTextColor: Int) {
        this.disableStateTextColor = disableStateTextColor
        if (!isEnabled) {
            setTextColor(disableStateTextColor)
        }
    }

    fun setStrokeColor(color: Int) {
        // One color is used for every button state.
        strokeColor = ColorStateList.valueOf(color)
    }

    fun setRoundedCorner(roundedCorners: Int) {
        // The value is in pixels.
        cornerRadius = roundedCorners
    }

    /**
     * Tints the start and end icons in place with SRC_IN, so each icon takes the given color
     * wherever it is opaque. Re-setting them drops any top or bottom drawable.
     */
    private fun setIconColor(color: Int) {
        val drawables = compoundDrawablesRelative
        val start = drawables[0]?.mutate()
        start?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))

        val end = drawables[2]?.mutate()
        end?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))

        setCompoundDrawablesRelativeWithIntrinsicBounds(
            start,
            null,
            end,
            null
        )
    }

    private fun updateBackgroundColor() {
        // Both setEnabled and the background setters route through here, so the color shown always
        // follows the current enabled state.
        setBackgroundColor(if (isEnabled) normalStateBackgroundColor else disableStateBackgroundColor)
    }

    fun setTextContent(content: CharSequence) {
        setText(content)
    }
}
