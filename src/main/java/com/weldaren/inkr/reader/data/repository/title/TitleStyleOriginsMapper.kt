/*
 * Turns stored style-origin rows into a map keyed by the requested ids: rows are first indexed by
 * id, then each requested id is looked up.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleStyleOrigin
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.utils.DomainResult

suspend fun titleStyleOriginsFor(
    list: List<TitleStyleOrigin>,
    ids: List<String>
): DomainResult<LinkedHashMap<String, StyleOrigin?>> {
    val origins = HashMap<String, StyleOrigin?>()
    list.forEach { row ->
        val id = row.id
        // Rows with a null or empty id are dropped; when an id repeats, the later row's origin
        // wins.
        if (!id.isNullOrEmpty()) {
            origins[id] = StyleOrigin.fromValue(row.styleOrigin)
        }
    }

    // Keep the order of the requested ids; ids without a stored origin map to null
    val result = LinkedHashMap<String, StyleOrigin?>()
    ids.forEach { id -> result[id] = origins[id] }
    return DomainResult.success(result)
}
