/*
 * A chapter row view that inflates its layout into itself and reads an initial title, subtext,
 * subtext icon, subtext color and reading progress from XML attributes. After that, callers change
 * it through setters and through access-state methods that show or hide the lock and price
 * overlays. coinOnly and subscriptionOnly first call freeOrUnlocked, so labels from an earlier
 * state are cleared, and mixedPayment builds on coinOnly. setThumbnail and removeThumbnail toggle
 * the thumbnail card, and onDestroy forwards to the thumbnail view.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutChapterCellWithThumbnailBinding

class ChapterCellWithThumbnail : ConstraintLayout {

    /**
     * Assigned in initView, which both constructors call, so every public method can use it once
     * construction finishes.
     */
    private lateinit var viewBinding: LayoutChapterCellWithThumbnailBinding

    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Used for XML inflation; the one-argument constructor passes null, so obtainStyledAttributes
     * falls back to defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attributeSet: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = LayoutChapterCellWithThumbnailBinding.inflate(layoutInflater, this)
        // With a null attribute set every read below returns its default: null title, subtext and
        // icon, the labelSecondary color, and progress 0.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ChapterCellWithThumbnail)

        val title = typedArray.getString(R.styleable.ChapterCellWithThumbnail_chapterCellTitle)
        val subtext = typedArray.getString(R.styleable.ChapterCellWithThumbnail_chapterCellSubtext)
        val subtextIcon = typedArray.getDrawable(R.styleable.ChapterCellWithThumbnail_chapterCellSubtextIcon)
        val subtextColor = typedArray.getColor(
            R.styleable.ChapterCellWithThumbnail_chapterCellSubtextColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary)
        )
        val readingProgress = typedArray.getInteger(R.styleable.ChapterCellWithThumbnail_chapterCellProgress, 0)

        setTitle(title)
        // A missing subtext becomes empty, which hides the subtext line through showHideSubtext.
        setSubtext(subtext ?: "")
        // The icon is set before the color because setSubtextColor tints whatever start drawable
        // is present; swapping the two would leave the icon untinted.
        setSubtextIcon(subtextIcon)
        setSubtextColor(subtextColor)
        setReadingProgress(readingProgress)
        // Recycled only after every attribute read, since the array must not be read once
        // recycled.
        typedArray.recycle()
        // The cell starts in the free state, with all lock and price overlays gone.
        freeOrUnlocked()
    }

    fun freeOrUnlocked() {
        viewBinding.lockBackground.visibility = View.GONE
        viewBinding.lockIcon.visibility = View.GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvWithINKRExtra.visibility = View.GONE
    }

    /**
     * Besides showing the lock, this disables click and focus; none of the other state methods set
     * these two flags.
     */
    fun lockOnly() {
        viewBinding.lockBackground.visibility = View.VISIBLE
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvWithINKRExtra.visibility = View.GONE
        isClickable = false
        isFocusable = false
    }

    fun coinOnly(numberOfCoins: String) {
        // Resetting first hides labels left over from a previous state, for example the
        // subscription text, before the coin label is shown.
        freeOrUnlocked()
        viewBinding.lockBackground.visibility = View.VISIBLE
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.text = numberOfCoins
    }

    fun subscriptionOnly() {
        freeOrUnlocked()
        viewBinding.lockBackground.visibility = View.VISIBLE
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvReadWithExtra.visibility = View.VISIBLE
    }

    fun mixedPayment(numberOfCoins: String) {
        // Mixed payment is the coin state plus the free and extra labels.
        coinOnly(numberOfCoins)
        viewBinding.tvFree.visibility = View.VISIBLE
        viewBinding.tvWithINKRExtra.visibility = View.VISIBLE
    }

    /**
     * The icon is a compound drawable of the same TextView, so hiding the text also hides the
     * icon.
     */
    private fun showHideSubtext(subtext: String) {
        if (subtext.isEmpty()) {
            viewBinding.chapterCellSubtext.visibility = View.GONE
        } else {
            viewBinding.chapterCellSubtext.visibility = View.VISIBLE
        }
    }

    fun setThumbnail(url: String, defaultColor: String) {
        // The card wrapping the thumbnail is made visible again in case removeThumbnail hid it.
        viewBinding.chapterCellThumbnail.setImageUrl(url, defaultColor)
        viewBinding.chapterCellCard.visibility = View.VISIBLE
    }

    fun onDestroy() {
        viewBinding.chapterCellThumbnail.onDestroy()
    }

    fun removeThumbnail() {
        viewBinding.chapterCellCard.visibility = View.GONE
    }

    fun setTitle(stringRes: Int) {
        val title = resources.getString(stringRes)
        viewBinding.chapterCellTitle.text = title
    }

    fun setTitle(string: String?) {
        viewBinding.chapterCellTitle.text = string
    }

    fun setSubtext(stringRes: Int) {
        val subtext = resources.getString(stringRes)
        viewBinding.chapterCellSubtext.text = subtext
        showHideSubtext(subtext)
    }

    fun setSubtext(charSequence: CharSequence) {
        viewBinding.chapterCellSubtext.text = charSequence
        // toString is used only for the emptiness check; the displayed text keeps any spans.
        showHideSubtext(charSequence.toString())
    }

    fun setSubtext(string: String) {
        viewBinding.chapterCellSubtext.text = string
        showHideSubtext(string)
    }

    fun setSubtextIcon(drawableRes: Int) {
        val icon = ContextCompat.getDrawable(context, drawableRes)
        setSubtextIcon(icon)
    }

    /**
     * The relative start slot puts the icon on the left in LTR and on the right in RTL, sized by
     * the drawable's own bounds; null removes it.
     */
    fun setSubtextIcon(drawable: Drawable?) {
        viewBinding.chapterCellSubtext.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setSubtextColor(color: Int) {
        viewBinding.chapterCellSubtext.setTextColor(color)
        // The start icon is optional and may be absent
        viewBinding.chapterCellSubtext.compoundDrawablesRelative[0]?.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        // Forces the tinted icon to full opacity whatever alpha it had before.
        viewBinding.chapterCellSubtext.compoundDrawablesRelative[0]?.alpha = 255
    }

    fun setReadingProgress(progress: Int) {
        viewBinding.chapterCellProgressBar.progress = progress
        // For example, 0 hides the bar, the gradient and the background, while 35 shows all three.
        // INVISIBLE rather than GONE keeps their layout space, so the row does not shift.
        if (progress == 0) {
            viewBinding.chapterCellProgressBar.visibility = View.INVISIBLE
            viewBinding.chapterCellGradient.visibility = View.INVISIBLE
            viewBinding.chapterCellProgressBackground.visibility = View.INVISIBLE
        } else {
            viewBinding.chapterCellProgressBar.visibility = View.VISIBLE
            viewBinding.chapterCellGradient.visibility = View.VISIBLE
            viewBinding.chapterCellProgressBackground.visibility = View.VISIBLE
        }
    }

}
