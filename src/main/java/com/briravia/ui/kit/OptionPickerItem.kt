/*
 * A text view that acts as one checkable option. Clicking an unchecked item checks it, notifies
 * its own listener, and then passes its view id to the onItemClicked callback that the group
 * installs. The checked state lives only in checkedState: setChecked changes it silently, while
 * toggle flips it and notifies the listener.
 */
package com.briravia.ui.kit

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

class OptionPickerItem : AppCompatTextView, Checkable {

    private var checkedState: Boolean = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var onItemClicked: ((Int) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    fun init() {
        setOnClickListener {
            // Tapping an already checked item does nothing, so a tap can never clear the
            // selection.
            if (checkedState) {
                return@setOnClickListener
            }

            setChecked(true)
            onCheckedChangeListener?.onCheckedChange(this, true)
            onItemClicked?.invoke(id)
        }
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    /**
     * Changes state only; it calls no listener and does not restyle the view.
     */
    override fun setChecked(checked: Boolean) {
        checkedState = checked
    }

    override fun toggle() {
        setChecked(!(checkedState))
        onCheckedChangeListener?.onCheckedChange(this, checkedState)
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener) {
        onCheckedChangeListener = l
    }

    fun setOnItemClicked(l: (Int) -> Unit) {
        onItemClicked = l
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(optionPickerItem: OptionPickerItem, isChecked: Boolean)
    }
}
