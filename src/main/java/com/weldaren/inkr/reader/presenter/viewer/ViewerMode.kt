/*
 * Limits viewer modes to three closed cases, so a when over them can be exhaustive: a singleton
 * MainViewer, and two data-carrying cases holding opening data or a direction with a reading mode.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData

sealed class ViewerMode {
    object MainViewer : ViewerMode()
    data class OpeningViewer(val initialOpeningData: InitialOpeningData) : ViewerMode()
    data class PreviewOpening(
        val readingDirection: ReadingDirection,
        val readingMode: ReadingMode
    ) : ViewerMode()
}
