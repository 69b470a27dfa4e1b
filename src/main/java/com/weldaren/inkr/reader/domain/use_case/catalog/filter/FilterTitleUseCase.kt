/*
 * Declares a flow of title lists for an id, optionally sorted by chapter count. Omitting the flag
 * requires naming id.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface FilterTitleUseCase {
    fun execute(
        isSortByNumberOfChapters: Boolean = false,
        id: Int
    ): Flow<DomainResult<List<SectionTitle>?>>
}
