package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

private suspend operator fun FlowCollector<DomainResult<List<PurchasedChapter>>>.invoke(
    it: Throwable
) {
    // Emits the throwable downstream as an error result instead of rethrowing.
    emit(DomainResult.error(it))
}
