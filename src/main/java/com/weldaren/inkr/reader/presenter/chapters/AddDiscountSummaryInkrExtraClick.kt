/*
 * No-argument callback that opens LandingPageActivity with "title_info_all_chapters" and 0 from
 * the fragment's current activity.
 */
package com.weldaren.inkr.reader.presenter.chapters

import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity

internal class AddDiscountSummaryInkrExtraClick(private val fragment: ChaptersFragment) : Function0<Unit> {
    override fun invoke() {
        // The activity is read on each call, and a null activity makes the call do nothing.
        fragment.activity?.let {
            LandingPageActivity.show(it, "title_info_all_chapters", 0)
        }
    }

}
