/*
 * Converts a nullable list of stored titles to domain titles, dropping any entry whose
 * basicTitle() yields null; a null list stays null.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

internal suspend fun mapTitlesToBasic(list: List<TitleWithKeyGenres>?): List<BasicTitle>? =
    list?.mapNotNull { t ->
        t.basicTitle()
    }
