/*
 * Declares a flow of DomainResult-wrapped, possibly null title lists for an id, sorted by an
 * ICDClient option that defaults to POPULARITY.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface FilterIKTitleUseCase {
    /**
     * Because id comes after a defaulted parameter, callers that omit sortOption must pass id by
     * name.
     */
    fun execute(
        sortOption: ICDClient.FilterSortOption = ICDClient.FilterSortOption.POPULARITY,
        id: Int
    ): Flow<DomainResult<List<SectionTitle>?>>
}
