/*
 * Builds a list row from an inflated binding: a round decorative icon at the start, a title, an
 * optional subtitle, a right-hand group that callers fill with icon or text views, and three
 * dividers. The attribute constructor reads the styled attributes once and applies them through
 * the same public setters callers use later. It defers icon drawing with post so the icon view's
 * size is known. The single-argument constructor only inflates, so rows built in code get none of
 * the attribute defaults and must be set up through the setters.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutDecorativeListCellBinding

class DecorativeListCell : ConstraintLayout {

    /**
     * Set by both constructors before any setter can run; every view access goes through this
     * binding.
     */
    private lateinit var viewBinding: LayoutDecorativeListCellBinding

    constructor(context: Context) : super(context) {
        viewBinding = LayoutDecorativeListCellBinding.inflate(LayoutInflater.from(context), this)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attributeSet: AttributeSet) {
        viewBinding = LayoutDecorativeListCellBinding.inflate(LayoutInflater.from(context), this)
        // Defaults when an attribute is absent: yellow fill and icon tint, subtitle shown, top and
        // bottom dividers hidden, inset bottom divider shown.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DecorativeListCell)

        val decorBackground = typedArray.getColor(
            R.styleable.DecorativeListCell_decorBackground,
            ContextCompat.getColor(context, R.color.color_systemYellow)
        )
        val decorIcon = typedArray.getDrawable(
            R.styleable.DecorativeListCell_decorIcon
        )
        val decorIconColor = typedArray.getColor(
            R.styleable.DecorativeListCell_decorIconColor,
            ContextCompat.getColor(context, R.color.color_systemYellow)
        )
        val titleValue = typedArray.getString(R.styleable.DecorativeListCell_titleValue)
        val hasSubtitle = typedArray.getBoolean(
            R.styleable.DecorativeListCell_hasSubtitle,
            true
        )
        val subtitleValue = typedArray.getString(R.styleable.DecorativeListCell_subtitleValue)
        val subtitleColor = typedArray.getColor(
            R.styleable.DecorativeListCell_subtitleColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary)
        )
        val hasTopDivider = typedArray.getBoolean(
            R.styleable.DecorativeListCell_hasTopDivider,
            false
        )
        val hasBottomDivider = typedArray.getBoolean(
            R.styleable.DecorativeListCell_hasBottomDivider,
            false
        )
        val hasMarginStartBottomDivider = typedArray.getBoolean(
            R.styleable.DecorativeListCell_hasMarginStartBottomDivider,
            true
        )
        // Routed through the public setters so attribute values and later calls change visibility
        // in the same way.
        setHasSubtitle(hasSubtitle)
        setHasTopDivider(hasTopDivider)
        setHasBottomDivider(hasBottomDivider)
        setHasStartMarginBottomDivider(hasMarginStartBottomDivider)
        // mutate gives this view its own drawable state, so the SRC_IN tint, which recolors every
        // opaque pixel to decorIconColor, does not reach other drawables loaded from the same
        // resource.
        decorIcon?.mutate()?.colorFilter = PorterDuffColorFilter(decorIconColor, PorterDuff.Mode.SRC_IN)
        viewBinding.decorativeListCellTextviewTitle.text = titleValue
        viewBinding.decorativeListCellTextviewSubtitle.text = subtitleValue
        viewBinding.decorativeListCellTextviewSubtitle.setTextColor(subtitleColor)
        // Recycled only after every attribute has been read; the posted block below uses the
        // captured locals, not the typed array.
        typedArray.recycle()

        // Wait for layout so the icon view's measured width is known
        post {
            // If no decorIcon attribute was given, the block returns before setting anything,
            // leaving the image view as inflated.
            viewBinding.decorativeListCellImageviewDecorIcon.setImageDrawable(
                CircleDrawable(
                    decorIcon ?: return@post,
                    viewBinding.decorativeListCellImageviewDecorIcon.width.toFloat(),
                    decorBackground
                )
            )
        }
    }

    /**
     * A resDecorBackground of 0 gives a transparent fill; any other value must name a real color
     * resource, because ContextCompat.getColor throws for an id it cannot resolve.
     */
    fun setDecorIconResource(res: Int, @ColorRes resDecorBackground: Int = 0) {
        val decorBackground = if (resDecorBackground == 0) 0 else ContextCompat.getColor(
            context,
            resDecorBackground
        )
        // When the resource yields no drawable, nothing is posted and the current icon stays.
        ResourcesCompat.getDrawable(resources, res, context.theme)?.let {
            setDecorIcon(it, decorBackground)
        }
    }

    fun setDecorIcon(drawable: Drawable, @ColorInt decorBackground: Int = 0) {
        post {
            // Unlike the attribute path, the size comes from the icon view's layout-params width,
            // read when the posted block runs.
            viewBinding.decorativeListCellImageviewDecorIcon.setImageDrawable(
                CircleDrawable(
                    drawable,
                    viewBinding.decorativeListCellImageviewDecorIcon.layoutParams.width.toFloat(),
                    decorBackground
                )
            )
        }
    }

    fun setDecorBackground(@ColorRes res: Int) {
        // Colors the whole image view's background, separate from the fill color passed into
        // CircleDrawable.
        viewBinding.decorativeListCellImageviewDecorIcon.setBackgroundColor(
            ContextCompat.getColor(
                context,
                res
            )
        )
    }

    fun setTitleValue(titleValue: String) {
        viewBinding.decorativeListCellTextviewTitle.text = titleValue
    }

    fun setSubtitleValue(charSequence: CharSequence) {
        viewBinding.decorativeListCellTextviewSubtitle.text = charSequence
    }

    fun setHasSubtitle(hasSubtitle: Boolean) {
        // GONE removes the subtitle from layout, unlike the dividers, which go INVISIBLE and keep
        // their space.
        if (hasSubtitle) viewBinding.decorativeListCellTextviewSubtitle.visibility = View.VISIBLE
        else viewBinding.decorativeListCellTextviewSubtitle.visibility = View.GONE
    }

    /**
     * Append view to the end of the list
     */
    fun addViewToRightGroup(view: View) {
        // Children appear in call order; removeAllIconViews clears them all.
        viewBinding.decorativeListCellRightGroup.addView(view)
    }

    /**
     * Append an icon view to the end of the list
     *
     * Get the instance to customize
     */
    fun addIconView(
        @DrawableRes iconRes: Int,
        @ColorRes iconColorRes: Int = R.color.color_systemGray
    ): AppCompatImageView {
        val view = AppCompatImageView(context)

        // An iconColorRes of 0 skips tinting and shows the resource as drawn; any other value
        // tints a mutated copy with SRC_IN. If the drawable cannot be loaded, the view is still
        // added with no image.
        if (iconColorRes != 0) {
            val nextButtonDrawable = ContextCompat.getDrawable(context, iconRes)
            nextButtonDrawable?.let {
                val buttonTintColor = ContextCompat.getColor(context, iconColorRes)
                it.mutate().colorFilter =
                    PorterDuffColorFilter(
                        buttonTintColor,
                        PorterDuff.Mode.SRC_IN
                    )
                view.setImageDrawable(it)
            }
        } else view.setImageResource(iconRes)
        addViewToRightGroup(view)
        return view
    }

    fun removeAllIconViews() {
        // Removes every child of the right group, including text views added by addTextView, not
        // only icons.
        viewBinding.decorativeListCellRightGroup.removeAllViews()
    }

    /**
     * Append a text view to the end of the list
     *
     * Get the instance to customize
     */
    fun addTextView(
        text: String,
        @StyleRes textStyleRes: Int = R.style.Headline
    ): AppCompatTextView {
        val view = AppCompatTextView(context)
        view.text = text
        // The style applies whatever appearance attributes it defines, such as size or color, on
        // top of the text already set.
        view.setTextAppearance(context, textStyleRes)
        addViewToRightGroup(view)
        return view
    }

    /**
     * String arguments resolve to this overload; it has the same effect as the CharSequence
     * version.
     */
    fun setSubtitleValue(subtitleValue: String) {
        viewBinding.decorativeListCellTextviewSubtitle.text = subtitleValue
    }

    fun setHasTopDivider(hasTopDivider: Boolean) {
        // INVISIBLE keeps the divider in layout, so toggling it does not move the other views.
        viewBinding.decorativeListCellDivider1.visibility =
            if (hasTopDivider) View.VISIBLE else View.INVISIBLE
    }

    fun setHasBottomDivider(hasBottomDivider: Boolean) {
        viewBinding.decorativeListCellDivider2.visibility =
            if (hasBottomDivider) View.VISIBLE else View.INVISIBLE
    }

    fun setHasStartMarginBottomDivider(boolean: Boolean) {
        // The attribute for this divider defaults to true, so rows built from attributes show it
        // unless hasMarginStartBottomDivider is false.
        viewBinding.decorativeListCellDivider3.visibility =
            if (boolean) View.VISIBLE else View.INVISIBLE
    }
}
