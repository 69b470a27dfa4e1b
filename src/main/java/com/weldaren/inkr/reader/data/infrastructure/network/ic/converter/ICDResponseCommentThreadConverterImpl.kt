/*
 * Expands a flat response, whose entries are stored by id, into nested maps. map walks the root
 * ids in order and skips any id with no entry or an empty one, while extract copies each field of
 * one entry. Nested maps and lists of maps are rebuilt recursively, and an id string that is
 * neither a root nor a user id is replaced by its resolved entry through another call to map.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.converter

import kotlin.text.Regex

class ICDResponseCommentThreadConverterImpl : ICDResponseConverter {

    companion object {
        /**
         * The whole string must match, so "ik-thread-9" counts as an id but "see ik-thread-9" does
         * not.
         */
        private val INKR_ID_REGEX = Regex("ik-[a-z]+-\\w+")
    }

    override fun map(
        skipIds: List<String>,
        rootIds: List<String>,
        rootMap: Map<String, Map<String, Any?>>,
    ): List<Map<String, Any?>> {
        val response = mutableListOf<Map<String, Any?>>()
        for (current in rootIds) {
            if (rootMap[current].isNullOrEmpty()) continue
            val subMap = rootMap[current]!!
            val dict = extract(skipIds, rootIds, subMap, rootMap)
            response.add(dict)
        }
        return response
    }

    @Suppress("INACCESSIBLE_TYPE")
    private fun extract(
        skipIds: List<String>,
        rootIds: List<String>,
        entrySet: Map<String, Any?>,
        rootMap: Map<String, Map<String, Any?>>,
    ): Map<String, Any?> {
        val dict = HashMap<String, Any?>()

        for (pair in entrySet) {
            val key = pair.key

            var value = pair.value

            if (value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                value = extract(skipIds, rootIds, value as Map<String, Any?>, rootMap)
            } else if (value is String && INKR_ID_REGEX.matches(value) && !rootIds.contains(value) &&
                // user ids are kept as plain strings
                !value.startsWith("ik-user-")
            ) {
                // Inside the referenced entry, only this id counts as a root; an id absent from
                // rootMap gives an empty list, so the field is dropped.
                val subDict = this.map(skipIds, listOf(value), rootMap)
                // The also block runs before the assignment, so threadOID receives the id string,
                // such as "ik-thread-9", rather than the resolved map.
                value = subDict.firstOrNull()?.toMutableMap().also {
                    // a resolved comment thread keeps its id under `threadOID`
                    if ("commentThread" == key) {
                        it?.set("threadOID", value)
                    }
                }
            } else if (value is List<*> && !value.isNullOrEmpty() &&  value.first() is Map<*, *>) {
                val listItems = mutableListOf<Map<String, Any?>>()
                for (item in value.filterIsInstance<Map<String, Any?>>()) {
                    val extracted = extract(skipIds, rootIds, item, rootMap)
                    listItems.add(extracted)
                }
                value = listItems
            }

            value?.let {
                dict[key] = it
            }
        }

        return dict
    }

}
