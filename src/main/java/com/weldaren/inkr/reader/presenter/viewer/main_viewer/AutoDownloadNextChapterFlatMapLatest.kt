/*
 * Turns each directory/flag pair into the next chapter's download events and forwards them to the
 * given collector. A true flag reads that chapter's already downloaded pages. A false flag loads
 * the chapter through the view model's chapter use case, reading title id, viewer size and
 * concurrency from the view model at call time.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The chapter and reading mode are fixed per instance, so another chapter needs a new instance.
 */
internal class AutoDownloadNextChapterFlatMapLatest(
    private val viewModel: MainViewerViewModel,
    private val nextChapter: Chapter,
    private val readingMode: ReadingMode
) : suspend (FlowCollector<DownloadEvent>, Pair<String, Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>, param: Pair<String, Boolean>) {
        // param pairs the download directory with a flag; the flag picks reading downloaded pages
        // over loading the chapter.
        val pair = param
        val chapterListType = pair.first
        val flow: Flow<DownloadEvent> = if (pair.second) {
            viewModel.getDownloadedPagesUseCase.execute(
                titleId = viewModel.titleId,
                chapterId = nextChapter.id
            )
        } else {
            // Loading puts page index 0 first, sized to the viewer's readable width and height,
            // and never opens at the preview.
            viewModel.viewChapterUseCase.execute(
                titleId = viewModel.titleId,
                chapterId = nextChapter.id,
                isLastChapter = viewModel.isLastChapter(nextChapter.id),
                priority = PagePriority.AtIndex(
                    0, viewModel.viewerInfo.readableWidth, viewModel.viewerInfo.viewerHeight
                ),
                downloadDirPath = chapterListType,
                readingMode = readingMode.toDomain(),
                openAtPreview = false,
                concurrentThread = if (viewModel.titleId.isCmsTitle()) {
                    // CMS titles are loaded with a single concurrent thread.
                    1
                } else {
                    // Non-CMS titles use the device-dependent concurrency limit
                    DeviceInfo.maxAllowConcurrent(viewModel.getApplication<Application>().applicationContext)
                },
                readingStyle = if (readingMode == ReadingMode.WEBTOON) {
                    // Only WEBTOON mode maps to vertical scrolling; every other reading mode loads
                    // page by page.
                    ReadingStyle.VERTICAL_SCROLLING
                } else ReadingStyle.PAGE_BY_PAGE,
            )
        }
        // Suspends until the chosen flow completes, passing on each of its events in order.
        collector.emitAll(flow)
    }

}
