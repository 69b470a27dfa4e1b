/*
 * Colors the dots of a page indicator for a looping pager, one dot per call. The dot whose index
 * equals the pager's current item gets the selected color, and the rest get the normal color. Both
 * end dots are then forced transparent.
 */
package com.briravia.ui.kit.pager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.ViewCompat

class DotsIndicatorInfinite @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): DotsIndicator(context, attrs, defStyleAttr) {
    val isInfinite: Boolean
        get() = true

    override fun refreshDotColor(index: Int) {
        // Returns without change if no pager is attached or the index falls outside the dot list.
        val pager = this.pager ?: return
        if (index < 0 || index >= this.listDots.size) {
            return
        }
        val imageView: ImageView = this.listDots[index] as ImageView
        val drawable: Drawable = imageView.background ?: throw NullPointerException("null cannot be cast to non-null type android.graphics.drawable.GradientDrawable")
        val gradientDrawable: GradientDrawable = drawable as GradientDrawable
        if (index == pager.getCurrentItem()) {
            gradientDrawable.setColor(this.selectedDotColor)
        } else {
            gradientDrawable.setColor(this.dotsColor)
        }
        // The first and last dots are hidden in infinite mode
        if (index == 0 || index == this.listDots.size - 1) {
            // This runs after the selection check, so an end dot stays invisible even when it
            // matches the current item.
            gradientDrawable.setColor(Color.TRANSPARENT)
        }
        ViewCompat.setBackground(imageView, gradientDrawable)
        imageView.invalidate()
    }
}
