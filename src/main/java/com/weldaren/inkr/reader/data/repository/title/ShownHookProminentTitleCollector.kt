/*
 * Decodes each stored JSON string from an upstream flow into a list of string-and-long pairs,
 * using the repository's Gson instance, and passes that list downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import kotlinx.coroutines.flow.FlowCollector

class ShownHookProminentTitleCollector<T>(
    private val collector: FlowCollector<List<Pair<String, Long>>>,
    private val impl: TitlesRepositoryImpl
) : FlowCollector<T> {
    /**
     * Each upstream value leads to exactly one downstream emission.
     */
    override suspend fun emit(value: T) {
        // A missing or unparsable stored value yields an empty list
        val ids: List<Pair<String, Long>> =
            impl.gson.fromJson(value as String?, ShownHookProminentTitleTypeToken().type)
                ?: emptyList()
        collector.emit(ids)
    }
}
