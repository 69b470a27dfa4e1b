/*
 * Expands a flat, id-keyed response into nested maps. map resolves each root id that has a
 * non-empty entry, and extract rebuilds one entry field by field, resolving through map any
 * referenced id that is not a root. Lists of ids are filtered through skipIds first, and lists of
 * other scalars stay as they are.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.converter

import kotlin.text.Regex

class ICDResponseConverterImpl : ICDResponseConverter {

    companion object {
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
            val dict = this.extract(skipIds, rootIds, subMap, rootMap)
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
            } else if (value is String && INKR_ID_REGEX.matches(value) && !rootIds.contains(value)) {
                val subDict = map(skipIds, listOf(value), rootMap)
                value = subDict.firstOrNull()
            } else if (value is List<*> && !value.isNullOrEmpty()) {
                // Only the list's first item decides its kind, so a mixed list is judged by its
                // head alone.
                value = if (value.first() is String && INKR_ID_REGEX.matches(value.first() as String)) run {
                    @Suppress("UNCHECKED_CAST")
                    val filter = value.filter { !skipIds.contains(it as String?) } as List<String>
                    if (filter.isEmpty()) return@run null
                    // For example, with skipIds ["ik-tag-2"], ["ik-tag-1", "ik-tag-2"] becomes
                    // ["ik-tag-1"]; if rootMap lacks that id the string list is kept, otherwise it
                    // becomes a list of resolved entries.
                    val commonIds = rootMap.keys.intersect(filter)
                    // ids unknown to the response are kept as they are
                    if (commonIds.isEmpty()) return@run filter
                    // Because the list becomes the root set, its own ids stay strings inside the
                    // resolved entries, and ids that are absent from rootMap are skipped.
                    map(skipIds, filter, rootMap)
                } else if (value[0] is Map<*, *>){
                    val filtered = value.filterIsInstance<Map<String, Any?>>()
                    filtered.map {
                        extract(skipIds, rootIds, it, rootMap)
                    }
                } else value
            }

            value?.let {
                dict[key] = it
            }
        }

        return dict
    }

}
