/*
 * Supplies a flow body that emits one successful result holding an empty title list.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal val searchTitlesInLibraryEmpty: suspend FlowCollector<DomainResult<List<DomainTitle>>>.() -> Unit = {
    emit(DomainResult.success(emptyList()))
}
