/*
 * Emits genres cache-first: it emits stored genres or a loading state, then fetches the same ids
 * remotely and caches and emits any fetched list, hiding errors once stored data was shown.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGenreUseCaseImpl(private val genresRepository: ICMetaRepository) :
    SectionDataUseCase<List<Genre>>(), GetGenreUseCase {

    override fun execute(genres: List<String>): Flow<DomainResult<List<Genre>>> = flow {
        // Duplicates are dropped before both the lookup and the request, so ["a","b","a"] becomes
        // ["a","b"].
        val genreIds = genres.distinct()

        val genreFlow = genresRepository.getGenres(genreIds).firstSuccessOrError()

        val cachedData = genreFlow.data
        // A collection counts only when non-empty and any other value only when non-null, so an
        // empty stored list leads to the loading state.
        val hasCachedData =
            if (cachedData is Collection<*>) cachedData.isNotEmpty() else cachedData != null

        if (!hasCachedData) {
            emit(DomainResult.loading(null))
        } else {
            emit(genreFlow)
        }

        val dataRequestBody = DataRequestBodyBuilder.builder()
            .ids(genreIds)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.UpdatedAt,
                    DataRequestField.GenreType
                )
            )
            .build()

        // The remote call runs after the first emission, whichever branch was taken.
        val remoteResult = genresRepository.fetchGenres(dataRequestBody)
        when (remoteResult.status) {
            DomainResult.Status.SUCCESS -> {
                // Success with null data caches and emits nothing; otherwise the list is stored
                // before it is emitted.
                remoteResult.data?.run {
                    genresRepository.cacheGenres(this)
                    emit(remoteResult)
                }
            }

            // An error is emitted only when nothing stored was shown, and other statuses emit
            // nothing.
            DomainResult.Status.ERROR ->
                if (!hasCachedData) {
                    emit(remoteResult)
                }

            else -> {}
        }
    }

}
