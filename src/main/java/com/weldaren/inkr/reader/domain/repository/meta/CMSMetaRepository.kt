/*
 * Declares suspend lookups for metadata: JSON objects keyed by string for a list of IDs, plus the
 * full genre and creator lists, each wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.repository.meta

import com.google.gson.JsonObject
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CMSMetaRepository {
    suspend fun getMeta(listIds: List<String>): DomainResult<Map<String, JsonObject>>
    suspend fun genres(): DomainResult<List<Genre>>
    suspend fun authors(): DomainResult<List<BasicCreator>>
}
