/*
 * Declares the contract for turning genre strings into a flow of domain results holding genres.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetGenreUseCase {
    fun execute(genres: List<String>): Flow<DomainResult<List<Genre>>>
}
