/*
 * Opens the landing page from the subscriber bundle summary, doing nothing when the fragment has
 * no activity.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity

internal class SubscriberBundleSummaryClickListener(
    private val fragment: ChaptersFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val activity = fragment.activity ?: return
        LandingPageActivity.show(activity, "title_info_all_chapters", 0)
    }

}
