package com.weldaren.inkr.reader.presenter.viewer.utils

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

object BitmapUtils {
    /**
     * Size of the drawable as the image matrix draws it, as a rect from (0, 0); add the matrix
     * translation to get its place in the view. Empty when the view shows no drawable.
     */
    @JvmStatic
    fun getBitmapPositionInsideImageView(imageView: ImageView): RectF {
        val drawable = imageView.drawable ?: return RectF()
        val values = FloatArray(9)
        imageView.imageMatrix.getValues(values)
        val width = drawable.intrinsicWidth * values[Matrix.MSCALE_X]
        val height = drawable.intrinsicHeight * values[Matrix.MSCALE_Y]
        return RectF(0f, 0f, width, height)
    }
}
