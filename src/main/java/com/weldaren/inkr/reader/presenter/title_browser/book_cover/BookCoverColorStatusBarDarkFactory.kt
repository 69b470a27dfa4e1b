/*
 * Returns one fixed ARGB color int, parsed from a hex string on every call.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.Color

internal object BookCoverColorStatusBarDarkFactory : Function0<Int> {
    override fun invoke() = Color.parseColor("#FF1E1E1E")
}
