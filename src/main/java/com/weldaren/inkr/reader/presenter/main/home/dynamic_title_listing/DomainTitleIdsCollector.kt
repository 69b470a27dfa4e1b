package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

// Forwards the data of each domain result, or an empty list when there is none.
class DomainTitleIdsCollector<T>(private val collector: FlowCollector<List<SectionTitle>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if the value is not a DomainResult or its data is not a list. Element types are
        // unchecked.
        val titles = (value as DomainResult<*>).data as List<SectionTitle>?
        collector.emit(titles ?: emptyList())
    }
}
