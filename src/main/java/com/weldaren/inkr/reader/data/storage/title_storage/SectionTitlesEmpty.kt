/*
 * Emits one empty section title list into the receiving flow collector.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<TitleWithSectionData>>.emitEmptySectionTitles() = this.emit(emptyList())
