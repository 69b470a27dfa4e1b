package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.graphics.Color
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
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.databinding.LayoutStoreChapterCellWithoutThumbnailBinding

/**
 * Custom view displays for chapter cell
 */
class StoreChapterCellWithoutThumbnail : ConstraintLayout {

    private lateinit var viewBinding: LayoutStoreChapterCellWithoutThumbnailBinding

    /**
     * Last read icon tint color - used by [setLastReadIcon] and [setLastReadIconResource].
     * Only works if set before calling [setLastReadIcon] or [setLastReadIconResource].
     */
    private var lastReadIconColor: Int? = null

    /**
     * This constructor calls init without an AttributeSet, so the styleable defaults are used.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        init(attributeSet)
    }

    /*
        Initialization
     */

    private fun init(attributeSet: AttributeSet?) {
        viewBinding =
            LayoutStoreChapterCellWithoutThumbnailBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.StoreChapterCellWithoutThumbnail
        )

        val title =
            typedArray.getString(R.styleable.StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailTitle)
        val subtext =
            typedArray.getString(R.styleable.StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailSubtext)
        val isLastRead =
            typedArray.getBoolean(R.styleable.StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailIsLastRead, false)
        val lastReadIcon =
            typedArray.getDrawable(R.styleable.StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailLastReadIcon)

        // getColor falls back to color_labelSecondary, so after init lastReadIconColor is never
        // null and every later icon gets tinted.
        lastReadIconColor = typedArray.getColor(
            R.styleable.StoreChapterCellWithoutThumbnail_StoreChapterCellNoThumbnailLastReadIconColor,
            ContextCompat.getColor(
                context, R.color.color_labelSecondary
            )
        )

        // Runs before setLastReadIcon because the reset hides chapterCellLastReadIcon.
        // setLastReadIcon then shows it again only when the attribute gave a drawable.
        allAreFreeOrThisIsPurchased()
        setTitle(title)
        setSubtext(subtext)
        setIsLastRead(isLastRead)
        setLastReadIcon(lastReadIcon)

        // Clean up
        typedArray.recycle()
    }

    /*
        Config display with custom function
     */

    /**
     * Show or hide subtext view based on subtext
     *
     * @param subtext the subtext of the chapter cell
     */
    private fun showHideSubtext(subtext: String?) {
        // Empty text hides the view as well. A whitespace-only string stays visible.
        if (subtext.isNullOrEmpty()) {
            viewBinding.chapterCellSubtext.visibility = View.GONE
        } else {
            viewBinding.chapterCellSubtext.visibility = View.VISIBLE
        }
    }

    /**
     * Set title of the chapter cell using string resource id
     *
     * @param titleRes String resource id of the title
     */
    fun setTitle(@StringRes titleRes: Int) {
        // An invalid id throws Resources.NotFoundException.
        viewBinding.chapterCellTitle.text = resources.getString(titleRes)
    }

    /**
     * Set title of the chapter cell using string
     *
     * @param title String of the title
     */
    fun setTitle(title: String?) {
        viewBinding.chapterCellTitle.text = title
    }

    /**
     * Set subtext of the chapter cell using string resource id
     *
     * @param subtextRes String resource id of the subtext
     */
    fun setSubtext(@StringRes subtextRes: Int) {
        val subtext = resources.getString(subtextRes)
        viewBinding.chapterCellSubtext.text =
            subtext

        // Hide subtext view If subtext is empty
        showHideSubtext(subtext)
    }

    /**
     * Set subtext of the chapter cell using string
     *
     * @param subtext String of the subtext
     */
    fun setSubtext(subtext: String?) {
        viewBinding.chapterCellSubtext.text = subtext

        // Hide subtext view If subtext is empty
        showHideSubtext(subtext)
    }

    /**
     * Set if the chapter is the last read one
     *
     * Also display highlight background and show/hide "Last read" header
     *
     * @param isLastRead True if reader last read the chapter, false otherwise
     */
    fun setIsLastRead(isLastRead: Boolean) {
        // Show/hide "Last read" header
        viewBinding.chapterCellLastRead.visibility =
            if (isLastRead) VISIBLE else GONE
        // The background part has no effect unless the view's background is a RippleDrawable
        // containing a GradientDrawable with layer id chapterCellWithoutThumbnailBackground.
        viewBinding.chapterCellTopDivider.visibility = if (isLastRead) VISIBLE else GONE

        // Change chapter cell background
        changeBackgroundColor(if (isLastRead) ContextCompat.getColor(context, R.color.color_fillQuarternary) else Color.TRANSPARENT)
    }


    /**
     * Resets every pricing view to GONE. The other pricing states call it first so that views from
     * a previous state don't stay visible when the cell is rebound.
     */
    fun allAreFreeOrThisIsPurchased() {
        viewBinding.vExclusiveId.visibility = View.GONE
        viewBinding.lockIcon.visibility = View.GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.freeArea.visibility = GONE
        viewBinding.chapterCellLastReadIcon.visibility = GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvFree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding.tvFree.run {
            (layoutParams as LayoutParams).apply {
                // toInt() truncates, so any result below 1 px gives a margin of 0.
                marginEnd = MiscUtils.dpToPx(context, 0.1f).toInt()
                // Assigning layoutParams back requests a new layout, so the changed margin takes
                // effect.
                layoutParams = this
            }
        }
        viewBinding.tvWithINKRExtra.visibility = View.GONE
    }


    fun free() {
        allAreFreeOrThisIsPurchased()
        viewBinding.tvFree.run {
            (layoutParams as LayoutParams).apply {
                // The params are assigned back unchanged, so the margin from the reset is kept.
                layoutParams = this
            }
        }
        viewBinding.tvFree.visibility = VISIBLE
        viewBinding.freeArea.visibility = VISIBLE
    }

    fun subscriptionOnly(isActiveExtra: Boolean? = null) {
        allAreFreeOrThisIsPurchased()
        // The reset leaves these two views untouched, so this state hides them itself. The other
        // states leave them as they were.
        viewBinding.tvFreeNumberOfCoins.isVisible = false
        viewBinding.viewLineId.isVisible = false
        // Null shows the pricing icon, lock and exclusive badge. True and false both show the same
        // "read with extra" label.
        when (isActiveExtra) {
            null -> {
                viewBinding.tvExtraWith.setImageResource(R.drawable.vector_ic_pricing_16x16)
                viewBinding.lockIcon.visibility = VISIBLE
                viewBinding.vExclusiveId.isVisible = true
            }

            true -> {
                viewBinding.tvExtraWith.setImageResource(0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }

            false -> {
                viewBinding.tvExtraWith.setImageResource(0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
        }

    }

    /**
     * Unlike the other pricing states this does not reset first, so freeArea and vExclusiveId keep
     * their current visibility. It also turns off click and focus, and nothing in this class turns
     * them back on.
     */
    fun lockOnly() {
        viewBinding.lockIcon.visibility = VISIBLE
        viewBinding.chapterCellLastReadIcon.visibility = GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvWithINKRExtra.visibility = View.GONE
        isClickable = false
        isFocusable = false
    }

    fun coinOnly(numberOfCoins: String) {
        allAreFreeOrThisIsPurchased()
        viewBinding.lockIcon.visibility = VISIBLE
        viewBinding.tvNumberOfCoins.visibility = VISIBLE
        viewBinding.tvNumberOfCoins.text = numberOfCoins
        viewBinding.freeArea.visibility = VISIBLE
    }

    fun payPerChapter(numberOfCoins: String, isActiveExtra: Boolean? = null) {
        allAreFreeOrThisIsPurchased()
        // Null shows the coin price with lock and free labels. True and false both show only the
        // "read with extra" label.
        when (isActiveExtra) {
            null -> {
                viewBinding.tvExtraWith.setImageResource(R.drawable.vector_ic_pricing_16x16)
                viewBinding.lockIcon.visibility = VISIBLE
                viewBinding.tvFree.visibility = VISIBLE
                viewBinding.tvWithINKRExtra.visibility = VISIBLE
                viewBinding.tvNumberOfCoins.visibility = VISIBLE
                viewBinding.tvNumberOfCoins.text = numberOfCoins
                viewBinding.freeArea.visibility = VISIBLE
            }

            true -> {
                viewBinding.tvExtraWith.setImageResource(0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }

            false -> {
                viewBinding.tvExtraWith.setImageResource(0)
                viewBinding.tvReadWithExtra.visibility = VISIBLE
            }
        }

    }

    /**
     * Set last read icon which display bottom right corner
     *
     * The icon is tinted with [lastReadIconColor] if it is set
     *
     * @param lastReadIcon Drawable used to display in ImageView [R.id.chapterCellLastReadIcon]
     */
    fun setLastReadIcon(lastReadIcon: Drawable?) {
        viewBinding.chapterCellLastReadIcon.visibility =
            if (lastReadIcon == null)
                GONE
            else
                VISIBLE

        // mutate() keeps the tint from reaching other drawables that share state loaded from the
        // same resource. The filter is set before the drawable goes into the ImageView.
        lastReadIconColor?.let { color ->
            lastReadIcon?.mutate()?.colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        viewBinding.chapterCellLastReadIcon.setImageDrawable(lastReadIcon)
    }

    /**
     * Set last read icon which display bottom right corner
     *
     * The icon is tinted with [lastReadIconColor] if it is set
     *
     * @param lastReadIconRes Icon drawable resource id used to display in ImageView [R.id.chapterCellLastReadIcon]
     */
    fun setLastReadIconResource(@DrawableRes lastReadIconRes: Int) {
        val drawable =
            ContextCompat.getDrawable(
                context,
                lastReadIconRes
            )

        // If no drawable comes back, nothing changes and the previous icon stays. Otherwise the
        // same tint is applied again inside setLastReadIcon, which gives the same result.
        drawable?.apply {
            lastReadIconColor?.let { color ->
                mutate().colorFilter =
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            setLastReadIcon(this)
        }
    }

    /**
     * Set text color for subtext and icon bottom right
     */
    fun setSubtextColor(@ColorInt color: Int) {
        viewBinding.chapterCellSubtext.setTextColor(color)
        // This filter sits on the ImageView and is added on top of any filter already set on the
        // drawable. It stays in place when the icon changes later.
        viewBinding.chapterCellLastReadIcon.alpha = 1.0f
        viewBinding.chapterCellLastReadIcon.colorFilter =
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * Color resource id is used to set subtext and icon bottom right
     */
    fun setSubtextColorResource(@ColorRes color: Int) {
        setSubtextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Change content background color
     */
    fun changeBackgroundColor(@ColorInt color: Int) {
        (background?.mutate() as? RippleDrawable)?.findDrawableByLayerId(R.id.chapterCellWithoutThumbnailBackground)
            ?.let { background -> (background as? GradientDrawable)?.setColor(color) }
    }

    /**
     * Color resource id is used to change content background color
     */
    fun changeBackgroundColorResource(@ColorRes color: Int) {
        changeBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Hide bottom divider at last item
     */
    fun hideBottomDivider(isLastItem: Boolean) {
        viewBinding.chapterCellBottomDivider.visibility = if (isLastItem) GONE else VISIBLE
    }

    /**
     * Hide lastRead icon
     */
    fun hideLastReadIcon() {
        // A later setLastReadIcon with a non-null drawable makes the icon visible again.
        viewBinding.chapterCellLastReadIcon.visibility = GONE
    }
}
