/*
 * Wraps a PopupMenuGroup in a PopupWindow with a transparent background, outside-touch dismissal
 * and elevation, and shows it as a drop-down from an anchor view. The group receives the window in
 * init, before any show. The first show measures the group and flips the popup above the anchor
 * when it would extend past the display height; the second passes its offsets and gravity straight
 * through.
 */
package com.briravia.ui.kit.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui_kit.R

class PopupMenu(val context: Context, val container: PopupMenuGroup) {

    /**
     * WRAP_CONTENT lets the window take the group's own measured size.
     */
    private val popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val displayMetrics = context.resources.displayMetrics

    init {
        container.setBackgroundResource(R.drawable.shape_popup_menu_one_item)
        // A background drawable is set so that touches outside the window can dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = context.resources.getDimensionPixelSize(R.dimen.elevation_8).toFloat()
        container.setPopupWindow(popupWindow)
    }

    // Shows above the anchor when there is no room below it
    fun show(anchorView: View, gravity: Int = Gravity.CENTER, xOffset: Int = 0) {
        val popupSize = MeasureSpecUtils.getMeasureSize(context, container)

        // Compares the anchor's bottom in window coordinates plus the popup height with the
        // display height; for example, anchor y 1800, height 100 and popup 300 on a 2000-pixel
        // display give 2200 > 2000, so a y offset of -(100 + 300) puts the popup above the anchor.
        if (anchorView.getViewLocationOnWindow()[1] + anchorView.height + popupSize.y > displayMetrics.heightPixels) {
            popupWindow.showAsDropDown(anchorView, xOffset, -(anchorView.height + popupSize.y), gravity)
        } else {
            popupWindow.showAsDropDown(anchorView, xOffset, 0, gravity)
        }
    }

    fun show(anchorView: View, xOffset: Int, yOffset: Int, gravity: Int) {
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset, gravity)
    }

    private fun View.getViewLocationOnWindow(): IntArray {
        val location = intArrayOf(0, 0)
        this.getLocationInWindow(location)
        return location
    }
}
