package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A null id list is treated like an empty one. Either way, collectors get a single Success with an
 * empty map and the repository is never called.
 */
class StoreUpdateTitleTabViewModelNewChaptersForTitlesFlow(private val viewModel: StoreUpdateTitleTabViewModel) {
    // Without any title ids there is nothing to look up, so an empty result is emitted instead.
    suspend operator fun invoke(collector: FlowCollector<DomainResult<Map<String, List<String>>?>>, `value`: List<String>?): Unit = collector.emitAll(flow = if (value != null && value.isNotEmpty()) viewModel.chaptersRepository.getNewChaptersForTitles(value) else flow { NewChaptersEmptyEmitter()(this) })
}
