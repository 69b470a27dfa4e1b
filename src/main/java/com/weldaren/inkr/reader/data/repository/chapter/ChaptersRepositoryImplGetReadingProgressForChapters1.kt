/*
 * Maps chapter ids to reading progress and stores null progress as 0f; for a duplicate id, the
 * later row wins.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal suspend fun getReadingProgressForChaptersTransform(
    list: List<ChapterWithInf>
): HashMap<String, Float> {
    return hashMapOf<String, Float>().apply {
        list.forEach {
            this[it.chapter.id] = it.chapter.progress ?: 0f
        }
    }
}
