/*
 * Turns a nullable list of stored titles with their genres into basic titles for the repository.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

/**
 * Null input stays null, and entries whose basicTitle() returns null are dropped.
 */
internal fun TitlesRepositoryImpl.mapBasicTitles(
    dbTitlesRawValue: List<TitleWithKeyGenres>?
): List<BasicTitle>? = dbTitlesRawValue
    ?.mapNotNull { titleWithKeyGenres ->
        titleWithKeyGenres.basicTitle()
    }
