/*
 * Declares collection section access from three sources: a local cache named by fileName, lookups
 * by entry id, and remote fetches driven by DataRequestBody or GetUserCollectionsRequestBody.
 * Every call is suspend and every read returns DomainResult.
 */
package com.weldaren.inkr.reader.domain.repository.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CollectionSectionRepository {
    /**
     * The caller supplies fileName, and getUserCollectionsFromCache also reads by a fileName, so
     * the caller chooses which name to read back.
     */
    suspend fun cacheCollectionSections(data: List<CollectionSection>, fileName: String)

    suspend fun collectionSections(): DomainResult<List<CollectionSection>>

    /**
     * Takes a list of entryIds and returns a list, so one call covers many ids.
     */
    suspend fun collectionSectionByIds(entryIds: List<String>): DomainResult<List<CollectionSection>>

    suspend fun fetchCollectionsFromIcd(dataRequestBody: DataRequestBody): DomainResult<List<CollectionSection>>
    suspend fun fetchUserCollectionsFromIcq(getUserCollectionsRequestBody: GetUserCollectionsRequestBody): DomainResult<List<CollectionSection>>
    /**
     * Uses the same request body as the list fetch above, plus a collectionOID, and returns a
     * single CollectionSection.
     */
    suspend fun fetchOneUserCollectionFromIcq(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
        collectionOID: String,
    ): DomainResult<CollectionSection>

    suspend fun getUserCollectionsFromCache(fileName: String): DomainResult<List<CollectionSection>>
}
