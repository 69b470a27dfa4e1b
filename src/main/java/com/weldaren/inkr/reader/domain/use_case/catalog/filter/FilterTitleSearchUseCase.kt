/*
 * Declares a flow of DomainResult-wrapped, possibly null title lists for an id, narrowed by a
 * search string.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface FilterTitleSearchUseCase {
    fun execute(
        id: Int,
        searchString: String
    ): Flow<DomainResult<List<SectionTitle>?>>
}
