/*
 * Serves genres by passing the repository's getGenres flow through filterSuccessOrError before
 * returning it. The custom-filter use case, by contrast, hands its repository flow back untouched.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.Flow

class GetAllGenreUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository,
) : GetAllGenreUseCase {
    override fun execute(): Flow<DomainResult<List<Genre>>> =
        titleFilterRepository.getGenres().filterSuccessOrError()
}
