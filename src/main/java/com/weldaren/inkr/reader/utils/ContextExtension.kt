package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import java.io.File
import java.io.FileOutputStream

fun Context.dpToPx(dp: Float) = MiscUtils.dpToPx(this, dp)

fun Context.pxToDp(px: Float) = MiscUtils.pxToDp(this, px)

fun Context.screenSize() = MiscUtils.getScreenSize(this)

/**
 * Pixel values are truncated by toInt, e.g. 3dp at density 2.75 is 8.25px, returned as 8.
 */
fun Context.dp03() = dpToPx(3f).toInt()

fun Context.dp08() = dpToPx(8f).toInt()

fun Context.dp10() = dpToPx(10f).toInt()

fun Context.dp12() = dpToPx(12f).toInt()

fun Context.dp16() = dpToPx(16f).toInt()

fun Context.dp28() = dpToPx(28f).toInt()

fun Context.dp32() = dpToPx(32f).toInt()

fun Context.dp360() = dpToPx(360f).toInt()

fun Context.colorBackground4() = ContextCompat.getColor(this, R.color.color_background_4)

fun Context.colorBackground() = ContextCompat.getColor(this, R.color.color_background)

fun Context.colorStatusBar() = ContextCompat.getColor(this, R.color.color_status_bar)

fun Context.colorLabelPrimary() = ContextCompat.getColor(this, R.color.color_labelPrimary)

fun Context.colorSystemGray() = ContextCompat.getColor(this, R.color.color_systemGray)

fun Context.colorSystemGray5() = ContextCompat.getColor(this, R.color.color_systemGray5)

fun Context.colorFillTertiary() = ContextCompat.getColor(this, R.color.color_fillTertiary)

fun Context.colorSystemOrange() = ContextCompat.getColor(this, R.color.color_systemOrange)

fun Context.colorSystemBlue() = ContextCompat.getColor(this, R.color.color_systemBlue)

fun Context.colorFillQuarternary() = ContextCompat.getColor(this, R.color.color_fillQuarternary)

fun colorHighlightLight() = Color.parseColor("#1F000000")

fun colorHighlightDark() = Color.parseColor("#1FFFFFFF")

fun colorFillTertiaryDark() = Color.parseColor("#14FFFFFF")

fun colorLabelQuaternaryLight() = Color.parseColor("#29000000")

fun colorLabelQuaternaryDark() = Color.parseColor("#29FFFFFF")

fun Context.getDrawableWithColor(@DrawableRes res: Int, @ColorInt color: Int) =
    ContextCompat.getDrawable(this, res)?.apply {
        // mutate() keeps the filter off other drawables loaded from the same resource that share
        // its state.
        mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

fun Context.saveBitmap(
    bitmap: Bitmap,
    name: String,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
) {
    val tempDir = File(cacheDir, "screenshots")
    if (!tempDir.exists()) {
        // Only one level is created; cacheDir itself is expected to exist.
        tempDir.mkdir()
    }

    val tempFile = File(tempDir, name)
    try {
        val out = FileOutputStream(tempFile)
        // Quality 100 matters for lossy formats; PNG ignores it. Failures are printed, never
        // thrown to the caller.
        bitmap.compress(format, 100, out)
        out.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context?.toActivity(): Activity? {
    if (this is Activity) {
        return this
    }
    // Only one ContextWrapper level is unwrapped; a context nested deeper returns null, as does a
    // null receiver.
    var context = this
    if (context is ContextWrapper) {
        context = context.baseContext
    }
    return context as? Activity
}

inline fun <reified T : Activity> Context?.castActivity(): T? {
    return this.toActivity() as? T
}
