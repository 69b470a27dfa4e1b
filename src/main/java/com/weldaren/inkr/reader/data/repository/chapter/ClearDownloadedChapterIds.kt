/*
 * For each title, deletes downloaded-chapter records whose ids are outside the given list; null or
 * empty lists delete nothing.
 */
package com.weldaren.inkr.reader.data.repository.chapter

private suspend fun ChaptersRepositoryImpl.clearDownloadedChapterIds(chapters: Map<String, List<String>?>) {
    chapters.forEach { (titleId, chapterIds) ->
        if (!chapterIds.isNullOrEmpty()) {
            chaptersStorage.deleteDownloadedChapterByIdNotIn(chapterIds, titleId)
        }
    }
}
