/*
 * Builds one grid cell for a title by inflating its layout into itself and forwarding setters to
 * the child views: thumbnail, title, subtitle, badge, checkbox, more button and gradient overlay.
 * Construction reads two XML attributes for interactivity and edit mode. Each size change picks a
 * corner radius from the measured width and applies it to the ripple background and the gradient
 * overlay. The setters use viewBinding, which init assigns, so they work only after construction.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTitleGridItemBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Arrays

class TitleGridItemStyle1 : ConstraintLayout {

    private lateinit var viewBinding: ViewTitleGridItemBinding

    private val common135dp by lazy { MiscUtils.dpToPx(context, 135f) }
    private val common38dp by lazy { MiscUtils.dpToPx(context, 38f) }
    private val common70dp by lazy { MiscUtils.dpToPx(context, 70f) }
    private val common8dp by lazy { MiscUtils.dpToPx(context, 8f) }
    private val common4dp by lazy { MiscUtils.dpToPx(context, 4f) }
    private val common2dp by lazy { MiscUtils.dpToPx(context, 2f) }
    /**
     * Eight floats, two for each corner, used as the outer radii of roundRectShape. On the first
     * size change this array is filled before rippleDrawable, and so the shape, is first created.
     */
    internal val cornerRadii by lazy { FloatArray(8) }
    internal val roundRectShape by lazy { RoundRectShape(cornerRadii, null, null) }
    /**
     * The content shape stays transparent, so only the ripple shows. The white mask limits the
     * ripple to the rounded rectangle.
     */
    internal val contentDrawable by lazy { ShapeDrawable(roundRectShape).apply { paint.color = Color.TRANSPARENT } }
    internal val maskDrawable by lazy { ShapeDrawable(roundRectShape).apply { paint.color = Color.WHITE } }
    internal val pressedStates by lazy {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                com.briravia.ui_kit.R.color.color_controlHighlight
            )
        )
    }
    private val rippleDrawable by lazy {
        RippleDrawable(
            pressedStates, contentDrawable, maskDrawable
        )
    }

    /**
     * Runs from transparent at the top to black at the bottom. It becomes the overlay's background
     * in init, and onSizeChanged sets its corner radius.
     */
    private val gradient by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.BLACK)
        )
    }


    /**
     * Passes straight through to the checkbox. Setting a value that differs from the current state
     * fires any listener added with setOnCheckedChangeListener.
     */
    var isCheck: Boolean
        get() = viewBinding.titleGridItemCheckbox.isChecked
        set(value) {
            viewBinding.titleGridItemCheckbox.isChecked = value
        }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        init(attributeSet)
    }

    /**
     * The binding must be inflated first, because setEditMode changes views inside it.
     * Interactable defaults to true and edit mode to false when the attributes are missing. The
     * clickable and focusable values set above are then replaced by setInteractable.
     */
    private fun init(attributeSet: AttributeSet?) {
        viewBinding = ViewTitleGridItemBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        isFocusable = true
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TitleGridItemStyle1
        ).apply {
            val interactable =
                getBoolean(R.styleable.TitleGridItemStyle1_titleGridInteractable, true)
            val editMode =
                getBoolean(R.styleable.TitleGridItemStyle1_titleGridEditMode, false)
            setInteractable(interactable)
            setEditMode(editMode)
            recycle()
        }
        // Gives 4dp of padding on every side.
        setPadding(
            common4dp.toInt(),
            common4dp.toInt(),
            common4dp.toInt(),
            common4dp.toInt()
        )

        viewBinding.titleGridItemGradient?.background = gradient
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Picks the radius by width: 135dp or more gives 8dp, 70dp up to 135dp gives 4dp, anything
        // smaller gives 2dp. For example, a width of 100dp picks 4dp, so the ripple corners become
        // 4dp + 4dp = 8dp and the gradient corners become 4dp.
        val radius = when {
            width >= common135dp -> common8dp
            common70dp <= width && width < common135dp -> common4dp
            else -> common2dp
        }
        Arrays.fill(cornerRadii, common4dp + radius)
        // Reassigns the same ripple instance on every size change.
        background = rippleDrawable
        gradient.cornerRadius = radius
    }

    fun setMonetizationBadge(resId: Int) {
        viewBinding.titleGridItemThumbnail.setMonetizationImage(resId)
    }

    /**
     * Sets the text and then calls correctLine with the item width. The String overload below does
     * the same.
     */
    fun setTitleContent(charSequence: CharSequence, itemWidth: Int) {
        viewBinding.titleGridItemTitle.apply {
            this.text = charSequence
            correctLine(itemWidth)
        }
    }

    fun setTitleContent(content: String, itemWidth: Int) {
        viewBinding.titleGridItemTitle.apply {
            text = content
            correctLine(itemWidth)
        }
    }

    fun setShowMoreButton(visible: Boolean) {
        viewBinding.titleGridItemMore.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMoreButtonClickListener(onClickListener: ((View) -> Unit)?) {
        viewBinding.titleGridItemMore.setOnSingleClickListener(onClickListener)
    }

    fun setSubtitle(charSequence: CharSequence) {
        viewBinding.titleGridItemSubtitle.text = charSequence
    }

    /**
     * @param drawableRes: 0 to clear icon
     */
    fun setSubtitleIcon(drawableRes: Int) {
        // clear the icon if text is empty or no icon is given
        val text = viewBinding.titleGridItemSubtitle.text
        // The subtitle's current text is checked, so call setSubtitle before this method. Clearing
        // removes only the start drawable and keeps the top, end and bottom ones.
        if (text.isNullOrEmpty() || drawableRes == 0) {
            // reset
            val drawablesRelative =
                viewBinding.titleGridItemSubtitle.compoundDrawablesRelative
            viewBinding.titleGridItemSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawablesRelative[1],
                drawablesRelative[2],
                drawablesRelative[3]
            )
            return
        }

        // mutate stops the colour filter from changing other users of the same drawable resource.
        // SRC_IN tints the icon with the subtitle's text colour at the time of this call. Later
        // text colour changes do not re-tint it. If the resource cannot be loaded, nothing
        // changes.
        AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let { drawable ->
            val currentTextColor = viewBinding.titleGridItemSubtitle.currentTextColor
            drawable.colorFilter =
                PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
            val drawablesRelative =
                viewBinding.titleGridItemSubtitle.compoundDrawablesRelative
            viewBinding.titleGridItemSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                drawablesRelative[1],
                drawablesRelative[2],
                drawablesRelative[3]
            )
        }
    }

    fun setSubtitle(subtitle: String) {
        viewBinding.titleGridItemSubtitle.text = subtitle
    }

    /**
     * A null image does nothing, so any image already shown stays in place.
     */
    fun setThumbnail(titleThumbnail: LoadableImage?) {
        if (titleThumbnail != null) {
            viewBinding.titleGridItemThumbnail.setImageUrl(
                titleThumbnail.url,
                titleThumbnail.color
            )
        }
    }

    fun setTitleName(name: String?) {
        viewBinding.titleGridItemThumbnail.setTitleName(name)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        viewBinding.titleGridItemCheckbox.setOnCheckedChangeListener(listener)
    }

    /**
     * Changes only whether the view is clickable and focusable. Listeners already set stay
     * attached.
     */
    fun setInteractable(canInteract: Boolean) {
        isClickable = canInteract
        isFocusable = canInteract
    }

    /**
     * Edit mode shows or hides the checkbox and the gradient overlay together.
     */
    fun setEditMode(editMode: Boolean) {
        viewBinding.titleGridItemCheckbox.isVisible = editMode
        viewBinding.titleGridItemGradient.isVisible = editMode
    }

    /**
     * Sets the long-click listener on the whole item, not on the thumbnail view alone.
     */
    fun setThumbnailLongClickListener(listener: OnLongClickListener) {
        setOnLongClickListener(listener)
    }

    /**
     * Empty text returns early and leaves any badge already shown as it was. To remove a badge,
     * call hideBadge.
     */
    fun setBadge(text: String) {
        if (text.isEmpty()) return
        viewBinding.titleGridItemBadge.text = text
        viewBinding.titleGridItemBadge.visibility = VISIBLE
    }

    fun hideBadge() {
        // INVISIBLE keeps the badge's layout space reserved.
        viewBinding.titleGridItemBadge.visibility = INVISIBLE
    }

    fun onDestroy() {
        // Passes teardown on to the thumbnail view. Call it when the item is no longer used.
        viewBinding.titleGridItemThumbnail.onDestroy()
    }

    // Currently a no-op.
    private fun correctLine(itemWidth: Int) {}
}
