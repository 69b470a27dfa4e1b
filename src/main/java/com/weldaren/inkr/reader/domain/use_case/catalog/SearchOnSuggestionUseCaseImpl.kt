/*
 * Builds search suggestions from a catalog search. The server result's map gives lists of creator,
 * genre and keyword oids, and each list is resolved to objects through ICDClient. The first object
 * of each kind becomes a SuggestionItem. Creators and keywords come from remote fetches bridged
 * into coroutines from callbacks, while genres are read from a flow that may serve local copies.
 * The three lookups run one after another inside a single flow, and the collected list is emitted
 * once at the end.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SearchOnSuggestionUseCaseImpl(
    private val icdClient: ICDClient,
    private val serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
) : SearchOnSuggestionUseCase {

    override fun execute(
        search: String
    ): Flow<ICDResult<List<SuggestionItem>, ICDError>> {
        // The flow is cold, so the server search and the lookups start only when it is collected,
        // and run again on each collection.
        return flow<ICDResult<List<SuggestionItem>, ICDError>> {
            val data = serverSearchCatalogUseCase.execute(search)
            val suggestions = mutableListOf<SuggestionItem>()
            // Only SUCCESS goes on to the lookups; ERROR emits one Error and stops, and any other
            // status ends the flow without emitting anything.
            when (data.status) {
                DomainResult.Status.SUCCESS -> {
                    // A payload that is not a map, or a creator entry that is missing or not a
                    // list, gives null, so the creator step is skipped instead of failing.
                    val creatorsOids = (data.data as? Map<*, *>)?.let { map ->
                        map["creator"] as? List<String>
                    }
                    if (!creatorsOids.isNullOrEmpty()) {
                        val creators = getCreator(creatorsOids)
                        // Only the first creator returned becomes a suggestion; an empty fetch,
                        // including the logged error case, adds nothing.
                        creators.map { creator ->
                            SuggestionItem(
                                type = SuggestionType.Creator,
                                id = creator.oid,
                                name = creator.name.orEmpty()
                            )
                        }.firstOrNull()?.let(suggestions::add)
                    }
                }
                DomainResult.Status.ERROR -> {
                    val error = ICDError.SomeThingWentWrong
                    Log.e("SearchOnSuggestion", error.description)
                    emit(ICDResult.Error(error))
                    return@flow
                }
                else -> return@flow
            }
            // Genre oids are deduplicated before the lookup; for example, a genre entry of g1, g1,
            // g2 requests only g1 and g2.
            data.data?.let { data ->
                when (data) {
                    is Map<*, *> -> {
                        ((data["genre"] as? List<String>)?.distinct())
                    }
                    else -> null
                }
            }?.let { genreOids ->
                if (genreOids.isNotEmpty()) {
                    val genres = getGenres(genreOids)
                    genres.map { genre ->
                        SuggestionItem(
                            type = SuggestionType.Genre,
                            id = genre.oid,
                            name = genre.name.orEmpty()
                        )
                    }.firstOrNull()?.let(suggestions::add)
                }
            }
            // Unlike genres, keyword oids are passed on without deduplication.
            data.data?.let { data ->
                when (data) {
                    is Map<*, *> -> {
                        (data["keyword"] as? List<String>)
                    }
                    else -> null
                }
            }?.let { keywordOids ->
                if (keywordOids.isNotEmpty()) {
                    val keywords = getKeywords(keywordOids)
                    keywords.map { keyword ->
                        SuggestionItem(
                            type = SuggestionType.Keyword,
                            id = keyword.oid,
                            name = keyword.name.orEmpty()
                        )
                    }.firstOrNull()?.let(suggestions::add)
                }
            }
            // Success is emitted even when the list is empty; it holds at most one creator, one
            // genre and one keyword, in that order.
            emit(ICDResult.Success(suggestions))
        }
    }

    /**
     * Bridges the getRemoteObjects callback into a suspend call; the isActive check ignores a
     * result that arrives after the caller was cancelled.
     */
    private suspend fun getCreator(oids: List<String>): List<IKCreator> = suspendCancellableCoroutine { continuation ->
        icdClient.getRemoteObjects<IKCreator>(oids, emptyList(), false, null) { result ->
            if (continuation.isActive) {
                if (result is ICDResult.Success) {
                    continuation.resume(result.data as List<IKCreator>)
                } else if (result is ICDResult.Error) {
                    // A failure is logged and turned into an empty list, so a failed lookup yields
                    // no creator suggestion instead of an error result.
                    Log.e("SearchOnSuggestion", (result.exception as ICDError).message ?: "Error")
                    continuation.resume(value = emptyList())
                }
            }
        }
    }

    private suspend fun getGenres(oids: List<String>) : List<IKGenre> = coroutineScope {
        // Local genres are only used when every requested one is present and named
        val flow = icdClient.observePreferredLocalIKObjects(oids, emptyList()) { genres: List<IKGenre> ->
            genres.size == oids.size && genres.all { !it.name.isNullOrEmpty() }
        }
        // Only the first emission is taken, and a null from successData becomes an empty list.
        flow.first().successData().orEmpty()
    }

    /**
     * Same bridging as getCreator, applied to keyword objects.
     */
    private suspend fun getKeywords(oids: List<String>): List<IKKeyword> = suspendCancellableCoroutine { continuation ->
        icdClient.getRemoteObjects<IKKeyword>(oids, emptyList(), false, null) { result ->
            if (continuation.isActive) {
                if (result is ICDResult.Success) {
                    continuation.resume(result.data as List<IKKeyword>)
                } else if (result is ICDResult.Error) {
                    Log.e("SearchOnSuggestion", (result.exception as ICDError).message ?: "Error")
                    continuation.resume(value = emptyList())
                }
            }
        }
    }

}
