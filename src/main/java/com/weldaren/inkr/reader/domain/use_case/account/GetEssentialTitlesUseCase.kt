/*
 * Declares an operation that maps a list of id strings to a Flow of DomainResult-wrapped
 * EssentialTitle lists.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetEssentialTitlesUseCase {
    fun execute(ids: List<String>): Flow<DomainResult<List<EssentialTitle>>>
}
