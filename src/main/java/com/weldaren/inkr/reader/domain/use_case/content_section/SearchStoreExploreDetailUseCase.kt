/*
 * Declares a lookup over the given title ids, with an optional search string, that streams the
 * results as a Flow of DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SearchStoreExploreDetailUseCase {
    fun execute(
        titleIds : List<String>,
        searchString: String? = null
    ) : Flow<DomainResult<List<SectionTitle>>>
}
