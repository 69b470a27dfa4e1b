/*
 * Lays out one row of a title list: a thumbnail, title, subtitle, subtext, free-access label,
 * badge, divider and a trailing control that is either an icon button or a checkbox. Construction
 * reads the TitleListItem XML attributes for the icon, its tint and edit mode, then applies them
 * through the same public setters that callers use later. The remaining members pass values
 * straight to the inflated binding, and onDestroy hands cleanup to the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTitleListItemBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleListItem : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Kotlin runs the viewBinding initializer before this body, so init applies attributes to
        // views that are already inflated.
        init(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        init(attributeSet)
    }
    private val viewBinding = ViewTitleListItemBinding.inflate(LayoutInflater.from(context), this)

    private fun init(attributeSet: AttributeSet?) {
        // Attributes missing from XML fall back to a null icon, the system gray tint and edit mode
        // off.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitleListItem)
        val icon = typedArray.getDrawable(R.styleable.TitleListItem_titleListIconSource)
        val iconColor = typedArray.getColor(
            R.styleable.TitleListItem_titleListIconColor,
            ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGray)
        )
        val editMode = typedArray.getBoolean(R.styleable.TitleListItem_titleListEditMode, false)
        icon?.let { setIcon(it) }
        setIconColor(iconColor)
        setEditMode(editMode)
        // The whole row is made clickable and focusable so the ripple background can react to
        // touches.
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.ripple_title_list_item)
        // The TypedArray is recycled only after every attribute is read, and it must not be used
        // after this.
        typedArray.recycle()
    }

    fun setTitleContent(content: CharSequence) {
        viewBinding.titleListItemTitle.text = content
    }

    /**
     * The nullable overloads accept null, which clears the text.
     */
    fun setTitleContent(content: String?) {
        viewBinding.titleListItemTitle.text = content
    }

    fun setSubtitleContent(content: CharSequence) {
        viewBinding.titleListItemSubtitle.text = content
    }

    fun setSubtitleContent(content: String?) {
        viewBinding.titleListItemSubtitle.text = content
    }

    fun setSubtext(content: CharSequence) {
        viewBinding.titleListItemSubtext.text = content
    }

    fun setSubtext(content: String?) {
        viewBinding.titleListItemSubtext.text = content
    }

    fun setFreeAccess(content: String?) {
        viewBinding.tvFreeAccessID.text = content
        // INVISIBLE rather than GONE keeps the label's layout space when it has no text.
        viewBinding.tvFreeAccessID.visibility = if(content.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    fun setIconResource(@DrawableRes icon: Int) {
        viewBinding.titleListItemButton.setIconResource(icon)
    }

    fun setIcon(icon: Drawable?) {
        // A null icon is ignored, so the previous icon stays.
        if (icon == null) return
        viewBinding.titleListItemButton.setIcon(icon)
    }

    fun setIconColorResouce(@ColorRes color: Int) {
        viewBinding.titleListItemButton.setIconColorResource(color)
    }

    fun setIconColor(@ColorInt color: Int) {
        viewBinding.titleListItemButton.setIconColor(color)
    }

    fun setOnIconButtonClick(onClick: ((v: View) -> Unit)?) {
        viewBinding.titleListItemButton.setOnSingleClickListener(onClick)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        viewBinding.titleListItemCheckbox.setOnCheckedChangeListener(listener)
    }

    fun setThumbnail(image: LoadableImage?) {
        // A null image returns early and leaves whatever thumbnail was set before.
        if (image == null) return
        viewBinding.titleListItemThumbnail.setImageUrl(image.url, image.color)
    }

    fun setMonetizationBadge(@DrawableRes image: Int) {
        viewBinding.titleListItemThumbnail.setMonetizationImage(image)
    }

    fun setShowDivider(showDivider: Boolean) {
        // The divider is made invisible rather than gone, so its space is kept either way.
        viewBinding.titleListItemDivider.isInvisible = !showDivider
    }

    fun setEditMode(inEditMode: Boolean) {
        // The icon button and the checkbox are never shown together: edit mode swaps the button
        // for the checkbox, and leaving edit mode swaps them back.
        if (inEditMode) {
            viewBinding.titleListItemButton.isGone = true
            viewBinding.titleListItemCheckbox.isVisible = true
        } else {
            viewBinding.titleListItemButton.isVisible = true
            viewBinding.titleListItemCheckbox.isGone = true
        }
    }

    var isCheck: Boolean
        get() = viewBinding.titleListItemCheckbox.isChecked
        set(value) {
            // The checkbox is a CompoundButton, so a listener set through
            // setOnCheckedChangeListener fires when this changes the value.
            viewBinding.titleListItemCheckbox.isChecked = value
        }

    fun onDestroy() {
        viewBinding.titleListItemThumbnail.onDestroy()
    }

    fun showBadge(show: Boolean) {
        viewBinding.badge.isVisible = show
    }
}
