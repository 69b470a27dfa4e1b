/*
 * Streams titles that match genre, keyword and tag filters, together with like and subscription
 * counts. One content query body is built up front, and both the database and network branches use
 * it to look up the matching title ids. The database branch reads those ids from the genre titles
 * repository in the chosen sort order. The network branch requests the titles by id with extra
 * fields, maps them to TitleWithSocialStats, and hands them to the save callback.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGenreTitlesUseCaseImpl(
    private val genreTitlesRepository: GenreTitlesRepository,
    private val icGenreTitlesRepository: ICGenreTitlesRepository,
) : SingleSourceStrategyUseCase<List<EssentialTitle>>(), GetGenreTitlesUseCase {
    override fun execute(
        sortOption: GenreTitleSortOption,
        filteringCriteria: FilteringCriteria?
    ): Flow<DomainResult<List<TitleWithSocialStats>>> {
        // A null criteria object passes null to each builder method. Both branches reuse this one
        // body, so both id lookups see the same filters.
        val queryRequestDataBody = ContentQueryRequestBodyBuilder.builder()
            .generes(filteringCriteria?.genres)
            .keywords(filteringCriteria?.keywords)
            .orTags(filteringCriteria?.tags)
            .build()
        // The save callback skips a null network result, so only a mapped list reaches
        // genreTitlesRepository.add.
        return executeStrategy(
            databaseQuery = {
                val result = icGenreTitlesRepository.fetchTitleIds(queryRequestDataBody)
                if (result.status == DomainResult.Status.ERROR || result.data.isNullOrEmpty()) {
                    // The database branch also depends on the id lookup. An error status, or a
                    // null or empty id list, becomes a single error emission instead of a database
                    // read, with a generic exception used when no error is attached.
                    flow {
                        emit(
                            DomainResult.error(
                                result.error ?: Exception("Failed to fetch title ids"),
                                null
                            )
                        )
                    }
                } else {
                    // Ids reach the repository only when the lookup succeeded with at least one
                    // id.
                    genreTitlesRepository.titles(sortOption, result.data)
                }
            },
            networkCall = {
                val titleIdsResult = icGenreTitlesRepository.fetchTitleIds(queryRequestDataBody)
                if (titleIdsResult.status == DomainResult.Status.ERROR || titleIdsResult.data.isNullOrEmpty()) {
                    // This is the same guard as the database branch: a failed or empty id lookup
                    // ends the network call with an error and null data.
                    DomainResult.error(
                        titleIdsResult.error ?: Exception("Failed to fetch title ids"),
                        null
                    )
                } else {
                    // Asks for the essential title fields plus key genre list, like count and
                    // subscribed count, for exactly the looked-up ids.
                    val dataRequestDataBody = DataRequestBodyBuilder.builder()
                        .ids(titleIdsResult.data)
                        .addEssentialTitleFields()
                        .addSelectFields(
                            listOf(
                                DataRequestField.KeyGenreList,
                                DataRequestField.LikeCount,
                                DataRequestField.SubscribedCount
                            )
                        )
                        .includeKeyGenres()
                        .build()
                    val titles = icGenreTitlesRepository.titles(dataRequestDataBody)
                    // Any status other than SUCCESS is passed through with its error and null
                    // data.
                    when (titles.status) {
                        DomainResult.Status.SUCCESS -> {
                            // Titles whose map call returns null are dropped by mapNotNull.
                            val titlesWithSocialStats =
                                titles.data?.mapNotNull { it.map(TitleWithSocialStats::class.java) }
                            // Titles were returned but none of them could be mapped
                            if ((titlesWithSocialStats.isNullOrEmpty() && titles.data?.isEmpty() == false)) {
                                // Examples: 3 titles returned and 0 mappable gives this error; 3
                                // returned and 2 mappable gives success with those 2; 0 returned
                                // gives success with an empty list; null data gives success with
                                // null.
                                DomainResult.error(
                                    Exception("Error when convert genre titles")
                                )
                            } else {
                                DomainResult.success(titlesWithSocialStats)
                            }
                        }

                        else -> DomainResult(titles.status, null, titles.error)
                    }
                }
            },
            saveCallResult = { result ->
                result?.let { titlesWithSocialStats ->
                    genreTitlesRepository.add(titlesWithSocialStats)
                }
            }
        )
    }
}
