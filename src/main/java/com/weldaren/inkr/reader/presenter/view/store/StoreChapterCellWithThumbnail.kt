/*
 * A custom ConstraintLayout that shows a store chapter row: thumbnail, title, subtext with an
 * optional start icon, and a reading-progress bar. The XML constructor inflates the layout, reads
 * the styled attributes and passes them through the public setters. It then hides the layout's
 * lock, exclusive, coin and free views, so those stay gone for any cell built from XML. The
 * subtext setters and setReadingProgress also toggle visibility, so callers only push values.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.reader.R

class StoreChapterCellWithThumbnail : ConstraintLayout {

    /**
     * Only inflates the layout, so views keep their layout-defined visibility and no attribute
     * defaults are applied.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_store_chapter_cell_with_thumbnail, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.view_store_chapter_cell_with_thumbnail, this)
        val ta =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.StoreChapterCellWithThumbnail
            )
        // These are raw indices into the R.styleable.StoreChapterCellWithThumbnail array, so
        // reordering that styleable would send these reads to different attributes.
        val title = ta.getString(4)
        val subtext = ta.getString(1)
        val subtextIcon = ta.getDrawable(3)
        val subtextColor = ta.getColor(
            2,
            ContextCompat.getColor(context, R.color.color_labelSecondary)
        )
        val readingProgress = ta.getInteger(0, 0)
        setTitle(title)
        // A missing subtext becomes an empty string, which setSubtext turns into a GONE subtext
        // view.
        setSubtext(subtext ?: "")
        // The icon must be set before the color, because setSubtextColor tints only the drawable
        // already attached.
        setSubtextIcon(subtextIcon)
        setSubtextColor(subtextColor)
        setReadingProgress(readingProgress)
        // Recycling must come after every read, since the TypedArray cannot be used once returned.
        ta.recycle()

        findViewById<AppCompatImageView>(R.id.vExclusiveId).visibility = View.GONE
        findViewById<View>(R.id.lockBackground).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.lockIcon).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.tvReadWithExtra).isVisible = false
        findViewById<AppCompatTextView>(R.id.tvNumberOfCoins).isVisible = false
        findViewById<ConstraintLayout>(R.id.freeArea).isVisible = false
        findViewById<AppCompatTextView>(R.id.tvFree).isVisible = false
        findViewById<AppCompatTextView>(R.id.tvFree).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        val lp = findViewById<AppCompatTextView>(R.id.tvFree).layoutParams as LayoutParams
        // Truncation toward zero means this is 0 px below density 10, for example 0.1 × 3.0 = 0.3,
        // which becomes 0.
        lp.marginEnd = (0.1f * context.resources.displayMetrics.density).toInt()
        findViewById<AppCompatTextView>(R.id.tvFree).layoutParams = lp
        findViewById<AppCompatTextView>(R.id.tvWithINKRExtra).isVisible = false
    }

    /**
     * GONE rather than INVISIBLE, so an empty subtext frees its space in the constraint layout.
     */
    private fun updateSubtextVisibility(text: String?) {
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).visibility =
            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The card holding the thumbnail is shown only once a URL is supplied.
     */
    fun setThumbnail(url: String, defaultColor: String) {
        findViewById<Thumbnail>(R.id.chapterCellThumbnail).setImageUrl(url, defaultColor)
        findViewById<CardView>(R.id.chapterCellCard).visibility = View.VISIBLE
    }

    fun setTitle(@StringRes stringRes: Int) {
        findViewById<AppCompatTextView>(R.id.chapterCellTitle).text = resources.getString(stringRes)
    }

    fun setTitle(string: String?) {
        findViewById<AppCompatTextView>(R.id.chapterCellTitle).text = string
    }

    fun setSubtext(@StringRes stringRes: Int) {
        val subtext = resources.getString(stringRes)
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).text = subtext
        updateSubtextVisibility(subtext)
    }

    /**
     * Visibility is decided on the text content, so a spanned but empty sequence still hides the
     * view.
     */
    fun setSubtext(charSequence: CharSequence) {
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).text = charSequence
        updateSubtextVisibility(charSequence.toString())
    }

    fun setSubtext(string: String) {
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).text = string
        updateSubtextVisibility(string)
    }

    fun setSubtextIcon(@DrawableRes drawableRes: Int) {
        setSubtextIcon(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setSubtextIcon(drawable: Drawable?) {
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * SRC_IN paints the start drawable's opaque pixels in the text color, and alpha is forced to
     * full. A drawable set later is not tinted.
     */
    fun setSubtextColor(@ColorInt color: Int) {
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).compoundDrawablesRelative[0]
            ?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        findViewById<AppCompatTextView>(R.id.chapterCellSubtext).compoundDrawablesRelative[0]?.alpha = 255
    }

    /**
     * Zero hides the bar, gradient and background with INVISIBLE, keeping their space. Any other
     * value, negative included, shows all three.
     */
    fun setReadingProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.chapterCellProgressBar).progress = progress
        if (progress == 0) {
            findViewById<ProgressBar>(R.id.chapterCellProgressBar).visibility = View.INVISIBLE
            findViewById<View>(R.id.chapterCellGradient).visibility = View.INVISIBLE
            findViewById<View>(R.id.chapterCellProgressBackground).visibility = View.INVISIBLE
        } else {
            findViewById<ProgressBar>(R.id.chapterCellProgressBar).visibility = View.VISIBLE
            findViewById<View>(R.id.chapterCellGradient).visibility = View.VISIBLE
            findViewById<View>(R.id.chapterCellProgressBackground).visibility = View.VISIBLE
        }
    }
}
