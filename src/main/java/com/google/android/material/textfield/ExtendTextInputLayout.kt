/*
 * Extends TextInputLayout to color the helper text, hint and box stroke by focus, and to dim the
 * whole layout when its edit text is disabled. A focus listener on each EditText child stores
 * focus in mFocused. childDrawableStateChanged reads it and reapplies the colors on every
 * drawable-state change of a child. The default hint and stroke colors are private superclass
 * fields, so they are written by reflection, and the superclass's update methods are then invoked
 * to apply them. Once the view is laid out, an end-icon click handler that shows or hides the
 * password is installed if the edit text starts out with a password transformation.
 */
package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.briravia.ui_kit.R

@SuppressLint("RestrictedApi")
open class ExtendTextInputLayout : TextInputLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    val hidePasswordIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.vector_ic_password_hidden)
    }

    val showPasswordIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.vector_ic_password_visible)
    }

    /**
     * Null when post ran while editText was null; the readers treat anything but true as
     * unfocused.
     */
    var mFocused: Boolean? = false

    protected fun init() {

        // Получаем поле Focused
        post {
            // Posted because the constructor runs before the inflater adds the EditText child;
            // post runs later, once the children exist.
            mFocused = editText?.isFocused
        }

        // Checked only once, so an edit text without a password transformation at that moment
        // never gets the toggle.
        post { if (hasPasswordTransformation()) {
            setEndIconOnClickListener {
                // The cursor position is saved here and restored after the switch, because
                // changing transformationMethod can move the cursor.
                val index: Int = editText.selectionEnd
                // Toggle: while text is masked, the else branch removes the mask and shows the
                // visible icon; otherwise masking is restored with the hidden icon.
                if (!hasPasswordTransformation()) {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    endIconDrawable = hidePasswordIcon
                } else {
                    editText.transformationMethod = null
                    endIconDrawable = showPasswordIcon
                }
                editText.setSelection(index)
            }
        } }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is EditText) {

            // Replaces any focus listener set on the child earlier; the helper text is primary
            // when focused and tertiary otherwise.
            child.setOnFocusChangeListener { _, hasFocus ->
                mFocused = hasFocus

                setHelperTextColor(ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        context.resources,
                        if (!hasFocus) R.color.color_labelTertiary else R.color.color_labelPrimary,
                        context.theme
                    )
                ))
            }

            // Single-line fields cut off overflowing text with an ellipsis at the end.
            if (child.maxLines == 1) child.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Takes a color resource id, not a color int; both helpers resolve it against the context.
     */
    fun _setBoxStrokeColor(@ColorRes color: Int) {

        setDefaultHintTextColor(color)

        // Методы для внутренней настройки defaultStrokeColor
        setDefaultStrokeColor(color)
    }

    /**
     * Runs on focus, enabled and other state changes of a child. Hint color follows
     * editText.isFocused directly, while helper and stroke colors follow mFocused; an unfocused
     * stroke uses fillSecondary.
     */
    override fun childDrawableStateChanged(child: View) {
        super.childDrawableStateChanged(child)

        val editText = editText
        if (editText != null) {

            setHelperTextColor(ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    context.resources,
                    if (mFocused == true) R.color.color_labelPrimary else R.color.color_labelTertiary,
                    context.theme
                )
            ))

            setDefaultHintTextColor(if (editText.isFocused) R.color.color_labelPrimary else R.color.color_labelTertiary)

            setDefaultStrokeColor(if (mFocused == true) R.color.color_labelPrimary else R.color.color_fillSecondary)

            // A disabled edit text fades the whole layout to 40% opacity.
            alpha = if (editText.isEnabled) 1f else 0.4f
        }
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        // The text color is reset only when the error is cleared; blank text such as "  " counts
        // as cleared.
        if (errorText == null || errorText.isEmpty() || errorText.isNullOrBlank()) {
            editText.setTextColor(ContextCompat.getColor(context, R.color.color_labelPrimary))
        }
    }

    private fun setDefaultStrokeColor(@ColorRes resColor: Int) {
        try {
            val thisClazz = javaClass

            // Writes the resolved color int into the superclass field, then
            // updateTextInputBoxState redraws the box with it.
            val fieldDefaultStrokeColor = thisClazz.superclass?.getDeclaredField("defaultStrokeColor")
            fieldDefaultStrokeColor?.isAccessible = true
            fieldDefaultStrokeColor?.set(this, ContextCompat.getColor(context, resColor))

            val  method = thisClazz.superclass?.getDeclaredMethod("updateTextInputBoxState")
            method?.isAccessible = true
            method?.invoke(this)
        } catch (ex: Exception) {
            // A missing field or method is logged and ignored, leaving the stroke color as it was.
            ex.printStackTrace()
            Log.e("adadad", Unit.toString())
        }
    }

    private fun setDefaultHintTextColor(@ColorRes resColor: Int) {
        try {
            val thisClazz = javaClass

            val field = thisClazz.superclass?.getDeclaredField("defaultHintTextColor")
            field?.isAccessible = true

            val colors = intArrayOf(ContextCompat.getColor(context, resColor))

            // A single entry with an empty state set matches every state, so the hint gets one
            // color whatever its state.
            val states: Array<IntArray> = arrayOf(IntArray(0))

            field?.set(this, ColorStateList(states, colors))

            val methodUpdateLabelState = thisClazz.superclass?.getDeclaredMethod("updateLabelState", Boolean::class.java)
            // The label state is re-run so the new default hint color is applied.
            methodUpdateLabelState?.invoke(this, true)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun hasPasswordTransformation(): Boolean {
        // False when there is no edit text, so the toggle is not installed.
        return editText != null && editText.transformationMethod is PasswordTransformationMethod
    }
}
