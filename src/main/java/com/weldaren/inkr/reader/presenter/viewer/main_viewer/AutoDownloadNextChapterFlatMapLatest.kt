package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class AutoDownloadNextChapterFlatMapLatest(
    private val viewModel: MainViewerViewModel,
    private val nextChapter: Chapter,
    private val readingMode: ReadingMode
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, param: Any?) {
        // The cast is unchecked, so param must be a Pair of chapter list type and a flag; the flag
        // picks reading downloaded pages over loading the chapter.
        val pair = param as Pair<String, Boolean>
        val chapterListType = pair.first
        val flow: Flow<Any?> = if (pair.second) {
            viewModel.getDownloadedPagesUseCase.execute(
                titleId = viewModel.titleId,
                chapterId = nextChapter.id
            )
        } else {
            // Loads the next chapter from its first page, sized to the viewer, without marking it
            // as the new latest chapter.
            viewModel.viewChapterUseCase.execute(
                titleId = viewModel.titleId,
                chapterId = nextChapter.id,
                isLatest = viewModel.isLastChapter(nextChapter.id),
                pagePriority = PagePriority.AtIndex(
                    0, viewModel.viewerInfo.readableWidth, viewModel.viewerInfo.viewerHeight
                ),
                chapterListType = chapterListType,
                readingMode = readingMode.toDomain(),
                shouldSetAsNewLatestChapter = false,
                maxConcurrentPageLoad = if (viewModel.titleId.isCmsTitle()) {
                    // CMS titles load one page at a time.
                    1
                } else {
                    // Non-CMS titles use the device-dependent concurrency limit
                    DeviceInfo.maxAllowConcurrent(viewModel.application.applicationContext)
                },
                readingStyle = if (readingMode == ReadingMode.WEBTOON) {
                    // Only WEBTOON maps to vertical scrolling; every other reading mode is page by
                    // page.
                    ReadingStyle.VERTICAL_SCROLLING
                } else ReadingStyle.PAGE_BY_PAGE,
            )
        }
        collector.emitAll(flow)
    }

}
