/*
 * Emits the provider's fixed titleIds list, unchanged, as a single value to the collector.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.ChapterIdentifiersProviderType
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<String>>.emitSpecificTitleIds(
    providerType: ChapterIdentifiersProviderType.SpecificTitles
) {
    emit(providerType.titleIds)
}
