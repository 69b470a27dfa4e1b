/*
 * Adapts a no-argument callback into a View click listener; the clicked View is ignored.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

internal class AddDiscountSummaryClick8(private val onUnlockAllClick: Function0<Unit>) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        onUnlockAllClick.invoke()
    }

}
