/*
 * Converts a domain reading mode to the viewer's reading mode through the toViewer extension, and
 * keeps no state.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.presenter.utils.toViewer

internal class ReadingModeMapper {
    suspend operator fun invoke(mode: DomainReadingMode): ReadingMode = mode.toViewer()
}
