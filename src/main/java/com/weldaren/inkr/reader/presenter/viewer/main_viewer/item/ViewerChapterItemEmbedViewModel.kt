/*
 * Base for viewer items that belong to a chapter: it keeps the application and chapter id, and
 * passes width and height, both -1 by default, on to ItemEmbedViewModel.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo

abstract class ViewerChapterItemEmbedViewModel(
    val application: Application,
    viewerInfo: ViewerInfo,
    open val chapterId: String,
    rawWidth: Int = -1,
    rawHeight: Int = -1,
) : ItemEmbedViewModel(application, viewerInfo, rawWidth, rawHeight)
