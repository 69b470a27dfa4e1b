/*
 * Merges all titles' chapters into one batch and returns the Int from upsertAllTitleChapters;
 * before that, each title's stored chapters not in its new list are deleted.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterEntity

internal suspend fun ChaptersRepositoryImpl.cacheTitleChapters(mapper: HashMap<String, List<TitleChapterEntity>>): Int {
    val chapters = mutableListOf<TitleChapterEntity>()
    mapper.forEach {
        chapters.addAll(it.value)
        val chapterIds = mapper[it.key]?.map { it.id }
        // A title mapped to an empty list skips the delete, so its old rows stay.
        if (!chapterIds.isNullOrEmpty()) {
            chaptersStorage.deleteByIdNotIn(chapterIds, it.key)
        }
    }
    return chaptersStorage.upsertAllTitleChapters(chapters)
}
