/*
 * Builds a new bottom-to-top GradientDrawable with null colors, so callers must assign colors
 * before drawing.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.drawable.GradientDrawable

internal object BookCoverBottomGradientFactory : Function0<GradientDrawable> {
    override fun invoke() = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
}
