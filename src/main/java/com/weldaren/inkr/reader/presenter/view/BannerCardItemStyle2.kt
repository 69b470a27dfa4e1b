/*
 * Shows a banner card with a thumbnail, title, subtitle and optional badge, all tinted by a color
 * string that comes with the image. setImage passes the url and color to the thumbnail view, then
 * to updateGradientColor, which recolors two gradient overlays and picks dark or light text to
 * match. The two GradientDrawables are created once and attached as backgrounds in init; after
 * that only their colors are replaced. Owners call onDestroy to release the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.isLightColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.databinding.ViewBannerCardItemStyle2Binding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

class BannerCardItemStyle2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Bound in init by inflating the layout with this card as parent; every setter works through
     * it.
     */
    private val viewBinding: ViewBannerCardItemStyle2Binding

    private val gradient1Drawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }

    private val gradient2Drawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null)
    }


    init {
        viewBinding = ViewBannerCardItemStyle2Binding.inflate(LayoutInflater.from(context), this)
        viewBinding.itemGradient1.background = gradient1Drawable
        viewBinding.itemGradient2.background = gradient2Drawable
    }

    fun setImage(titleThumbnail: LoadableImage?) {
        setImage(url = titleThumbnail?.url, color = titleThumbnail?.color)
    }

    fun setImage(url: String?, color: String?) {
        viewBinding.itemThumbnail.setImageUrl(url, color)
        updateGradientColor(color)
    }

    /**
     * A null text hides the badge; any non-null text, even an empty one, shows it.
     */
    fun setBadgeText(charSequence: CharSequence?) {
        if (charSequence != null) {
            viewBinding.itemBadge.isVisible = true
            viewBinding.itemBadge.text = charSequence
        } else {
            viewBinding.itemBadge.isVisible = false
        }
    }

    fun setTitle(charSequence: CharSequence?) {
        viewBinding.itemTitle.text = charSequence
    }

    fun setSubtitle(charSequence: CharSequence?) {
        viewBinding.itemSubTitle.text = charSequence
    }

    fun onDestroy() {
        viewBinding.itemThumbnail.onDestroy()
    }

    /**
     * Replacing "#" with "#B3" or "#E6" puts an alpha byte in front of the color digits, so for
     * "#FF0000" middle is "#B3FF0000", end is "#E6FF0000" and bottom stays the opaque "#FF0000".
     * Start is 0, a fully transparent color, so the first overlay fades from clear into middle and
     * the second runs from middle through end to bottom.
     */
    private fun updateGradientColor(color: String?) {
        if (color != null) {
            val start = 0
            val middle = color.replace("#", "#B3").parseColorWithDefault()
            val end = color.replace("#", "#E6").parseColorWithDefault()
            val bottom = color.parseColorWithDefault()

            val gradient1Colors = IntArray(2)
            gradient1Colors[0] = start
            gradient1Colors[1] = middle
            val gradient2Colors = IntArray(3)
            gradient2Colors[0] = middle
            gradient2Colors[1] = end
            gradient2Colors[2] = bottom
            gradient1Drawable.colors = gradient1Colors
            gradient2Drawable.colors = gradient2Colors
            viewBinding.itemGradient1.isVisible = true
            viewBinding.itemGradient2.isVisible = true
            // Text contrast is judged against the opaque bottom color: a light bottom gets black
            // text and a dark one gets white, with a different alpha for each of the three views.
            if (bottom.isLightColor()) {
                viewBinding.itemTitle.setTextColor(Color.parseColor("#DE000000"))
                viewBinding.itemSubTitle.setTextColor(Color.parseColor("#99000000"))
                viewBinding.itemBadge.setTextColor(Color.parseColor("#61000000"))
            } else {
                viewBinding.itemTitle.setTextColor(Color.parseColor("#DEFFFFFF"))
                viewBinding.itemSubTitle.setTextColor(Color.parseColor("#99FFFFFF"))
                viewBinding.itemBadge.setTextColor(Color.parseColor("#61FFFFFF"))
            }
        } else {
            viewBinding.itemGradient1.isVisible = false
            viewBinding.itemGradient2.isVisible = false
        }
    }
}
