/*
 * Turns its OptionPickerItem children into a single-choice picker. After inflation,
 * onFinishInflate gives each child a background shape based on its position and routes the child's
 * click callback to onItemClicked. By the time onItemClicked runs, the clicked item has already
 * checked itself. onItemClicked then styles that item as selected, records its id and text,
 * unchecks and restyles whichever other item was checked, and notifies the group listener. Each
 * item keeps its own checked flag, while the group keeps the current id and text.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R

class OptionPickerGroup : LinearLayout {
    /**
     * Colors and typefaces are lazy, so they are first read on the first selection. The typefaces
     * are created from family names stored as string resources.
     */
    private val selectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.color_labelPrimary)
    }
    private val unselectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.color_labelTertiary)
    }
    private val selectedFont: Typeface by lazy {
        Typeface.create(resources.getString(R.string.font_fontFamily_medium), Typeface.NORMAL)
    }
    private val unselectedFont: Typeface by lazy {
        Typeface.create(resources.getString(R.string.font_fontFamily_regular), Typeface.NORMAL)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * -1 and the empty text mean nothing is selected yet; only onItemClicked changes these two
     * values.
     */
    var currentSelectedId: Int = -1
    private set

    var currentSelectedText: String = ""
    private set

    var index = 0

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : super(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each item's background shape depends on its position in the group
        when (childCount) {
            1 -> getChildAt(0).also {
                // Every child must be an OptionPickerItem, or this cast throws ClassCastException.
                it as OptionPickerItem
                it.background = ContextCompat.getDrawable(it.context, R.drawable.shape_option_picker_one_item)
                it.setOnItemClicked(::onItemClicked)
            }

            2 -> {
                getChildAt(0).also {
                    it as OptionPickerItem
                    it.background = ContextCompat.getDrawable(it.context, R.drawable.shape_option_picker_first)
                    it.setOnItemClicked(::onItemClicked)
                }

                getChildAt(1).also {
                    it as OptionPickerItem
                    it.background = ContextCompat.getDrawable(it.context, R.drawable.shape_option_picker_last)
                    it.setOnItemClicked(::onItemClicked)
                }
            }

            else -> {
                // With three or more children, the first and last get end shapes and the loop
                // styles the rest; for 4 children the loop covers indices 1 and 2.
                getChildAt(0).also {
                    it as OptionPickerItem
                    it.background = ContextCompat.getDrawable(it.context, R.drawable.shape_option_picker_first)
                    it.setOnItemClicked(::onItemClicked)
                }
                for (i in 1..childCount - 2) {
                    val view = getChildAt(i)
                    view as OptionPickerItem
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_option_picker)
                    view.setOnItemClicked(::onItemClicked)
                }
                getChildAt(childCount - 1).also {
                    it as OptionPickerItem
                    it.background = ContextCompat.getDrawable(it.context, R.drawable.shape_option_picker_last)
                    it.setOnItemClicked(::onItemClicked)
                }
            }
        }
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener) {
        onCheckedChangeListener = l
    }

    /**
     * Any item whose id matches idClicked is styled as selected.
     */
    internal fun onItemClicked(idClicked: Int) {
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            item as OptionPickerItem
            if (item.id == idClicked) {
                currentSelectedText = item.text.toString()
                currentSelectedId = idClicked
                item.setTextColor(selectedColor)
                item.typeface = selectedFont
            } else if (item.isChecked) {
                item.setTextColor(unselectedColor)
                item.typeface = unselectedFont
                item.toggle()
            }
        }
        // This fires after every child is updated, so a listener that reads currentSelectedId or
        // currentSelectedText sees the new values.
        onCheckedChangeListener?.onCheckedChange(this, idClicked, currentSelectedText)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(optionPickerGroup: OptionPickerGroup, optionPickerId: Int, content: String)
    }
}
