package com.weldaren.inkr.reader.presenter.chapters

import o.withUserSub as SubscriptionHelper

internal class AddDiscountSummaryInkrExtraClick(private val fragment: ChaptersFragment) : Function0<Unit> {
    override fun invoke() {
        // Skipped when the fragment has no activity, such as after detaching.
        fragment.activity?.let {
            SubscriptionHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(it, "title_info_all_chapters", 0)
        }
    }

}
