/*
 * Chooses where a chapter's DownloadEvent stream comes from. Downloaded chapters are read through
 * getDownloadedPagesUseCase. All others go through viewChapterUseCase, which gets a download
 * directory, a last-chapter flag, a priority, a concurrency limit and a reading style built from
 * the reading mode.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import kotlinx.coroutines.flow.Flow

 /**
  * The parameter it is the chapter id. It is used both as the use-case argument and for the
  * per-chapter download directory.
  */
 suspend fun MainViewerViewModel.openChapterFlatMapLatest1(it: String, priority: PagePriority, readingMode: ReadingMode, downloaded: Boolean): Flow<DownloadEvent> {
     return when (downloaded) {
         true -> getDownloadedPagesUseCase.execute(titleId = titleId, chapterId = it)
         else -> viewChapterUseCase.execute(
             titleId = titleId,
             chapterId = it,
             isLastChapter = isLastChapter(it),
             priority = priority,
             downloadDirPath = FileUtils.buildDownloadDirPath(appContext = getApplication(),
                 titleId = titleId, chapterId = it),
             readingMode = readingMode.toDomain(),
             openAtPreview = shouldShowPreviewOpening,
             concurrentThread = when {
                 // CMS titles are limited to one concurrent thread. For any other title,
                 // DeviceInfo.maxAllowConcurrent sets the limit from the application context.
                 titleId.isCmsTitle() -> {
                     1
                 }
                 else -> DeviceInfo
                     .maxAllowConcurrent(getApplication<Application>().applicationContext)
             },
             readingStyle = when (readingMode) {
                 // Only WEBTOON maps to vertical scrolling. Every other reading mode falls through
                 // to page by page.
                 ReadingMode.WEBTOON -> ReadingStyle.VERTICAL_SCROLLING
                 else -> ReadingStyle.PAGE_BY_PAGE
             }
         )
     }
}
