/*
 * Declares the contract for filtering titles by optional criteria, returning a flow of
 * DomainResult that wraps a list of BasicTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface FilterTitlesUseCase {
    fun execute(filteringCriteria: FilteringCriteria?): Flow<DomainResult<List<BasicTitle>>>
}
