/*
 * Draws one chapter row in a list: it inflates its own layout, applies title, subtext, last-read
 * flag, icon and icon tint from XML attributes, and offers setters for each. The access-state
 * methods (free, subscriptionOnly, lockOnly, coinOnly, payPerChapter) each start with
 * allAreFreeOrThisIsPurchased, which hides the lock, price, free and extra-offer views, and then
 * show only their own views, so the most recent call decides what the row shows. lastReadIconColor
 * is read once from attributes and tints every icon later passed in. Background tinting works only
 * when the background is a RippleDrawable that has a GradientDrawable layer with the expected id.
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
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutCountryClubChapterCellWithoutThumbnailBinding

class CountryClubChapterCellWithoutThumbnail : ConstraintLayout {

    private lateinit var viewBinding: LayoutCountryClubChapterCellWithoutThumbnailBinding
    /**
     * Tint applied with SRC_IN to icons given to setLastReadIcon. init fills it from the
     * attribute, falling back to color_labelSecondary; while it is null, icons keep their own
     * colors.
     */
    private var lastReadIconColor: Int? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor inflates the layout and reads attributes; the one-argument constructor
     * skips init.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passing this as parent attaches the inflated views straight into this ConstraintLayout.
        viewBinding = LayoutCountryClubChapterCellWithoutThumbnailBinding
            .inflate(LayoutInflater.from(context), this)

        val styleable = context.obtainStyledAttributes(
            attrs, R.styleable.CountryClubChapterCellWithoutThumbnail
        )
        val title = styleable.getString(
            R.styleable.CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailTitle
        )

        val subtext = styleable.getString(
            R.styleable.CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailSubtext
        )

        val isLastRead = styleable.getBoolean(
            R.styleable.CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailIsLastRead, false
        )
        val icon = styleable.getDrawable(
            R.styleable.CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailLastReadIcon
        )
        this.lastReadIconColor = styleable.getColor(
            R.styleable.CountryClubChapterCellWithoutThumbnail_CCChapterCellNoThumbnailLastReadIconColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary),
        )

        // Resets the access state before applying attributes, so a freshly inflated row shows no
        // lock or price. It must run before setLastReadIcon because it hides the last-read icon.
        allAreFreeOrThisIsPurchased()
        setTitle(title)
        setSubtext(subtext)
        setIsLastRead(isLastRead)
        setLastReadIcon(icon)
        // Recycled only after every attribute, including the drawable and color, has been read.
        styleable.recycle()
    }

    /**
     * Both null and "" hide the subtext view, so an empty subtext takes no space.
     */
    private fun showHideSubtext(subtext: String?) {
        if (!subtext.isNullOrEmpty()) viewBinding.chapterCellSubtext.visibility = View.VISIBLE
        else viewBinding.chapterCellSubtext.visibility = View.GONE
    }

    fun setTitle(@StringRes resId: Int) {
        viewBinding.chapterCellTitle.text = resources.getString(resId)
    }

    fun setTitle(title: String?) {
        viewBinding.chapterCellTitle.text = title
    }

    fun setSubtext(@StringRes resId: Int) {
        // The fetched string is used both as the text and to decide visibility.
        resources.getString(resId).apply {
            viewBinding.chapterCellSubtext.text = this
            showHideSubtext(this)
        }
    }

    fun setSubtext(subtext: String?) {
        viewBinding.chapterCellSubtext.text = subtext
        showHideSubtext(subtext)
    }

    /**
     * A last-read row shows its badge and top divider and tints its background with
     * color_fillQuarternary; otherwise the color is 0, which is fully transparent ARGB.
     */
    fun setIsLastRead(isLastRead: Boolean) {
        viewBinding.chapterCellLastRead.visibility = if (isLastRead) View.VISIBLE else View.GONE
        viewBinding.chapterCellTopDivider.visibility = if (isLastRead) View.VISIBLE else View.GONE
        changeBackgroundColor(
            if (isLastRead) ContextCompat.getColor(context, R.color.color_fillQuarternary) else 0
        )
    }

    /**
     * Besides hiding views, this clears tvFree's compound drawable and sets its end margin from
     * 0.1 dp, undoing what free() added.
     */
    fun allAreFreeOrThisIsPurchased() {
        viewBinding.vExclusiveId.visibility = GONE
        viewBinding.lockIcon.visibility = GONE
        viewBinding.tvReadWithExtra.visibility = GONE
        viewBinding.tvNumberOfCoins.visibility = GONE
        viewBinding.freeArea.visibility = GONE
        viewBinding.chapterCellLastReadIcon.visibility = GONE
        viewBinding.tvFree.visibility = GONE
        viewBinding.tvFree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding.tvFree.layoutParams =
            (viewBinding.tvFree.layoutParams as LayoutParams).apply {
                marginEnd = MiscUtils.dpToPx(context, 0.1f).toInt()
            }
        viewBinding.tvWithINKRExtra.visibility = GONE
    }

    /**
     * Starts from the reset state, then adds the leading free icon to tvFree and shows it inside
     * freeArea.
     */
    fun free() {
        allAreFreeOrThisIsPurchased()
        viewBinding.tvFree.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.vector_ic_free_chapter, 0, 0, 0,
        )
        viewBinding.tvFree.layoutParams = viewBinding.tvFree.layoutParams as LayoutParams
        viewBinding.tvFree.visibility = VISIBLE
        viewBinding.freeArea.visibility = VISIBLE
    }

    /**
     * null shows the lock and exclusive marker; true shows "read with" and the exclusive icon;
     * false shows "free with" and the pass icon. tvFreeNumberOfCoins and viewLineId are hidden
     * here because the base reset leaves them alone.
     */
    fun subscriptionOnly(isActiveExtra: Boolean? = null) {
        allAreFreeOrThisIsPurchased()
            viewBinding.tvFreeNumberOfCoins.visibility = GONE
            viewBinding.viewLineId.visibility = GONE

        when (isActiveExtra) {
            null -> {
                viewBinding.lockIcon.visibility = VISIBLE
                viewBinding.vExclusiveId.visibility = VISIBLE
            }
            true -> {
                viewBinding.tvExtraText.setText(R.string.read_with)
                viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_chapter_exclusive_12x9, 0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
            else -> {
                viewBinding.tvExtraText.setText(R.string.free_with)
                viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_read_with_pass, 0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
        }
    }

    /**
     * Click and focus are turned off here and no other state method turns them back on, so a
     * reused row has to restore them itself.
     */
    fun lockOnly() {
        allAreFreeOrThisIsPurchased()
        viewBinding.lockIcon.visibility = VISIBLE
        isClickable = false
        isFocusable = false
    }

    /**
     * Shows the lock together with the coin price, e.g. "5", inside freeArea.
     */
    fun coinOnly(numberOfCoins: String) {
        allAreFreeOrThisIsPurchased()
        viewBinding.lockIcon.visibility = VISIBLE
        viewBinding.tvNumberOfCoins.visibility = VISIBLE
        viewBinding.tvNumberOfCoins.text = numberOfCoins
        viewBinding.freeArea.visibility = VISIBLE
    }

    /**
     * null shows the lock, the free and extra labels and the coin price. true and false both show
     * "free with", the price in tvFreeNumberOfCoins and viewLineId, and differ only in the
     * trailing icon: exclusive for true, pass for false.
     */
    fun payPerChapter(numberOfCoins: String, isActiveExtra: Boolean? = null) {
        allAreFreeOrThisIsPurchased()

        when (isActiveExtra) {
            null -> {
                viewBinding.lockIcon.visibility = VISIBLE
                viewBinding.tvFree.visibility = VISIBLE
                viewBinding.tvWithINKRExtra.visibility = VISIBLE
                viewBinding.tvNumberOfCoins.visibility = VISIBLE
                viewBinding.tvNumberOfCoins.text = numberOfCoins
                viewBinding.freeArea.visibility = VISIBLE
            }
            true -> {
                viewBinding.tvExtraText.setText(R.string.free_with)
               viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_chapter_exclusive_12x9, 0)
                viewBinding.tvFreeNumberOfCoins.text = numberOfCoins
                viewBinding.tvFreeNumberOfCoins.visibility = VISIBLE
                viewBinding.viewLineId.visibility = VISIBLE
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
            else -> {
                viewBinding.tvExtraText.setText(R.string.free_with)
                viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_read_with_pass, 0)
                viewBinding.tvFreeNumberOfCoins.text = numberOfCoins
                viewBinding.tvFreeNumberOfCoins.visibility = VISIBLE
                viewBinding.viewLineId.visibility = VISIBLE
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
        }
    }

    /**
     * A null icon hides the view. mutate() keeps the tint from spreading to other drawables loaded
     * from the same resource, and SRC_IN keeps the icon's shape while replacing its colors with
     * the tint.
     */
    fun setLastReadIcon(icon: Drawable?) {
        viewBinding.chapterCellLastReadIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
        lastReadIconColor?.let { color -> icon?.mutate()?.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        viewBinding.chapterCellLastReadIcon.setImageDrawable(icon)
    }

    /**
     * If the resource cannot be loaded, the row is left unchanged.
     */
    fun setLastReadIconResource(@DrawableRes resourceId: Int) {
        ContextCompat.getDrawable(context, resourceId)?.let { icon ->
            lastReadIconColor?.let { color -> icon.mutate().colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
            setLastReadIcon(icon)
        }
    }

    /**
     * The last-read icon follows the subtext color through the ImageView's own filter, and its
     * alpha is reset to fully opaque.
     */
    fun setSubtextColor(@ColorInt color: Int) {
        viewBinding.chapterCellSubtext.setTextColor(color)
        viewBinding.chapterCellLastReadIcon.alpha = 1f
        viewBinding.chapterCellLastReadIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setSubtextColorResource(@ColorRes colorResId: Int) {
        setSubtextColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * mutate() keeps the change local to this row. If the background is not a RippleDrawable, or
     * the layer is missing or not a GradientDrawable, the call does nothing.
     */
    fun changeBackgroundColor(@ColorInt color: Int) {
        ((background?.mutate() as? RippleDrawable)
            ?.findDrawableByLayerId(R.id.chapterCellWithoutThumbnailBackground) as? GradientDrawable)
            ?.setColor(color)
    }

    fun changeBackgroundColorResource(@ColorRes colorResId: Int) {
        changeBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * true hides the divider under the last row; false shows it again, which matters when rows are
     * reused.
     */
    fun hideBottomDivider(isLastCell: Boolean) {
        viewBinding.chapterCellBottomDivider.visibility = if (isLastCell) GONE else VISIBLE
    }

    fun hideLastReadIcon() {
        viewBinding.chapterCellLastReadIcon.visibility = GONE
    }
}
