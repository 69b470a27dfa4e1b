/*
 * Click handler that turns the title id into a slug and builds a title info link from the blur
 * view's resources. It hands the link to the activity's view model to open on the web.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.view.View
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView
import com.weldaren.inkr.reader.utils.titleInfoLink

internal class BookCoverRoutingToWebClickListener(
    private val titleId: String,
    private val blurView: ViewerExplicitBlurView,
    private val activity: BookCoverTitleBrowserActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // An empty id stops here, so no link is built and nothing opens.
        if (titleId.isEmpty()) return
        // The slug is the text after the last dash: "abc-123" gives "123", and an id with no dash
        // gives the whole id.
        val slug = titleId.split("-").last()
        val link = titleInfoLink(blurView.resources, slug)
        activity.viewModel.openTitleInWeb(link)
    }
}
