/*
 * Lets a search within the library report no results by emitting one success that holds an empty
 * list.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<BasicTitle>>>.searchTitlesInLibraryEmpty() {
    emit(DomainResult.success(emptyList()))
}
