/*
 * Declares two suspend queries that each return DomainResult-wrapped CollectionSection lists, one
 * driven by a general DataRequestBody and one by a GetUserCollectionsRequestBody.
 */
package com.weldaren.inkr.reader.domain.repository.collection

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CollectionsRepository {

    suspend fun fetchCollectionsFromIcdRequestBody(
        dataRequestBody: DataRequestBody,
    ): DomainResult<List<CollectionSection>>

    suspend fun getUserCollections(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
    ): DomainResult<List<CollectionSection>>
}
