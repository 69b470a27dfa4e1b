/*
 * Turns a drawable into a BitmapDrawable scaled to a square pixel size, and builds a ripple
 * drawable with rounded corners. resize draws a VectorDrawable onto a new bitmap at its intrinsic
 * size, otherwise takes the bitmap of a BitmapDrawable, then scales that bitmap with a matrix.
 * createRippleDrawable pairs a rounded GradientDrawable as content with a matching rounded mask,
 * and takes its ripple color from a state list built by getPressedColorSelector.
 */
package com.briravia.ui.kit.utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape

import kotlin.jvm.JvmStatic

class DrawableUtils {

    companion object {

        /**
         * Returns null for null input; any non-vector drawable must be a BitmapDrawable, or the
         * cast throws. size is the target width and height in pixels, so a 48x24 bitmap resized to
         * 96 gets scale factors 2 and 4.
         */
        @JvmStatic
        fun resize(drawable: Drawable?, resources: Resources, size: Float): Drawable? {
            var result = drawable
            if (drawable == null) return result

            val bitmap: Bitmap
            if (drawable is VectorDrawable) {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Bounds must match the bitmap so the vector fills the whole canvas at its
                // intrinsic size.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } else {
                bitmap = (drawable as BitmapDrawable).bitmap
            }

            val w: Int = bitmap.width
            val h: Int = bitmap.height
            val mtx = Matrix()
            mtx.postScale(size / w, size / h)
            // The filter flag true smooths pixels while scaling.
            val scaledBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)

            result = BitmapDrawable(resources, scaledBitmap)
            return result
        }

        /**
         * A state list picks the first entry that matches, so the empty set placed last is the
         * default: pressed, focused or activated states show pressedColor, and everything else
         * shows normalColor.
         */
        private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList =
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf()
                ),
                intArrayOf(pressedColor, pressedColor, pressedColor, normalColor)
            )

        fun createRippleDrawable(
            normalColor: Int,
            pressedColor: Int,
            outerRadii: FloatArray
        ): RippleDrawable {
            val rippleColor = getPressedColorSelector(normalColor, pressedColor)

            // outerRadii holds eight values, an x and y radius for each corner, in the form both
            // GradientDrawable.cornerRadii and RoundRectShape take.
            val contentDrawable = GradientDrawable()
            contentDrawable.setColor(normalColor)
            (contentDrawable.mutate() as GradientDrawable).cornerRadii = outerRadii

            // The mask confines the ripple to the same rounded corners; only its alpha is used, so
            // opaque white covers the whole shape.
            val maskDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, null))
            maskDrawable.paint.color = Color.WHITE

            return RippleDrawable(rippleColor, contentDrawable, maskDrawable)
        }

    }
}
