/*
 * Looks up the custom filter for an id as a flow and, for each emission, switches to the
 * repository's title filtering with the search string. Because the switch uses transformLatest, a
 * new filter emission cancels the previous filtering flow.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class FilterTitleSearchUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
):FilterTitleSearchUseCase {

    override fun execute(
        id: Int, searchString: String): Flow<DomainResult<List<SectionTitle>?>> {
        // An empty search string skips the repository and yields a single success with an empty
        // list.
        if(searchString.isEmpty())
            return flow{
                emit(DomainResult.success(listOf()))
            }
        // A non-null filter whose status is not ERROR drives filterTitles. Otherwise a single
        // result carries the lookup's status and error with null data, so non-error statuses
        // without data pass through unchanged.
        return titleFilterRepository.getCustomFilterByID(id).transformLatest {  result ->
            emitAll(
                result.data?.takeIf { result.status != DomainResult.Status.ERROR }
                    ?.let {
                        titleFilterRepository.filterTitles(true, it, searchString)
                    } ?: flow {
                        this.emit(
                            DomainResult(
                                data = null,
                                status = result.status,
                                error = result.error
                            )
                        )
                    }
            )
        }
    }
}
