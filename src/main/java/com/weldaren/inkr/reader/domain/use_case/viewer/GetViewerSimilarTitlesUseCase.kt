/*
 * Declares a use case that maps a title id to a flow of similar-title results.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface GetViewerSimilarTitlesUseCase {
    fun execute(titleId: String): Flow<DomainResult<List<SectionTitle>>>
}
