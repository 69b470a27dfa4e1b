/*
 * Converts stored titles with key genres into titles; a null list stays null.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

internal fun CatalogRepositoryImpl.mapTitlesWithKeyGenres(
    list: List<TitleWithKeyGenres>?,
): List<BasicTitle>? {
    // Entries whose conversion returns null are skipped rather than kept.
    return list?.mapNotNull(
        transform = TitleWithKeyGenres::basicTitle,
    )
}
