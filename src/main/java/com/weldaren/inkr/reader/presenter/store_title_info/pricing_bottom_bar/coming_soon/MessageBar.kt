package com.weldaren.inkr.reader.presenter.store_title_info.pricing_bottom_bar.coming_soon

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A short message shown at the bottom of the given container.
 */
object MessageBar {
    fun show(parent: ViewGroup, @StringRes messageRes: Int) {
        Snackbar.make(parent, messageRes, Snackbar.LENGTH_SHORT).show()
    }
}
