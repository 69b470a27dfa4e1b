/*
 * Declares a text search over titles limited to given genre ids, emitting results with social
 * stats as a flow.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SearchGenreTitlesUseCase {
    fun execute(
        search: String,
        genreIds: List<String>,
    ): Flow<DomainResult<List<TitleWithSocialStats>>>
}
