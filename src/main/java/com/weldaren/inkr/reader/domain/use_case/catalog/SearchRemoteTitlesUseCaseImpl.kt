/*
 * Searches the server for a query and turns the returned title ids into full titles, emitted once
 * as a single list in the server's id order. execute reads the ids, splits them into batches of
 * 30, fetches all batches concurrently through getIkTitles, then reorders the merged results.
 * getIkTitles turns the ICD client's callback fetch into a suspend call. A failed batch resumes
 * with an empty list, so its titles are left out and the rest of the search still completes.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SearchRemoteTitlesUseCaseImpl(
    private val serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
    private val icdClient: ICDClient,
) : SearchRemoteTitlesUseCase {

    override fun execute(
        query: String,
        requestFields: List<TitleRequestField>
    ): Flow<List<IKTitle>> = flow {
        val json =
            serverSearchCatalogUseCase.execute(query)
                .data
        // Null response data or a missing "title" key both fall through to an empty id list.
        val titleIds = json?.get(key = "title")
            .orEmpty()
        if (titleIds.isEmpty()) {
            Log.d("SearchRemoteTitles", "Empty title ids")
            emit(emptyList())
            return@flow
        }
        // For example, 65 ids give batches of 30, 30 and 5.
        val batches = titleIds.chunked(30)

        // All batch coroutines must finish before the scope returns; if one throws, its siblings
        // are cancelled.
        coroutineScope {
            val allTitles = batches
                .map { batch ->
                    // Use async to fire off all fetches concurrently
                    async {
                        getIkTitles(batch, requestFields)
                    }
                }
                .awaitAll()    // Wait for ALL batches to finish
                .flatten()

            // If two fetched titles share an oid, the later one wins.
            val map = allTitles.associateBy { it.oid }
            // Rebuilds the server order: ids with no fetched title are dropped, and a repeated id
            // yields its title again.
            val result = titleIds.mapNotNull { map[it] }
            emit(result)
        }
    }

    /**
     * The isActive guard stops a late callback from resuming a cancelled or already resumed
     * continuation.
     */
    suspend fun getIkTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>,
    ): List<IKTitle> = suspendCancellableCoroutine { continuation ->
        icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
            objectIDs = titleIds,
            requestFields = requestFields,
            onReceiveRemoteResult = { result ->
                // If result success -> continuation.resume(result.data)
                // On error resume empty
                if (!continuation.isActive) return@fetchObjectsThenStoreToLocal
                when (result) {
                    is ICDResult.Success -> {
                        continuation.resume(result.data)
                    }

                    is ICDResult.Error -> {
                        Log.e("SearchRemoteTitles", (result.exception as ICDError).message ?: "Error")
                        // A failed batch yields an empty list, so this error never reaches
                        // execute.
                        continuation.resume(emptyList())
                    }
                }
            },
            onReceiveStoreToLocalResult = null
        )
    }
}
