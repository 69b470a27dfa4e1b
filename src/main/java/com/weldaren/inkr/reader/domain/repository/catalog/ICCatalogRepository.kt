/*
 * Turns content queries and data requests into suspend calls that each return a DomainResult.
 * search yields string lists grouped under string keys, titles and getCatalogTitles yield
 * ICBasicTitle records, and getKeywords yields ICKeyword entries. Most success values are nullable
 * lists, so a success may still hold null.
 */
package com.weldaren.inkr.reader.domain.repository.catalog

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBasicTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Repository used to interact with the iccatalog API
 */
interface ICCatalogRepository {

    suspend fun search(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    /**
     * Takes both a query body and a data request body, while getCatalogTitles takes only the data
     * request.
     */
    suspend fun titles(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICBasicTitle>?>

    suspend fun getKeywords(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>?>

    suspend fun keywordSearchService(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>?>

    suspend fun getCatalogTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICBasicTitle>?>

}
