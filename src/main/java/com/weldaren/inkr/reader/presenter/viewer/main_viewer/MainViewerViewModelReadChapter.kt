/*
 * Picks the chapter to open and its progress: a requested chapter first, else the last read
 * chapter, else the first chapter in the list.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

internal suspend fun MainViewerViewModel.readChapter(initialChapter: String?): Pair<String?, Float> {
    val lastReadChapter: LibrarySyncedRecentlyReadTitle? =
        getLastReadChapterUseCase.execute(titleId).take(1).toList()[0]
    // Negative stored progress is raised to 0, and a missing record also gives 0.
    val lastReadChapterProgress = 0F.coerceAtLeast(lastReadChapter?.progress ?: 0F)

    return when {
        initialChapter.isNullOrEmpty().not() -> {
            // Last-read progress is reused only if that is the requested chapter; otherwise the
            // requested chapter's listed progress is used, or 0 if it is not in the list.
            val progress = if (lastReadChapter?.chapterId != initialChapter) {
                chapters.find { it.id == initialChapter }?.progress ?: 0F
            } else lastReadChapterProgress
            initialChapter to progress
        }
        // Falls back to the first chapter when there is no last read chapter id
        else -> (lastReadChapter?.chapterId ?: chapters.firstOrNull()?.id) to lastReadChapterProgress
    }
}
