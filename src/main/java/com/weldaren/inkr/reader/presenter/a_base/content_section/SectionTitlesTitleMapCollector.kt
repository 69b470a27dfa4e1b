/*
 * Passes each title query result to the wrapped downstream collector as its title list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class SectionTitlesTitleMapCollector(
    private val collector: FlowCollector<List<IKTitle>>
): FlowCollector<DomainResult<List<IKTitle>?>> {
    override suspend fun emit(value: DomainResult<List<IKTitle>?>) {
        // A null data field is sent as an empty list, so collectors always get a non-null list.
        collector.emit(value.data ?: emptyList())
    }
}
