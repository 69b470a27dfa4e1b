/*
 * Click handler that opens LandingPageActivity with "title_info_all_chapters" and 0 from the
 * fragment's current activity.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity

internal class AddSubscriberBundleClick2(private val fragment: ChaptersFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The activity is read at click time, and a null activity makes the click do nothing.
        fragment.activity?.let {
            LandingPageActivity.show(it, "title_info_all_chapters", 0)
        }
    }
}
