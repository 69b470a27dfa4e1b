package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Orders the given titles by the requested ids, skipping ids that have no title.
 */
internal class EssentialTitlesByIdsMapper(
    private val ids: List<String>
) {
    /**
     * A null list gives an empty success, never an error.
     */
    operator fun invoke(list: List<EssentialTitle>?): DomainResult<List<EssentialTitle>> {
        val map = hashMapOf<String, EssentialTitle>()
        list?.forEach {
            map[it.id] = it
        }
        // Order follows ids: ids [a, b, c] with titles for c and a gives [a, c].
        return DomainResult.success(ids.mapNotNull { map[it] })
    }
}
