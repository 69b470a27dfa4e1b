/*
 * Builds a list row from an inflated layout that holds a title, a subtitle, a switch and a
 * divider, set up from the PlainListCell XML attributes when they are given. Tapping anywhere on
 * the row toggles the switch. Each switch change, whether from a tap, from setCheck or from the
 * switch itself, goes to the registered OnCheckedChangeListener along with the row's id and the
 * row itself. Enabling or disabling the row also enables or disables the switch and changes the
 * label colors.
 */
package com.briravia.ui.kit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutPlainListCellBinding

class PlainListCell : ConstraintLayout {

    /**
     * Set by initView in both constructors before any setter can use it.
     */
    private lateinit var viewBinding: LayoutPlainListCellBinding

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initView(attributeSet)
    }

    /**
     * Null until setOnCheckedChangeListener is called; switch changes before then are not
     * reported.
     */
    private var onSwitchChangeListener: OnCheckedChangeListener? = null

    private fun initView(attributeSet: AttributeSet?) {
        // The layout's views are attached with this cell as their parent.
        viewBinding = LayoutPlainListCellBinding.inflate(LayoutInflater.from(context), this)

        setValueFromAttributes(attributeSet)
    }

    /**
     * Applies the XML attributes and wires the click and switch listeners.
     */
    private fun setValueFromAttributes(attributeSet: AttributeSet?) {
        // With a null set, as from the one-argument constructor, both texts come back null and
        // both flags false, so the subtitle and switch start hidden.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlainListCell)
        val subTitle = typedArray.getString(R.styleable.PlainListCell_subtitleContent)
        val title = typedArray.getString(R.styleable.PlainListCell_titleContent)
        val useSubtitle = typedArray.getBoolean(R.styleable.PlainListCell_useSubtitle, false)
        val useRightGroup = typedArray.getBoolean(R.styleable.PlainListCell_useRightGroup, false)
        viewBinding.apply {
            plaintListCellTextviewTitle.text = title
            plaintListCellTextviewSubtitle.text = subTitle
        }
        setUseSubtitle(useSubtitle)
        setUseRightGroup(useRightGroup)
        typedArray.recycle()

        // toggle() flips the switch and so fires the listener below, making the whole row act as
        // the switch's touch target.
        setOnClickListener {
            viewBinding.plaintListCellSwitch.toggle()
        }
        // Here `this` is the cell, so the listener receives the cell's id rather than the
        // switch's.
        viewBinding.plaintListCellSwitch.setOnCheckedChangeListener { _, isChecked ->

            onSwitchChangeListener?.onCheckedChange(this.id, isChecked, this)
        }
    }

    /**
     * setTitleContent content of titleContent
     * @param titleId: id of title
     */
    fun setTitleContent(titleId: Int) {
        viewBinding.plaintListCellTextviewTitle.text = resources.getString(titleId)
    }

    /**
     * setTitleContent content of titleContent
     * @param titleContent: String content of title
     */
    fun setTitleContent(titleContent: String) {
        viewBinding.plaintListCellTextviewTitle.text = titleContent
    }

    /**
     * setSubtitleContent content of subtitleContent
     * @param subtitleId: id of subtitle
     */
    fun setSubtitleContent(subtitleId: Int) {
        viewBinding.plaintListCellTextviewSubtitle.text = resources.getString(subtitleId)
    }

    /**
     * setSubtitleContent content of subtitleContent
     * @param subTitleContent: String content of subtitle
     */
    fun setSubtitleContent(subTitleContent: String) {
        viewBinding.plaintListCellTextviewSubtitle.text = subTitleContent
    }

    fun setUseSubtitle(useSubtitle: Boolean) {
        if (useSubtitle) {
            viewBinding.plaintListCellTextviewSubtitle.visibility = View.VISIBLE
        } else {
            viewBinding.plaintListCellTextviewSubtitle.visibility = View.GONE
        }
    }

    fun setUseRightGroup(useRightGroup: Boolean) {
        if (useRightGroup) {
            viewBinding.plaintListCellSwitch.visibility = View.VISIBLE
        } else {
            viewBinding.plaintListCellSwitch.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the divider's space in the layout, unlike the GONE used for the subtitle and
     * switch.
     */
    fun setShowDivider(show: Boolean) =
        viewBinding.plainListCellDivider.setVisibility(if (show) View.VISIBLE else View.INVISIBLE)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // When disabled, both labels drop to the quaternary label color; when enabled, they go
        // back to the primary and secondary colors.
        viewBinding.plaintListCellSwitch.setEnabled(enabled)
        if (enabled) {
            viewBinding.plaintListCellTextviewTitle.setTextColor(
                ContextCompat.getColor(context, R.color.color_labelPrimary)
            )
            viewBinding.plaintListCellTextviewSubtitle.setTextColor(
                ContextCompat.getColor(context, R.color.color_labelSecondary)
            )
        } else {
            viewBinding.plaintListCellTextviewTitle.setTextColor(
                ContextCompat.getColor(context, R.color.color_labelQuarternary)
            )
            viewBinding.plaintListCellTextviewSubtitle.setTextColor(
                ContextCompat.getColor(context, R.color.color_labelQuarternary)
            )
        }
    }

    fun setCheck(check: Boolean) {
        // Setting the value the switch already has does not notify the listener, while a change
        // does, as a tap would.
        viewBinding.plaintListCellSwitch.isChecked = check
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        onSwitchChangeListener = l
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(id: Int, isChecked: Boolean, plainListCell: PlainListCell)
    }
}
