/*
 * Serves catalog titles, keywords and search results by calling ICDataTransferService and wrapping
 * what it returns in DomainResult. Every method checks the service result's status: on ERROR it
 * returns an error result, using a generic exception when none is attached, and otherwise returns
 * the data as a success. Only titles makes two calls, first a query for title ids and then a data
 * fetch limited to those ids. Any exception thrown inside a method is caught and returned as an
 * error result rather than rethrown.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBasicTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICCatalogRepositoryImpl(
    private val icDataTransferService: ICDataTransferService,
) : ICCatalogRepository {
    /**
     * Resolves the query to title ids, then fetches full title data for just those ids.
     */
    override suspend fun titles(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody,
    ): DomainResult<List<ICBasicTitle>> {
        return try {
            val titleIdsFetchResult = icDataTransferService.fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody)

            // A return inside the try exits the whole function, so the second request is never
            // sent after a failed id query.
            if (titleIdsFetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    titleIdsFetchResult.error ?: Exception("Error when loading titles catalog"),
                    null
                )
            }

            // Null or empty ids end the call early: a query that matches nothing gives
            // success(emptyList()) with no data request, and data is known to be non-null when the
            // !! below runs.
            if (titleIdsFetchResult.data.isNullOrEmpty()) {
                return DomainResult.success(emptyList())
            }

            // Restrict the data request to the title ids returned by the query
            val updatedDataRequestBody = dataRequestBody.copy(
                ids = titleIdsFetchResult.data!!
            )

            val fetchResult = icDataTransferService.fetchTitlesFromIcdRequestBody(updatedDataRequestBody)

            if (fetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    fetchResult.error ?: Exception("Error when loading titles catalog"),
                    null
                )
            }

            // Items whose map call yields null are dropped, and if the fetch returned null data
            // the success wraps null rather than an empty list.
            DomainResult.success(
                fetchResult.data?.mapNotNull {
                    it.map(ICBasicTitle::class.java)
                }
            )
        } catch (e: Exception) {
            // A caught exception becomes an error result.
            DomainResult.error(e)
        }
    }

    /**
     * Same fetch and mapping as the second step of titles, but the request body is sent as given,
     * with no id restriction.
     */
    override suspend fun getCatalogTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICBasicTitle>> {
        return try {
            val fetchResult = icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)

            if (fetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    fetchResult.error ?: Exception("Error when loading titles catalog"),
                    null
                )
            }

            DomainResult.success(
                fetchResult.data?.mapNotNull {
                    it.map(ICBasicTitle::class.java)
                }
            )
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun getKeywords(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>> {
        return try {
            val fetchResult = icDataTransferService.fetchKeywordsIcdRequestBody(dataRequestBody)

            if (fetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    fetchResult.error ?: Exception("Error when loading titles catalog"),
                    null
                )
            }

            // Keyword data is passed through unmapped and may be null.
            DomainResult.success(fetchResult.data)
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun keywordSearchService(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return try {
            val fetchResult = icDataTransferService.keywordSearchService(contentQueryRequestBody)

            if (fetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    fetchResult.error ?: Exception("Error when loading keywords"),
                    null
                )
            }

            // The matched strings are returned as the service gave them.
            DomainResult.success(fetchResult.data)
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun search(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return try {
            val fetchResult = icDataTransferService.search(contentQueryRequestBody)

            if (fetchResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    fetchResult.error ?: Exception("Error when loading titles catalog"),
                    null
                )
            }

            // A missing key, or null data, becomes an empty list; for example {"title": [a],
            // "tag": [x]} yields title [a], empty keyword, genre and creator, and the "tag" entry
            // is dropped.
            val titleIds = fetchResult.data?.get("title") ?: emptyList()
            val keywords = fetchResult.data?.get("keyword") ?: emptyList()
            val genres = fetchResult.data?.get("genre") ?: emptyList()
            val creators = fetchResult.data?.get("creator") ?: emptyList()

            // The result always holds exactly these four keys, so callers can index them without
            // null checks.
            DomainResult.success(
                mapOf(
                    "title" to titleIds,
                    "keyword" to keywords,
                    "genre" to genres,
                    "creator" to creators,
                )
            )
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }
}
