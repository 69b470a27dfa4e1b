/*
 * Click handler that passes the fragment and its current activity to
 * ChaptersFragment.RemoteActionCompatParcelizer.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

internal class AddDiscountSummaryClick4(private val fragment: ChaptersFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The activity is read at click time; without one the click does nothing.
        val context = fragment.activity ?: return
        ChaptersFragment.RemoteActionCompatParcelizer(fragment, context)
    }
}
