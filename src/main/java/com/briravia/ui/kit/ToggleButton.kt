/*
 * A FrameLayout holding one image that switches between an on and an off drawable on each tap,
 * with both drawables tinted by an enabled or a disabled color. init reads the drawables, tint and
 * size from XML attributes, tints both icons and shows the off icon. After that, toggle,
 * setIconColor, setIconSize and setEnabled keep isChecked, the tint and the shown image in step.
 * Each of them shows the current icon passed through DrawableUtils.resize at iconSize.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.DrawableUtils
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutToggleButtonBinding

class ToggleButton : FrameLayout {

    private lateinit var viewBinding: LayoutToggleButtonBinding
    private var iconOff: Drawable? = null
    private var iconOn: Drawable? = null
    /**
     * Starts false, so init shows iconOff first; only toggle flips it.
     */
    private var isChecked: Boolean = false
    /**
     * Enabled tint, taken from the toggleIconColor attribute or color_systemYellow by default;
     * setIconColor replaces it.
     */
    private var iconColor: Int = 0
    /**
     * Size in pixels: getDimension returns pixels, and the 24dp default is converted through
     * MiscUtils.dpToPx.
     */
    private var iconSize: Float = 0.0f
    /**
     * Disabled tint, loaded once from a color resource and never changed.
     */
    private var iconDisabledColor: Int = 0

    /**
     * toggle button view
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(attrs)
    }

    /**
     * toggle button view
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(attrs)
    }

    /**
     * initialize view
     * @param attrs view attributes
     */
    private fun init(attrs: AttributeSet) {
        // Inflating with this as the root attaches the layout to this view, which gives access to
        // imgToggleIcon.
        this.viewBinding = LayoutToggleButtonBinding.inflate(LayoutInflater.from(context), this)

        // This typed array is read until the end of init and must be recycled there.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton)

        this.iconDisabledColor = ContextCompat.getColor(context, R.color.color_toggle_disable)
        this.iconOn = attributes.getDrawable(R.styleable.ToggleButton_toggleIconOn)
        this.iconOff = attributes.getDrawable(R.styleable.ToggleButton_toggleIconOff)
        this.iconColor = attributes.getColor(R.styleable.ToggleButton_toggleIconColor, ContextCompat.getColor(context, R.color.color_systemYellow))
        this.iconSize = attributes.getDimension(R.styleable.ToggleButton_toggleIconSize, MiscUtils.dpToPx(context, 24f))

        // Defaults to true. The attribute sets clickability, focusability and the image's enabled
        // flag, but not this view's own enabled flag, which toggle checks.
        val toggleButtonIEnabled = attributes.getBoolean(R.styleable.ToggleButton_isEnabled, true)
        this.isClickable = toggleButtonIEnabled
        this.isFocusable = toggleButtonIEnabled
        this.viewBinding.imgToggleIcon.isEnabled = toggleButtonIEnabled
        // SRC_IN keeps each icon's shape and alpha but replaces its color, so both icons take
        // iconColor when enabled and iconDisabledColor otherwise.
        if (toggleButtonIEnabled) {
            this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
            this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
            this.viewBinding.imgToggleIcon.setImageDrawable(this.iconOff)
        } else {
            this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
            this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
            this.viewBinding.imgToggleIcon.setImageDrawable(this.iconOff)
        }

        // Replaces the image set in the branch above with the off icon resized to iconSize.
        this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
        // The listener sits on the inner image rather than on this frame, so taps on the image are
        // what drive toggle.
        this.viewBinding.imgToggleIcon.setOnClickListener {
            this.toggle()
        }

        attributes.recycle()
    }

    /**
     * toggle the button status
     */
    fun toggle() {
        // When disabled, neither the state nor the image changes.
        if (!this@ToggleButton.isEnabled) return
        // For example, false becomes true and the on icon is shown; a second tap shows the off
        // icon again.
        this.isChecked = !this.isChecked
        if (this.isChecked) {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOn, resources, this.iconSize))
        } else {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
        }
    }

    /**
     * toggle button icon color
     */
    fun setIconColor(resId: Int) {
        // resId must be a color resource id, resolved here; a raw color value passed in would be
        // treated as an id.
        this.iconColor = ContextCompat.getColor(context, resId)
        this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
        this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
        // Resets the image for the current state so the new tint is shown at once.
        if (this.isChecked) {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOn, resources, this.iconSize))
        } else {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
        }
    }

    /**
     * toggle button size
     * @param size icon size
     */
    fun setIconSize(size: Int) {
        // The value is stored as pixels with no dp conversion, unlike the default in init.
        this.iconSize = size.toFloat()
        if (this.isChecked) {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOn, resources, this.iconSize))
        } else {
            this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
        }
    }

    /**
     * set button clickable
     * @param enable is button clickable
     */
    override fun setEnabled(enable: Boolean) {
        // super runs first so the enabled flag that toggle checks is updated before the icons are.
        super.setEnabled(enable)
        this.isClickable = enable
        this.isFocusable = enable
        this.viewBinding.imgToggleIcon.isEnabled = enable
        // Every branch tints both drawables, so a later toggle shows the matching color; isChecked
        // only picks which icon is displayed.
        if (enable) {
            if (this.isChecked) {
                this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
                this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
                this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOn, resources, this.iconSize))
            } else {
                this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
                this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN))
                this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
            }
        } else {
            if (this.isChecked) {
                this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
                this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
                this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOn, resources, this.iconSize))
            } else {
                this.iconOn?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
                this.iconOff?.setColorFilter(PorterDuffColorFilter(this.iconDisabledColor, PorterDuff.Mode.SRC_IN))
                this.viewBinding.imgToggleIcon.setImageDrawable(DrawableUtils.resize(this.iconOff, resources, this.iconSize))
            }
        }
    }
}
