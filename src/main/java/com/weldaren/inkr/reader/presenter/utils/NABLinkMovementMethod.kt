package com.weldaren.inkr.reader.presenter.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * LinkMovementMethod that hands link taps to a listener first; when no listener handles the URL,
 * the span's own click runs (opens the link).
 */
class NABLinkMovementMethod : LinkMovementMethod() {

    fun interface OnLinkClickListener {
        /**
         * Returns true when the click was handled.
         */
        fun onClick(textView: TextView, url: String): Boolean
    }

    fun interface OnUrlClickListener {
        fun onUrlClick(textView: TextView, url: String): Boolean
    }

    var onLinkClickListener: OnLinkClickListener? = null

    var clickListener: OnUrlClickListener? = null

    private var pressedSpan: ClickableSpan? = null

    fun setOnLinkClickListener(listener: OnLinkClickListener?): NABLinkMovementMethod {
        if (this === singleInstance) {
            throw UnsupportedOperationException(
                "Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead."
            )
        }
        onLinkClickListener = listener
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val span = findClickableSpan(widget, buffer, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = span
                if (span == null) return false
                Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
                return true
            }
            MotionEvent.ACTION_UP -> {
                val pressed = pressedSpan
                pressedSpan = null
                Selection.removeSelection(buffer)
                if (pressed != null && pressed === span) {
                    dispatchClick(widget, pressed)
                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressedSpan != null && pressedSpan !== span) {
                    pressedSpan = null
                    Selection.removeSelection(buffer)
                }
                return pressedSpan != null
            }
            MotionEvent.ACTION_CANCEL -> {
                pressedSpan = null
                Selection.removeSelection(buffer)
                return false
            }
        }
        return false
    }

    private fun dispatchClick(widget: TextView, span: ClickableSpan) {
        val url = (span as? URLSpan)?.url
        if (url == null) {
            span.onClick(widget)
            return
        }
        val handled = onLinkClickListener?.onClick(widget, url) == true ||
                clickListener?.onUrlClick(widget, url) == true
        if (!handled) span.onClick(widget)
    }

    private fun findClickableSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = widget.layout ?: return null
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // Taps past the end of the line's text don't hit its last span.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }

    companion object {
        /**
         * Shared instance for text views that need no click listener.
         */
        @JvmStatic
        val singleInstance: NABLinkMovementMethod by lazy { NABLinkMovementMethod() }

        @JvmStatic
        fun newInstance(): NABLinkMovementMethod = NABLinkMovementMethod()

        /**
         * Shows the HTML text and makes its links clickable through a new instance.
         */
        @JvmStatic
        fun linkifyHtml(textView: TextView, html: String): NABLinkMovementMethod {
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return newInstance().also { textView.movementMethod = it }
        }

        @JvmStatic
        fun linkifyHtml(textView: TextView, @StringRes htmlRes: Int): NABLinkMovementMethod =
            linkifyHtml(textView, textView.context.getString(htmlRes))

        /**
         * Shows the HTML string resource and, with a Linkify mask (e.g. Linkify.WEB_URLS), also
         * turns plain URLs in it into links.
         */
        @JvmStatic
        fun linkify(textView: TextView, @StringRes htmlRes: Int, linkifyMask: Int?): NABLinkMovementMethod {
            val method = linkifyHtml(textView, htmlRes)
            if (linkifyMask != null) {
                // Linkify drops the URL spans already in the text, so the HTML's links are put back.
                val html = SpannedString(textView.text)
                Linkify.addLinks(textView, linkifyMask)
                val text = textView.text as Spannable
                html.getSpans(0, html.length, URLSpan::class.java).forEach {
                    text.setSpan(it, html.getSpanStart(it), html.getSpanEnd(it), html.getSpanFlags(it))
                }
                textView.movementMethod = method
            }
            return method
        }
    }
}
