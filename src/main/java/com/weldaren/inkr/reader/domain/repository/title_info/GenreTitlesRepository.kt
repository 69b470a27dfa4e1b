/*
 * Declares a genre title store that extends the local search contract for TitleWithSocialStats. It
 * adds a streamed search, a sorted listing and a suspending bulk add.
 */
package com.weldaren.inkr.reader.domain.repository.title_info

import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.repository.search.LocalSearchTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GenreTitlesRepository : LocalSearchTitlesRepository<TitleWithSocialStats> {
    fun search(search: String, genreIds: List<String>): Flow<DomainResult<List<TitleWithSocialStats>>>

    /**
     * The sort option and the id list are passed separately, and the result is a Flow, so
     * collectors may see more than one emission.
     */
    fun titles(sortOption: GenreTitleSortOption, titleIds: List<String>): Flow<DomainResult<List<TitleWithSocialStats>>>

    suspend fun add(titles: List<TitleWithSocialStats>): Boolean
}
