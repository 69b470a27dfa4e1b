/*
 * Shows text cut to a set number of lines, with an action label appended that expands to the full
 * text when tapped. setExpandableText stores the content, then either shows it whole or searches
 * for the longest prefix that still fits trimLines at the given width when followed by "... " and
 * the action text. Tapping the action's ClickableSpan calls startExpandAnimation, which swaps in
 * the stored full text and animates the bounds change when the parent is a ViewGroup. trimLines,
 * the action text and its color come from XML attributes in init, and the setters can change the
 * action text and color before setExpandableText.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.getStaticLayout
import kotlin.math.ceil

class ExpandableTextView : AppCompatTextView {
    private var originalContent: String? = null
    private var trimLines: Int = 0
    private var actionText: String? = null
    private var actionTextColor: Int = 0
    var onExpandListener: View.OnClickListener? = null
    private var addParagraphSpace = false

    /**
     * updateDrawState reads actionTextColor on each draw, so a color set later still shows; it
     * also turns the underline off.
     */
    private val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startExpandAnimation()
        }

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = false
            paint.color = actionTextColor
        }
    }

    /**
     * ChangeBounds animates the parent's children from their old bounds to the bounds they have
     * after setOriginalText changes the text, and onExpandListener fires when the transition ends.
     * A null or non-ViewGroup parent skips the animation and calls the listener before the text is
     * swapped.
     */
    fun startExpandAnimation() {
        this.parent.let {
            if (it is ViewGroup) {
                val change = ChangeBounds()
                change.addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionEnd(transition: Transition) {
                        onExpandListener?.onClick(this@ExpandableTextView)
                    }

                    override fun onTransitionCancel(transition: Transition) {
                    }

                    override fun onTransitionPause(transition: Transition) {
                    }

                    override fun onTransitionResume(transition: Transition) {
                    }
                })
                TransitionManager.beginDelayedTransition(it, change)
                setOriginalText()
            } else {
                onExpandListener?.onClick(this@ExpandableTextView)
                setOriginalText()
            }
        }
    }

    private fun setOriginalText() {
        var tempContent: CharSequence? = originalContent
        if (addParagraphSpace && tempContent.isNullOrEmpty().not()) {
            val replacedContent: String = originalContent!!
            val spannableString = SpannableString(replacedContent)
            replacedContent.forEachIndexed { ix, char ->
                if (ix < replacedContent.length - 1 && char == '\n') {
                    spannableString.setSpan(
                        RelativeSizeSpan(1.65F), ix + 1, ix + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tempContent = spannableString
        }
        text = tempContent
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * trimLines defaults to 0, which turns trimming off, and the action color defaults to black.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
            trimLines =
                typedArray.getInt(R.styleable.ExpandableTextView_trimLines, 0)
            actionText =
                typedArray.getString(R.styleable.ExpandableTextView_actionText)
            actionTextColor = typedArray.getColor(
                R.styleable.ExpandableTextView_actionTextColor,
                ContextCompat.getColor(context, android.R.color.black)
            )
            typedArray.recycle()
        }
        // LinkMovementMethod routes taps to clickableSpan; without it, the action text would not
        // respond.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setActionText(actionText: String) {
        this.actionText = actionText
    }

    fun setActionTextColor(actionTextColor: Int) {
        this.actionTextColor = actionTextColor
    }

    fun setExpandableText(content: String, preferWidth: Int, shouldExpanded: Boolean, addParagraphSpace: Boolean = false) {
        val tempContent = content.replace("\n","\n\u0000")
        originalContent = tempContent
        this.addParagraphSpace = addParagraphSpace
        // Any one of these conditions shows the full text: no action text, no line limit, no
        // width, or a caller asking for the expanded state.
        if (actionText == null || trimLines == 0 || preferWidth == 0 || shouldExpanded) {
            setOriginalText()
            return
        }
        var layout = getStaticLayout(tempContent, preferWidth)

        // Text that already fits is set as is, with no action label.
        if (layout.lineCount <= trimLines) {
            text = tempContent
            return
        }

        // Binary search for the longest prefix that still fits in trimLines with the action text appended
        var trimLength = tempContent.length
        var increase = -1
        var searchRange = tempContent.length.toDouble()
        // Each pass halves searchRange, rounding up, and moves trimLength by that amount: down
        // after an overflow, up after a fit. For 100 characters the steps are 50, 25, 13, 7, 4, 2,
        // 1. The loop stops after the one-character step, and if that last try overflows,
        // trimLength drops by one more.
        do {
            searchRange = ceil(searchRange / 2.0)
            trimLength += searchRange.toInt() * increase

            val modifiedText: CharSequence = tempContent.substring(0, trimLength) + "... " + actionText
            layout = getStaticLayout(SpannableString(modifiedText), preferWidth)

            if (layout.lineCount > trimLines) {
                if (searchRange == 1.0) {
                    trimLength--
                }
                increase = -1
            } else {
                increase = 1
            }
        } while (searchRange >= 2)

        val trimmedString = tempContent.substring(0, trimLength) + "... " + actionText

        val spannableString = SpannableString(trimmedString)
        // The offset trimLength + 4 skips the prefix and the four characters of "... ", so these
        // spans cover only the action text; for trimLength 40 they start at 44.
        spannableString.setSpan(TextAppearanceSpan(context, com.briravia.ui_kit.R.style.Headline),
            0 + trimLength + 4,
            trimmedString.length,
            0)
        spannableString.setSpan(
            RelativeSizeSpan(0.9f),
            0 + trimLength + 4,
            trimmedString.length,
            0
        )
        spannableString.setSpan(
            clickableSpan,
            0 + trimLength + 4,
            trimmedString.length,
            0
        )
        if (addParagraphSpace) {
            trimmedString.forEachIndexed { ix, char ->
                if (ix < trimmedString.length - 1 && char == '\n') {
                    spannableString.setSpan(
                        RelativeSizeSpan(1.65f), ix + 1, ix + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        text = spannableString
    }
}
