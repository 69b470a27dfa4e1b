/*
 * Turns a search string into a list of suggestion items. It asks the catalog search use case for
 * matching ids grouped under "creator", "genre" and "keyword", then looks up each group's details
 * through the creator and meta repositories. The flow first emits loading. After that, each path
 * that returns normally emits one more value: the search's own non-success status, an error if a
 * lookup throws, or success with the collected items. Items are added in a fixed order (creator,
 * genre, keyword), and each group adds at most one item.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state between calls; each execute call builds its own item list inside the flow.
 */
class ServerSearchSuggestionUseCaseImpl(
    private val iCCreatorsRepository: ICCreatorsRepository,
    private val iCMetaRepository: ICMetaRepository,
    private val serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
) : ServerSearchSuggestionUseCase {

    override fun execute(search: String): Flow<DomainResult<List<SuggestionItem>>> = flow {
        // Loading is emitted before the search call so collectors can show progress while it runs.
        emit(DomainResult.loading(null))
        // The search use case is called directly and returns one DomainResult; its data is read
        // below as a map from group name to a list of ids.
        val queryIdResult = serverSearchCatalogUseCase.execute(search)
        val items = mutableListOf<SuggestionItem>()

        // Any non-success status, including loading, is passed on with its error but no data, and
        // no lookups run.
        if (queryIdResult.status != DomainResult.Status.SUCCESS) {
            return@flow emit(
                DomainResult(
                    queryIdResult.status,
                    null,
                    queryIdResult.error
                )
            )
        }
        try {
            // If data is not a Map, searchMap is null, every group below is skipped and the flow
            // ends with success and an empty list.
            val searchMap = queryIdResult.data as? Map<*, *>
            // A missing "creator" key or a value that is not a list gives null, which skips the
            // creator lookup.
            val creatorIds = searchMap?.get("creator") as? List<String>
            // The request sends every creator id and asks for nested titles and their key genres,
            // but only the first creator returned becomes a suggestion.
            if (!creatorIds.isNullOrEmpty()) {
                // fetch creator
                val dataRequestBody = DataRequestBodyBuilder.builder()
                    .ids(ids = creatorIds)
                    .addSelectFields(
                        fields = listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.AvatarURL,
                            DataRequestField.Titles,
                            DataRequestField.UpdatedAt,
                        )
                    )
                    .includes(
                        key = DataRequestKey.Titles,
                        value = DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                fields = listOf(
                                    DataRequestField.Oid,
                                    DataRequestField.Name,
                                    DataRequestField.ThumbnailURL,
                                    DataRequestField.ThumbnailAvgColor,
                                    DataRequestField.KeyGenreList,
                                    DataRequestField.LatestChapterFirstPublishedDate,
                                    DataRequestField.ReleaseStatus,
                                    DataRequestField.TotalPublishedChapters,
                                    DataRequestField.UpdatedAt,
                                    DataRequestField.IsAvailable,
                                )
                            )
                            .key(DataRequestKey.Title)
                            .include(
                                key = DataRequestKey.KeyGenreList,
                                value = DataIncludedRequestBodyBuilder.builder()
                                    .fields(
                                        fields = listOf(
                                            DataRequestField.Oid,
                                            DataRequestField.Name,
                                            DataRequestField.UpdatedAt,
                                            DataRequestField.GenreType,
                                        )
                                    )
                                    .build()
                            )
                            .build()
                    ).build()

                val creatorResult = iCCreatorsRepository.creatorDetails(dataRequestBody = dataRequestBody)
                // A non-success creator result is ignored rather than reported, and the genre and
                // keyword lookups still run.
                if (creatorResult.status == DomainResult.Status.SUCCESS) {
                    val creators = creatorResult.data as? List<Creator>
                    val creator = creators?.firstOrNull()
                    if (creator != null) {
                        // A null creator name becomes an empty string, so the item is still
                        // listed.
                        items.add(
                            SuggestionItem(
                                type = SuggestionType.Creator,
                                id = creator.id,
                                name = creator.name ?: ""
                            )
                        )
                    }
                }
            }

            val genreIds = searchMap?.get("genre") as? List<String>
            if (!genreIds.isNullOrEmpty()) {
                // Only the first genre id is sent, so ["g1", "g2"] requests just "g1" and yields
                // at most one genre item.
                val dataRequestBody = DataRequestBodyBuilder.builder()
                    .ids(ids = listOf(genreIds.first()))
                    .addSelectFields(
                        fields = listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt,
                        )
                    ).build()
                val genreList = iCMetaRepository.fetchGenres(dataRequestBody = dataRequestBody)
                // As with creators, a failed genre fetch adds nothing and does not stop the
                // keyword lookup.
                if (genreList.status == DomainResult.Status.SUCCESS) {
                    val genres = genreList.data as? List<Genre>
                    val genre = genres?.firstOrNull()
                    if (genre != null) {
                        items.add(
                            SuggestionItem(
                                type = SuggestionType.Genre,
                                id = genre.id,
                                name = genre.name,
                            )
                        )
                    }
                }
            }

            val keywordIds = searchMap?.get("keyword") as? List<String>
            if (!keywordIds.isNullOrEmpty()) {
                // Keywords use the single-id builder call with the first keyword id, so only one
                // keyword is requested.
                val dataRequestBody = DataRequestBodyBuilder.builder()
                    .id(id = keywordIds.first())
                    .addSelectFields(
                        fields = listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt,
                        )
                    ).build()
                val keywordList = iCMetaRepository.fetchKeywords(dataRequestBody = dataRequestBody)
                if (keywordList.status == DomainResult.Status.SUCCESS) {
                    val keywords = keywordList.data as? List<Keyword>
                    val keyword = keywords?.firstOrNull()
                    if (keyword != null) {
                        // The keyword id and name are force-unwrapped, so a null throws. The catch
                        // below then turns the whole result into an error, and any creator or
                        // genre items already collected are dropped.
                        items.add(
                            SuggestionItem(
                                type = SuggestionType.Keyword,
                                id = keyword.id!!,
                                name = keyword.name!!,
                            )
                        )
                    }
                }
            }

        } catch (ex: Exception) {
            // Cancellation is rethrown so the collecting coroutine stops normally instead of
            // receiving an error result.
            if (ex is CancellationException) throw ex
            // Any other exception replaces the result with an error, and partial items are not
            // emitted.
            return@flow emit(DomainResult.error(ex))
        }
        // Success is emitted even when items is empty, which happens when no group matched or
        // every lookup failed.
        emit(DomainResult.success(data = items))
    }
}
