/*
 * Upserts genres, then deletes the old key-genre cross-references of the affected titles before
 * upserting the given ones.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal suspend fun upsertGenresAndCrossRefs(
    genres: List<GenreEntity>,
    impl: SectionTitleRepositoryImpl,
    titles: List<SectionTitle>,
    keyGenreCrossRefs: List<TitleKeyGenreCrossRef>
) {
    // With no genres nothing is written, not even the given cross-references.
    if (genres.isEmpty()) {
        return
    }
    impl.genreStorage.upsertAll(genres)

    // Only titles that have key genres and a non-empty id lose their old links. The others keep
    // their old links.
    val titleIds = titles
        .filter { !it.keyGenres.isNullOrEmpty() }
        .mapNotNull { it.id }
        .filter { it.isNotEmpty() }

    if (titleIds.isNotEmpty()) {
        impl.titleKeyGenreCrossRefStorage.deleteAllIn(
            titleIds = titleIds
        )
    }
    impl.titleKeyGenreCrossRefStorage.upsertAll(keyGenreCrossRefs)
}
