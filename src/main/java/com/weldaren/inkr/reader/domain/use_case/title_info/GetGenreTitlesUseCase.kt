/*
 * Declares the contract for streaming a genre query's titles with social stats, ordered by the
 * given sort option.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetGenreTitlesUseCase {
    /**
     * filteringCriteria may be null, which means no genre, keyword or tag filter is supplied.
     */
    fun execute(
        sortOption: GenreTitleSortOption,
        filteringCriteria: FilteringCriteria?
    ): Flow<DomainResult<List<TitleWithSocialStats>>>
}
