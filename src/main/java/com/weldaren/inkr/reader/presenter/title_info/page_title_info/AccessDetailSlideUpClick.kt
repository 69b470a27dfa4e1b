package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.view.View
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail.ActionInTitleAccessDetailSlideUp
import kotlin.Triple

/**
 * The Triple holds icon, explanation text and the slide-up action, in that order. The clicked view
 * is ignored.
 */
internal class AccessDetailSlideUpClick(
    private val fragment: StorePageTitleInfoFragment,
    private val info: Triple<Int, Int, ActionInTitleAccessDetailSlideUp>
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startTitleAccessDetailSlideUp(
            iconResourceId = info.first,
            explanationResourceId = info.second,
            actionType = info.third
        )
    }
}
