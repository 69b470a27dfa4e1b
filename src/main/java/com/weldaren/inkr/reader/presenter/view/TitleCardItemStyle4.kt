/*
 * Renders a title card inside a CardView: a large thumbnail under a gradient, a small thumbnail,
 * title, subtitle, a more button, and one bottom slot shared by a genre line and two subtext lines
 * that can carry a start icon. Callers fill it through setters; the title and subtitle setters
 * re-measure the title so that the title and genre lines split their line budget. setThumbnail
 * picks a light or dark foreground palette from the gradient it applies and retints the subtext
 * icons. Subtext icons take their tint from the current text color, so calling order between
 * setThumbnail and the subtext setters decides which color an icon ends up with.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.databinding.ViewTitleCardItemStyle4Binding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.getStaticLayout
import com.weldaren.inkr.reader.presenter.utils.setGradientBackground
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import kotlin.math.min

class TitleCardItemStyle4 : CardView {
    /**
     * Inflates the layout straight into this card with it as parent, so every child view exists
     * before any setter runs.
     */
    private val viewBinding = ViewTitleCardItemStyle4Binding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(
        context,
        attributeSet,
        defStyleInt
    )

    // Limits the title to two lines and gives the genre line the remaining room.
    private fun correctLine() {
        // Reads layoutParams.width, so the card needs layout params with a concrete pixel width
        // before a title is set; 156dp is taken off for the space beside the text.
        val textWidth = layoutParams.width - MiscUtils.dpToPx(context, 156f).toInt()
        val layout = viewBinding.titleCard4Title.getStaticLayout(
            viewBinding.titleCard4Title.text,
            textWidth
        )
        // Lines are counted at the computed width, not at the view's current width; for example, a
        // title wrapping to 3 lines gets maxLines 2 and the genre gets 1, while a 1-line title
        // gets maxLines 1 and the genre gets 2.
        val lines = layout.lineCount
        viewBinding.titleCard4Title.maxLines = min(2, lines)
        if (lines >= 2) {
            viewBinding.titleCard4Genre.maxLines = 1
        } else {
            viewBinding.titleCard4Genre.maxLines = 2
        }
    }

    fun setTitle(charSequence: CharSequence) {
        viewBinding.titleCard4Title.text = charSequence
        // Re-measures right away so the line limits follow the new text.
        correctLine()
    }

    fun setTitle(string: String?) {
        viewBinding.titleCard4Title.text = string
        correctLine()
    }

    fun setSubtitle(charSequence: CharSequence) {
        viewBinding.titleCard4Subtitle.text = charSequence
        // The measurement reads only the title text, so a subtitle change reapplies the limits
        // from the current title.
        correctLine()
    }

    fun setSubtitle(string: String?) {
        viewBinding.titleCard4Subtitle.text = string
        correctLine()
    }

    fun onDestroy() {
        viewBinding.titleCard4Thumbnail.onDestroy()
    }

    fun setTag(charSequence: CharSequence) {
        // Only replaces the text; unlike the String overload it leaves the visibility of the genre
        // and subtext views alone.
        viewBinding.titleCard4Genre.text = charSequence
    }

    fun setTag(string: String?) {
        // Genre and the two subtexts share one slot; the subtexts are made invisible rather than
        // gone, so they keep their layout space, and a later setSubtext call hides the genre
        // again.
        viewBinding.titleCard4Genre.isVisible = true
        viewBinding.titleCard4Subtext1.isInvisible = true
        viewBinding.titleCard4Subtext2.isInvisible = true
        viewBinding.titleCard4Genre.text = string
    }

    fun setOnMoreButtonClick(onClickListener: ((View) -> Unit)?) {
        viewBinding.titleCard4MoreButton.setOnSingleClickListener(onClickListener)
    }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        // A null image becomes an empty URL and a null color, so the fallback color in the other
        // overload applies.
        val thumbnail = titleThumbnail?.url ?: ""
        setThumbnail(
            thumbnail,
            titleThumbnail?.color
        )
    }

    fun setThumbnail(url: String, color: String?) {
        // Builds an ARGB hex string from the resource color; an opaque white, for example, becomes
        // "#ffffffff".
        val defaultColor = String.format(
            "#%s",
            Integer.toHexString(ContextCompat.getColor(context, R.color.color_background_1))
        )
        // Null and empty color both fall back to the resource color, so the gradient always gets a
        // color string.
        val newColor = if (color.isNullOrEmpty()) defaultColor else color
        viewBinding.titleCard4Thumbnail.setImageUrl(url, newColor)
        val gradient = viewBinding.titleCard4Gradient.setGradientBackground(newColor)
        // Dark backgrounds get light foreground colors, light ones get dark colors.
        if (gradient[2] < 0.55) {
            viewBinding.titleCard4SmallThumbnail.setBorderColor("#1AFFFFFF".parseColorWithDefault())
            viewBinding.titleCard4MoreButton.setIconColor("#B3FFFFFF".parseColorWithDefault())
            viewBinding.titleCard4Title.setTextColor("#FFFFFF".parseColorWithDefault())
            viewBinding.titleCard4Subtitle.setTextColor("#B3FFFFFF".parseColorWithDefault())
            viewBinding.titleCard4Genre.setTextColor("#B3FFFFFF".parseColorWithDefault())
            viewBinding.titleCard4Subtext1.setTextColor("#B3FFFFFF".parseColorWithDefault())
            viewBinding.titleCard4Subtext2.setTextColor("#B3FFFFFF".parseColorWithDefault())
            // Runs after the text colors are set so the existing subtext icons match the new
            // palette.
            updateIconColor("#B3FFFFFF")
        } else {
            viewBinding.titleCard4SmallThumbnail.setBorderColor("#1A000000".parseColorWithDefault())
            viewBinding.titleCard4MoreButton.setIconColor("#B3000000".parseColorWithDefault())
            viewBinding.titleCard4Title.setTextColor("#000000".parseColorWithDefault())
            viewBinding.titleCard4Subtitle.setTextColor("#B3000000".parseColorWithDefault())
            viewBinding.titleCard4Genre.setTextColor("#B3000000".parseColorWithDefault())
            viewBinding.titleCard4Subtext1.setTextColor("#B3000000".parseColorWithDefault())
            viewBinding.titleCard4Subtext2.setTextColor("#B3000000".parseColorWithDefault())
            updateIconColor("#B3000000")
        }
    }

    fun setSmallThumbnail(titleThumbnail: LoadableImage) {
        viewBinding.titleCard4SmallThumbnail.setImageUrl(titleThumbnail.url, titleThumbnail.color)
    }

    fun setSmallThumbnail(url: String, color: String) {
        viewBinding.titleCard4SmallThumbnail.setImageUrl(url, color)
    }

    fun setBottomViewAverageColor(color: Int) {
        // Sets only the bottom view's background; the thumbnail palette is not involved.
        viewBinding.titleCard4BottomView.setBackgroundColor(color)
    }

    fun setSubtext1(text: String?, drawableRes: Int) {
        viewBinding.titleCard4Subtext1.text = text
        viewBinding.titleCard4Subtext1.isVisible = true
        // Showing a subtext hides the genre line that shares its slot.
        viewBinding.titleCard4Genre.isInvisible = true
        // The icon appears only when the text is null or empty and a drawable resource is given;
        // non-empty text, or resource 0, clears the start drawable.
        val tmpDrawable = if (text.isNullOrEmpty()) {
            if (drawableRes == 0) {
                val icons =
                    viewBinding.titleCard4Subtext1.compoundDrawablesRelative
                // compoundDrawablesRelative is ordered start, top, end, bottom, so only the start
                // slot is replaced and the other three are kept.
                viewBinding.titleCard4Subtext1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, icons[1], icons[2], icons[3]
                )
                return
            }
            AppCompatResources.getDrawable(context, drawableRes)
        } else {
            val icons =
                viewBinding.titleCard4Subtext1.compoundDrawablesRelative
            viewBinding.titleCard4Subtext1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, icons[1], icons[2], icons[3]
            )
            null
        }
        tmpDrawable?.let {
            // mutate gives this drawable its own state, so the color filter does not change other
            // users of the same resource.
            val drawable = tmpDrawable.mutate()
            drawable?.let {
                // Tints with the text color current at call time, so calling setThumbnail before
                // this method gives the icon the matching palette.
                drawable.colorFilter = PorterDuffColorFilter(
                    viewBinding.titleCard4Subtext1.currentTextColor,
                    PorterDuff.Mode.SRC_IN
                )
                val icons =
                    viewBinding.titleCard4Subtext1.compoundDrawablesRelative
                viewBinding.titleCard4Subtext1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, icons[1], icons[2], icons[3]
                )
            }
        }
    }

    fun setSubtext2(text: String?, drawableRes: Int) {
        viewBinding.titleCard4Subtext2.text = text
        viewBinding.titleCard4Subtext2.isVisible = true
        viewBinding.titleCard4Genre.isInvisible = true
        // Mirrors setSubtext1 for the second subtext: the icon appears only for null or empty text
        // with a non-zero resource.
        val tmpDrawable = if (text.isNullOrEmpty()) {
            if (drawableRes == 0) {
                val icons =
                    viewBinding.titleCard4Subtext2.compoundDrawablesRelative
                viewBinding.titleCard4Subtext2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, icons[1], icons[2], icons[3]
                )
                return
            }
            AppCompatResources.getDrawable(context, drawableRes)
        } else {
            val icons =
                viewBinding.titleCard4Subtext2.compoundDrawablesRelative
            viewBinding.titleCard4Subtext2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, icons[1], icons[2], icons[3]
            )
            null
        }
        tmpDrawable?.let {
            // Mutated before tinting so the filter stays on this view's copy of the drawable.
            val drawable = tmpDrawable.mutate()
            drawable?.let {
                drawable.colorFilter = PorterDuffColorFilter(
                    viewBinding.titleCard4Subtext2.currentTextColor,
                    PorterDuff.Mode.SRC_IN
                )
                val icons =
                    viewBinding.titleCard4Subtext2.compoundDrawablesRelative
                viewBinding.titleCard4Subtext2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, icons[1], icons[2], icons[3]
                )
            }
        }
    }

    /**
     * Retints only the start drawable of each subtext; when a subtext has none, null is passed
     * back and the slot stays empty. Color.parseColor throws on a malformed string, so callers
     * pass fixed hex constants.
     */
    private fun updateIconColor(hexColor: String) {
        val subtext1Icons =
            viewBinding.titleCard4Subtext1.compoundDrawablesRelative
        val tmpStatDrawable1 = subtext1Icons[0]?.mutate()
        tmpStatDrawable1?.colorFilter =
            PorterDuffColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN)
        viewBinding.titleCard4Subtext1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tmpStatDrawable1, subtext1Icons[1], subtext1Icons[2], subtext1Icons[3]
        )

        val subtext2Icons =
            viewBinding.titleCard4Subtext2.compoundDrawablesRelative
        // Same retint for the second subtext, keeping its top, end and bottom drawables as they
        // were.
        val tmpStatDrawable2 = subtext2Icons[0]?.mutate()
        tmpStatDrawable2?.colorFilter =
            PorterDuffColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN)
        viewBinding.titleCard4Subtext2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tmpStatDrawable2, subtext2Icons[1], subtext2Icons[2], subtext2Icons[3]
        )
    }
}
