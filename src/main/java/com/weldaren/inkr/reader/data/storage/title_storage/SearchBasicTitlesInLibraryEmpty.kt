package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.SearchTitleInfo
import kotlinx.coroutines.flow.FlowCollector

// Emits nothing.
private suspend fun FlowCollector<List<SearchTitleInfo>>.searchBasicTitlesInLibraryEmpty() {
}
