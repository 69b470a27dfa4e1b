/*
 * Calls the provider's getTitleIds function and emits the returned title ids as one flow value.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.ChapterIdentifiersProviderType
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<String>>.emitAwaitForTitleIds(
    providerType: ChapterIdentifiersProviderType.AwaitForTitles
) {
    val getTitleIds = providerType.getTitleIds
    // Nothing is emitted until invoke() returns.
    emit(getTitleIds.invoke())
}
