/*
 * Sends a title's reading progress to the web page as a one-shot event keyed by the message id,
 * with a JSON payload built by gson from the last-read date (ISO 8601) and the chapter progresses.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser

internal fun FullScreenWebViewModel.publishTitleReadingProgress(
    recentlyReadTitle: LibrarySyncedRecentlyReadTitle?,
    messageId: String
) {
    // With no recently read title, the reply is still sent under the same message id, as the empty
    // JSON object "{}".
    if (recentlyReadTitle == null) {
        _setTitleReadingProgressEvent.value = Event(messageId to "{}")
    } else {
        _setTitleReadingProgressEvent.value = Event(
            messageId to gson.toJson(
                FullScreenWebViewModel.TitleReadingProgress(
                    ISO8601DateParser.format(recentlyReadTitle.lastReadDate),
                    recentlyReadTitle.chapterProgresses
                )
            )
        )
    }
}
