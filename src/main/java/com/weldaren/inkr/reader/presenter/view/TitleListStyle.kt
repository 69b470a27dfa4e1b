/*
 * A list-row view built on ConstraintLayout. It inflates its child layout through view binding
 * straight into itself, then forwards text, icon, thumbnail, divider and badge data to those
 * children through small setters. Two visibility groups switch the row between a
 * thumbnail-with-badges layout and an icon-button layout. showGroupWithBadge and
 * hideGroupWithBadge always make one group visible and the other gone. Call onDestroy when the row
 * is discarded so the badge group and the thumbnail view can release their state.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTitleListStyleBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleListStyle : ConstraintLayout {

    /**
     * Assigned in init(), which both constructors call, so it is set before any setter can run.
     */
    private lateinit var viewBinding: ViewTitleListStyleBinding

    /**
     * There is no single-argument constructor, so code that builds this view directly must pass an
     * AttributeSet, which may be null.
     */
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
        // The two-argument inflate adds the layout's children directly to this view rather than
        // nesting a separate root.
        viewBinding = ViewTitleListStyleBinding.inflate(LayoutInflater.from(context), this)
        // The row is made clickable and focusable so that the ripple background below can show
        // touch and focus feedback.
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.ripple_title_list_item)
    }

    /**
     * This overload keeps any spans in the CharSequence; the String? overload below also accepts
     * null, which leaves the TextView empty.
     */
    fun setTitleContent(charSequence: CharSequence) {
        viewBinding.titleListItemTitle.text = charSequence
    }

    fun setTitleContent(content: String?) {
        viewBinding.titleListItemTitle.text = content
    }

    fun setTitle1Content(content: String?) {
        viewBinding.titleListItemTitle1.text = content
    }

    fun setSubtitleContent(charSequence: CharSequence) {
        viewBinding.titleListItemSubtitle.text = charSequence
    }

    fun setSubtitleContent(subtitle: String?) {
        viewBinding.titleListItemSubtitle.text = subtitle
    }

    fun setSubtitle1Content(subtitle: String?) {
        viewBinding.titleListItemSubtitle1.text = subtitle
    }

    fun setIconResource(@DrawableRes resDrawable: Int) {
        viewBinding.titleListItemButton.setIconResource(resDrawable)
    }

    fun setIcon(drawable: Drawable?) {
        // A null drawable is ignored, so the icon set earlier stays on the button.
        if (drawable == null) return
        viewBinding.titleListItemButton.setIcon(drawable)
    }

    fun setIconColorResouce(@ColorRes resColor: Int) {
        viewBinding.titleListItemButton.setIconColorResource(resColor)
    }

    fun setIconColor(@ColorInt color: Int) {
        viewBinding.titleListItemButton.setIconColor(color)
    }

    fun setOnIconButtonClick(onClick: ((View) -> Unit)?) {
        viewBinding.titleListItemButton.setOnSingleClickListener(onClick)
    }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        // A null image returns early, so the thumbnail set earlier stays in place.
        if (titleThumbnail == null) return
        viewBinding.titleListItemThumbnailWithBadge.setImageUrl(titleThumbnail.url, titleThumbnail.color)
    }

    fun setShowDivider(showDivider: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
        // whether or not the divider shows.
        viewBinding.titleListItemDivider.visibility =
            if (showDivider) View.VISIBLE else View.INVISIBLE
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.titleListItemThumbnailWithBadge.setMonetizationImage(resId)
    }

    /**
     * Badge views are built by the badge group from the store context; clearBadge removes every
     * child view of that same group.
     */
    fun addBadges(storeContextArea: StoreContextArea) {
        viewBinding.badgeGroup.configWith(storeContextArea)
    }

    fun clearBadge() {
        viewBinding.badgeGroup.removeAllViews()
    }

    /**
     * Show ThumbnailWithBadge & Badge Group. Hide Icon Button
     */
    fun showGroupWithBadge() {
        viewBinding.groupWithBadge.visibility = View.VISIBLE
        viewBinding.groupWithoutBadge.visibility = View.GONE
    }

    /**
     * Show Icon Button. Hide Thumbnail & Badge Group
     */
    fun hideGroupWithBadge() {
        viewBinding.groupWithBadge.visibility = View.GONE
        viewBinding.groupWithoutBadge.visibility = View.VISIBLE
    }

    fun onDestroy() {
        viewBinding.badgeGroup.reset()
        viewBinding.titleListItemThumbnailWithBadge.onDestroy()
    }
}
