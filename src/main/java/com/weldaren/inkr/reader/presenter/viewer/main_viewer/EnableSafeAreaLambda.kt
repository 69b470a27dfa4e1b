/*
 * Decides whether the viewer applies a safe area. It does so only while the web shortcut shows and
 * the first looked-up title enables it and reads page by page.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

private class EnableSafeAreaLambda : (Boolean, ICDResult<List<IKTitle>, ICDError>) -> Boolean {
    override fun invoke(
        showingWebShortcut: Boolean, actionResult: ICDResult<List<IKTitle>, ICDError>
    ): Boolean {
        val title = actionResult.successData()?.firstOrNull()
        // An error or an empty title list leaves title null, so the result is false.
        return showingWebShortcut && title?.enableSafeArea == true && title?.readingStyle == ReadingStyle.PAGE_BY_PAGE.value
    }
}
