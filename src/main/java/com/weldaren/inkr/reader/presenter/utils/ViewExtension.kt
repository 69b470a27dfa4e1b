/*
 * Extension helpers for reader views: text measurement, PopulatingView error states, a color-based
 * gradient background, a text-change callback, an on-screen check and a bitmap snapshot. The
 * functions are independent of one another. The only shared state is the top-level actualPosition
 * Rect, which isDisplayOnScreen overwrites on each call.
 */
package com.weldaren.inkr.reader.presenter.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R

import java.net.UnknownHostException

/**
 * Converting to String drops any spans, so styled text is measured as plain text.
 */
fun TextView.getStaticLayout(text: CharSequence, maxWidth: Int): StaticLayout {
    return getStaticLayout(text.toString(), maxWidth)
}

/**
 * Uses the view's own paint, line spacing and font padding, so the layout wraps the text at
 * maxWidth the way this TextView would; a negative maxWidth becomes 0.
 */
fun TextView.getStaticLayout(text: String, maxWidth: Int): StaticLayout {
    val width = maxWidth.coerceAtLeast(0)
    // setText resets the end index to the full text length
    val staticLayoutBuilder: StaticLayout.Builder =
        StaticLayout.Builder.obtain(text, 0, 0, paint, width)
            .setText(text)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
    return staticLayoutBuilder.build()
}

/**
 * An UnknownHostException gets the no-connection state with the reload button hidden. Any other
 * throwable, null included, gets the generic error and leaves the reload button setting unchanged.
 */
fun PopulatingView.showError(throwable: Throwable?) {
    if (throwable is UnknownHostException) {
        setIcon(R.drawable.vector_ic_connection_error)
        setTitleText(resources.getString(com.weldaren.inkr.reader.R.string.no_internet_connection))
        setSubText(resources.getString(com.weldaren.inkr.reader.R.string.populating_internet_problem_message))
        setShowReloadButton(false)
    } else {
        setIcon(R.drawable.vector_ic_error)
        setTitleText(resources.getString(com.weldaren.inkr.reader.R.string.something_went_wrong))
        setSubText(resources.getString(com.weldaren.inkr.reader.R.string.cannot_identify_problem))
    }
}

/**
 * Splits on the same exception type as showError but uses chapter-viewer texts, and both branches
 * set the retry button label.
 */
fun PopulatingView.showViewerError(throwable: Throwable?) {
    if ((throwable is UnknownHostException)) {
        setIcon(R.drawable.vector_ic_connection_error)
        setTitleText(context.getString(com.weldaren.inkr.reader.R.string.connection_error))
        setSubText(context.getString(com.weldaren.inkr.reader.R.string.connection_error_message))
        setButtonText(context.getString(com.weldaren.inkr.reader.R.string.retry))
    } else {
        setIcon(com.weldaren.inkr.reader.R.drawable.vector_ic_download_error)
        setTitleText(context.getString(com.weldaren.inkr.reader.R.string.failed_to_load_chapter))
        setSubText(context.getString(com.weldaren.inkr.reader.R.string.error_loading_chapter))
        setButtonText(context.getString(com.weldaren.inkr.reader.R.string.retry))
    }
}

/**
 * After setting the gradient, returns the parsed color as HSL (hue, saturation, lightness).
 */
fun View.setGradientBackground(baseColor: String): FloatArray {
    val hsl = FloatArray(3)

    val mainColor = baseColor.parseColorWithDefault()
    // Alphas are truncated: 0.95 * 255 gives 242 and 0.65 * 255 gives 165.
    val endColor95 = ColorUtils.setAlphaComponent(mainColor, (0.95 * 255).toInt())
    val endColor65 = ColorUtils.setAlphaComponent(mainColor, (0.65 * 255).toInt())
    val endColorTransparent = ColorUtils.setAlphaComponent(mainColor, (0 * 255).toInt())

    ColorUtils.colorToHSL(mainColor, hsl)
    val shaderFactory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
        // Called with the drawable's size, so the fade runs over the full height from top to
        // bottom: on a 200 px tall view, alpha is 0 at y 0, 165 at y 100 and 242 at y 180.
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0F,
                0F,
                0F,
                height.toFloat(),
                intArrayOf(endColorTransparent, endColor65, endColor95, mainColor),
                floatArrayOf(0f, 0.50f, 0.90f, 1.00f),
                Shader.TileMode.MIRROR
            )
        }
    }
    val paintDrawable = PaintDrawable()
    paintDrawable.shape = RectShape()
    paintDrawable.shaderFactory = shaderFactory
    this.background = paintDrawable
    return hsl
}

/**
 * Each call adds another listener. A null Editable reaches the callback as the string "null".
 */
fun EditText.afterTextChanged(callable: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            callable(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

// Shared rect reused by isDisplayOnScreen
val actualPosition = Rect()

/**
 * Returns false for a null view or one that is not shown. Otherwise returns true when the view's
 * global visible rect overlaps a screen-sized rect at the origin.
 */
fun View?.isDisplayOnScreen(): Boolean {
    if (this == null) return false
    if (!this.isShown) return false
    this.getGlobalVisibleRect(actualPosition)
    val screen = MiscUtils.getScreenSize(context)
    return actualPosition.intersect(Rect(0, 0, screen.width, screen.height))
}

/**
 * Returns null for a null view or one with zero width or height. When h is 0 the view's height is
 * used; otherwise a 1080x1920 view captured with h = 600 yields a 1080x600 RGB_565 bitmap of its
 * top rows.
 */
fun View?.capture(h: Int = 0): Bitmap? {
    if (this == null) return null
    var bitmap: Bitmap? = null
    if (width > 0 && height > 0) {
        if (h == 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        } else {
            bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.RGB_565)
        }
        layout(left, top, right, bottom)
        draw(Canvas(bitmap))
    }
    return bitmap
}
