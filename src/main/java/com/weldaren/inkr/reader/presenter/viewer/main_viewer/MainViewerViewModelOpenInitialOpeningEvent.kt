/*
 * Turns a chapter-progress load result into a one-shot Event holding either the opening data or an
 * error.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData
import com.weldaren.inkr.reader.presenter.utils.toDomain

/**
 * Success needs both SUCCESS status and non-null data; a SUCCESS result carrying null data takes
 * the error branch and gets the generic exception.
 */
internal fun MainViewerViewModel.initialOpeningEvent(
    isLeftToRight: Boolean,
    readingMode: ReadingMode,
    data: DataResult<ChapterProgress?>
) = Event(
    if (data.status == DataResult.Status.SUCCESS && data.data != null) {
        val direction = if (isLeftToRight)
            ReadingDirection.LEFT_TO_RIGHT
        else
            ReadingDirection.RIGHT_TO_LEFT
        DataResult.success(
            InitialOpeningData(
                data.data!!,
                readingMode.toDomain(),
                direction
            )
        )
    } else {
        // When the source result has no error of its own, a generic exception is used in its
        // place.
        DataResult.error(data.error ?: Exception("Error when load chapter data for opening"))
    }
)
