/*
 * Searches library titles through the repository and keeps only valid, available results; a null
 * or blank query never calls the repository and yields a single loading result instead.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isValid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class SearchCatalogTitlesInLibraryUseCaseImpl(
    private val titlesRepository: TitlesRepository
) : SearchCatalogTitlesInLibraryUseCase {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(
        search: String?,
        dataRequestingValue: DataRequestingValue<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        // For a null or blank query the returned flow emits one loading value with null data and
        // then completes.
        return if (search.isNullOrBlank()) {
            flow { emit(DomainResult.loading(null)) }
        } else {
            titlesRepository.searchTitlesInLibrary(search, dataRequestingValue.fields)
                    .mapLatest {
                        // Each repository result is rebuilt with the same status and error, while
                        // data keeps only titles that pass isValid on the compulsory fields and
                        // are available; null data stays null.
                        DomainResult(
                                status = it.status,
                                error = it.error,
                                data = it.data?.filter { item ->
                                    item.isValid(dataRequestingValue.compulsory) && item.isAvailable
                                }
                        )
                    }
        }
    }
}
