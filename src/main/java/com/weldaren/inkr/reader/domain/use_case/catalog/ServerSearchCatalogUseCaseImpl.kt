package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ServerSearchCatalogUseCaseImpl(private val icCatalogRepository: ICCatalogRepository) :
    ServerSearchCatalogUseCase {

    /**
     * A null or empty search returns success with an empty map and makes no repository call.
     */
    override suspend fun execute(search: String?): DomainResult<Map<String, List<String>>> {
        return if (search.isNullOrEmpty()) {
            DomainResult.success(hashMapOf())
        } else {
            // Otherwise the search string is sent as the query of a built request body, and the
            // repository's result is returned unchanged.
            icCatalogRepository.search(
                ContentQueryRequestBodyBuilder.builder()
                    .query(search)
                    .build()
            )
        }
    }

}
