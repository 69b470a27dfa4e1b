package com.briravia.ui.kit.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import kotlin.jvm.JvmStatic

class MiscUtils {

    companion object {

        /**
         * A null context falls back to the system display metrics.
         */
        @JvmStatic
        fun dpToPx(context: Context?, dp: Number): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                displayMetrics(context)
            )
        }

        @JvmStatic
        fun pxToDp(context: Context?, px: Number): Float {
            return px.toFloat() / displayMetrics(context).density
        }

        /**
         * Size of the default display in pixels; a null context gives the system metrics.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getScreenSize(context: Context?): INKRSize {
            val metrics = DisplayMetrics()
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (windowManager != null) {
                windowManager.defaultDisplay.getMetrics(metrics)
            } else {
                metrics.setTo(displayMetrics(context))
            }
            return INKRSize(metrics.widthPixels, metrics.heightPixels)
        }

        /**
         * Tablets are devices whose smallest width is at least 600dp.
         */
        @JvmStatic
        fun isTablet(context: Context?): Boolean {
            val configuration = context?.resources?.configuration
                ?: Resources.getSystem().configuration
            return configuration.smallestScreenWidthDp >= 600
        }

        @JvmStatic
        fun isPortrait(context: Context?): Boolean {
            val configuration = context?.resources?.configuration
                ?: Resources.getSystem().configuration
            return configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        }

        /**
         * Height of the theme's action bar, 0 when the theme has none.
         */
        @JvmStatic
        fun getActionBarHeight(context: Context?): Int {
            if (context == null) return 0
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            } else {
                0
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun showKeyboard(context: Context?) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            val focused = (context as? Activity)?.currentFocus
            if (focused != null) {
                inputMethodManager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
            } else {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            view ?: return
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        private fun displayMetrics(context: Context?): DisplayMetrics =
            context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
    }
}
