/*
 * Shows a list cell with a title, an optional subtext, a last-read marker and a set of payment
 * badges, and inflates its layout binding into itself. Construction reads the styled attributes
 * once and passes them through the same public setters that callers use later. The payment methods
 * are exclusive states: each one hides the badges it doesn't use, which also hides the last-read
 * icon. The last-read state also recolors a background layer through changeBackgroundColor.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutChapterCellWithoutThumbnailBinding

class ChapterCellWithoutThumbnail : ConstraintLayout {
    private lateinit var viewBinding: LayoutChapterCellWithoutThumbnailBinding
    /**
     * Tint for the last-read icon. init always sets it, because getColor with a default never
     * returns null; the fallback is color_labelSecondary.
     */
    private var lastReadIconColor: Int? = null

    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        viewBinding = LayoutChapterCellWithoutThumbnailBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChapterCellWithoutThumbnail)
        val title = typedArray.getString(R.styleable.ChapterCellWithoutThumbnail_chapterCellNoThumbnailTitle)
        val subtext = typedArray.getString(R.styleable.ChapterCellWithoutThumbnail_chapterCellNoThumbnailSubtext)
        val isLastRead = typedArray.getBoolean(R.styleable.ChapterCellWithoutThumbnail_chapterCellNoThumbnailIsLastRead, false)
        val lastReadIcon = typedArray.getDrawable(R.styleable.ChapterCellWithoutThumbnail_chapterCellNoThumbnailLastReadIcon)
        lastReadIconColor = typedArray.getColor(
            R.styleable.ChapterCellWithoutThumbnail_chapterCellNoThumbnailLastReadIconColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary)
        )
        // Starts in the unlocked state, which hides the last-read icon. setLastReadIcon below
        // shows it again only when the attribute held a drawable, and the tint is already read by
        // then.
        freeOrUnlocked()
        setTitle(title)
        setSubtext(subtext)
        setIsLastRead(isLastRead)
        setLastReadIcon(lastReadIcon)
        // Recycled only after every attribute is read, because a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
    }

    private fun showHideSubtext(subtext: String?) {
        // Null and empty subtext both set the view to GONE, so it takes no space in the layout.
        if (!subtext.isNullOrEmpty())
            viewBinding.chapterCellSubtext.visibility = View.VISIBLE
        else
            viewBinding.chapterCellSubtext.visibility = View.GONE
    }

    /**
     * resources.getString throws Resources.NotFoundException for an unknown id.
     */
    fun setTitle(stringRes: Int) {
        viewBinding.chapterCellTitle.text = resources.getString(stringRes)
    }

    fun setTitle(string: String?) {
        viewBinding.chapterCellTitle.text = string
    }

    fun setSubtext(stringRes: Int) {
        val subtext = resources.getString(stringRes)
        viewBinding.chapterCellSubtext.text = subtext
        showHideSubtext(subtext)
    }

    fun setSubtext(string: String?) {
        viewBinding.chapterCellSubtext.text = string
        showHideSubtext(string)
    }

    fun setIsLastRead(isLastRead: Boolean) {
        viewBinding.chapterCellLastRead.visibility = if (isLastRead) View.VISIBLE else View.GONE
        viewBinding.chapterCellTopDivider.visibility = if (isLastRead) View.VISIBLE else View.GONE

        // Unmarking passes 0, which is fully transparent in ARGB, so the background layer drops
        // any earlier color.
        changeBackgroundColor(if (isLastRead) ContextCompat.getColor(context, R.color.color_fillQuarternary) else 0)
    }

    fun freeOrUnlocked() {
        viewBinding.lockIcon.visibility = View.GONE
        viewBinding.chapterCellLastReadIcon.visibility = View.GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvWithINKRExtra.visibility = View.GONE
    }

    fun lockOnly() {
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.chapterCellLastReadIcon.visibility = View.GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvWithINKRExtra.visibility = View.GONE

        // Only this state turns off clicking and focus; the other state methods leave both flags
        // as they are.
        isClickable = false
        isFocusable = false
    }

    fun coinOnly(numberOfCoins: String) {
        // Resetting first clears badges from an earlier state, such as subscriptionOnly's label,
        // before the lock and coin count are shown.
        freeOrUnlocked()
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.text = numberOfCoins
    }

    fun subscriptionOnly() {
        freeOrUnlocked()
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvReadWithExtra.visibility = View.VISIBLE
    }

    fun mixedPayment(numberOfCoins: String) {
        // Builds on coinOnly, so the lock and coin count stay visible next to the free and extra
        // labels.
        coinOnly(numberOfCoins)
        viewBinding.tvFree.visibility = View.VISIBLE
        viewBinding.tvWithINKRExtra.visibility = View.VISIBLE
    }

    fun setLastReadIcon(drawable: Drawable?) {
        // A null drawable hides the view and clears its image.
        viewBinding.chapterCellLastReadIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        if (lastReadIconColor != null) {
            // mutate gives this drawable its own state, so the SRC_IN filter doesn't tint other
            // users of the same resource. The filter keeps the icon's alpha and replaces its
            // color.
            val wrapped = drawable?.mutate()
            wrapped?.colorFilter =
                PorterDuffColorFilter(lastReadIconColor!!, PorterDuff.Mode.SRC_IN)
        }
        viewBinding.chapterCellLastReadIcon.setImageDrawable(drawable)
    }

    fun setLastReadIconResource(drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        // An id that resolves to no drawable leaves the current icon untouched.
        if (drawable != null) {
            if (lastReadIconColor != null)
                drawable.mutate().colorFilter = PorterDuffColorFilter(
                    lastReadIconColor!!,
                    PorterDuff.Mode.SRC_IN
                )
            setLastReadIcon(drawable)
        }
    }

    fun setSubtextColor(color: Int) {
        viewBinding.chapterCellSubtext.setTextColor(color)
        // Besides the text, the last-read icon gets the same color and is made fully opaque.
        viewBinding.chapterCellLastReadIcon.alpha = 1f
        viewBinding.chapterCellLastReadIcon.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        )
    }

    fun setSubtextColorResource(colorRes: Int) {
        setSubtextColor(ContextCompat.getColor(context, colorRes))
    }

    // Recolors the background layer inside the ripple background, if present
    fun changeBackgroundColor(color: Int) {
        // Does nothing unless the background is a RippleDrawable whose layer with this id is a
        // GradientDrawable. mutate keeps the change off other views that share the background.
        background?.mutate()?.let { drawable ->
            val rippleDrawable = drawable as? RippleDrawable
            val backgroundColorDrawable = rippleDrawable?.findDrawableByLayerId(R.id.chapterCellWithoutThumbnailBackground)
            val gradientDrawable = backgroundColorDrawable as? GradientDrawable
            gradientDrawable?.setColor(color)
        }
    }

    fun changeBackgroundColorResource(colorRes: Int) {
        changeBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun hideBottomDivider(isLastCell: Boolean) {
        // true hides the divider, for example on the last cell of a list.
        viewBinding.chapterCellBottomDivider.visibility = if (isLastCell) View.GONE else View.VISIBLE
    }

    fun hideLastReadIcon() {
        // Only visibility changes; the drawable stays set, and a later setLastReadIcon with a
        // non-null drawable shows it again.
        viewBinding.chapterCellLastReadIcon.visibility = View.GONE
    }
}
