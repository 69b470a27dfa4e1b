/*
 * Decodes each JSON string from upstream into a list of string and long pairs and forwards it to
 * the wrapped collector. A null decode result becomes an empty list.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import kotlinx.coroutines.flow.FlowCollector

internal class ShownHookProminentTitleCollector(
    private val collector: FlowCollector<List<Pair<String, Long>>>,
    private val impl: SectionTitleRepositoryImpl
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val shownTitlesHook = impl.gson.fromJson<ArrayList<Pair<String, Long>>>(
            value,
            ShownHookProminentTitleTypeToken().type
        ) ?: emptyList()
        collector.emit(shownTitlesHook)
    }
}
