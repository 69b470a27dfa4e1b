package com.weldaren.inkr.reader.utils

import android.content.Context
import android.util.TypedValue
import com.briravia.ui.kit.utils.INKRSize
import com.briravia.ui.kit.utils.MiscUtils

object ScreenUtils {
    @JvmStatic
    fun getScreenSize(context: Context?): INKRSize = MiscUtils.getScreenSize(context)

    /**
     * Height of the theme's action bar (?attr/actionBarSize); 56dp when the theme has none.
     */
    @JvmStatic
    fun getToolbarHeight(context: Context?): Int {
        if (context == null) return 0
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            MiscUtils.dpToPx(context, 56).toInt()
        }
    }
}
