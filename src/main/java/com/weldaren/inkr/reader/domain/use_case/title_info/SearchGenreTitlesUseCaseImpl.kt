/*
 * Implements the genre title search by passing both arguments unchanged to the genre titles
 * repository.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class SearchGenreTitlesUseCaseImpl(
    private val genreTitlesRepository: GenreTitlesRepository
) : SearchGenreTitlesUseCase {

    override fun execute(
        search: String,
        genreIds: List<String>
    ): Flow<DomainResult<List<TitleWithSocialStats>>> {
        // The repository's flow is returned directly, so the caller decides when collection starts
        // and receives every emission the repository makes.
        return genreTitlesRepository.search(search, genreIds)
    }
}
