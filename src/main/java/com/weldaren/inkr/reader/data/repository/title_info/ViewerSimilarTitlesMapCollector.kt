/*
 * Reorders each emitted batch of titles to follow a fixed id list before passing it downstream.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerSimilarTitlesMapCollector(
    private val collector: FlowCollector<ArrayList<SectionTitle>>,
    private val listTitlesId: List<String>
) : FlowCollector<List<SectionTitle>> {
    override suspend fun emit(value: List<SectionTitle>) {
        // Titles with a null or empty id are dropped; a duplicate id keeps the last title seen.
        val map = HashMap<String, SectionTitle>()
        value.forEach {
            if (!it.id.isNullOrEmpty()) {
                map[it.id!!] = it
            }
        }
        // keep the order of listTitlesId, skipping ids without a title
        val list = arrayListOf<SectionTitle>()
        // Ids [b, a, c] with titles [a, b] emit [b, a].
        listTitlesId.forEach {
            val t = map[it]
            if (t != null)
                list += t
        }
        collector.emit(list)
    }
}
