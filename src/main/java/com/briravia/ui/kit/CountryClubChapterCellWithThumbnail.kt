/*
 * Builds a chapter row from an inflated layout binding, setting its title, subtext, subtext icon
 * and color, and reading progress from XML attributes. After that, one of several state methods
 * picks which access badges are shown: lock, coin count, free tag or the extra/pass labels. Each
 * state method first calls allAreFreeOrThisIsPurchased to hide the shared badges, then turns on
 * its own set, so the last state call decides what is shown. Every setter uses viewBinding, which
 * is only assigned by initView, and only the AttributeSet constructor calls initView.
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
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutCountryClubChapterCellWithThumbnailBinding

class CountryClubChapterCellWithThumbnail: ConstraintLayout {

    constructor(context: Context) : super(context)
    /**
     * This is the constructor used when the view is inflated from XML; it is the only path that
     * inflates the layout.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    /**
     * This stays unassigned until initView runs, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LayoutCountryClubChapterCellWithThumbnailBinding

    private fun initView(attrs: AttributeSet) {
        // Passing this as the parent adds the inflated views directly into this ConstraintLayout.
        viewBinding = LayoutCountryClubChapterCellWithThumbnailBinding
            .inflate(LayoutInflater.from(context), this)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.CountryClubChapterCellWithThumbnail)

        // This is null when the attribute is absent, and setTitle(String?) accepts that.
        val title = attributes.getString(R.styleable.CountryClubChapterCellWithThumbnail_CCChapterCellTitle)
        val subtext = attributes.getString(R.styleable.CountryClubChapterCellWithThumbnail_CCChapterCellSubtext)
        val subtextIcon = attributes.getDrawable(R.styleable.CountryClubChapterCellWithThumbnail_CCChapterCellSubtextIcon)
        // When the attribute is not set, the color falls back to the color_labelSecondary
        // resource.
        val subtextColor = attributes.getColor(
            R.styleable.CountryClubChapterCellWithThumbnail_CCChapterCellSubtextColor,
            ContextCompat.getColor(context, R.color.color_labelSecondary),
        )
        // The default of 0 makes setReadingProgress hide the progress views.
        val readingProgress = attributes.getInteger(R.styleable.CountryClubChapterCellWithThumbnail_CCChapterCellProgress, 0)

        setTitle(title)
        // A missing subtext becomes an empty string, so showHideSubtext hides the subtext view.
        setSubtext(subtext ?: "")
        // The icon is set before the color because setSubtextColor only tints the start drawable
        // present at that moment; swapping these two calls would leave the icon untinted.
        setSubtextIcon(subtextIcon)
        setSubtextColor(subtextColor)
        setReadingProgress(readingProgress)

        // The typed array is recycled only after every attribute has been read.
        attributes.recycle()

        // The cell starts in the state with no badges.
        allAreFreeOrThisIsPurchased()
    }

    /**
     * This resets the cell to the no-badge baseline that the other state methods build on. It
     * hides the lock, coin, free and extra views and clears the free tag's icon and end margin. It
     * does not touch tvFreeNumberOfCoins or viewLineId.
     */
    fun allAreFreeOrThisIsPurchased(){
        viewBinding.vExclusiveId.visibility = View.GONE
        viewBinding.lockBackground.visibility = View.GONE
        viewBinding.lockIcon.visibility = View.GONE
        viewBinding.tvReadWithExtra.visibility = View.GONE
        viewBinding.tvNumberOfCoins.visibility = View.GONE
        viewBinding.freeArea.visibility = View.GONE

        viewBinding.tvFree.visibility = View.GONE
        viewBinding.tvFree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        val params = viewBinding.tvFree.layoutParams as LayoutParams
        // The 0.1dp value is converted to pixels and truncated by toInt before it is used as the
        // end margin.
        params.marginEnd = MiscUtils.dpToPx(context, 0.1f).toInt()
        viewBinding.tvFree.layoutParams = params

        viewBinding.tvWithINKRExtra.visibility = View.GONE
    }

    fun free(){
        allAreFreeOrThisIsPurchased()
        // The free tag gets a start icon and a 16dp end margin, which the baseline reset undoes.
        viewBinding.tvFree.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.vector_ic_free_chapter, 0, 0, 0)
        val params = viewBinding.tvFree.layoutParams as LayoutParams
        params.marginEnd = MiscUtils.dpToPx(context, 16f).toInt()
        viewBinding.tvFree.layoutParams = params
        viewBinding.tvFree.visibility = View.VISIBLE
        viewBinding.freeArea.visibility = View.VISIBLE
    }

    /**
     * null shows the lock and the exclusive marker. true shows "read with" with the exclusive
     * icon. false shows "free with" with the pass icon. The two coin views are hidden here because
     * the baseline reset leaves them as they were.
     */
    fun subscriptionOnly(isActiveExtra: Boolean? = null){
        allAreFreeOrThisIsPurchased()
        viewBinding.tvFreeNumberOfCoins.visibility = View.GONE
        viewBinding.viewLineId.visibility = View.GONE
        if(isActiveExtra == null){
            viewBinding.lockBackground.visibility = View.VISIBLE
            viewBinding.lockIcon.visibility = View.VISIBLE
            viewBinding.vExclusiveId.visibility = View.VISIBLE
        }else if(isActiveExtra){
            viewBinding.tvExtraText.setText(R.string.read_with)
            viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_chapter_exclusive_12x9, 0)
            viewBinding.tvReadWithExtra.visibility = View.VISIBLE
        }else{
            viewBinding.tvExtraText.setText(R.string.free_with)
            viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_read_with_pass, 0)
            viewBinding.tvReadWithExtra.visibility = View.VISIBLE
        }
    }

    /**
     * Only the lock background is shown, without the icon. The whole cell also stops taking clicks
     * and focus.
     */
    fun lockOnly(){
        allAreFreeOrThisIsPurchased()
        viewBinding.lockBackground.visibility = View.VISIBLE
        this.isClickable = false
        this.isFocusable = false
    }

    /**
     * The coin count is displayed exactly as the caller formatted the string.
     */
    fun coinOnly(numberOfCoins: String){
        allAreFreeOrThisIsPurchased()
        viewBinding.lockBackground.visibility = View.VISIBLE
        viewBinding.lockIcon.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.visibility = View.VISIBLE
        viewBinding.tvNumberOfCoins.text = numberOfCoins
        viewBinding.freeArea.visibility = View.VISIBLE
    }

    /**
     * null shows the lock, the free tag, the extra label and the coin count in tvNumberOfCoins.
     * true or false instead shows the count in tvFreeNumberOfCoins with viewLineId and a "free
     * with" label. The two cases differ only in the icon: true uses the exclusive icon and false
     * uses the pass icon.
     */
    fun payPerChapter(numberOfCoins: String, isActiveExtra: Boolean? = null){
        allAreFreeOrThisIsPurchased()
        if(isActiveExtra == null) {
            viewBinding.lockBackground.visibility = View.VISIBLE
            viewBinding.lockIcon.visibility = View.VISIBLE
            viewBinding.tvFree.visibility = View.VISIBLE
            viewBinding.tvWithINKRExtra.visibility = View.VISIBLE
            viewBinding.tvNumberOfCoins.visibility = View.VISIBLE
            viewBinding.tvNumberOfCoins.text = numberOfCoins
            viewBinding.freeArea.visibility = View.VISIBLE
        }else if(isActiveExtra) {
            viewBinding.tvExtraText.setText(R.string.free_with)
            viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_chapter_exclusive_12x9, 0)
            viewBinding.tvFreeNumberOfCoins.text = numberOfCoins
            viewBinding.tvFreeNumberOfCoins.visibility = View.VISIBLE
            viewBinding.viewLineId.visibility = View.VISIBLE
            viewBinding.tvReadWithExtra.visibility = View.VISIBLE
        }else{
            viewBinding.tvExtraText.setText(R.string.free_with)
            viewBinding.tvExtraWith.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_ic_read_with_pass, 0)
            viewBinding.tvFreeNumberOfCoins.text = numberOfCoins
            viewBinding.tvFreeNumberOfCoins.visibility = View.VISIBLE
            viewBinding.viewLineId.visibility = View.VISIBLE
            viewBinding.tvReadWithExtra.visibility = View.VISIBLE
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so an empty subtext takes up no layout space.
     */
    private fun showHideSubtext(subtext: String) {
        val visibility = when (subtext.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        viewBinding.chapterCellSubtext.visibility = visibility
    }

    /**
     * The URL and default color are passed to the thumbnail view, and the card is made visible,
     * which undoes removeThumbnail.
     */
    fun setThumbnail(url: String, defaultColor: String) {
        val cellThumbnail = viewBinding.chapterCellThumbnail
        cellThumbnail.setImageUrl(url, defaultColor)
        viewBinding.chapterCellCard.visibility = View.VISIBLE
    }

    /**
     * This forwards teardown to the thumbnail view.
     */
    fun onDestroy(){
        viewBinding.chapterCellThumbnail.onDestroy()
    }

    /**
     * GONE hides the thumbnail card and takes it out of the layout.
     */
    fun removeThumbnail() {
        viewBinding.chapterCellCard.visibility = View.GONE
    }

    /**
     * The string is resolved from resources, so an id that does not exist throws
     * Resources.NotFoundException.
     */
    fun setTitle(@StringRes stringRes: Int) {
        viewBinding.chapterCellTitle.text = this.resources.getString(stringRes)
    }

    fun setTitle(title: String?) {
        viewBinding.chapterCellTitle.text = title
    }

    fun setSubtext(@StringRes stringRes: Int) {
        val subtext = this.resources.getString(stringRes)
        viewBinding.chapterCellSubtext.text = subtext
        showHideSubtext(subtext)
    }

    /**
     * The text keeps any spans; only its plain-string form is checked for emptiness.
     */
    fun setSubtext(charSequence: CharSequence) {
        viewBinding.chapterCellSubtext.text = charSequence
        showHideSubtext(charSequence.toString())
    }

    fun setSubtext(string: String) {
        viewBinding.chapterCellSubtext.text = string
        showHideSubtext(string)
    }

    fun setSubtextIcon(@DrawableRes drawableRes: Int) {
        setSubtextIcon(ContextCompat.getDrawable(context, drawableRes))
    }

    /**
     * Passing null removes the icon. A new icon is not tinted until setSubtextColor is called
     * again.
     */
    fun setSubtextIcon(drawable: Drawable?) {
        viewBinding.chapterCellSubtext.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, null, null, null
        )
    }

    /**
     * SRC_IN fills the icon's shape with exactly this color while keeping its transparent areas.
     * Setting alpha to 255 makes the icon fully opaque.
     */
    fun setSubtextColor(@ColorInt color: Int) {
        viewBinding.chapterCellSubtext.setTextColor(color)
        viewBinding.chapterCellSubtext.compoundDrawablesRelative[0]
            ?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        viewBinding.chapterCellSubtext.compoundDrawablesRelative[0]?.alpha = 255
    }

    /**
     * Only exactly 0 hides the bar, gradient and background. They become INVISIBLE, so their space
     * is kept; any other value, including a negative one, shows them.
     */
    fun setReadingProgress(progress: Int) {
        viewBinding.chapterCellProgressBar.progress = progress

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
