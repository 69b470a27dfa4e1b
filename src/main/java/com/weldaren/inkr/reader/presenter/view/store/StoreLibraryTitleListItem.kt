/*
 * Renders one row of a title list: thumbnail, title, subtitle and subtext lines, an action icon
 * button or a selection checkbox, a divider and an offer badge. Both constructors route through
 * applyAttributes. That method inflates the row layout, applies icon, icon color and edit mode
 * from styled attributes, and makes the whole row clickable. Callers then fill the row through the
 * setters, each of which looks its child up by id on every call. Edit mode decides whether the
 * icon button or the checkbox is visible, so each one's click or check listener only takes effect
 * while that control is shown.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.badge.StoreBadgeGroupView
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import o.onModelUnbound
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class StoreLibraryTitleListItem : ConstraintLayout {
    // region Constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // There is no context-only constructor, so the view is expected to be created with
        // attributes, typically from XML.
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }
    // endregion

    // region Initialization
    private fun applyAttributes(attrs: AttributeSet?) {
        // Inflation must come before the setter calls below, since they find their children by id
        // in the inflated layout.
        View.inflate(context, 2131493635, this)

        // Attributes are read by position within StoreTitleListItem: index 2 goes to the icon, 1
        // to the icon color, and 0 to edit mode.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoreTitleListItem)
        // If no drawable is given, getDrawable returns null and setIcon leaves the layout's own
        // icon in place.
        setIcon(typedArray.getDrawable(2))
        setIconColor(
            typedArray.getColor(
                1, ContextCompat.getColor(
                    context,
                    2131099745
                )
            )
        )
        setEditMode(
            typedArray.getBoolean(
                0,
                false
            )
        )
        // Make this whole item clickable.
        isClickable = true
        isFocusable = true
        // Gives the clickable row a background drawable, which is where any pressed or focused
        // feedback would come from.
        setBackgroundResource(2131231191)

        // Recycled only after every attribute has been read; the typed array must not be used
        // afterwards.
        typedArray.recycle()
    }
    // endregion

    // region Getter / Setter
    fun setTitleContent(charSequence: CharSequence) {
        findViewById<AppCompatTextView>(R.id.title_list_item_title).text = charSequence
    }

    /**
     * A null value clears the text, while the CharSequence overload requires a value.
     */
    fun setTitleContent(content: String?) {
        findViewById<AppCompatTextView>(R.id.title_list_item_title).text = content
    }

    fun setSubtitleContent(charSequence: CharSequence) {
        findViewById<AppCompatTextView>(R.id.title_list_item_subtitle).text = charSequence
    }

    fun setSubtitleContent(subtitle: String?) {
        findViewById<AppCompatTextView>(R.id.title_list_item_subtitle).text = subtitle
    }

    /**
     * Set text to #title_list_item_subtext
     * */
    fun setSubtext(charSequence: CharSequence) {
        findViewById<AppCompatTextView>(R.id.title_list_item_subtext).text = charSequence
    }

    /**
     * Set text to @id/title_list_item_subtext
     * */
    fun setSubtext(subtext: String?) {
        findViewById<AppCompatTextView>(R.id.title_list_item_subtext).text = subtext
    }

    fun setIconResource(@DrawableRes resDrawable: Int) {
        findViewById<IconButton>(R.id.title_list_item_button).setIconResource(resDrawable)
    }

    fun setIcon(drawable: Drawable?) {
        val iconButton = findViewById<IconButton>(R.id.title_list_item_button)
        // Returns early on null, so passing null keeps the current icon rather than clearing it.
        drawable ?: run {
            return
        }
        iconButton.setIcon(drawable)
    }

    fun setIconColorResouce(@ColorRes resColor: Int) {
        findViewById<IconButton>(R.id.title_list_item_button).setIconColorResource(resColor)
    }

    fun setIconColor(@ColorInt color: Int) {
        findViewById<IconButton>(R.id.title_list_item_button).setIconColor(color)
    }

    /**
     * Set Listener for #title_list_item_button.
     * */
    fun setOnIconButtonClick(listener: ((View) -> Unit)?) {
        findViewById<IconButton>(R.id.title_list_item_button).setOnClickListener(
            OnSingleClickListener(listener)
        )
    }

    /**
     * Set Listener for @id/title_list_item_checkbox, only work when edit mode enabled.
     * */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        findViewById<AppCompatCheckBox>(R.id.title_list_item_checkbox).setOnCheckedChangeListener(
            listener
        )
    }

    fun setCheck(state: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.title_list_item_checkbox).isChecked = state
    }

    fun setThumbnail(title: LoadableImage?) {
        // A null image returns without touching the thumbnail, so the previously set image stays.
        title ?: run {
            return
        }
        findViewById<Thumbnail>(R.id.title_list_item_thumbnail).setImageUrl(
            title.url,
            title.color,
        )
    }

    fun setShowDivider(showDivider: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
        // either way.
        findViewById<View>(R.id.title_list_item_divider).visibility =
            if (showDivider) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Enabling the layout editing state.
     *
     * Default state is false.
     *
     * When the state is enabled, it will switch @id/title_list_item_button with
     * @id/title_list_item_checkbox.
     * */
    fun setEditMode(inEditMode: Boolean) {
        // The two controls are toggled together, so exactly one of them is visible after each
        // call.
        if (inEditMode) {
            findViewById<IconButton>(R.id.title_list_item_button).visibility = View.GONE
            findViewById<AppCompatCheckBox>(R.id.title_list_item_checkbox).visibility =
                View.VISIBLE
        } else {
            findViewById<IconButton>(R.id.title_list_item_button).visibility = View.VISIBLE
            findViewById<AppCompatCheckBox>(R.id.title_list_item_checkbox).visibility = View.GONE
        }
    }
    // endregion

    fun setOfferBadge(offerBadge: onModelUnbound?) {
        findViewById<StoreBadgeGroupView>(R.id.offerBadgeGroupID).write(listOf(offerBadge))
        // Visibility follows only whether offerBadge is null; the list handed to write always has
        // one element.
        findViewById<StoreBadgeGroupView>(R.id.offerBadgeGroupID).isVisible = offerBadge != null

    }


}
