/*
 * Lays out a store context area as a vertical stack of horizontal badge rows, with an option for
 * the last row to scroll horizontally. configWith turns each ContextBadge into a ViewStoreBadge
 * through getViewForBadge. It then places the badges in order with addViewBadge, which puts either
 * a separator or an end margin after every badge except the last one in the list. When
 * displayConfig.maxWidth is positive, measured badge widths are summed, and a new row opens once
 * the sum reaches that width, up to maxLines rows. Both configWith and reset remove all earlier
 * rows first.
 */
package com.weldaren.inkr.reader.presenter.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.utils.getContentIcon
import com.weldaren.inkr.reader.utils.getContentText
import com.weldaren.inkr.reader.utils.getEndIcon
import com.weldaren.inkr.reader.utils.getOnClickAction
import com.weldaren.inkr.reader.utils.getRoundedBgColor
import com.weldaren.inkr.reader.utils.getRoundedBorderColor
import com.weldaren.inkr.reader.utils.getRoundedEndPadding
import com.weldaren.inkr.reader.utils.getRoundedStartPadding
import com.weldaren.inkr.reader.utils.getStartIcon
import com.weldaren.inkr.reader.utils.getTextColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreContextAreaView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(
    context, attributeSet
) {
    init {
        // Rows stack top to bottom, and each row is its own LinearLayout, which is horizontal by
        // default.
        orientation = VERTICAL
    }

    fun configWith(
        contextArea: StoreContextArea,
    ) {
        try {
            // Clears rows from an earlier call so that binding again does not stack duplicates.
            removeAllViews()
            val isRounded = contextArea.displayConfig.style == StoreContextAreaDisplayConfig.Style.Rounded

            var layout = LinearLayout(context)
            val badgeViews = configBadgeStyleWith(contextArea.badges, contextArea.displayConfig)
            // Counts the row being filled, so it starts at one, and is checked against maxLines
            // before another row opens.
            var totalLinesNumber = 1
            var accumulatedWidth = 0
            // A null or zero maxWidth turns wrapping off, so every badge goes into the single
            // current row.
            badgeViews.forEachIndexed { index, view ->
                if ((contextArea.displayConfig.maxWidth ?: 0) == 0) {
                    addViewBadge(layout,view,contextArea, index, badgeViews.size)
                } else {
                    // The width is checked before the badge is added, so a row can end wider than
                    // maxWidth. With maxWidth 200 and widths 80, 90, 70 and 60, the third badge is
                    // added at a sum of 170, giving 240, and only the fourth badge opens a new
                    // row. Once maxLines rows exist and the width is used up, later badges are not
                    // added at all.
                    if (accumulatedWidth < (contextArea.displayConfig.maxWidth ?: 0)) {
                        //add to last ViewGroup
                        view.measure(0, 0)
                        // The measure(0, 0) above passes UNSPECIFIED specs, so measuredWidth is
                        // the badge's natural width, without its separator or margin.
                        accumulatedWidth += view.measuredWidth
                        addViewBadge(layout,view,contextArea, index, badgeViews.size)
                    } else if (totalLinesNumber < contextArea.displayConfig.maxLines) {
                        // The row being closed still ends with whatever addViewBadge put after its
                        // last badge, because addViewBadge only treats the final badge of the
                        // whole list as last; that trailing item is undone here.
                        if (!isRounded) {
                            // In the plain style, the row's final child is the separator view.
                            layout.removeViewAt(layout.childCount - 1)
                        } else {
                            val layoutParams = layout.getChildAt(layout.childCount - 1).layoutParams as? MarginLayoutParams
                            // In the rounded style, the last badge carries horizontalSpace as its
                            // end margin instead, and zeroing it keeps the row flush.
                            layoutParams?.marginEnd = 0
                        }
                        val oldViewGroup = layout
                        // The row gets its layout params only when addView below attaches it, so
                        // the bottom margin is set in a posted task that runs later. The closed
                        // row is captured in oldViewGroup because layout is reassigned just after.
                        layout.post {
                            val layoutParams = oldViewGroup.layoutParams as? MarginLayoutParams
                            layoutParams?.bottomMargin = contextArea.displayConfig.verticalSpace
                        }
                        addView(layout)
                        //add to new ViewGroup
                        layout = LinearLayout(context)
                        totalLinesNumber += 1
                        view.measure(0, 0)
                        // The new row's width sum restarts from this badge alone.
                        accumulatedWidth = view.measuredWidth
                        addViewBadge(layout,view,contextArea, index, badgeViews.size)
                    }
                }
            }
            // Only the row still being filled is wrapped in the scroll view, since rows closed
            // during the loop were already added directly.
            if (contextArea.displayConfig.isScrollable) {
                val scrollView = HorizontalScrollView(context)
                scrollView.isHorizontalScrollBarEnabled = false
                scrollView.addView(layout)
                addView(scrollView)
            } else {
                addView(layout)
            }
        } catch (e: Exception) {
            // Any exception while building is printed and not rethrown, so the view keeps whatever
            // rows it had added by then.
            e.printStackTrace()
        }
    }

    /**
     * index and size refer to the whole badge list, so only the overall last badge gets neither a
     * separator nor a margin. Rounded badges are spaced by an end margin of horizontalSpace, and
     * other badges are followed by an inflated separator view.
     */
    private fun addViewBadge(viewGroup: ViewGroup, viewStoreBadge: ViewStoreBadge, contextArea: StoreContextArea, index: Int, size : Int) {
        viewGroup.addView(viewStoreBadge)
        if (contextArea.displayConfig.style is StoreContextAreaDisplayConfig.Style.Rounded || index == size - 1) {
            if (index != size - 1) {
                // addView gives the badge LinearLayout params, which are margin params, so this
                // cast succeeds for the rows built here.
                val layoutParams = viewStoreBadge.layoutParams as? MarginLayoutParams
                layoutParams?.marginEnd = contextArea.displayConfig.horizontalSpace
            }
        } else {
            // The separator is inflated against this view only to generate its layout params;
            // attachToRoot is false, so it is added to the row instead.
            viewGroup.addView(
                LayoutInflater.from(context).inflate(R.layout.layout_badge_separator, this, false))
        }
    }

    private fun configBadgeStyleWith(
        badges: List<ContextBadge>,
        displayConfig: StoreContextAreaDisplayConfig,
    ): ArrayList<ViewStoreBadge> {
        // Keeps the badges in order, with one view per badge.
        val viewStoreBadges = arrayListOf<ViewStoreBadge>()
        badges.forEach { badge ->
            viewStoreBadges.add(getViewForBadge(badge, displayConfig))
        }
        return viewStoreBadges
    }

    private fun getViewForBadge(
        badge: ContextBadge,
        config: StoreContextAreaDisplayConfig,
    ): ViewStoreBadge {
        val viewStoreBadge = ViewStoreBadge(context, null)
        val isRounded = config.style is StoreContextAreaDisplayConfig.Style.Rounded
        // Background colour for the whole area, passed to the helpers that pick the start icon,
        // text and border colours.
        val backgroundColor = config.backgroundColor?.parseColorWithDefault()

        val contentText = getContentText(badge, context)
        val contentIcon = getContentIcon(badge, isRounded)
        val startIcon = getStartIcon(badge, context,isRounded, backgroundColor)
        val endIcon = getEndIcon(badge, context)
        val textColor = getTextColor(badge, context, backgroundColor)
        val onClickAction = getOnClickAction(badge, context)
        val roundedStartPadding = getRoundedStartPadding(badge, context)
        val roundedEndPadding = getRoundedEndPadding(badge, context)
        val roundedBgColor = getRoundedBgColor(badge, context)
        val roundedBorderColor = getRoundedBorderColor(badge, context, backgroundColor)

        viewStoreBadge.setIsRounded(isRounded)
        // The background is turned off first so plain badges show none, and only the rounded style
        // turns it back on.
        viewStoreBadge.setBackgroundOn(false)
        if (isRounded) {
            viewStoreBadge.setPadding(roundedStartPadding, roundedEndPadding)
            viewStoreBadge.setBackgroundOn(true)
            // A missing rounded colour becomes 0, which is fully transparent.
            viewStoreBadge.setBgColor(roundedBgColor ?: 0)
            viewStoreBadge.setBorderColor(roundedBorderColor)
        }

        // An icon takes the place of text, so the content text is set only when there is no
        // content icon.
        if (contentIcon != null) {
            viewStoreBadge.setIcon(contentIcon)
            // Explicit and FirstOnInkr icons keep their own colours, and all other icons take the
            // text colour.
            if (badge !is ContextBadge.Explicit && badge !is ContextBadge.FirstOnInkr) {
                viewStoreBadge.setIconColor(textColor)
            }
        } else {
            viewStoreBadge.setContent(contentText)
        }
        viewStoreBadge.setTextColor(textColor)
        // A null colour leaves the drawable untinted: Explicit badges keep the colours of both
        // side icons, and FirstOnInkr badges keep only the end icon's.
        viewStoreBadge.setStartIcon(startIcon, if (badge is ContextBadge.Explicit) null else textColor)
        viewStoreBadge.setEndIcon(endIcon, if (badge is ContextBadge.Explicit || badge is ContextBadge.FirstOnInkr) null else textColor)

        // A click listener needs both the area's clickable flag and a non-null action.
        if (config.clickable && onClickAction != null) {
            viewStoreBadge.setOnSingleClickListener(onClickAction)
        }
        return viewStoreBadge
    }

    fun reset() {
        // Removes all rows and badges, as configWith does before it rebuilds.
        removeAllViews()
    }

}
