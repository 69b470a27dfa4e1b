/*
 * Builds a two-option toggle on a RadioGroup. It inflates two radio buttons into itself, draws the
 * checked one in a medium sans-serif face and the other in a regular one, and reports each change
 * to an OnCheckListener as left or right. Callers set the labels and the starting position; set
 * the listener first if that starting change should be reported.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.R

class ViewerSwitchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    private var mListener: OnCheckListener? = null
    private val mButton1: RadioButton
    private val mButton2: RadioButton

    init {
        View.inflate(context, R.layout.merge_viewer_switch_text_view, this)
        setBackgroundResource(R.drawable.shape_settings_switch_text_view)
        orientation = HORIZONTAL
        mButton1 = findViewById(R.id.switch_1)
        mButton2 = findViewById(R.id.switch_2)
        // Any checked id other than switch_1, including -1 when nothing is checked, is treated as
        // the right option.
        setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.switch_1) {
                mButton1.typeface = Typeface.create(
                    "sans-serif-medium",
                    Typeface.NORMAL
                )
                mButton2.typeface = Typeface.SANS_SERIF
                mListener?.onSwitchLeft()
            } else {
                mButton1.typeface = Typeface.SANS_SERIF
                mButton2.typeface = Typeface.create(
                    "sans-serif-medium",
                    Typeface.NORMAL
                )
                mListener?.onSwitchRight()
            }
        }
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setCheckListener(listener: OnCheckListener) {
        mListener = listener
    }

    fun setTextLeft(@StringRes resId: Int) {
        mButton1.setText(resId)
    }

    fun setTextRight(@StringRes resId: Int) {
        mButton2.setText(resId)
    }

    /**
     * Checking a button passes through the group's change listener above, so the fonts update and
     * the listener fires; choosing the side that is already checked changes nothing.
     */
    fun setCheckPosition(pos: CheckPosition) {
        if (pos == CheckPosition.LEFT) {
            mButton1.isChecked = true
        } else {
            mButton2.isChecked = true
        }
    }

    interface OnCheckListener {
        fun onSwitchLeft()
        fun onSwitchRight()
    }

    enum class CheckPosition {
        LEFT, RIGHT
    }
}
