/*
 * Handles download events while a chapter is reloaded, ignoring events for any other chapter.
 * Until a page or failure event of the new chapter has been seen, each of its events first drops
 * every section except the old current one. Each event is then passed to onReceiveEvent. The
 * BooleanRef is shared across calls and records whether that first page or failure event has
 * arrived.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import kotlin.jvm.internal.Ref

internal suspend fun MainViewerViewModel.handleReloadedSectionEvent(
    event: DownloadEvent,
    newOpenChapter: Chapter,
    processFirstEvent: Ref.BooleanRef,
    pagePriority: PagePriority.AtIndex,
    oldCurrentSection: ViewerChapterSectionEmbedViewModel
) {
    val shouldNotify = event is ReceivePageEvent || event is DownloadFailedEvent
    if (event.chapterId == newOpenChapter.id) {
        // This clearing repeats for each event until the flag is set, so events that are neither
        // pages nor failures can run it more than once.
        if (!processFirstEvent.element) {
            _chapterId.value = newOpenChapter.id
            val oldSections =
                chapterSectionMapper.toSortedMap().values.filterNot { it == oldCurrentSection }
            val idsNeedRemove = oldSections.map { it.id }
            idsNeedRemove.forEach { idNeedRemove ->
                chapterSectionMapper.remove(idNeedRemove)
                errorSectionMapper.remove(idNeedRemove)
            }
            removeSections(oldSections)
            invalidateLoadingSection()
        }
        // unlockChapter is true only for events handled before the flag is set.
        onReceiveEvent(
            event = event,
            setAsActiveChapter = true,
            pagePriority = pagePriority,
            isReloadChapter = false,
            unlockChapter = !processFirstEvent.element
        )
    }
    // Set for page and failure events of the new chapter only.
    if (shouldNotify && event.chapterId == newOpenChapter.id) processFirstEvent.element = true
}
