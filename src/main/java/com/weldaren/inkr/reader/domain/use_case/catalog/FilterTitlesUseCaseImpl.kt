/*
 * Filters catalog titles by genres, keywords and tags by first resolving the matching title ids
 * and then loading the titles for those ids. One query body is built up front and handed to
 * executeStrategy in three lambdas: a database query returning a Flow, a network call returning
 * one DomainResult, and a save step for the network result. Both the database and network lambdas
 * start with the same fetchTitleIds call, so an error or an empty id list is handled the same way
 * on either path.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FilterTitlesUseCaseImpl(
    private val genreTitlesRepository: ICGenreTitlesRepository,
    private val catalogRepository: CatalogRepository,
    private val iCCatalogRepository: ICCatalogRepository,
) : SingleSourceStrategyUseCase<List<BasicTitle>>(), FilterTitlesUseCase {

    override fun execute(
        filteringCriteria: FilteringCriteria?
    ): Flow<DomainResult<List<BasicTitle>>> {
        // Built once and shared by both lambdas; with null criteria, each builder call simply
        // receives null.
        val body = ContentQueryRequestBodyBuilder
            .builder()
            .generes(filteringCriteria?.genres)
            .keywords(filteringCriteria?.keywords)
            .orTags(filteringCriteria?.tags)
            .build()
        return super.executeStrategy(databaseQuery = {
            val fetchTitleIdsResult = genreTitlesRepository.fetchTitleIds(body)
            return@executeStrategy if (fetchTitleIdsResult.status == DomainResult.Status.ERROR) {
                // Keeps the failure as an error result, and supplies a generic exception when the
                // repository gave none.
                flow {
                    emit(
                        DomainResult.error(
                            fetchTitleIdsResult.error ?: Exception("Failed to fetch title ids"),
                            null
                        )
                    )
                }
            } else if (fetchTitleIdsResult.data.isNullOrEmpty().not()) {
                // The null check above guarantees at least one id here, so the non-null assertion
                // holds.
                catalogRepository.titles(fetchTitleIdsResult.data!!)
            } else {
                // An empty or null id list gives success with null data, not an empty list.
                flow { emit(DomainResult.success(null)) }
            }
        }, networkCall = {
            val fetchTitleIdsResult = genreTitlesRepository.fetchTitleIds(body)
            return@executeStrategy if (fetchTitleIdsResult.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    fetchTitleIdsResult.error ?: Exception("Failed to fetch title ids"),
                    null
                )
            } else if (fetchTitleIdsResult.data.isNullOrEmpty()) {
                DomainResult.success(null)
            } else {
                // Requests the resolved ids along with section fields, thumbnail, key genres and
                // chapter list.
                val requestBody = DataRequestBodyBuilder.builder()
                    .ids(fetchTitleIdsResult.data!!)
                    .addSectionTitleFields()
                    .includeThumbnailImage()
                    .includeKeyGenres()
                    .includeChapterList()
                    .build()
                val result = iCCatalogRepository.getCatalogTitles(requestBody)
                if (result.status == DomainResult.Status.SUCCESS) {
                    // mapNotNull drops titles whose map returns null; for example, 3 fetched
                    // titles with 1 failure give 2 results.
                    val data = result.data?.mapNotNull { t ->
                        t.map(BasicTitle::class.java)
                    }
                    // Every fetched title failed to convert
                    if (data.isNullOrEmpty() && result.data.isNullOrEmpty().not()) {
                        DomainResult.error(
                            Exception("Error when convert genre titles")
                        )
                    } else {
                        DomainResult.success(data)
                    }
                } else {
                    // A non-success status is passed through with its error, and the data is
                    // dropped.
                    DomainResult(result.status, null, result.error)
                }
            }
        }, saveCallResult = {
            if (it != null) {
                // Only a non-null network result is stored, through addForSearch.
                catalogRepository.addForSearch(it)
            }
        })
    }
}
