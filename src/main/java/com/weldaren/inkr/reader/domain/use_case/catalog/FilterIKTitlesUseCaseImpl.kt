/*
 * Turns optional filtering criteria into a content query and asks the genre-titles repository for
 * matching title ids. It then observes the full title objects for those ids through the ICD
 * client. Results go into a callback flow: one error result if the id lookup fails, otherwise each
 * response the client delivers. The flow stays open until the collector cancels, and then the
 * listener registered with the client is removed.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FilterIKTitlesUseCaseImpl(
    val icdClient: ICDClient,
    private val genreTitlesRepository: ICGenreTitlesRepository,
) : FilterIKTitlesUseCase {
    override fun execute(filteringCriteria: FilteringCriteria?): Flow<ICDResult<List<IKTitle>, ICDError>> {
        // Null criteria pass null genres, keywords and tags to the builder.
        val requestBody = ContentQueryRequestBodyBuilder.builder()
            .generes(filteringCriteria?.genres)
            .keywords(filteringCriteria?.keywords)
            .orTags(filteringCriteria?.tags)
            .build()

        return callbackFlow {
            // Set only through the client's listener callback; if it stays null, for example after
            // a failed id lookup, nothing is removed on close.
            var titleObjectsListenerKey: String? = null
            val result = genreTitlesRepository.fetchTitleIds(requestBody)
            // On error the flow emits a single SomeThingWentWrong result and then waits in
            // awaitClose without completing.
            if (result.status == DomainResult.Status.ERROR) {
                Log.e("FilterIKTitlesUseCase", "Failed to fetch title ids")
                safeOffer(ICDResult.Error(ICDError.SomeThingWentWrong))
            } else {
                val onResponse = { response: ICDResult<List<IKTitle>, ICDError> ->
                    safeOffer(response)
                }
                val onListeningValueChanged = { listenerKey: String ->
                    titleObjectsListenerKey = listenerKey
                }
                val requestFields = listOf(
                    TitleRequestField.Essential,
                    TitleRequestField.KeyGenres,
                    TitleRequestField.Audiences,
                    TitleRequestField.IsExplicit,
                    TitleRequestField.AgeRating,
                    TitleRequestField.MonetizationInfo
                )
                // A successful lookup whose data is null is sent as an empty id list.
                icdClient.observeObjectsByIDsWithNetworkCall(
                    result.data ?: emptyList(),
                    requestFields,
                    false,
                    onResponse,
                    null,
                    onListeningValueChanged
                )
            }
            // awaitClose keeps the producer alive so later client responses can still be offered;
            // without it the flow would end at once.
            awaitClose {
                titleObjectsListenerKey?.let { icdClient.removeListeners(listOf(it)) }
            }
        }
    }
}
