/*
 * Renders one inbox activity row as a clickable, focusable ConstraintLayout that inflates its own
 * title, subtitle, subtext and icon layout. Callers fill the three texts through setters and
 * toggle the icon.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.InboxActivityItemBinding

class InboxActivityListItem : ConstraintLayout {

    /**
     * Inflated with this view as parent before any constructor body runs, so the child views
     * already exist when init() and the setters use them.
     */
    private val viewBinding = InboxActivityItemBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    private fun init() {
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.ripple_title_list_item)
    }

    fun setTitleContent(content: String?) {
        viewBinding.title.text = content
    }

    fun setSubtitleContent(subtitle: String?) {
        viewBinding.subTitle.text = subtitle
    }

    fun setSubtext(subtext: String?) {
        viewBinding.subText.text = subtext
    }

    /**
     * True sets the icon to GONE, so it takes no space. False makes it visible again.
     */
    fun hideIcon(shouldHide: Boolean) {
        if (shouldHide) {
            viewBinding.icon.visibility = View.GONE
        } else {
            viewBinding.icon.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike hideIcon, false leaves the current visibility untouched, so this can only hide the
     * icon.
     */
    fun hideIconDueToReadAction(shouldHide: Boolean){
        if(shouldHide){
            viewBinding.icon.visibility = View.GONE
        }
    }

}
