/*
 * Click handler that starts the style-origin bottom sheet activity when the view's context
 * resolves to an activity; otherwise the click does nothing.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.view.View
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StyleOriginBottomSheetActivity
import com.weldaren.inkr.reader.utils.toActivity

internal object OpenStyleOriginBottomSheet : (View) -> Unit {
    override fun invoke(view: View) {
        view.context?.toActivity()?.let { activity ->
            StyleOriginBottomSheetActivity.startActivity(activity)
        }
    }
}
