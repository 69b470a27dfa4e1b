/*
 * Shows a zoomable image in a horizontal reader and changes the base touch view's behaviour only
 * while the view model's smartZoomActivated is true; otherwise each override either does the same
 * for both modes or hands off to the superclass. In smart zoom it reserves spacing above and below
 * the image in portrait and lets drags through unclamped unless the content and that spacing fit.
 * It also computes animation targets that centre the image with its safe-area insets trimmed off.
 * Focus-area moves and bounces all fill in AnimationVariables and end in animatedToTopLeft.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

class HorizontalTouchImageView : TouchImageView, SmartZoomImageView {

    companion object {
        /**
         * Used only by animateToFocusArea; jumpToFocusArea sets no duration.
         */
        const val ANIMATION_SMART_ZOOM_FOCUS_AREA_DURATION = 450L
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Only in portrait with smart zoom on; a control size of 48 gives 48 here and 96 for the
     * bottom spacing below, otherwise both are 0.
     */
    override val topHeightSpacingDistance: Float
        get() = if (viewModel?.smartZoomActivated == true && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            viewModel!!.smartZoomControlSize else 0f

    override val bottomHeightSpacingDistance: Float
        get() = if (viewModel?.smartZoomActivated == true && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            2f * viewModel!!.smartZoomControlSize else 0f

    /**
     * The width spec is ignored; height comes from the drawable's intrinsic height and the height
     * spec, so a drawable must be set before measuring.
     */
    override fun measureViewHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val drawableHeight = drawable.intrinsicHeight
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        return setViewSize(heightMode, heightSize, drawableHeight)
    }

    /**
     * Translates the matrix as given, with no clamping in this override.
     */
    override fun postTranslate(dx: Float, dy: Float) {
        currentMatrix.postTranslate(dx, dy)
    }

    /**
     * Writes into the passed array only; the caller must apply the array to a matrix for it to
     * take effect.
     */
    override fun setTranslateY(values: FloatArray, dy: Float) {
        values[Matrix.MTRANS_Y] = dy
    }

    override fun getScaleGestureFocusX(detector: ScaleGestureDetector): Float {
        return detector.focusX
    }

    override fun getScaleGestureFocusY(detector: ScaleGestureDetector): Float {
        return detector.focusY
    }

    /**
     * Copies the live matrix into matrixValues before the base refresh, so getTopCoordinate reads
     * up-to-date values.
     */
    override fun refreshTiles() {
        currentMatrix.getValues(matrixValues)
        super.refreshTiles()
    }


    /**
     * Gives the vertical offset in unscaled units: MTRANS_Y of -300 at scale 1.5 returns -200.
     */
    override fun getTopCoordinate(): Float {
        if (viewModel == null) return 0f
        return matrixValues[Matrix.MTRANS_Y] / viewModel!!.currentScale
    }

    /**
     * With smart zoom, movement is blocked only when content plus both spacings fits, e.g. view
     * 1000, content 800, spacings 48 and 96 gives 944 and returns 0; content 900 gives 1044 and
     * returns delta unchanged.
     */
    override fun getFixDragTrans(delta: Float, viewSize: Float, contentSize: Float, startSpacing: Float, endSpacing: Float): Float {
        if ((viewModel?.smartZoomActivated == true)) {
            return if (contentSize <= viewSize && contentSize + (startSpacing + endSpacing) <= viewSize) {
                0f
            } else delta
        }
        return super.getFixDragTrans(delta, viewSize, contentSize, startSpacing, endSpacing)
    }

    override fun animateToFocusArea(translateX: Float, translateY: Float, targetScale: Float) {
        val animationVariables = TouchImageView.AnimationVariables()
        animationVariables.targetZoom = targetScale
        animationVariables.topLeft = PointF(translateX, translateY)
        animationVariables.duration = ANIMATION_SMART_ZOOM_FOCUS_AREA_DURATION
        animatedToTopLeft(animationVariables)
    }

    /**
     * With no view model nothing animates. In smart zoom the safe area's top lands just under the
     * top margin, and the image is centred without its side insets.
     */
    override fun bouncingToMinScale(variables: TouchImageView.AnimationVariables) {
        val model = viewModel ?: return
        if (!model.smartZoomActivated) {
            super.bouncingToMinScale(variables)
            return
        }

        val fitWidthScale = viewWidth.toFloat() / model.rawWidth
        val translateY = -model.safeArea.top * variables.targetZoom * fitWidthScale - model.smartZoomTranslateYMarginTop
        val currentScaleWidth = viewWidth * variables.targetZoom
        val imageScale = currentScaleWidth / model.rawWidth

        // safeArea left and right act as inset widths in raw pixels, scaled to the zoomed size.
        val safeAreaOfCurrentRatio = imageScale * model.safeArea.left + imageScale * model.safeArea.right
        // With viewWidth 1000, rawWidth 2000, zoom 1 and insets 100 each side: imageScale 0.5,
        // insets total 100, cx = (1000 - 900) / 2 - 50 = 0.
        val cx = (viewWidth - (currentScaleWidth - safeAreaOfCurrentRatio)) / 2 - imageScale * model.safeArea.left
        variables.topLeft = PointF(cx, translateY)

        animatedToTopLeft(variables)
    }

    /**
     * Centres the inset-trimmed content on both axes. With viewWidth 1000, viewHeight 1600, raw
     * 2000×3000, zoom 2, insets 100 left/right and 200 top/bottom: imageScale 1, cx = (1000 -
     * 1800) / 2 - 100 = -500, content height 3000, cy = (1600 - 2600) / 2 - 200 = -700, minus the
     * top margin.
     */
    override fun bouncingToPrimaryZoomScale(variables: TouchImageView.AnimationVariables) {
        val model = viewModel ?: return
        if (!model.smartZoomActivated) {
            super.bouncingToPrimaryZoomScale(variables)
            return
        }

        val imageScale = (viewWidth * variables.targetZoom) / model.rawWidth
        val safeAreaOfCurrentRatio = imageScale * model.safeArea.left + imageScale * model.safeArea.right

        var cx = (viewWidth - (viewWidth * variables.targetZoom - safeAreaOfCurrentRatio)) / 2
        cx -= imageScale * model.safeArea.left

        // Height the image would have when fitted to the view's width, before zoom.
        val fitWidthScale = viewWidth.toFloat() / model.rawWidth
        val currentScaleHeightOrg = model.rawHeight * fitWidthScale
        val currentScaleHeightCurrent = currentScaleHeightOrg * variables.targetZoom

        // Vertical insets use the zoomed scale, like the content height.
        val safeAreaOfPrevRatio = imageScale * model.safeArea.top + imageScale * model.safeArea.bottom
        var cy = (viewHeight - (currentScaleHeightCurrent - safeAreaOfPrevRatio)) / 2
        cy -= imageScale * model.safeArea.top
        cy -= model.smartZoomTranslateYMarginTop

        variables.topLeft = PointF(cx, cy)

        animatedToTopLeft(variables)
    }

    /**
     * Same target as animateToFocusArea but applied without animation.
     */
    override fun jumpToFocusArea(translateX: Float, translateY: Float, targetScale: Float) {
        val animationVariables = TouchImageView.AnimationVariables()
        animationVariables.targetZoom = targetScale
        animationVariables.topLeft = PointF(translateX, translateY)
        animationVariables.playAnimation = false
        animatedToTopLeft(animationVariables)
    }

    override fun tilingWhenFling(): Boolean {
        return true
    }

}
