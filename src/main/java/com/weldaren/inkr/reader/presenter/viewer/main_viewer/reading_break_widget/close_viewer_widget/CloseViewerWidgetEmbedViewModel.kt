/*
 * Holds the title id, the chapter id and a flag for whether other chapters can be offered, and
 * names the layout the close widget inflates; instances come from the assisted Factory.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CloseViewerWidgetEmbedViewModel @AssistedInject constructor(
    @Assisted("titleId") val titleId: String,
    @Assisted("chapterId") val chapterId: String,
    @Assisted val canSeeMoreChapter: Boolean
) : ReadingBreakWidgetEmbedViewModel() {
    override fun getLayout(): Int {
        return R.layout.layout_close_viewer_widget
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted canSeeMoreChapter: Boolean,
        ): CloseViewerWidgetEmbedViewModel
    }
}
