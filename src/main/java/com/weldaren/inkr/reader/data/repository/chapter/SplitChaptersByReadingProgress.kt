/*
 * Builds a successful result that pairs a copy of the chapter map with a second map that keeps
 * only the chapters with nonzero reading progress for each key.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun splitChaptersByReadingProgress(
    chapters: Map<String, List<DomainChapter>>
): DomainResult<Pair<HashMap<String, List<DomainChapter>>, HashMap<String, List<DomainChapter>>>> {
    // The map is new, but its lists are the same objects as the input lists.
    val allChapters = hashMapOf<String, List<DomainChapter>>()
    chapters.forEach {
        allChapters[it.key] = it.value
    }

    val haveReadingProgressChapters = hashMapOf<String, List<DomainChapter>>()
    chapters.forEach {
        // For example, progress values 0, 0.4 and 1 keep 0.4 and 1; a key whose chapters all have
        // zero progress still appears with an empty list.
        val haveReadingProgressList = it.value.filter { it.readingProgress != 0F }
        haveReadingProgressChapters[it.key] = haveReadingProgressList
    }

    return DomainResult.success(
        Pair(
            allChapters,
            haveReadingProgressChapters
        )
    )
}
