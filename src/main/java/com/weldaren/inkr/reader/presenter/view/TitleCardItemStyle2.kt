/*
 * A card view that shows a title's thumbnail, name, subtitle, two short stat lines, a numbering
 * label and a badge group, with each setter writing into one child of the layout inflated into the
 * card. The three icon setters read the text already in their target view, so the matching text
 * setter must run first or the icon is removed. onDestroy resets the badge group and forwards to
 * the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import com.weldaren.inkr.reader.databinding.ViewTitleCardItemStyle2Binding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleCardItemStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Picks how setNumbering treats an empty label: only REMAIN keeps the numbering view shown.
     */
    enum class Numbering {
        UP,
        DOWN,
        REMAIN
    }

    private val viewBinding = ViewTitleCardItemStyle2Binding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.itemThumbnailWithBadge.setImageUrl(titleThumbnail?.url, titleThumbnail?.color)
    }

    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.itemThumbnailWithBadge.setImageUrl(url, colorString)
    }

    fun onDestroy() {
        viewBinding.badgeGroup.reset()
        viewBinding.itemThumbnailWithBadge.onDestroy()
    }

    fun setTitle(text: String?) {
        viewBinding.itemTitle.text = text
    }

    fun setSubTitle(text: String?) {
        viewBinding.itemSubTitle.text = text
    }

    /**
     * Sets or clears only the start drawable: a null or 0 resource, or no subtitle text yet,
     * removes the icon and allows two lines, while a valid icon limits the subtitle to one line.
     * Example: text "Ch. 5" with a valid resId gets a tinted start icon and maxLines 1.
     */
    fun setSubtitleIcon(@DrawableRes drawableRes: Int?) {
        val currentText = viewBinding.itemSubTitle.text
        if (currentText.isNullOrEmpty() || (drawableRes != null && drawableRes == 0) || drawableRes == null ) {
            viewBinding.itemSubTitle.run {
                // Indices 1 to 3 are top, end and bottom, passed back unchanged so only the start
                // slot changes.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]
                )
                maxLines = 2
            }
        } else {
            // mutate gives this view its own drawable state so the tint does not reach other users
            // of the same resource; SRC_IN recolours the icon to the current text colour. If no
            // drawable is returned, the previous icon and maxLines stay as they were.
            AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let { icon ->
                icon.colorFilter = PorterDuffColorFilter(
                    viewBinding.itemSubTitle.currentTextColor,
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.itemSubTitle.run {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        icon,
                        compoundDrawablesRelative[1],
                        compoundDrawablesRelative[2],
                        compoundDrawablesRelative[3]
                    )
                    maxLines = 1
                }
            }
        }
    }

    fun setNumLike(like: String?) {
        viewBinding.itemNumLike.apply {
            text = like
            // Visibility follows null only, so an empty string leaves the view visible, unlike
            // setSubtext1, which hides on empty.
            visibility = like?.let { View.VISIBLE } ?: View.GONE
        }
    }

    fun setSubtext1(data: String?) {
        viewBinding.itemNumSeen.apply {
            text = data
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same rule as setSubtitleIcon applied to itemNumSeen, without touching maxLines; call
     * setSubtext1 first.
     */
    fun setSubtext1Icon(@DrawableRes drawableRes: Int?) {
        val currentText = viewBinding.itemNumSeen.text
        if (currentText.isNullOrEmpty() || (drawableRes != null && drawableRes == 0) || drawableRes == null ) {
            viewBinding.itemNumSeen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                viewBinding.itemNumSeen.compoundDrawablesRelative[1],
                viewBinding.itemNumSeen.compoundDrawablesRelative[2],
                viewBinding.itemNumSeen.compoundDrawablesRelative[3]
            )
        } else {
            AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let { icon ->
                icon.colorFilter = PorterDuffColorFilter(
                    viewBinding.itemNumSeen.currentTextColor,
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.itemNumSeen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    viewBinding.itemNumSeen.compoundDrawablesRelative[1],
                    viewBinding.itemNumSeen.compoundDrawablesRelative[2],
                    viewBinding.itemNumSeen.compoundDrawablesRelative[3]
                )
            }
        }
    }

    /**
     * Targets itemNumLike, the view setNumLike fills, so call setNumLike first.
     */
    fun setSubtext2Icon(@DrawableRes drawableRes: Int?) {
        val currentText = viewBinding.itemNumLike.text
        if (currentText.isNullOrEmpty() || (drawableRes != null && drawableRes == 0) || drawableRes == null ) {
            viewBinding.itemNumLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                viewBinding.itemNumLike.compoundDrawablesRelative[1],
                viewBinding.itemNumLike.compoundDrawablesRelative[2],
                viewBinding.itemNumLike.compoundDrawablesRelative[3]
            )
        } else {
            AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let { icon ->
                icon.colorFilter = PorterDuffColorFilter(
                    viewBinding.itemNumLike.currentTextColor,
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.itemNumLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    viewBinding.itemNumLike.compoundDrawablesRelative[1],
                    viewBinding.itemNumLike.compoundDrawablesRelative[2],
                    viewBinding.itemNumLike.compoundDrawablesRelative[3]
                )
            }
        }
    }

    fun setOnIconClickListener(listener: ((View) -> Unit)?) {
        viewBinding.itemIconButton.setOnSingleClickListener(listener)
    }

    /**
     * Example: ("", UP) gives a 12dp spacer and a hidden label; ("", REMAIN) or ("3", DOWN) gives
     * a 4dp spacer and a visible label.
     */
    fun setNumbering(text: String?, type: Numbering) {
        viewBinding.itemNumbering.text = text
        val layoutParam = viewBinding.space.layoutParams
        if (text.isNullOrEmpty() && type != Numbering.REMAIN) {
            layoutParam.width = context.dpToPx(12f).toInt()
            viewBinding.itemNumbering.visibility = View.GONE
        } else {
            layoutParam.width = context.dpToPx(4f).toInt()
            viewBinding.itemNumbering.visibility = View.VISIBLE
        }
        // Assigning the params back makes the view request a new layout, which changing the width
        // alone would not.
        viewBinding.space.layoutParams = layoutParam
    }

    fun addBadges(storeContextArea: StoreContextArea) {
        viewBinding.badgeGroup.configWith(storeContextArea)
    }

    /**
     * Removes the badge views directly, unlike onDestroy, which calls reset on the group.
     */
    fun clearBadge() {
        viewBinding.badgeGroup.removeAllViews()
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.itemThumbnailWithBadge.setMonetizationImage(resId)
    }
}
