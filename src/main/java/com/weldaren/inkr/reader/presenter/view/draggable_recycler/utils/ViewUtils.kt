package com.weldaren.inkr.reader.presenter.view.draggable_recycler.utils

import android.view.View
import kotlin.math.roundToInt

object ViewUtils {

    /**
     * Whether the point (x, y), in the coordinates of the view's parent, lies inside the view's
     * bounds as currently drawn, translation included.
     */
    @JvmStatic
    fun hitTest(v: View, x: Int, y: Int): Boolean {
        val tx = v.translationX.roundToInt()
        val ty = v.translationY.roundToInt()
        return x >= v.left + tx && x <= v.right + tx && y >= v.top + ty && y <= v.bottom + ty
    }
}
