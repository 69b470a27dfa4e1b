/*
 * Draws a Material button whose background and text colors follow its enabled state, with optional
 * start and end icons tinted to the text color. The constructors run init, which reads the
 * OverlayButton XML attributes into the four state color fields and then applies text, background,
 * stroke, corner radius, text color and icons in that order. Later, setEnabled and the color
 * setters pick the stored color for the current state. The overridden setTextColor passes each new
 * text color on to setIconColor unless icon tinting was turned off.
 */
package com.briravia.ui.kit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton
import com.briravia.ui.kit.utils.DrawableUtils
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R

import java.util.Locale

class OverlayButton : MaterialButton {

    /**
     * Background colors for the two states; updateBackgroundColor picks one by isEnabled, and both
     * default to Color.BLUE when the attribute is absent.
     */
    private var normalStateBackgroundColor: Int = 0
    private var disableStateBackgroundColor: Int = 0
    /**
     * Text colors per state, read by setEnabled; the text color setters apply a new value at once
     * only when it matches the current state.
     */
    private var normalStateTextColor = 0
    private var disableStateTextColor: Int = 0

    /**
     * Written by the setBackgroundColor override only while disabled and only for a color other
     * than disableStateBackgroundColor; savedTextColor is set once in init.
     */
    private var savedBackgroundColor: Int = 0
    private var savedTextColor: Int = 0

    /**
     * When true, setTextColor, setStartIcon and setEndIcon leave the icons' own colors untouched.
     */
    private var overlayKeepIconColor = false

    /**
     * Pixel size handed to DrawableUtils.resize for every icon.
     */
    private var defaultIconSize = 0f

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attributeSet: AttributeSet) {
        defaultIconSize = resources.getDimensionPixelSize(R.dimen.common_space_16dp).toFloat()

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.OverlayButton)

        normalStateBackgroundColor = typedArray.getColor(
            R.styleable.OverlayButton_overlayNormalStateBackgroundColor, Color.BLUE
        )
        normalStateTextColor = typedArray.getColor(
            R.styleable.OverlayButton_overlayNormalTextColor,
            Color.BLUE
        )
        disableStateBackgroundColor = typedArray.getColor(
            R.styleable.OverlayButton_overlayDisableStateBackgroundColor, Color.BLUE
        )
        disableStateTextColor = typedArray.getColor(
            R.styleable.OverlayButton_overlayDisableTextColor,
            Color.BLUE
        )
        val strokeColor =
            typedArray.getColor(R.styleable.OverlayButton_overlayStrokeColor, Color.RED)
        val buttonText =
            typedArray.getString(R.styleable.OverlayButton_overlayTextContent)
        val typeTransformed =
            typedArray.getBoolean(R.styleable.OverlayButton_overlayTypeTransform, true)
        val startIcon = typedArray.getDrawable(R.styleable.OverlayButton_overlayStartIcon)
        val endIcon = typedArray.getDrawable(R.styleable.OverlayButton_overlayEndIcon)
        val keepIconColor =
            typedArray.getBoolean(R.styleable.OverlayButton_overlayKeepIconColor, false)
        overlayKeepIconColor = keepIconColor
        // Without the attribute, the fallback is MiscUtils.dpToPx of 8.
        val roundedCorner = typedArray.getDimension(
            R.styleable.OverlayButton_overlayRoundedCorner,
            MiscUtils.dpToPx(context, 8.0f)
        )

        // With the transform flag false, all caps is turned off and each space-separated word is
        // uppercased with the default locale, so "sign in" is stored as "SIGN IN". With it true,
        // which is the default, the raw text is kept and all caps is left to the view. A missing
        // text attribute gives null either way.
        text = if (typeTransformed.not()) {
            this.setAllCaps(false)
            buttonText?.split(' ')
                ?.joinToString(" ") { x -> x.uppercase(Locale.getDefault()) }
        } else {
            this.setAllCaps(true)
            buttonText
        }

        updateBackgroundColor()
        setStrokeColor(strokeColor)
        setRoundedCorner(roundedCorner)

        // setTextColor here also calls setIconColor, but no icons are attached yet, so the icons
        // are tinted separately below.
        val textColor =
            if (isEnabled) normalStateTextColor else disableStateTextColor
        savedTextColor = textColor
        setTextColor(textColor)

        // currentTextColor already holds the color just set; SRC_IN keeps each icon's shape and
        // replaces its colors with that one.
        if (keepIconColor.not()) {
            startIcon?.mutate()?.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
            endIcon?.mutate()?.setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        }

        // Top and bottom slots stay null, and both icons are scaled to defaultIconSize before
        // being attached.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            DrawableUtils.resize(startIcon, resources, defaultIconSize),
            null,
            DrawableUtils.resize(endIcon, resources, defaultIconSize),
            null
        )

        typedArray.recycle()
    }

    /**
     * Turns all caps off when [value] is true, on otherwise.
     */
    fun typeTransformed(value: Boolean) {
        this.isAllCaps = value.not()
    }

    fun setStartIcon(res: Int) {
        // If the resource yields no drawable, nothing changes.
        ResourcesCompat.getDrawable(resources, res, context.theme)
            ?.run { setStartIcon(this) }
    }

    fun setStartIcon(drawable: Drawable) {
        // The current drawables are read first so that the top, end and bottom slots survive, and
        // only the start slot is replaced.
        val compoundDrawable = compoundDrawablesRelative
        if (overlayKeepIconColor.not()) {
            drawable.mutate().colorFilter = PorterDuffColorFilter(
                currentTextColor,
                PorterDuff.Mode.SRC_IN
            )
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            DrawableUtils.resize(drawable, resources, defaultIconSize),
            compoundDrawable[1],
            compoundDrawable[2],
            compoundDrawable[3]
        )
    }

    fun setEndIcon(res: Int) {
        ResourcesCompat.getDrawable(resources, res, context.theme)
            ?.run { setEndIcon(this) }
    }

    fun setEndIcon(drawable: Drawable) {
        val compoundDrawable = compoundDrawablesRelative
        if (overlayKeepIconColor.not()) {
            drawable.mutate().colorFilter = PorterDuffColorFilter(
                currentTextColor,
                PorterDuff.Mode.SRC_IN
            )
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawable[0],
            compoundDrawable[1],
            DrawableUtils.resize(drawable, resources, defaultIconSize),
            compoundDrawable[3]
        )
    }

    override fun setBackgroundColor(color: Int) {
        // A call from updateBackgroundColor while disabled passes disableStateBackgroundColor, so
        // it leaves the saved value alone.
        if (isEnabled.not() && disableStateBackgroundColor != color) {
            savedBackgroundColor = color
        }
        super.setBackgroundColor(color)
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so that isEnabled already reports the new state when
        // updateBackgroundColor reads it.
        super.setEnabled(enabled)
        updateBackgroundColor()
        setTextColor(if (enabled) normalStateTextColor else disableStateTextColor)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // Every text color change, including those from setEnabled and the text color setters,
        // re-tints the attached icons.
        if (overlayKeepIconColor.not()) {
            setIconColor(color)
        }
    }

    fun setEnabledBackgoundColorResource(colorRes: Int) {
        setEnabledBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setEnabledBackgroundColor(color: Int) {
        normalStateBackgroundColor = color
        updateBackgroundColor()
    }

    fun setDisabledBackgroundColorResource(colorRes: Int) {
        setDisabledBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setDisabledBackgroundColor(color: Int) {
        disableStateBackgroundColor = color
        updateBackgroundColor()
    }

    fun setEnableTextColorResource(colorRes: Int) {
        setEnabledTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setEnabledTextColor(color: Int) {
        normalStateTextColor = color
        // While disabled, the color is only stored and takes effect on the next setEnabled(true).
        if (isEnabled) setTextColor(color)
    }

    fun setDisabledTextColorResource(colorRes: Int) {
        setDisabledTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setDisabledTextColor(color: Int) {
        disableStateTextColor = color
        if (isEnabled.not()) setTextColor(color)
    }

    override fun setStrokeColorResource(colorRes: Int) {
        setStrokeColor(ContextCompat.getColor(context, colorRes))
    }

    fun setStrokeColor(color: Int) {
        // A single-color list, so the stroke looks the same in every state.
        this.strokeColor = ColorStateList.valueOf(color)
    }

    fun setRoundedCorner(roundedCorners: Float) {
        // The radius is truncated to whole pixels, so 8.75 becomes 8.
        this.cornerRadius = roundedCorners.toInt()
    }

    /**
     * Tints the start and end icons with the given color so they stay consistent
     * with the text color set by [setTextColor].
     */
    private fun setIconColor(color: Int) {
        // mutate so the tint doesn't change state shared with other drawables
        val iconStart = compoundDrawablesRelative[0]?.mutate()
        iconStart?.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )

        val iconEnd = compoundDrawablesRelative[2]?.mutate()
        iconEnd?.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )

        // Reattaching applies the new filters; the top and bottom slots are cleared to null.
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, null, iconEnd, null)
    }

    private fun updateBackgroundColor() {
        val backgroundColor =
            if (isEnabled) normalStateBackgroundColor else disableStateBackgroundColor
        setBackgroundColor(backgroundColor)
    }

}
