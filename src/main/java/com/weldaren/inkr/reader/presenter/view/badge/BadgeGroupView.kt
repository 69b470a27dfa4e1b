/*
 * Shows a list of badges as chips in a ChipGroup whose touch dispatch always returns false, so the
 * group and its chips never receive touches. Styled attributes set once whether group and chips
 * use outlined layouts, and an optional single color that replaces each badge's own color.
 * updateBadges clears the group and adds one chip per non-null badge through addBadge. After each
 * layout change, unless the parent is a HorizontalScrollView, a posted pass finds chips that fall
 * outside the visible area and gives the chip before each one an expand-arrow close icon.
 */
package com.weldaren.inkr.reader.presenter.view.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.weldaren.inkr.reader.R
import com.briravia.ui.kit.utils.isLightColor
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.presenter.utils.DisplayBadge

class BadgeGroupView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Reused on every close-icon pass: drawingRect holds the group's visible bounds and childRect
     * holds one child's bounds in group coordinates.
     */
    private val drawingRect = Rect()
    private val childRect = Rect()

    private var outlined: Boolean = false
    /**
     * Transparent means no override; any other value sets text and icon tint, stroke and
     * close-icon tint. It is read only while a chip is built, so changing it does not restyle
     * chips already added.
     */
    var singleColor: Int = Color.TRANSPARENT

    init {
        // Attributes are read by position, 0 and 1, and the array is recycled once both are read.
        context.obtainStyledAttributes(attrs, R.styleable.BadgeGroupView).apply {
            outlined = getBoolean(0, false)
            singleColor = getColor(1, Color.TRANSPARENT)
        }.recycle()

        // The outlined flag must already be set here, since it chooses the group layout.
        inflate(context, if (!outlined) R.layout.order_badge_group else R.layout.order_badge_group_outlined, this)

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleCloseIconUpdate() }
    }

    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        super.updateViewLayout(view, params)

        // Posting runs the pass later on the UI thread, after this call has returned.
        if (parent !is HorizontalScrollView) {
            post { updateCloseIcons() }
        }
    }

    private fun scheduleCloseIconUpdate() {
        if (parent !is HorizontalScrollView) {
            post { updateCloseIcons() }
        }
    }

    // Walks the chips from the end; for every chip outside the visible area,
    // the chip before it gets the close icon drawable.
    private fun updateCloseIcons() {
        try {
            var i = childCount - 1
            getDrawingRect(drawingRect)

            if (i < 0) {
                return
            }

            while (true) {
                val child = getChildAt(i)
                child.getDrawingRect(childRect)
                offsetDescendantRectToMyCoords(child, childRect)

                // When they overlap, intersect overwrites drawingRect with the overlap; that is
                // harmless because the loop ends here and the next pass reads drawingRect afresh.
                if (drawingRect.intersect(childRect)) {
                    break
                }

                // At i == 0 there is no earlier child, so the pass returns. Example: five chips
                // with the last two clipped; chips 3 and 2 get the arrow, chip 2 is found visible,
                // and the loop breaks.
                val prevChild = getChildAt(i - 1) as? Chip ?: return
                prevChild.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_expand_arrow)

                i--
                if (i < 0) {
                    return
                }
            }
            // Reached only through the break, that is, once a visible chip is found.
            invalidate()
        } catch (ignored: Exception) {
        }
    }

    fun updateBadges(badges: List<DisplayBadge?>?) {
        // A null list returns before removeAllViews, so the existing chips stay; an empty list
        // clears them all.
        val nonNulls = badges?.filterNotNull() ?: return
        val len = nonNulls.lastIndex

        removeAllViews()

        for ((i, badge) in nonNulls.withIndex()) {
            addBadge(this, badge, i == len)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // never consumes touch events
        return false
    }

    companion object {
        private fun addBadge(container: BadgeGroupView, badge: DisplayBadge?, isLastIndex: Boolean) {
            if (badge == null) return

            // A resource id of 0 means the badge has no icon or no text.
            val hasIcon = badge.icon != 0
            val hasText = badge.text != 0

            val badgeView = if (!hasIcon) {
                LayoutInflater.from(container.context).inflate(
                    if (!container.outlined) R.layout.item_badge_normal else R.layout.item_badge_normal_outlined,
                    container,
                    false
                ) as Chip
            } else {
                LayoutInflater.from(container.context).inflate(
                    if (!container.outlined) R.layout.item_badge_icon else if (hasText) R.layout.item_badge_icon_outlined_with_text else R.layout.item_badge_icon_outlined,
                    container,
                    false
                ) as Chip
            }

            // A non-transparent singleColor wins; otherwise the badge's color resource is
            // resolved.
            val textColor = ColorStateList.valueOf(
                container.singleColor.takeIf { it != Color.TRANSPARENT }
                    ?: ContextCompat.getColor(container.context, badge.color)
            )

            badge.icon.takeIf { it != 0 }?.run {
                badgeView.setChipIconResource(this)
                badgeView.chipIconTint = textColor
            }

            // Only non-last chips in a non-outlined group show a close icon, which
            // updateCloseIcons may swap for the arrow.
            badgeView.isCloseIconVisible = if (isLastIndex || container.outlined) false else true
            badgeView.setOnClickListener { }

            badge.text.takeIf { it != 0 }?.run { badgeView.setText(this) }

            badgeView.setTextColor(textColor)
            badgeView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            badgeView.chipBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT)

            // With a single color, the stroke is that color at alpha 0.15, and the close icon is
            // translucent white on a dark color or translucent black on a light one.
            val closeIconTint = if (container.singleColor != Color.TRANSPARENT) {
                badgeView.chipStrokeColor =
                    ColorStateList.valueOf(container.singleColor.setAlpha(0.15f))
                ColorStateList.valueOf(
                    if (!container.singleColor.isLightColor()) Color.parseColor(
                        "#99FFFFFF"
                    ) else Color.parseColor("#99000000")
                )
            } else {
                val color = ContextCompat.getColor(container.context, R.color.color_labelSecondary)
                ColorStateList.valueOf(color)
            }

            badgeView.closeIconTint = closeIconTint
            // Chips are appended in list order, which the reverse walk in updateCloseIcons relies
            // on.
            container.addView(badgeView)
        }
    }


}
