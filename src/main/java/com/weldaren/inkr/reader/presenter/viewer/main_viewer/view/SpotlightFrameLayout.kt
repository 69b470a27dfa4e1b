/*
 * Dims everything around a rectangular spotlight by placing four gradient-filled child views along
 * its top, bottom, left and right sides, sized and offset from SpotlightData. The constructors add
 * the views at zero size and hide them. setSpotlightData then takes one of two paths. It either
 * hides the views through hideSpotlight, which clears state via reset, or shows them and
 * recomputes each view's margins and size inside an animated bounds transition. currentSpotlight
 * is shared by setSpotlightData and reset, so repeating the same data skips relayout while a reset
 * forces the next call to apply again.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.weldaren.inkr.reader.domain.entities.page.SpotlightData

class SpotlightFrameLayout : FrameLayout {
    /**
     * Last applied data, compared with == in setSpotlightData to skip duplicate updates; reset
     * sets it back to null.
     */
    private var currentSpotlight: SpotlightData? = null

    /** TOP INNER */
    private val topInnerBackgroundColor by lazy {
        // TOP_BOTTOM puts the first color at the top, the outer edge, and the last at the bottom,
        // the side touching the spotlight; setSpotlightData later moves where the middle color
        // sits.
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#E6000000"),
                Color.parseColor("#A1000000"),
                Color.parseColor("#00000000"),
            ),
        )
    }
    /**
     * Held as a lazy field so the constructor adds, and every later update resizes, the same
     * single instance.
     */
    private val topViewInner by lazy {
        View(context).also { view ->
            view.background = topInnerBackgroundColor
        }
    }

    /** BOTTOM INNER */
    private val bottomInnerBackgroundColor by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                Color.parseColor("#E6000000"),
                Color.parseColor("#A1000000"),
                Color.parseColor("#00000000"),
            ),
        )
    }
    private val bottomViewInner by lazy {
        View(context).also { view ->
            view.background = bottomInnerBackgroundColor
        }
    }

    /** LEFT INNER */
    private val leftInnerBackgroundColor by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#E6000000"),
                Color.parseColor("#A1000000"),
                Color.parseColor("#00000000"),
            ),
        )
    }
    private val leftViewInner by lazy {
        View(context).also { view ->
            view.background = leftInnerBackgroundColor
        }
    }

    /** RIGHT INNER */
    private val rightInnerBackgroundColor by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                Color.parseColor("#E6000000"),
                Color.parseColor("#A1000000"),
                Color.parseColor("#00000000"),
            ),
        )
    }
    private val rightViewInner by lazy {
        View(context).also { view ->
            view.background = rightInnerBackgroundColor
        }
    }

    /**
     * Each child starts with zero height or width, so nothing covers content until
     * setSpotlightData sizes it.
     */
    constructor(context: Context) : super(context) {
        addView(topViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(bottomViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(leftViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(rightViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        // Push the right and bottom views past the layout's edges once it has a size
        post {
            // Right
            rightViewInner.updateLayoutParams<LayoutParams> { leftMargin = this@SpotlightFrameLayout.width }
            // Bottom
            bottomViewInner.updateLayoutParams<LayoutParams> { topMargin = this@SpotlightFrameLayout.height }
        }
        // At construction width and height are still 0, so reset parks right and bottom at margin
        // 0; the posted block above moves them to the far edges after layout.
        hideSpotlight()
    }

    /**
     * Same setup as the single-argument constructor, for inflation from XML attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        addView(topViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(bottomViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(leftViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(rightViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        // Push the right and bottom views past the layout's edges once it has a size
        post {
            // Right
            rightViewInner.updateLayoutParams<LayoutParams> { leftMargin = this@SpotlightFrameLayout.width }
            // Bottom
            bottomViewInner.updateLayoutParams<LayoutParams> { topMargin = this@SpotlightFrameLayout.height }
        }
        hideSpotlight()
    }

    /**
     * Same setup again, also forwarding a default style.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        addView(topViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(bottomViewInner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(leftViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(rightViewInner, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        // Push the right and bottom views past the layout's edges once it has a size
        post {
            // Right
            rightViewInner.updateLayoutParams<LayoutParams> { leftMargin = this@SpotlightFrameLayout.width }
            // Bottom
            bottomViewInner.updateLayoutParams<LayoutParams> { topMargin = this@SpotlightFrameLayout.height }
        }
        hideSpotlight()
    }

    /**
     * Collapses all four views to zero size at the edges they grow from: top and left at margin 0,
     * right and bottom at the layout's far edges, so the next ChangeBounds transition grows them
     * inward from there.
     */
    fun reset() {
        currentSpotlight = null
        // Right
        rightViewInner.updateLayoutParams<LayoutParams> {
            leftMargin = this@SpotlightFrameLayout.width
            width = 0
        }
        // Bottom
        bottomViewInner.updateLayoutParams<LayoutParams> {
            topMargin = this@SpotlightFrameLayout.height
            height = 0
        }
        // Left
        leftViewInner.updateLayoutParams<LayoutParams> {
            leftMargin = 0
            width = 0
        }
        // Top
        topViewInner.updateLayoutParams<LayoutParams> {
            topMargin = 0
            height = 0
        }
    }

    /**
     * INVISIBLE keeps the children in layout, so reset can still set their params.
     */
    fun hideSpotlight() {
        topViewInner.visibility = View.INVISIBLE
        bottomViewInner.visibility = View.INVISIBLE
        leftViewInner.visibility = View.INVISIBLE
        rightViewInner.visibility = View.INVISIBLE
        reset()
    }

    /**
     * Only visibility changes here; positions and sizes come from setSpotlightData.
     */
    fun showSpotlight() {
        topViewInner.visibility = View.VISIBLE
        bottomViewInner.visibility = View.VISIBLE
        leftViewInner.visibility = View.VISIBLE
        rightViewInner.visibility = View.VISIBLE
    }

    fun setSpotlightData(spotlightData: SpotlightData?) {
        // All five values are needed because each is read with !! below; any null hides the
        // overlay instead.
        if (
            spotlightData == null ||
            spotlightData.x == null ||
            spotlightData.y == null ||
            spotlightData.w == null ||
            spotlightData.h == null ||
            spotlightData.blur == null
        ) {
            hideSpotlight()
        } else {
            // Runs before the duplicate check, so repeated data still leaves the overlay visible.
            showSpotlight()
            if (spotlightData == currentSpotlight) return
            currentSpotlight = spotlightData
            // Captures the layout-param changes below so ChangeBounds animates the children over
            // 200 ms instead of jumping.
            TransitionManager.beginDelayedTransition(
                this,
                TransitionSet().addTransition(ChangeBounds().setDuration(200))
            )
            // Minimum extent of each view in pixels: blur plus 200dp. With density 2 and blur 50
            // this is 50 + 400 = 450.
            val minAreaImpactHighlight = spotlightData.blur!! + (200.0 * resources.displayMetrics.density)
            // Spotlight Top - h = y, or the minimum area shifted up above y
            topViewInner.updateLayoutParams<LayoutParams> {
                // With y=300 below 450, height is 450 and topMargin is -150, so the bottom edge
                // still lands on y=300 and the extra part hangs above the layout; with y=600,
                // height is 600 and the margin is 0.
                val h = if (spotlightData.y!! >= minAreaImpactHighlight) spotlightData.y!!.toInt() else minAreaImpactHighlight.toInt()
                val top = if (spotlightData.y!! >= minAreaImpactHighlight) 0 else (spotlightData.y!! - minAreaImpactHighlight).toInt()
                height = h
                topMargin = top
                // this.height is the LayoutParams height just set, not the layout's; with height
                // 450 and blur 50, progress ≈ 0.889, pushing the middle color close to the
                // spotlight side.
                val progress = 1f - (spotlightData.blur!! / this.height)
                topInnerBackgroundColor.setGradientCenter(progress, progress)
            }
            // Spotlight Left - w = x, or the minimum area shifted left of x
            leftViewInner.updateLayoutParams<LayoutParams> {
                // Same rule horizontally: the right edge always ends at x, overhanging the left
                // side when x is under the minimum.
                val w = if (spotlightData.x!! >= minAreaImpactHighlight) spotlightData.x!!.toInt() else minAreaImpactHighlight.toInt()
                val start = if (spotlightData.x!! >= minAreaImpactHighlight) 0 else (spotlightData.x!! - minAreaImpactHighlight).toInt()
                width = w
                leftMargin = start
                // this.width is the width just assigned above, so progress depends on the view's
                // own size.
                val progress = 1f - (spotlightData.blur!! / this.width)
                leftInnerBackgroundColor.setGradientCenter(progress, progress)
            }
            // Spotlight Bottom - w = match_parent, top = spotlight y + h
            bottomViewInner.updateLayoutParams<LayoutParams> {
                // The bottom view always starts at y+h. With layout height 1000, y=300 and h=400,
                // it starts at 700; the 300 below is under 450, so height becomes 450 and the view
                // runs 150 past the bottom edge.
                val bottom = spotlightData.y!! + spotlightData.h!!
                // Uses the layout's height, unlike this.height further down, which is the view's
                // own new height.
                val below = this@SpotlightFrameLayout.height - bottom
                val h = if (below >= minAreaImpactHighlight) below.toInt() else minAreaImpactHighlight.toInt()
                height = h
                topMargin = bottom.toInt()
                val progress = 1f - (spotlightData.blur!! / this.height)
                bottomInnerBackgroundColor.setGradientCenter(progress, progress)
            }
            // Spotlight Right - h = match_parent, start = spotlight x + w
            rightViewInner.updateLayoutParams<LayoutParams> {
                // Mirrors the bottom view horizontally: it always starts at x+w and is at least
                // the minimum wide, overhanging the right edge when less space is left.
                val right = spotlightData.x!! + spotlightData.w!!
                val beside = this@SpotlightFrameLayout.width - right
                val w = if (beside >= minAreaImpactHighlight) beside.toInt() else minAreaImpactHighlight.toInt()
                width = w
                leftMargin = right.toInt()
                // Again this.width is the right view's new width, not the layout's.
                val progress = 1f - (spotlightData.blur!! / this.width)
                rightInnerBackgroundColor.setGradientCenter(progress, progress)
            }
        }
    }
}
