/*
 * A ConstraintLayout that shows either a progress indicator or an error panel (icon, title,
 * subtext and reload button), set up from XML attributes and then adjusted through setters. The
 * child views are inflated and the attributes read only when the AttributeSet constructor runs.
 * setStatus records the current status and toggles which of the two groups is visible.
 * enableAutoReloadOnNetworkError reads that recorded status whenever connectivity changes, to
 * decide whether to call back.
 */
package com.briravia.ui.kit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.briravia.ui.kit.utils.NetworkConnectionLiveData
import com.briravia.ui.kit.utils.ResourceFromAttrs
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutPopulatingViewBinding

class PopulatingView : ConstraintLayout {

    private val networkConnectionLiveData: NetworkConnectionLiveData by lazy { NetworkConnectionLiveData(context.applicationContext) }
    /**
     * Stays null until a valid status is applied, so it is still null when the status attribute is
     * missing or out of range.
     */
    private var status: Status? = null
    private lateinit var viewBinding: LayoutPopulatingViewBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    fun getStatus() = status

    fun getActionView(): View = viewBinding.populatingViewErrorButtonReload

    private fun initView(attributeSet: AttributeSet) {
        // Passing this as the parent attaches the inflated children directly into this layout.
        viewBinding = LayoutPopulatingViewBinding.inflate(LayoutInflater.from(context), this)
        setValueFromAttributes(attributeSet)
    }

    private fun setValueFromAttributes(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PopulatingView)

        // -1 marks the attribute as absent; setStatus(Int) ignores it, so the layout's default
        // visibilities stay in place.
        val statusId = typedArray.getInt(R.styleable.PopulatingView_status, -1)
        val indicatorColor = typedArray.getColor(R.styleable.PopulatingView_indicatorColor, ContextCompat.getColor(context, R.color.color_systemGray))

        val iconId = typedArray.getDrawable(R.styleable.PopulatingView_icon)
        val iconColor = typedArray.getColor(R.styleable.PopulatingView_iconColor, ContextCompat.getColor(context, R.color.color_systemGray))

        val titleText = typedArray.getString(R.styleable.PopulatingView_titleText)
        val subTextText = typedArray.getString(R.styleable.PopulatingView_subtext)
        val buttonText = typedArray.getString(R.styleable.PopulatingView_buttonText)

        setStatus(statusId)
        setIndicatorColor(indicatorColor)
        viewBinding.populatingViewErrorImageviewIcon.setImageDrawable(iconId)
        // Tints the drawable set just above; when no icon attribute is given, the drawable is null
        // and nothing is tinted.
        viewBinding.populatingViewErrorImageviewIcon.drawable?.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        viewBinding.populatingViewErrorTextviewTitle.text = titleText
        viewBinding.populatingViewErrorTextviewSubtext.text = subTextText
        viewBinding.populatingViewErrorButtonReload.text = buttonText

        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * The default owner casts the context, so callers that omit lifecycleOwner need this view
     * hosted directly in an AppCompatActivity context.
     */
    fun enableAutoReloadOnNetworkError(lifecycleOwner: LifecycleOwner = context as AppCompatActivity, onAutoReload: () -> Unit) {
        // distinctUntilChanged drops repeated equal values, so a run of true emissions triggers at
        // most one reload. The callback fires when the value turns true (or the first value is
        // true) while the status is ERROR.
        networkConnectionLiveData.distinctUntilChanged().observe(lifecycleOwner) {
            if (status == Status.ERROR && it) {
                onAutoReload()
            }
        }
    }

    private fun setStatus(statusIndex: Int) {
        // Maps the attribute by ordinal: 0 gives LOADING and 1 gives ERROR, while -1 or 2 leave
        // the status untouched.
        if (statusIndex in 0 until Status.values().size) {
            setStatus(Status.values()[statusIndex])
        }
    }

    fun setStatus(status: Status) {
        this.status = status
        when (status) {
            Status.LOADING -> {
                viewBinding.populatingViewProgressBar.visibility = VISIBLE
                // INVISIBLE rather than GONE keeps the hidden group's space in the layout, so
                // switching states does not shift surrounding views.
                viewBinding.populatingViewError.visibility = INVISIBLE
            }
            Status.ERROR -> {
                viewBinding.populatingViewError.visibility = View.VISIBLE
                viewBinding.populatingViewProgressBar.visibility = INVISIBLE
            }
        }
    }

    fun setIndicatorColorResource(colorRes: Int) {
        setIndicatorColor(ContextCompat.getColor(context, colorRes))
    }

    fun setIndicatorColor(color: Int) {
        viewBinding.populatingViewProgressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun setIcon(@DrawableRes res: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, res, context.theme)
        // A null drawable leaves the current icon in place.
        if (drawable != null) {
            viewBinding.populatingViewErrorImageviewIcon.setImageDrawable(drawable)
        }
    }

    fun setIconSize(width: Int, height: Int) {
        val layoutParams = viewBinding.populatingViewErrorImageviewIcon.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        viewBinding.populatingViewErrorImageviewIcon.layoutParams = layoutParams
    }

    fun setButtonTextColor(color: Int) {
        viewBinding.populatingViewErrorButtonReload.setTextColor(color)
    }

    fun setIconColor(@AttrRes colorAttr: Int) {
        val theme = context.theme
        val colorRes = ResourceFromAttrs.getColor(theme, colorAttr)
        // The filter applies only to the drawable present now; a later setIcon installs an
        // untinted drawable, so call setIcon before this.
        viewBinding.populatingViewErrorImageviewIcon.drawable?.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
    }

    fun setTitleText(titleText: String) {
        viewBinding.populatingViewErrorTextviewTitle.text = titleText
    }

    fun setSubText(subText: String) {
        viewBinding.populatingViewErrorTextviewSubtext.text = subText
        // Setting text also re-shows the subtext, undoing an earlier setSubTextVisible(false).
        setSubTextVisible(true)
    }

    fun setSubTextVisible(isVisible: Boolean) {
        viewBinding.populatingViewErrorTextviewSubtext.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setButtonText(buttonText: String) {
        viewBinding.populatingViewErrorButtonReload.text = buttonText
    }

    fun setProgress(progress: Int) {
        // Sets the bar's progress value; getProgress reads the same value back.
        viewBinding.populatingViewProgressBar.progress = progress
    }

    fun setActionListener(onClickListener: OnClickListener?) {
        viewBinding.populatingViewErrorButtonReload.setOnClickListener(onClickListener)
    }

    fun getProgress(): Int {
        return viewBinding.populatingViewProgressBar.progress
    }

    /**
     * GONE removes the button from layout; calling with no argument shows it.
     */
    fun setShowReloadButton(isShow: Boolean = true) {
        viewBinding.populatingViewErrorButtonReload.visibility = if (isShow) VISIBLE else GONE
    }

    enum class Status {
        LOADING,
        ERROR
    }

}
