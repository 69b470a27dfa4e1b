/*
 * Click handler that opens the text of the viewing_restriction string resource as a URL through
 * CustomTabsHelper. It launches from the blur view's context, and the clicked view is ignored.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.view.View
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView
import com.weldaren.inkr.reader.utils.CustomTabsHelper

internal class BookCoverConfirmingAgeClickListener(
    private val blurView: ViewerExplicitBlurView,
    private val activity: BookCoverTitleBrowserActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        CustomTabsHelper.launchUrl(
            blurView.context, activity.getString(R.string.viewing_restriction)
        )
    }
}
