/*
 * Shows a button whose casing, text color, start and end icons, horizontal padding and rounded
 * background come from FlatButton XML attributes, applied by init in an order where later steps
 * read fields set by earlier ones. The icon setters and the setTextColor override share the
 * padding and color fields. Changing one icon keeps the other side's padding, and each
 * setTextColor(Int) call re-tints whichever start and end icons are present. Disabling shows a
 * gray, while the requested color is kept for when the button is enabled again.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R

class FlatButton : AppCompatButton {

    /**
     * Eight entries because GradientDrawable.cornerRadii takes an x and a y radius for each of the
     * four corners; init sets all of them to one value.
     */
    private val outerRadii = FloatArray(8)
    private var defaultIconSize = 0f
    private var paddingWithIcon = 0
    private var defaultPadding: Int = 0
    /**
     * Horizontal padding currently applied on each side, so changing the icon on one side can
     * re-apply the other side's value unchanged.
     */
    private var currentPaddingEnd: Int = 0
    private var currentPaddingStart: Int = 0
    private var disableColor: Int = 0
    private var savedColor: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        defaultIconSize = resources.getDimensionPixelSize(R.dimen.common_space_16dp).toFloat()
        defaultPadding = resources.getDimensionPixelSize(R.dimen.common_space_16dp)
        currentPaddingStart = defaultPadding
        currentPaddingEnd = defaultPadding
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FlatButton)
        val isTypeTransformed = typedArray.getBoolean(R.styleable.FlatButton_typeTransformed, true)
        val textContent = typedArray.getString(R.styleable.FlatButton_textContent)
        // With typeTransformed false, each space-separated word gets its first letter capitalized
        // and all-caps is turned off, so "save draft" shows as "Save Draft"; otherwise the text is
        // kept and upper-cased through isAllCaps.
        text = if (!isTypeTransformed) {
            isAllCaps = false
            textContent?.split(' ')?.joinToString(" ") {
                it.capitalize()
            }
        } else {
            isAllCaps = true
            textContent
        }
        savedColor = typedArray.getColor(
            R.styleable.FlatButton_textColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary)
        )
        // Only a positive value replaces the 16dp default; the -1 fallback and an explicit 0 both
        // keep it.
        typedArray.getDimensionPixelSize(R.styleable.FlatButton_flat_padding, -1)
            .takeIf { it > 0 }
            ?.let { defaultPadding = it }
        defaultPadding.let { it ->
            currentPaddingStart = it
            currentPaddingEnd = it
        }
        // Must be set before the setTextColor calls below, because the override compares colors
        // against it.
        disableColor = ContextCompat.getColor(context, R.color.color_systemGray4)

        setTextColor(savedColor)

        setTextColor(if (isEnabled) savedColor else disableColor)

        // Read before the icons are set, since setStartIcon and setEndIcon apply this value as the
        // padding on the icon's side.
        paddingWithIcon =
            typedArray.getDimensionPixelSize(R.styleable.FlatButton_flat_icon_padding, 0)

        // A missing attribute yields null, which setStartIcon ignores, so the start side keeps
        // defaultPadding.
        typedArray.getDrawable(R.styleable.FlatButton_startIcon)?.also { drawable ->
            drawable.mutate().setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        }.also { drawable -> setStartIcon(drawable) }

        typedArray.getDrawable(R.styleable.FlatButton_endIcon)?.also { drawable ->
            drawable.mutate().setColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        }.also { drawable -> setEndIcon(drawable) }

        // For example, a 12px radius attribute turns all eight entries into 12f; outerRadii must
        // be filled before changeBackgroundColor reads it below.
        val outerRadius = FloatArray(8)
        typedArray.getDimensionPixelSize(
            R.styleable.FlatButton_flat_background_radius,
            MiscUtils.dpToPx(context, 8f).toInt()
        ).let { outerRadius.fill(it.toFloat()) }.also {
            outerRadii.fill(outerRadius[0])
        }

        val bgColor = typedArray.getColor(R.styleable.FlatButton_flat_background_color, 0)

        typedArray.recycle()

        changeBackgroundColor(bgColor)
    }

    private fun FloatArray.fill(int: Float) {
        forEachIndexed { index, _ ->
            this[index] = int
        }
    }

    fun changeBackgroundColor(color: Int) {
        // mutate() keeps the radii and color set below from changing other drawables loaded from
        // the same resource; a drawable that is not a LayerDrawable is still set as the
        // background, unchanged.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ripple_flat_button)?.mutate()
        (drawable as? LayerDrawable)?.apply {
            (findDrawableByLayerId(android.R.id.mask) as? GradientDrawable)?.apply {
                this.cornerRadii = outerRadii
            }

            (findDrawableByLayerId(R.id.shape_flat_button) as? GradientDrawable)?.apply {
                this.cornerRadii = outerRadii
                this.setColor(color)
            }
        }
        this.background = drawable
    }

    fun changeBackgroundColor(hexColor: String) {
        // Any exception from parsing gives 0, which is a fully transparent background.
        val color = try {
            hexColor.parseColorWithDefault()
        } catch (e: Exception) {
            0
        }
        changeBackgroundColor(color)
    }

    fun typeTransformed(enabled: Boolean) {
        // Only toggles upper-casing; the per-word capitalization that init applies to XML text is
        // not redone here.
        isAllCaps = enabled
    }

    fun setStartIcon(imageResId: Int) {
        // An id of 0 removes only the start icon, keeping the other three drawables, and restores
        // defaultPadding on that side; top and bottom padding are set to 0.
        if (imageResId == 0) {
            compoundDrawablesRelative.let { drawables ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    drawables[1],
                    drawables[2],
                    drawables[3]
                )
            }
            setPadding(defaultPadding, 0, currentPaddingEnd, 0)
            currentPaddingStart = defaultPadding
        } else
            setStartIcon(drawable = ResourcesCompat.getDrawable(resources, imageResId, context.theme))
    }

    fun setStartIcon(drawable: Drawable?) {
        // Null is ignored rather than clearing the icon; removing it goes through setStartIcon(0).
        if (drawable != null) {
            val prev = compoundDrawablesRelative
            drawable.mutate().colorFilter =
                PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable, prev[1], prev[2], prev[3]
            )
            // Recorded so that setEndIcon re-applies this start padding when it changes only the
            // end side.
            setPadding(paddingWithIcon, 0, currentPaddingEnd, 0)
            currentPaddingStart = paddingWithIcon
        }
    }

    fun setEndIcon(imageResId: Int) {
        // Mirrors setStartIcon(0) for the end slot, keeping currentPaddingStart.
        if (imageResId == 0) {
            compoundDrawablesRelative.let { drawables ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[0],
                    drawables[1],
                    null,
                    drawables[3]
                )
            }
            setPadding(currentPaddingStart, 0, defaultPadding, 0)
            currentPaddingEnd = defaultPadding
        } else setEndIcon(ResourcesCompat.getDrawable(resources, imageResId, context.theme))
    }

    fun setEndIcon(drawable: Drawable?) {
        if (drawable != null) {
            val prev = compoundDrawablesRelative
            drawable.mutate().colorFilter =
                PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                prev[0], prev[1], drawable, prev[3]
            )
            setPadding(currentPaddingStart, 0, paddingWithIcon, 0)
            currentPaddingEnd = paddingWithIcon
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) setTextColor(disableColor) else setTextColor(savedColor)
    }

    override fun setTextColor(color: Int) {
        // Remember the last non-disabled color so it can be restored when re-enabled
        var shownColor = color
        // While disabled, a shown color other than the gray is captured as the one to restore.
        if (!isEnabled && disableColor != currentTextColor) {
            savedColor = currentTextColor
        }
        // Example: while disabled, setTextColor(blue) stores blue and shows gray; setEnabled(true)
        // then calls setTextColor(blue), both checks fail because isEnabled is true, and blue is
        // shown.
        if (!isEnabled && color != disableColor) {
            savedColor = color
            shownColor = disableColor
        }
        super.setTextColor(shownColor)

        // currentTextColor now holds the color just shown, so the icons turn gray while disabled.
        val drawables = compoundDrawablesRelative
        drawables[0]?.mutate()?.colorFilter =
            PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        drawables[0]?.mutate()?.invalidateSelf()
        drawables[2]?.mutate()?.colorFilter =
            PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
        drawables[2]?.mutate()?.invalidateSelf()
        // Resets the icons' bounds to their intrinsic size and leaves the top and bottom slots
        // empty.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], null, drawables[2], null)
    }
}
