/*
 * Syncs stored chapters for each title: it deletes stored chapters whose ids are not in that
 * title's list, then upserts every given chapter in batches.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity

private suspend fun deleteStaleAndUpsertChapters(
    chapterEntities: HashMap<String, MutableList<BasicChapterEntity>>,
    impl: SectionTitleRepositoryImpl
) {
    chapterEntities.keys.forEach {
        val currentIds = chapterEntities[it]?.map { it.id }
        // A null or empty list skips the delete, so all stored chapters of that title stay.
        if (!currentIds.isNullOrEmpty()) {
            impl.chaptersStorage.deleteByIdNotIn(
                ids = currentIds,
                titleId = it
            )
        }
    }
    val chunks = chapterEntities.values.flatten().chunked(500)
    chunks.forEach {
        if (it.isNotEmpty()) {
            impl.chaptersStorage.upsertAllBasicChapters(it)
        }
    }
}
