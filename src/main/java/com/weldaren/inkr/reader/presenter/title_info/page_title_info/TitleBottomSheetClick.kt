/*
 * Click handler that ignores the clicked view and shows the title bottom sheet for the fragment's
 * title. It marks the sheet as opened from the title info page with canRead false.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet

internal class TitleBottomSheetClick(
    private val activity: FragmentActivity,
    private val fragment: StorePageTitleInfoFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Title id, name and location come from the fragment on each click, so values changed
        // after construction are used.
        BottomSheet.showTitleBottomSheet(
            activity = activity,
            titleId = fragment.viewModel.titleId,
            titleName = fragment.viewModel.titleName,
            location = fragment.location,
            option = TitleBottomSheetOption.TitleContext(
                canRead = false,
                fromTitleInfoPage = true,
            )
        )
    }
}
