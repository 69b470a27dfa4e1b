/*
 * Click callback that runs only when the title id is non-empty and the current chapter has a
 * non-empty id. It builds the web chapter-viewer URL from both ids and has the view model open it;
 * otherwise the click does nothing.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.view.View

import com.weldaren.inkr.reader.R

internal class OpenChapterInWebListener(private val activity: ComicViewerActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.viewerViewModel.titleId.isNotEmpty() == true &&
            activity.viewerViewModel.chapter.value?.id.isNullOrEmpty() == false
        ) {
            // Keeps only the segment after the last hyphen, so "abc-42" gives "42".
            val urlArg1 = activity.viewerViewModel.titleId.split("-").last()
            val urlArg2 = activity.viewerViewModel.chapter.value?.id!!.split("-").last()

            val urlString =
                activity.getString(R.string.web_chapter_viewer_url, urlArg1, urlArg2)

            activity.viewerViewModel.openViewerInWeb(urlString)
        }
    }
}
