/*
 * Builds the Event carrying reading direction and mode for opening a title preview, and, on every
 * call with a non-WEBTOON mode, first sets the stored reading-mode setting to false.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection

internal fun MainViewerViewModel.titlePreviewOpeningEvent(
    isLeftToRight: Boolean,
    readingMode: ReadingMode
): Event<Pair<ReadingDirection, ReadingMode>> {
    val direction = if (isLeftToRight)
        ReadingDirection.LEFT_TO_RIGHT
    else
        ReadingDirection.RIGHT_TO_LEFT
    if (readingMode != ReadingMode.WEBTOON) {
        viewerSettingRepository.setReadingMode(false)
    }
    return Event(direction to readingMode)
}
