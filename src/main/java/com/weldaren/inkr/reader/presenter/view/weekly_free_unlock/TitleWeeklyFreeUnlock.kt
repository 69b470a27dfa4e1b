/*
 * A ConstraintLayout that inflates its binding into itself and passes title, subtitle, thumbnail,
 * badge, divider and click settings to the inflated child views. The title and subtitle text
 * setters hide their view when given null or empty text, so callers can pass missing fields
 * directly.
 */
package com.weldaren.inkr.reader.presenter.view.weekly_free_unlock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.databinding.ViewTitleFreeUnlockBinding

class TitleWeeklyFreeUnlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout during construction, so every setter
     * works as soon as the view exists.
     */
    val viewBinding: ViewTitleFreeUnlockBinding =
        ViewTitleFreeUnlockBinding.inflate(LayoutInflater.from(context), this)

    fun setThumbnail(url: String?, defaultColor: String?) {
        viewBinding.thumbnailWithBadge.setImageUrl(url, defaultColor)
    }

    fun setTitleName(title: String?) {
        viewBinding.title.text = title
        // Only null or empty text hides the view: "" gives GONE, but a single space stays VISIBLE.
        viewBinding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle1(str: String?) {
        viewBinding.subTitle1.text = str
        viewBinding.subTitle1.visibility = if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle1TextColor(@ColorInt color: Int) {
        viewBinding.subTitle1.setTextColor(color)
    }

    fun setSubTitle2(str: String?) {
        viewBinding.subTitle2.text = str ?: ""
        viewBinding.subTitle2.visibility = if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnTitleClickListener(onClickListener: ((View) -> Unit)?) {
        // A null argument makes let yield null, so the container's previous click handler is
        // removed.
        viewBinding.viewContainer.setOnClickListener(onClickListener?.let { View.OnClickListener(it) })
    }

    fun setOnSeeInfoClickListener(onClickListener: ((View) -> Unit)?) {
        viewBinding.titleInfoButton.setOnClickListener(onClickListener?.let { View.OnClickListener(it) })
    }

    fun showBottomDivider(shouldShow: Boolean) {
        viewBinding.bottomDivider.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setBadge(@DrawableRes id: Int) {
        viewBinding.thumbnailWithBadge.setMonetizationImage(id)
    }

    fun shouldShowInfoButton(should: Boolean) {
        viewBinding.titleInfoButton.visibility = if (should) View.VISIBLE else View.GONE
    }
}
