/*
 * Implements the meta lookup by delegating to CMSMetaRepository, skipping the call for an empty id
 * list and rewrapping the repository's status and data.
 */
package com.weldaren.inkr.reader.domain.use_case.meta

import com.google.gson.JsonObject
import com.weldaren.inkr.reader.domain.repository.meta.CMSMetaRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSGetMetaUseCaseImpl(
    private val cmsMetaRepository: CMSMetaRepository
) : CMSGetMetaUseCase {
    override suspend fun execute(listIds: List<String>): DomainResult<Map<String, JsonObject>> {
        // An empty list returns success with null data, not an empty map, and never reaches the
        // repository.
        if (listIds.isEmpty()) {
            return DomainResult.success(null)
        }
        val result = cmsMetaRepository.getMeta(listIds)
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(
                result.error ?: Exception("Failed to fetch genres"),
                null
            )
        }
        return DomainResult.success(result.data)
    }
}
