/*
 * Stores genres and the links between titles and key genres, and returns the count from the link
 * upsert.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal suspend fun TitlesRepositoryImpl.cacheTitlesGenres(
    genres: List<GenreEntity>,
    titles: List<DomainTitle>,
    keyGenreCrossRefs: List<TitleKeyGenreCrossRef>
): Int {
    genreStorage.upsertAll(genres)
    // Only titles with non-empty keyGenres and a non-empty id have their old links deleted. Titles
    // without key genres keep their stored links.
    val titleIdsContainVibes = titles.filter { !it.keyGenres.isNullOrEmpty() }
        .map { it.id }
        .filter { it.isNotEmpty() }

    if (titleIdsContainVibes.isNotEmpty()) titleKeyGenreCrossRefStorage.deleteAllIn(
        titleIdsContainVibes
    )
    return titleKeyGenreCrossRefStorage.upsertAll(keyGenreCrossRefs)
}
