/*
 * Lets a title search flow report "no matches" by emitting exactly one success carrying an empty
 * list.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<BasicTitle>>>.searchTitlesEmpty() {
    emit(DomainResult.success(emptyList()))
}
