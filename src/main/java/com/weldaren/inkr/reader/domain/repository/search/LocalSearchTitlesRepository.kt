/*
 * Declares a generic read of titles by ID as a Flow of DomainResult lists, typed to a Title
 * subtype.
 */
package com.weldaren.inkr.reader.domain.repository.search

import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LocalSearchTitlesRepository<TitleModel: Title> {
    fun titles(titleIds: List<String>): Flow<DomainResult<List<TitleModel>>>

}
