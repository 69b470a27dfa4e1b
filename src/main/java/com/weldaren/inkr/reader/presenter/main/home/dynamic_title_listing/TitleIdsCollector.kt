package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.FlowCollector

// Forwards the success data of each result, or an empty list when there is none.
class TitleIdsCollector<T>(
    private val collector: FlowCollector<List<SectionTitle>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an ICDResult throws here. Wrong element types only fail later, when
        // the titles are read.
        val titles = (value as ICDResult<*, *>).successData() as List<SectionTitle>?
        collector.emit(titles ?: emptyList())
    }
}
