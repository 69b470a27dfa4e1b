/*
 * Glide target that, once the page drawable loads, copies it into the smart-zoom overlay image and
 * switches the fragment into smart-zoom mode. In horizontal mode it places the overlay over the
 * page, hides the list, and picks a focus area from the tap. It then sets the navigation icons,
 * activates smart zoom, re-anchors the list and animates the overlay to that area. In other modes
 * it either takes its geometry from an active isolated zoom view or first fades the list out for
 * 200 ms. In both of those cases it stores a pending Enter action for the fragment to run instead
 * of animating here. fragment.itemLocation is a shared scratch array that each getLocationOnScreen
 * call overwrites.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import com.weldaren.inkr.reader.presenter.viewer.utils.ImageItemUtils
import com.weldaren.inkr.reader.utils.calculateNearestFocusArea
import kotlin.jvm.internal.Ref

/**
 * currentSelectedIndex is a Ref.IntRef whose element is read only when it is used, so the position
 * stored at the end of the fade animation is the value current at that moment. A null motionEvent
 * makes the tap coordinates 0.
 */
internal class ComicPBPEnterSmartZoomTarget(
    private val fragment: ComicPBPViewerFragment,
    private val itemViewModel: ImageItemEmbedViewModel,
    private val readingMode: ReadingMode,
    private val imagePage: TouchImageView,
    private val motionEvent: MotionEvent?,
    private val currentSelectedIndex: Ref.IntRef,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Gives the overlay the item's measured size and safe area so it lays out the drawable the
        // same way the page item does.
        fragment.viewBinding.smartZoomAnimationImageView.imageMeasureWidth = itemViewModel.measureWidth
        fragment.viewBinding.smartZoomAnimationImageView.imageMeasureHeight = itemViewModel.measureHeight
        fragment.viewBinding.smartZoomAnimationImageView.safeArea = itemViewModel.safeArea
        // -1 means no focus area; it stays -1 when selectedFocusArea is null. It is declared out
        // here because the fade listener assigns it later.
        var cachedSelectedFocusAreaIndex = -1
        when (readingMode) {
            ReadingMode.HORIZONTAL -> {
                this.imagePage.getLocationOnScreen(fragment.itemLocation)
                // Overlay starts at the page's screen position plus the item's own pan, with a
                // null pan counted as 0; e.g. page x 40 and translateX -120 gives -80.
                fragment.viewBinding.smartZoomAnimationImageView.translateX = fragment.itemLocation[0] + (itemViewModel.translateX ?: 0f)
                fragment.viewBinding.smartZoomAnimationImageView.translateY = fragment.itemLocation[1] + (itemViewModel.translateY ?: 0f)
                fragment.viewBinding.smartZoomAnimationImageView.currentScale = itemViewModel.currentScale
                fragment.viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
                fragment.viewBinding.smartZoomAnimationImageView.visibility = View.VISIBLE
                // INVISIBLE keeps the list laid out while the overlay covers it; it is made
                // visible again when the overlay animation finishes.
                fragment.viewerRecyclerView.visibility = View.INVISIBLE
                fragment.viewerRecyclerView.disableTouch = false

                imagePage.getLocationOnScreen(fragment.itemLocation)
                // Converts the tap into page-relative coordinates; e.g. tap x 500 with the page at
                // screen x 40 gives 460.
                val singleTapPositionX = (motionEvent?.x ?: 0f) - fragment.itemLocation[0]
                val singleTapPositionY = (motionEvent?.y ?: 0f) - fragment.itemLocation[1]
                var imageItemCurrentZoom = imagePage.currentZoom
                // In landscape the page zoom is replaced by the spotlight zoom that ImageItemUtils
                // derives from the page width and the item.
                if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    imageItemCurrentZoom = ImageItemUtils.calculateSpotlightZoom(
                        imageItemCurrentZoom,
                        imagePage.width,
                        itemViewModel
                    )
                }
                // The bitmap's on-screen rectangle is passed as offsets so the nearest-area search
                // accounts for where the bitmap is actually drawn inside the page.
                val imageLocationOnScreen = imagePage.bitmapLocationOnScreen()
                cachedSelectedFocusAreaIndex = itemViewModel.selectedFocusArea?.let { selectedFocusArea ->
                    calculateNearestFocusArea(
                        focusAreas = selectedFocusArea,
                        imageTopOffset = imageLocationOnScreen.top,
                        imageLeftOffset = imageLocationOnScreen.left,
                        tapPositionX = singleTapPositionX,
                        tapPositionY = singleTapPositionY,
                        imageItemCurrentZoom = imageItemCurrentZoom
                    )
                } ?: -1
                // The start icon is the chosen area and the end icon is the next one; getOrNull
                // yields null for index -1 or past the end. For example, with 3 areas and index 2
                // the end icon is null. Icons are configured only when a start area exists.
                val focusNavigationStartIcon = itemViewModel.selectedFocusArea?.getOrNull(cachedSelectedFocusAreaIndex)
                val focusNavigationEndIcon = itemViewModel.selectedFocusArea?.getOrNull(cachedSelectedFocusAreaIndex + 1)
                if (focusNavigationStartIcon != null) {
                    (fragment.activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(
                        focusNavigationStartIcon,
                        focusNavigationEndIcon
                    )
                }

                // Smart zoom is activated and the view model reset before notifyDataChanged, so
                // the rebind sees the new mode. The list is then scrolled back to
                // currentSelectedIndex with offset 0.
                fragment.viewModel.activateSmartZoom(true, itemViewModel)
                fragment.viewModel.reset()
                fragment.notifyDataChanged()

                val layoutManager = fragment.viewerRecyclerView.layoutManager as? ViewerLayoutManager
                layoutManager?.scrollToPositionWithOffset(currentSelectedIndex.element, 0)

                // currentFocusArea is read after playSmartZoomAtIndex, so the animation target is
                // whatever that call selected for the index.
                itemViewModel.playSmartZoomAtIndex(cachedSelectedFocusAreaIndex)
                val targetFocus = itemViewModel.currentFocusArea
                if (targetFocus != null) {
                    val targetFocusX = targetFocus.box?.x
                    val targetFocusY = targetFocus.box?.y
                    val targetFocusScale = targetFocus.imageScale
                    // The overlay animation runs only when the focus area has a box x, a box y and
                    // an image scale.
                    if (targetFocusX != null && targetFocusY != null && targetFocusScale != null) {
                        fragment.viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                            x = targetFocusX,
                            y = targetFocusY,
                            scale = itemViewModel.imageItemReadableWidth * targetFocusScale / fragment.viewBinding.smartZoomAnimationImageView.readableWidth
                        ) {
                            // The completion can run after the fragment is detached, so views are
                            // only touched while it is added.
                            if (fragment.isAdded) {
                                fragment.viewerRecyclerView.visibility = View.VISIBLE
                                fragment.viewBinding.smartZoomAnimationImageView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            else -> {
                // Touch on the isolated view stays off during the transition;
                // ComicPBPViewerLayoutAnimatorListener.onAnimationEnd turns it back on.
                fragment.viewBinding.isolatedZoomTouchImageView.allowTouchHandling = false
                // reuse from isolated zoom view
                if (fragment.viewBinding.isolatedZoomTouchImageView.isActive) {
                    // Expresses the isolated view's zoom relative to the raw image; e.g. readable
                    // width 1080 and raw width 720 give 1.5, so zoom 3 becomes scale 2.
                    val imageScale = fragment.viewBinding.isolatedZoomTouchImageView.currentZoom / (fragment.viewModel.viewerInfo.readableWidth.toFloat() / itemViewModel.rawWidth)
                    val imageLocationOnScreen = fragment.viewBinding.isolatedZoomTouchImageView.bitmapLocationOnScreen()
                    fragment.viewBinding.isolatedZoomTouchImageView.getLocationOnScreen(fragment.itemLocation)
                    // The same conversion, but using the isolated view's own width instead of the
                    // viewer's readable width.
                    var imageItemCurrentZoom = fragment.viewBinding.isolatedZoomTouchImageView.currentZoom / (fragment.viewBinding.isolatedZoomTouchImageView.width.toFloat() / itemViewModel.rawWidth)
                    if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        imageItemCurrentZoom = ImageItemUtils.calculateSpotlightZoom(
                            imageItemCurrentZoom,
                            fragment.viewBinding.isolatedZoomTouchImageView.width,
                            itemViewModel
                        )
                    }
                    // Unlike the horizontal path, the bitmap offsets here are relative to the
                    // isolated view itself, and the tap is used unchanged.
                    cachedSelectedFocusAreaIndex = itemViewModel.selectedFocusArea?.let { selectedFocusArea ->
                        calculateNearestFocusArea(
                            focusAreas = selectedFocusArea,
                            imageTopOffset = imageLocationOnScreen.top - fragment.itemLocation[1],
                            imageLeftOffset = imageLocationOnScreen.left - fragment.itemLocation[0],
                            tapPositionX = motionEvent?.x ?: 0f,
                            tapPositionY = motionEvent?.y ?: 0f,
                            imageItemCurrentZoom = imageItemCurrentZoom
                        )
                    } ?: -1
                    // The isolated view's pan and scale are copied to both the overlay and the
                    // item, so smart zoom starts from the framing the reader was already looking
                    // at.
                    val translateX = fragment.viewBinding.isolatedZoomTouchImageView.viewModel?.translateX ?: 0f
                    val translateY = fragment.viewBinding.isolatedZoomTouchImageView.viewModel?.translateY ?: 0f
                    fragment.viewBinding.smartZoomAnimationImageView.translateX = translateX
                    fragment.viewBinding.smartZoomAnimationImageView.translateY = translateY
                    fragment.viewBinding.smartZoomAnimationImageView.currentScale = imageScale
                    itemViewModel.translateX = translateX
                    itemViewModel.translateY = translateY
                    itemViewModel.currentScale = imageScale
                    fragment.viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
                    fragment.viewBinding.smartZoomAnimationImageView.visibility = View.VISIBLE
                    fragment.viewerRecyclerView.visibility = View.INVISIBLE
                    fragment.viewerRecyclerView.disableTouch = false

                    fragment.viewBinding.isolatedZoomTouchImageView.performDismissAnimation(0)

                    // No animation runs here; the fragment later consumes this Enter action with
                    // the position and focus index. The return skips the fade path below.
                    fragment.pendingSmartZoomAnimationAction = ComicPBPViewerFragment.PendingSmartZoomAnimationAction.Enter(
                        itemViewModel = itemViewModel,
                        position = currentSelectedIndex.element,
                        focusAreaIndex = cachedSelectedFocusAreaIndex
                    )

                    fragment.viewModel.activateSmartZoom(true, itemViewModel)
                    fragment.viewModel.reset()
                    fragment.viewModel.reloadReadingDirection()
                    return
                }
                // Here the overlay is placed at the page's screen position without adding the
                // item's pan, unlike the horizontal branch.
                this.imagePage.getLocationOnScreen(fragment.itemLocation)
                fragment.viewBinding.smartZoomAnimationImageView.translateX = fragment.itemLocation[0].toFloat()
                fragment.viewBinding.smartZoomAnimationImageView.translateY = fragment.itemLocation[1].toFloat()
                fragment.viewBinding.smartZoomAnimationImageView.currentScale = itemViewModel.currentScale
                fragment.viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
                fragment.viewBinding.smartZoomAnimationImageView.visibility = View.VISIBLE
                fragment.viewerRecyclerView.disableTouch = false
                // Fades the list from its current alpha to 0 over 200 ms. All focus-area work is
                // deferred until the fade ends.
                ValueAnimator.ofFloat(fragment.viewerRecyclerView.alpha, 0f).apply {
                    duration = 200
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        fragment.viewerRecyclerView.alpha = it.animatedValue as Float
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // ValueAnimator also calls onAnimationEnd after a cancel, so this
                            // block can run after a cancel. The guard skips it if the fragment has
                            // detached.
                            if (!fragment.isAdded) return
                            fragment.viewerRecyclerView.visibility = View.INVISIBLE
                            // Alpha is reset once the list is hidden, so it is opaque the next
                            // time it is shown.
                            fragment.viewerRecyclerView.alpha = 1f

                            // Uses the location captured before the fade started, converting the
                            // tap to page-relative coordinates.
                            val singleTapPositionX = (motionEvent?.x ?: 0f) - fragment.itemLocation[0]
                            val singleTapPositionY = (motionEvent?.y ?: 0f) - fragment.itemLocation[1]
                            var imageItemCurrentZoom = imagePage.currentZoom
                            if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                imageItemCurrentZoom = ImageItemUtils.calculateSpotlightZoom(
                                    imageItemCurrentZoom,
                                    imagePage.width,
                                    itemViewModel
                                )
                            }
                            // Offsets of 0 mean only the page-relative tap and the zoom decide the
                            // nearest area on this path.
                            cachedSelectedFocusAreaIndex = itemViewModel.selectedFocusArea?.let { selectedFocusArea ->
                                calculateNearestFocusArea(
                                    focusAreas = selectedFocusArea,
                                    imageTopOffset = 0,
                                    imageLeftOffset = 0,
                                    tapPositionX = singleTapPositionX,
                                    tapPositionY = singleTapPositionY,
                                    imageItemCurrentZoom = imageItemCurrentZoom
                                )
                            } ?: -1

                            fragment.pendingSmartZoomAnimationAction = ComicPBPViewerFragment.PendingSmartZoomAnimationAction.Enter(
                                itemViewModel = itemViewModel,
                                position = currentSelectedIndex.element,
                                focusAreaIndex = cachedSelectedFocusAreaIndex
                            )

                            // Same activation order as the isolated path: activate, reset, then
                            // reload the reading direction.
                            fragment.viewModel.activateSmartZoom(true, itemViewModel)
                            fragment.viewModel.reset()
                            fragment.viewModel.reloadReadingDirection()
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    })
                }.start()
            }
        }
    }

    /**
     * When Glide clears the target, the list's disableTouch flag is set back to false.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.viewerRecyclerView.disableTouch = false
    }
}
