/*
 * Supplies a new ColorDrawable, filled with one fixed ARGB color parsed from hex, on every call.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

internal object BookCoverBackgroundFactory : Function0<ColorDrawable> {
    override fun invoke() = ColorDrawable(Color.parseColor("#66000000"))
}
