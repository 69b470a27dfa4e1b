package com.weldaren.inkr.reader.data.repository.title

import android.app.Application
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.data.repository.chapter.ChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.getTitleRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.sortedWithIds
import com.weldaren.inkr.reader.utils.write
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TitlesRepositoryImpl(
    private val application: Application,
    private val titlesStorage: TitlesStorage,
    private val icDataTransferService: ICDataTransferService
) : TitlesRepository {

    private suspend fun fetchDomainTitles(
        dataCallable: suspend () -> DomainResult<List<ICTitle>>
    ): DomainResult<List<DomainTitle>> {
        // Exceptions from the fetch or the mapping become an error result and are not rethrown.
        return try {
            val result = dataCallable.invoke()
            if (result.status == DomainResult.Status.ERROR) {
                // An error status without an exception still yields a non-null error.
                DomainResult.error(result.error ?: Exception("Error when fetch ICPopularTitle"))
            } else {
                DomainResult.success(
                    result.data?.mapNotNull {
                        // Titles whose mapping returns null are dropped. Null data stays null in a
                        // success result.
                        it.map(DomainTitle::class.java)
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("[TitlesRepositoryImpl - fetchDomainTitles()] Error: %s", e.message)
            DomainResult.error(e)
        }
    }

    override suspend fun fetchDomainTitles(
        ids: List<String>,
        requestFields: List<TitleRequestField>,
    ): DomainResult<List<DomainTitle>> {
        val body = DataRequestBody.getTitleRequestBody(ids, requestFields)
        // No network call is made when the built body has no ids.
        if (body.ids.isEmpty()) return DomainResult.success(listOf())

        val result = this.fetchDomainTitles {
            icDataTransferService.fetchTitlesFromIcdRequestBody(body)
        }

        // Results are reordered to follow body.ids. The status and error are passed through
        // unchanged.
        return DomainResult(
            status = result.status,
            data = result.data?.sortedWithIds(body.ids) { it.id },
            error = result.error
        )
    }

    override fun getSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<Map<String, List<DomainTitle>>>> = flow {
        val fetchResult = fetchSimilarTitles(
            titleIds = titleIds,
            requestFields = requestFields
        )
        // This is a cold flow, so each collection refetches and emits exactly once.
        emit(fetchResult)
    }

    override suspend fun saveSimilarTitleIds(map: Map<String, List<String>>) {
        map.forEach { (id, list) ->
            if (list.isEmpty()) return@forEach

            val path = FileUtils.buildSimilarTitlesIdPath(application, id)
            val similarTitleIdsInString = list.joinToString(separator = ",") { it }
            File(path).write(similarTitleIdsInString)
        }
    }

    @Throws(Exception::class)
    override suspend fun fetchSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): DomainResult<Map<String, List<DomainTitle>>> {
        val similarTitlesRequestFields = requestFields.toMutableList()
        if (!similarTitlesRequestFields.contains(TitleRequestField.Essential)) {
            similarTitlesRequestFields.add(TitleRequestField.Essential)
        }
        // Essential is requested for the outer titles as well, because their ids become the map
        // keys below.
        val requestBody = DataRequestBody.getTitleRequestBody(
            titleIds,
            listOf(
                TitleRequestField.Essential,
                TitleRequestField.SimilarTitles(
                    DataRequestingValue(
                        data = listOf(),
                        requestFields = similarTitlesRequestFields
                    )
                )
            )
        )
        // An empty id list returns an empty map without a network call. A thrown fetch error is
        // not caught here and reaches the caller.
        if (titleIds.isEmpty()) return DomainResult.success(mapOf())
        val similarTitlesByIdResult =
            icDataTransferService.fetchTitlesFromIcdRequestBody(requestBody)

        val titles = similarTitlesByIdResult.data ?: listOf()
        val domainTitleMap = hashMapOf<String, List<DomainTitle>>()
        // Titles without an id are skipped. Their similar titles cannot be keyed.
        titles.forEach { t ->
            domainTitleMap[t.id ?: return@forEach] = t.similarTitle?.mapNotNull {
                it.map(DomainTitle::class.java)
            } ?: listOf()
        }
        /* title ids that has no similar title */
        titleIds.forEach {
            if (domainTitleMap[it] == null) {
                domainTitleMap[it] = listOf()
            }
        }
        // The status and error come from the fetch, so an error result can still carry a map of
        // empty lists.
        return DomainResult(
            status = similarTitlesByIdResult.status,
            data = domainTitleMap,
            error = similarTitlesByIdResult.error
        )
    }

    override suspend fun getMatchedIdsInLibrary(ids: List<String>): List<String> {
        return titlesStorage.titleIds(ids)
    }

    companion object {
        @JvmStatic
        lateinit var chaptersRepositoryImpl: ChaptersRepositoryImpl

        @JvmStatic
        fun setChaptersRepo(instance: ChaptersRepositoryImpl) {
            chaptersRepositoryImpl = instance
        }
    }
}
