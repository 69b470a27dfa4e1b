/*
 * Click handler that ignores the clicked view and calls startIePerksDetail on the fragment.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.view.View

private class IePerksDetailClick(
    private val fragment: StorePageTitleInfoFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startIePerksDetail()
    }
}
