/*
 * Runs the titles through the viewing-restriction filter and forwards each filtered list. A null
 * filter result is sent as an empty list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

private suspend fun StoreContentSectionViewModel.collectFilteredTitles(
    collector: FlowCollector<List<IKTitle>>,
    titles: List<IKTitle>
) {
    collector.emitAll(
        filterViewingRestrictionTitleUseCase
            .executeNew(titles)
            .map { it.data.orEmpty() }
    )
}
