/*
 * Crops a bitmap around detected face rectangles so the crop covers at least the view size where
 * the image allows. loadBitmap runs getCropRect on the Default dispatcher and cuts the bitmap,
 * returning null when there are no faces or cropping throws. getCropRect takes the box from
 * boundingRect, which picks a main face, adds faces near it and caps growth at the image's shorter
 * side. It then squares that box and widens or heightens it toward the view size, shifting it back
 * inside the image edges.
 */
package com.briravia.ui.kit.utils

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.util.Size

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageAssetLoader {
    companion object {
        /**
         * The crop rect is computed in imageWidth by imageHeight coordinates but applied to bitmap
         * directly; createBitmap throws if the rect leaves the bitmap, and any such throwable is
         * printed and turned into null.
         */
        suspend fun loadBitmap(imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int, rects: List<Rect>, bitmap: Bitmap): Bitmap? {
            return withContext(Dispatchers.Default) {
                getCropRect(rects, imageWidth, imageHeight, viewWidth, viewHeight)?.let {
                    try {
                        return@withContext Bitmap.createBitmap(bitmap, it.left, it.top, it.width(), it.height())
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
                null
            }
        }

        // Square crop around the faces, widened/heightened to the view size within the image bounds
        fun getCropRect(
                faces: List<Rect>,
                imageWidth: Int,
                imageHeight: Int,
                viewWidth: Int,
                viewHeight: Int): Rect? {

            // The shorter image side caps the face box in both directions, and the image centre is
            // the reference point for ranking faces.
            val minSize = Math.min(imageWidth, imageHeight)
            val refPoint = Point(imageWidth / 2, imageHeight / 2)

            val faceBoundingRect = boundingRect(
                    faces.map { Rect(it.left, it.top, it.right, it.bottom) },
                    refPoint = refPoint,
                    maxWidth = minSize,
                    maxHeight = minSize) ?: return null

            // The square side is the larger box dimension, falling back to the smaller one if the
            // square would pass the right or bottom edge; for example, a 100x60 box at left 950 in
            // a 1000-wide image gives 1050 > 1000, so the side becomes 60.
            var size = Math.max(faceBoundingRect.width(), faceBoundingRect.height())
            if ((faceBoundingRect.left + size > imageWidth) || (faceBoundingRect.top + size > imageHeight)) {
                size = Math.min(faceBoundingRect.width(), faceBoundingRect.height())
            }

            val cropRect = Rect(faceBoundingRect.left, faceBoundingRect.top, faceBoundingRect.left + size, faceBoundingRect.top + size)
            val cropViewSize = Size(viewWidth, viewHeight)

            // The shortfall is split evenly on both sides with integer division; for example, crop
            // 60 wide and view 200 adds 70 each side. If both sides overflow, the crop becomes the
            // full image width; if only left is negative, it restarts at 0 with width min(view,
            // image); if only right overflows, it is pinned to the image edge with left moved back
            // by the view width but not below 0.
            if (cropRect.width() < cropViewSize.width) {
                val scaleRate = (cropViewSize.width - cropRect.width()) / 2
                var left = cropRect.left - scaleRate
                var right = cropRect.right + scaleRate
                // The when is used as an expression: each branch may also change left before
                // yielding the new right.
                right = if (left < 0 && right > imageWidth) {
                    left = 0
                    imageWidth
                } else if (left < 0 && right <= imageWidth) {
                    val lossL = -left
                    left += lossL
                    right = Math.min(cropViewSize.width, imageWidth)
                    right
                } else if (right > imageWidth) {
                    left = Math.max(0, imageWidth - cropViewSize.width)
                    right = imageWidth
                    right
                } else {
                    right
                }
                cropRect.set(left, cropRect.top, right, cropRect.bottom)
            }

            // Same expansion vertically, using top and bottom against imageHeight.
            if (cropRect.height() < cropViewSize.height) {
                val scaleRate = (cropViewSize.height - cropRect.height()) / 2
                var top = cropRect.top - scaleRate
                var bottom = cropRect.bottom + scaleRate
                bottom = if (top < 0 && bottom > imageHeight) {
                    top = 0
                    imageHeight
                } else if (top < 0 && bottom <= imageHeight) {
                    val lossT = -top
                    top += lossT
                    bottom = Math.min(cropViewSize.height, imageHeight)
                    bottom
                } else if (bottom > imageHeight) {
                    top = Math.max(0, imageHeight - cropViewSize.height)
                    bottom = imageHeight
                    bottom
                } else {
                    bottom
                }
                cropRect.set(cropRect.left, top, cropRect.right, bottom)
            }
            return cropRect
        }

        /**
         * Returns null when there are no faces; getCropRect passes the image's shorter side as
         * both maxWidth and maxHeight and leaves padding at 5.
         */
        private fun boundingRect(
                rects: List<Rect>,
                padding: Int = 5,
                refPoint: Point,
                maxWidth: Int,
                maxHeight: Int) : Rect? {

            if (rects.isEmpty()) {
                return null
            }

            // Orders faces by area, and by distance to the reference point when areas are comparable
            val sortedRects = rects
                    .sortedWith(Comparator { r1: Rect, r2: Rect ->
                        val mainW = r1.right - r1.left
                        val mainH = r1.bottom - r1.top
                        val anotherW = r2.right - r2.left
                        val anotherH = r2.bottom - r2.top
                        val mainS = mainW * mainH
                        val anotherS = anotherW * anotherH
                        val mainRefDistance = Math.pow(Math.abs(refPoint.x - r1.centerX()).toDouble(), 2.0) + Math.pow(Math.abs(refPoint.y - r1.centerY()).toDouble(), 2.0)
                        val anotherRefDistance = Math.pow(Math.abs(refPoint.x - r2.centerX()).toDouble(), 2.0) + Math.pow(Math.abs(refPoint.y - r2.centerY()).toDouble(), 2.0)
                        // A larger face sorts first unless the smaller one exceeds 3/5 of its area
                        // and is strictly closer to refPoint, in which case the closer face sorts
                        // first; for example, areas 100 and 70 (70 > 100 / 5 * 3 = 60) are ordered
                        // by distance, while 100 and 50 keep the 100 first.
                        val isMainGreaterThanAnother = if (mainS >= anotherS) {
                            if (mainS / 5 * 3 < anotherS && mainRefDistance >= anotherRefDistance) true else false
                        } else {
                            if (anotherS / 5 * 3 < mainS && mainRefDistance < anotherRefDistance) false else true
                        }
                        return@Comparator if (isMainGreaterThanAnother) 1 else -1
                    })

            val contour: MutableList<Rect> = mutableListOf()
            // The first sorted face is the main one; other faces join only if they touch the main
            // box grown by 20% of its width and height on every side, so a 100-wide main face is
            // tested as 140 wide.
            contour.add(sortedRects[0])

            // Faces whose coordinates equal the main rect, including duplicates, are skipped.
            for (rect in rects) {

                if (rect == contour[0]) {
                    continue
                }

                val expand = Rect(contour[0])
                expand.inset((-contour[0].width() * 0.2).toInt(), (-contour[0].height() * 0.2).toInt())
                // intersect shrinks expand in place when it succeeds, but expand is rebuilt from
                // contour[0] on every pass, so that change never carries over.
                if (expand.intersect(rect)) {
                    contour.add(rect)
                }
            }

            var left = contour[0].left
            var top = contour[0].top
            var right = contour[0].right
            var bottom = contour[0].bottom
            var width = contour[0].width()
            var height = contour[0].height()
            // Each edge moves out to a contour rect only if the new height or width stays strictly
            // under the cap, and width and height are refreshed after each rect so later checks
            // see the grown box; for example, with cap 500 and height 300, a face reaching 250
            // above the top is ignored since 550 is not under 500.
            for (r in contour) {
                if (r.top < top) {
                    if ((top - r.top) + height < maxHeight) {
                        top = r.top
                    }
                }
                if (r.bottom > bottom) {
                    if ((height + (r.bottom - bottom)) < maxHeight) {
                        bottom = r.bottom
                    }
                }
                if (r.left < left) {
                    if ((left - r.left) + width < maxWidth) {
                        left = r.left
                    }
                }
                if (r.right > right) {
                    if ((width + (r.right - right)) < maxWidth) {
                        right = r.right
                    }
                }
                height = bottom - top
                width = right - left
            }

            // Per axis, padding applies only while the padded size stays under the cap: the box
            // shifts left or up by padding if that edge stays above 0, then gains another padding
            // on the far side if position plus size plus padding is still under the cap.
            if (padding > 0) {
                val newWidth = width + padding
                if (maxWidth > newWidth) {
                    val newLeft = left - padding
                    if (newLeft > 0) {
                        width = newWidth
                        left = newLeft
                    }
                    if ((left + width + padding) < maxWidth) {
                        width += padding
                    }
                }
                val newHeight = height + padding
                if (maxHeight > newHeight) {
                    val newTop = top - padding
                    if (newTop > 0) {
                        height = newHeight
                        top = newTop
                    }
                    if ((top + height) + padding < maxHeight) {
                        height += padding
                    }
                }
            }

            // The rect is built from left and top plus width and height, which the padding step
            // may have changed without updating right and bottom.
            return Rect(left, top, left + width, top + height)
        }
    }
}
