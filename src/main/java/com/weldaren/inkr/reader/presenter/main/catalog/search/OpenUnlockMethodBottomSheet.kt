/*
 * Click handler that starts the unlock-method bottom sheet activity when the view's context
 * resolves to an activity; otherwise the click does nothing.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.view.View
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet.UnlockMethodBottomSheetActivity
import com.weldaren.inkr.reader.utils.toActivity

internal object OpenUnlockMethodBottomSheet : (View) -> Unit {
    override fun invoke(view: View) {
        view.context.toActivity()?.let { activity ->
            UnlockMethodBottomSheetActivity.startActivity(activity)
        }
    }
}
