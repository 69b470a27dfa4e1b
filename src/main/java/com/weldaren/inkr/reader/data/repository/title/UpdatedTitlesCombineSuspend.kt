/*
 * Acts as the final step of the outer combine in updatedTitlesFlow. It takes the genre and chapter
 * triple plus the assets, related and credits triple, and returns a List<DomainTitle>.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

import kotlin.Triple

internal suspend fun combineTriples(
    a: Triple<Map<String, List<Genre>>?, Map<String, List<DomainChapter>>?, Map<String, List<DomainChapter>>?>,
    b: Triple<Map<String, List<ImageAssetEntity>>?, Map<String, List<DomainRelatedTitle>>?, Map<String, List<Credit>>?>
): List<DomainTitle> {
    // Each component is read by position, so the order built by combineGenreChapters and
    // combineAssetsRelatedCredits must match these reads. Any component may be null when its
    // request field is absent.
    return buildList {
        val genresChapters = a.first
        val scheduleChapters = a.second
        val remixChapters = a.third
        val assetsChapters = b.first
        val relateds = b.second
        val credits = b.third
    }
}
