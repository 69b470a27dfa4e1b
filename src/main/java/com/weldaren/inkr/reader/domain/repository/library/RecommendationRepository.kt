/*
 * Declares one parameterless read of recommended titles, emitted as a Flow of DomainResult lists.
 */
package com.weldaren.inkr.reader.domain.repository.library

import com.weldaren.inkr.reader.domain.entities.title.RecommendedTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface RecommendationRepository {
    fun youMayLikeTitles(): Flow<DomainResult<List<RecommendedTitle>>>
}
