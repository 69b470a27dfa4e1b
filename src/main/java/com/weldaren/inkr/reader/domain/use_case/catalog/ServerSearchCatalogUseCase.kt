/*
 * Declares a catalog search that maps keys to lists of id strings.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface ServerSearchCatalogUseCase {

    suspend fun execute(search: String? = null): DomainResult<Map<String, List<String>>>
}
