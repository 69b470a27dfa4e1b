/*
 * Adapts a no-argument callback into a View click listener that ignores the clicked View.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

internal class AddDiscountSummaryClick1(private val onINKRExtraClick: Function0<Unit>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onINKRExtraClick.invoke()
    }

}
