/*
 * Wraps a list of library search titles in a successful DomainResult.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun CatalogRepositoryImpl.searchTitlesInLibraryResult(
    list: List<BasicTitle>,
): DomainResult<List<BasicTitle>> = DomainResult.success(list)
