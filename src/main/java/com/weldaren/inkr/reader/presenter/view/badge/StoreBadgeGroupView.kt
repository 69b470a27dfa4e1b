/*
 * Shows a row of badge chips, one per non-null item passed to setBadges, each built by addBadge
 * from the item's style, icon, text, time and color fields. Text, icon, separator and stroke
 * colors come from the forced colors set by setForcedColorByTheme, then from the item's resources,
 * then from a dark or light fallback. After every layout change or child layout update, a posted
 * pass walks the chips from the end and puts an expand arrow on the chip before each one that
 * falls outside the group's drawing rect. The forced colors are read only while chips are built,
 * so they must be set before setBadges to take effect.
 */
package com.weldaren.inkr.reader.presenter.view.badge

import android.content.Context
import com.briravia.ui.kit.utils.MiscUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title_badge.DisplayBadgeStyle

import kotlinx.coroutines.channels.ProducerScope

import o.isAttachedToWindow
import o.onChildAttachedToWindow
import o.onModelUnbound
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class StoreBadgeGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {
    init {
        // Both the boolean at index 1 and the spacing at index 0 are read here, and the typed
        // array is recycled right after.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StoreBadgeGroupView)
        ta.getBoolean(1, false)
        val horizontalSpacing =
            ta.getDimensionPixelSize(0, (context.resources.displayMetrics.density * 12).toInt())
        ta.recycle()
        // Inflates the badge list layout into this group before any badge is added.
        inflate(context, R.layout.order_badge_list_view, this)

        // Runs the overflow pass after every layout change, so the arrows follow size changes of
        // the group or its chips.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            trimOverflowingChips()
        }
    }

    /**
     * Forwards each successful short dynamic link into the producer's channel.
     */
    class DynamicLinkListener(private val scope: ProducerScope<ShortDynamicLink?>) :
        OnSuccessListener<ShortDynamicLink> {
        override fun onSuccess(result: ShortDynamicLink?) {
            // trySend does not suspend; when the channel is full or closed, the result is dropped
            // without an exception.
            scope.trySend(result)
        }
    }

    /**
     * Both rects are shared by the two trim passes and are overwritten at the start of each use.
     */
    private val drawingRect = Rect()
    private val childRect = Rect()

    // Walks the chips from the last one and puts an expand arrow on the chip
    // before every chip that lies outside the visible area.
    private fun trimOverflowingChips() {
        // Chips inside a HorizontalScrollView are never marked.
        if (parent is HorizontalScrollView) return
        // Posting defers the check until the current layout pass has set child positions.
        post {
            try {
                val count = childCount
                getDrawingRect(drawingRect)
                var index = count - 1
                while (index >= 0) {
                    val child = getChildAt(index)
                    child.getDrawingRect(childRect)
                    offsetDescendantRectToMyCoords(child, childRect)
                    // intersect changes drawingRect only when the rects overlap, and in that case
                    // the loop breaks, so the group's rect stays unchanged for every chip that is
                    // checked. Example with five chips where the last two are clipped: index 4
                    // marks chip 3, index 3 marks chip 2, index 2 overlaps and the loop stops.
                    if (!drawingRect.intersect(childRect)) {
                        ((getChildAt(index - 1)) as? Chip)
                            ?.let {
                                // When index is 0, getChildAt(-1) returns null, so the pass
                                // returns without invalidating. The same return happens when the
                                // previous child is not a Chip.
                                it.closeIcon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_expand_arrow
                                )
                            } ?: return@post
                    } else {
                        break
                    }
                    index--
                }
                // A redraw is requested only when the walk stopped at a visible chip.
                if (index >= 0) invalidate()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs the same backward walk as the layout-change pass, but is triggered by updateViewLayout.
     */
    private fun forceTrimOverflowingChips() {
        if (parent is HorizontalScrollView) return
        post {
            try {
                val count = childCount
                getDrawingRect(drawingRect)
                var index = count - 1
                while (index >= 0) {
                    val child = getChildAt(index)
                    child.getDrawingRect(childRect)
                    offsetDescendantRectToMyCoords(child, childRect)
                    if (!drawingRect.intersect(childRect)) {
                        ((getChildAt(index - 1)) as? Chip)
                            ?.let {
                                it.closeIcon = ContextCompat.getDrawable(
                                    context, R.drawable.ic_expand_arrow
                                )
                            } ?: return@post
                    } else {
                        break
                    }
                    index--
                }
                if (index >= 0) invalidate()
            } catch (e: Exception) {
            }
        }
    }


    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        super.updateViewLayout(view, params)
        // Re-checks overflow after a child's layout params change, since that may move or resize
        // chips.
        forceTrimOverflowingChips()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means no touch reaches the chips, so the badges
        // never react to taps.
        return false
    }

    // region theming
    var isForceDark: Boolean = false

    /**
     * Only changes the fields read by addBadge; chips that already exist keep their colors until
     * setBadges is called again.
     */
    fun setForcedColorByTheme(isDark: Boolean) {
        isForceDark = isDark
        if (isDark) {
            forcedTextColor = OTHERS_COLOR_DARK
            forcedBorderColor = BORDER_COLOR_DARK
        } else {
            forcedTextColor = OTHERS_COLOR_LIGHT
            forcedBorderColor = BORDER_COLOR_LIGHT
        }
    }


    var forcedTextColor: Int? = null
    var forcedBorderColor: Int? = null

    // region disabling
    fun setHasStroke(hasStroke: Boolean) {
    }

    fun setTagTextSize(tagTextSize: Int) {
    }
    // endregion
    // endregion

    fun setBadges(datum: List<onModelUnbound?>?) {
        // A null list leaves the current chips in place. An empty list clears them and adds none.
        datum?.filterNotNull()?.let { list ->
            removeAllViews()
            // Nulls are filtered out first, so the last non-null item is the one marked as last.
            list.forEachIndexed { index, item ->
                if (index == list.lastIndex) {
                    addBadge(
                        this,
                        item, true
                    )
                } else {
                    addBadge(
                        this,
                        item, false
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Inflates one chip layout chosen from the item's style and whether it has an icon or
         * text, then styles the chip and appends it to the view.
         */
        private fun addBadge(
            view: StoreBadgeGroupView,
            item: onModelUnbound?,
            isLast: Boolean
        ) {
            item ?: return
            // A close icon resource alone also counts as having an icon.
            val hasIcon = item.iconRes != 0 || item.closeIconRes != 0
            val hasText = item.text.isNotEmpty()
            // Example: BoldWithStroke with an icon and empty text gets the stroke icon-only
            // layout. Any style other than Normal that has no icon falls back to the bold or
            // bold-with-stroke layout, NormalIconOnly included.
            val tag: Chip = if (item.style == DisplayBadgeStyle.Normal)
                LayoutInflater.from(view.context).inflate(R.layout.order_badge_type_normal, view, false) as Chip
            else {
                if (!hasIcon)
                    LayoutInflater.from(view.context)
                        .inflate(if (item.style == DisplayBadgeStyle.BoldWithStroke) R.layout.order_badge_type_bold_with_stroke else R.layout.order_badge_type_bold,
                            view,
                            false) as Chip
                else
                    LayoutInflater.from(view.context)
                        .inflate(
                            if (item.style == DisplayBadgeStyle.BoldWithStroke) {
                                if (hasText) R.layout.order_badge_type_bold_with_stroke_only else R.layout.order_badge_type_bold_with_stroke_icon_only
                            } else if (item.style == DisplayBadgeStyle.NormalIconOnly)
                                R.layout.order_badge_type_normal_icon_only
                            else if (item.style == DisplayBadgeStyle.ExplicitLogotype)
                                R.layout.order_badge_type_logotype
                            else
                                R.layout.order_badge_type_bold_icon_only,
                            view,
                            false
                        ) as Chip
            }
            item.iconEndPadding?.let {
                tag.setIconEndPadding(it)
            }
            // A forced text color overrides the item's color. Without one, colorRes is used when
            // hasColor is set; otherwise the result of IconCompatParcelizer.write picks the dark
            // or light default.
            val colorStateList = view.forcedTextColor?.let {
                ColorStateList.valueOf(
                    it
                )
            } ?: run {
                if (item.hasColor) ColorStateList.valueOf(
                    ContextCompat.getColor(view.context, item.colorRes)
                ) else
                    ColorStateList.valueOf(
                        if (onChildAttachedToWindow.IconCompatParcelizer.write(view.context)) OTHERS_COLOR_DARK else OTHERS_COLOR_LIGHT
                    )
            }
            // With a forced color, the separator uses the dark or light dot color, chosen by
            // IconCompatParcelizer on that color. Otherwise it uses dotColorRes, or the text color
            // when dotColorRes is 0.
            val closeIconColorStateList = view.forcedTextColor?.let {
                ColorStateList.valueOf(
                    if (isAttachedToWindow.IconCompatParcelizer(it)) DOT_COLOR_DARK else DOT_COLOR_LIGHT
                )
            } ?: run {
                if (item.dotColorRes == 0) colorStateList
                else
                    ColorStateList.valueOf(
                        ContextCompat.getColor(view.context, item.dotColorRes)
                    )
            }
            // For ExplicitLogotype, iconRes only gates this block, and a logo drawable is shown
            // instead. That logo depends on hasColor and isForceDark.
            if (item.iconRes != 0) {
                tag.setChipIconResource(
                    if (item.style == DisplayBadgeStyle.ExplicitLogotype) (
                            if (item.hasColor) R.drawable.ic_badge_logo
                            else (if (view.isForceDark) R.drawable.ic_badge_logo_as_text_dark else R.drawable.ic_badge_logo_as_text_light)
                            ) else item.iconRes
                )
                if (item.tintIcon)
                    tag.chipIconTint = colorStateList
            }
            // The close icon acts as the separator between badges, so it is hidden on the last
            // chip and on the stroke and logotype styles. A custom closeIconRes below turns it
            // back on.
            tag.isCloseIconVisible = !isLast &&
                    item.style != DisplayBadgeStyle.BoldWithStroke &&
                    item.style != DisplayBadgeStyle.ExplicitLogotype
            tag.setOnClickListener(OnSingleClickListener(null))
            // With empty text the chip keeps whatever text its layout inflated.
            if (item.text.isNotEmpty()) {
                tag.text = if (item.style == DisplayBadgeStyle.Normal) {
                    // When a time is given, it is formatted as a short relative date and joined
                    // with the text through a string resource. Without one, the plain text is
                    // shown in a normal typeface.
                    item.time?.let {
                        view.context.getString(
                            R.string.store_badge_with_time,
                            item.text,
                            RelativeDateTimeFormatter.getFormattedDate(
                                view.context,
                                RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                                it,
                                true
                            )
                        )
                    } ?: run {
                        tag.setTypeface(tag.typeface, Typeface.NORMAL)
                        item.text
                    }
                } else {
                    // The bold variant's resource string is parsed as legacy HTML, so its markup
                    // styles the text. Without a time, the whole text is shown bold.
                    item.time?.let {
                        HtmlCompat.fromHtml(
                            view.context.getString(
                                R.string.store_badge_bold_with_time,
                                item.text,
                                RelativeDateTimeFormatter.getFormattedDate(
                                    view.context,
                                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                                    it,
                                    true
                                )
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    } ?: run {
                        tag.setTypeface(tag.typeface, Typeface.BOLD)
                        item.text
                    }
                }
            }
            tag.setTextColor(colorStateList)
            tag.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            tag.chipBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT)
            // A custom close icon is left untinted, so it keeps its own colors.
            if (item.closeIconRes == 0) {
                tag.setCloseIconTint(closeIconColorStateList)
            }
            // The precedence is forced border color, then borderColorRes, then the item color
            // passed with 0.15f to CustomActionResultReceiver, then the dark or light default.
            tag.chipStrokeColor =
                view.forcedBorderColor?.let { ColorStateList.valueOf(it) } ?: kotlin.run {
                    if (item.borderColorRes != 0)
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                view.context,
                                item.borderColorRes
                            )
                        )
                    else if (item.hasColor)
                        ColorStateList.valueOf(
                            isAttachedToWindow.`MediaBrowserCompat$CustomActionResultReceiver`(
                                ContextCompat.getColor(
                                    view.context,
                                    item.colorRes
                                ), 0.15f
                            )
                        )
                    else
                        ColorStateList.valueOf(
                            if (onChildAttachedToWindow.IconCompatParcelizer.write(view.context)) BORDER_COLOR_DARK else BORDER_COLOR_LIGHT
                        )
                }
            if (item.closeIconRes != 0) {
                tag.closeIcon =
                    ContextCompat.getDrawable(
                        view.context,
                        item.closeIconRes
                    )
                // closeIconSize is converted from dp to pixels before being applied.
                val drawable = item.closeIconSize
                tag.closeIconSize =
                    MiscUtils.dpToPx(
                        view.context,
                        drawable
                    )
                tag.isCloseIconVisible = true
            }
            // Chips are appended, so they appear in list order.
            view.addView(tag)
        }

        private val BORDER_COLOR_DARK = Color.parseColor("#26FFFFFF")
        private val BORDER_COLOR_LIGHT = Color.parseColor("#26000000")
        private val OTHERS_COLOR_DARK = Color.parseColor("#FFFFFF")
        private val OTHERS_COLOR_LIGHT = Color.parseColor("#000000")
        private val DOT_COLOR_DARK = Color.parseColor("#99FFFFFF")
        private val DOT_COLOR_LIGHT = Color.parseColor("#99000000")
    }

}
