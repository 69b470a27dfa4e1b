/*
 * Activity helpers for three jobs: finding the content root view, guessing soft keyboard
 * visibility, and picking status bar icon contrast. The keyboard check compares the root view's
 * height with the window's visible frame. The status bar helpers choose light or dark from the
 * night mode setting or from a caller's flag.
 */
package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View

import kotlin.math.roundToInt

 fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}

/**
 * A keyboard is assumed open when the visible frame is shorter than the root view by more than
 * dpToPx(50f), rounded to whole pixels; smaller gaps are not counted as a keyboard.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff = getRootView().height - visibleBounds.height()
    val marginOfError = dpToPx(50f).roundToInt()
    return heightDiff > marginOfError
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

private fun Activity.updateStatusBarColor(isLightTheme: Boolean) {
    if (isLightTheme) {
        // Update color theme for status bar when user switch to a light color
        with(this.window) {
            // OR-ing keeps every other system UI bit and adds the light status bar flag, which
            // makes Android draw dark status bar icons.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    } else {
        // Update color theme for status bar when user switch to a dark color
        with(this.window) {
            // AND with the inverted flag clears only the light status bar bit, giving light icons
            // again.
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * isFollowTheme overrides isLightColor: with night mode on, the light flag is cleared. Calling
 * with both defaults also clears it.
 */
fun Activity.correctStatusBarColor(
    isFollowTheme: Boolean = false,
    isLightColor: Boolean = false
) {
    val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val isDarkTheme = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

    if (isFollowTheme) {
        updateStatusBarColor(!isDarkTheme)
    } else {
        updateStatusBarColor(isLightColor)
    }
}
