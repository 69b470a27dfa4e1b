/*
 * Maps titles to section titles, drops any that map to null, and keeps those whose key genre ids
 * include every included genre and no excluded one.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

private fun filterSectionTitles(
    titles: List<TitleWithKeyGenres>,
    includeGenres: List<String>,
    excludeGenres: List<String>
): List<SectionTitle> {
    val sectionTitles = titles
        .mapNotNull { it.sectionTitle() }
        .filter {
            // A title with no key genres counts as having none, so it passes only when
            // includeGenres is empty.
            val keyGenreIds = it.keyGenres?.map { keyGenre -> keyGenre.id } ?: emptyList()

            var allow = true

            includeGenres.forEach { genreId ->
                allow = allow && genreId in keyGenreIds
            }
            if (!allow) return@filter false
            excludeGenres.forEach { genreId ->
                allow = allow && genreId !in keyGenreIds
            }
            return@filter allow
        }
    return sectionTitles
}
