/*
 * Joins the latest CMS title lists from all given flows into one ArrayList, kept in array order,
 * and sends it downstream each time any source changes.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CMSTitleEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CmsTitlesCombineFlow(
    private val flowArray: Array<Flow<List<CMSTitleEntity>>>
) : Flow<ArrayList<CMSTitleEntity>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<CMSTitleEntity>>) =
        combine(*flowArray) {
            val list = ArrayList<CMSTitleEntity>()
            it.forEach {
                // Null or empty entries are skipped, so a source that emitted [] still lets the
                // merge run while adding no items.
                if (it?.isEmpty() == false) {
                    list.addAll(it)
                }
            }
            list
        }.collect(collector)
}
