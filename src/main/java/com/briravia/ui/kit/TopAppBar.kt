package com.briravia.ui.kit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutTopAppBarBinding

/**
 * Bar with a title, a navigation group and an action group, all inflated from one layout.
 */
class TopAppBar: ConstraintLayout {

    private lateinit var viewBinding: LayoutTopAppBarBinding

    /**
     * Top App Bar
     * @param context
     * @param attributeSet
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.init(attributeSet)
    }

    /**
     * Top App Bar
     * @param context
     * @param attributeSet
     * @param defStyleInt
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(context, attributeSet, defStyleInt) {
        this.init(attributeSet)
    }

    /**
     * initialize view
     * @param attributeSet view attributes
     */
    private fun init(attributeSet: AttributeSet?) {
        // Inflating with this as parent attaches the layout directly to the bar.
        this.viewBinding = LayoutTopAppBarBinding.inflate(LayoutInflater.from(context), this)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TopAppBar)
        // The navigation group stays hidden unless the attribute is set to true.
        this.setHasNavigationGroup(attributes.getBoolean(R.styleable.TopAppBar_hasNavgationGroup, false))
        attributes.recycle()
    }

    /**
     * add view to action group
     */
    fun addViewToActionGroup(view: View?) {
        // A null view is ignored.
        if (view == null) {
            return
        }

        val layoutParams = view.layoutParams
        // The end margin is only set when the view already has margin layout params; otherwise it
        // is added without one.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The pixel value is truncated toward zero by toInt.
            layoutParams.marginEnd = MiscUtils.dpToPx(context, 16f).toInt()
            view.requestLayout()
        }

        this.viewBinding.topAppBarActionGroup.addView(view)
    }

    /**
     * add view of navigation group
     * @param view
     */
    fun addViewToNavigationGroup(view: View?) {
        if (view == null) {
            return
        }
        this.viewBinding.topAppBarNavigationGroup.addView(view)
    }

    /**
     * set title content
     * @param titleContent
     */
    fun setTitleContent(titleContent: String) {
        this.viewBinding.topAppBarTextviewTitle.text = titleContent
    }

    /**
     * set navigation group is visible or gone
     * @param hasNavGroup
     */
    fun setHasNavigationGroup(hasNavGroup: Boolean) {
        // GONE also frees the group's space, so the title can take it.
        this.viewBinding.topAppBarNavigationGroup.visibility = if (hasNavGroup) View.VISIBLE else View.GONE
    }
}
