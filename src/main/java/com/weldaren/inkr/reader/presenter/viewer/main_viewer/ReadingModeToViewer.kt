/*
 * Adapts a domain reading mode to the viewer's ReadingMode through the toViewer extension, with no
 * logic of its own.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.presenter.utils.toViewer

internal class ReadingModeToViewer {

    operator fun invoke(domainReadingMode: DomainReadingMode): ReadingMode {

        return domainReadingMode.toViewer()
    }

}
