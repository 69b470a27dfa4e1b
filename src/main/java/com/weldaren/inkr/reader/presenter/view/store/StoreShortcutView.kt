/*
 * A tappable store shortcut tile whose layout is inflated into this view by either constructor,
 * after which outline clipping is turned off. The setters write the icon, text, text colour, card
 * colour, badge visibility and click handler straight onto the binding's views, and they can be
 * called in any order.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldaren.inkr.reader.databinding.ViewStoreShortcutBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreShortcutView : ConstraintLayout {

    val viewBinding: ViewStoreShortcutBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The two-argument inflate attaches the layout's views directly to this view. The binding
        // has to be assigned in each constructor because the val has no initializer.
        viewBinding = ViewStoreShortcutBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleInt: Int
    ) : super(context, attributeSet, defStyleInt) {
        viewBinding = ViewStoreShortcutBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    private fun init() {
        clipToOutline = false
    }

    fun setShortcutIcon(@DrawableRes iconRes: Int) {
        viewBinding.storeShortcutIcon.setImageResource(iconRes)
    }

    fun setShortcutText(text: String) {
        viewBinding.storeShortcutText.text = text
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        // A colour resource id of 0 is treated as no colour and falls back to white.
        if (colorRes == 0) {
            viewBinding.storeShortcutText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            val color = ContextCompat.getColor(context, colorRes)
            viewBinding.storeShortcutText.setTextColor(color)
        }
    }

    fun setCardBackgroundColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        viewBinding.cardView.setCardBackgroundColor(color)
    }

    fun setShowBadge(show: Boolean) {
        viewBinding.storeShortcutBadge.isVisible = show
    }

    /**
     * The handler is attached to the card, not the whole view, so taps count only inside the card.
     */
    fun setOnShortcutClick(onClick: ((View) -> Unit)? = null) {
        viewBinding.cardView.setOnSingleClickListener(onClick)
    }
}
