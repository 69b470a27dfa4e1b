/*
 * A card view that shows a title's thumbnail, name, subtitle, at most one tag chip and an icon
 * button, with each setter writing straight into one child of the layout inflated into the card.
 * Tag chips are recycled: addTag moves the container's existing chips into tagViewCache, and
 * getTagView takes from that cache before inflating a new chip. Call onDestroy when the card is
 * discarded so it is forwarded to the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.google.android.material.chip.Chip
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTitleCardItemStyle1Binding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleCardItemStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this card as parent, so the layout's views become the card's own children;
     * every setter below goes through this binding.
     */
    private val viewBinding = ViewTitleCardItemStyle1Binding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Holds detached chips for reuse; lazy, so a card that never gets a tag never creates the
     * list.
     */
    private val tagViewCache by lazy { arrayListOf<View>() }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.itemThumbnailWithBadge.setImageUrl(titleThumbnail?.url, titleThumbnail?.color)
    }

    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.itemThumbnailWithBadge.setImageUrl(url, colorString)
    }

    fun onDestroy() {
        viewBinding.itemThumbnailWithBadge.onDestroy()
    }

    fun setTitle(text: String?) {
        viewBinding.itemTitle.text = text
    }

    fun setSubTitle(text: String?) {
        viewBinding.itemSubTitle.text = text
    }

    /**
     * Replaces rather than appends, leaving at most one chip. Example: with one chip shown and tag
     * "Action", that chip moves to the cache, the container is cleared, and the same chip is taken
     * back out and relabelled; with null or "" the container stays empty and the chip stays
     * cached.
     */
    fun addTag(tag: String?, onClickListener: ((View) -> Unit)? = null) {
        viewBinding.itemTag.apply {
            // Keep existing chips for reuse before clearing the container
            (0 until childCount).forEach { position ->
                val child = getChildAt(position)
                if (child is Chip) {
                    tagViewCache.add(child)
                }
            }
            removeAllViews()
            if (!tag.isNullOrEmpty()) {
                val tagView = getTagView().apply {
                    setOnSingleClickListener(onClickListener)
                    text = tag
                    layoutDirection = View.LAYOUT_DIRECTION_LOCALE
                }
                addView(tagView)
            }
        }
    }

    fun setOnIconClickListener(listener: ((View) -> Unit)? = null) {
        viewBinding.itemIconButton.setOnSingleClickListener(listener)
    }

    fun setThumbnailBadge(drawable: Drawable) {
        viewBinding.itemThumbnailWithBadge.setMonetizationImage(drawable)
    }

    fun setThumbnailBadge(@DrawableRes resId: Int) {
        viewBinding.itemThumbnailWithBadge.setMonetizationImage(resId)
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.itemThumbnailWithBadge.setMonetizationImage(resId)
    }

    /**
     * Takes the oldest cached chip first; inflating with attachToRoot false gives the chip the
     * container's layout params while leaving addTag to add it.
     */
    private fun getTagView(): Chip {
        return if (tagViewCache.isNotEmpty()) {
            tagViewCache.removeAt(0) as Chip
        } else {
            LayoutInflater.from(context)
                .inflate(
                    R.layout.layout_tag_small,
                    viewBinding.itemTag, false
                ) as Chip
        }
    }
}
