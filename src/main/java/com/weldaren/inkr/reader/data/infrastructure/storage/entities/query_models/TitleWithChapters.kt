/*
 * Pairs a title id with its chapters for the domain layer, but chapters() ignores the chapters
 * list it holds.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.Mappable

class TitleWithChapters(
    val id: String,
    val chapters: List<ChapterEntity>?,
) : Mappable {
    fun chapters(): Pair<String, List<DomainChapter>> {
        // Chapters are not mapped here; always an empty list
        return id to emptyList()
    }
}
