/*
 * Turns a flat response, where rootMap holds every object keyed by its id and rootIds lists the
 * top-level ones, into nested maps in which id references are replaced by the objects they name.
 * map filters rootMap once, then runs extract on each root object in rootIds order. extract walks
 * the fields of an object and calls back into map for single ids and id lists, so resolution
 * recurses through referenced objects. Both methods receive everything they need as arguments and
 * keep no state between calls.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.converter

class ICDResponseCommentConverterImpl: ICDResponseConverter {

    override fun map(
        skipIds: List<String>,
        rootIds: List<String>,
        rootMap: Map<String, Map<String, Any?>>
    ): List<Map<String, Any?>> {

        // entries whose key contains "comment" but that have no "createdAt"
        // are left out of the map used for resolving references
        val rawUserMap = rootMap.filter { mapItem ->
            val KEY_CREATED_AT = "createdAt"
            val KEY_COMMENT = "comment"

            // For example, "ik-comment-a" holding only text and no createdAt is removed, while
            // "ik-user-1" stays even without createdAt because its key lacks "comment".
            !mapItem.value.keys.contains(KEY_CREATED_AT) && mapItem.key.contains(KEY_COMMENT)
        }
        // This filtered map is what extract receives, so a reference to a removed entry finds
        // nothing, resolves to an empty list and the field is omitted.
        val withoutUserRootMap = rootMap.filterNot { mapItem ->
            rawUserMap.keys.contains(mapItem.key)
        }

        return  rootIds.mapNotNull {
            // An id missing from the map, or mapping to an empty object, yields null and is
            // dropped by mapNotNull, so the result can be shorter than rootIds.
            withoutUserRootMap[it]?.let { rawData ->
                if (rawData.isNotEmpty()) {
                    extract(
                        skipIds = skipIds,
                        rootIds = rootIds,
                        rawData,
                        withoutUserRootMap
                    )
                } else null
            }
        }
    }

    private fun extract(
        skipIds: List<String>,
        rootIds: List<String>,
        entrySet: Map<String, Any?>,
        rootMap: Map<String, Map<String, Any?>>
    ): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()
        entrySet.entries.forEach { mapEntry ->
            val mapKey = mapEntry.key
            val mapValue = mapEntry.value
            val value = when {
                // ID -> replace it with the referenced object
                mapValue is String && INKR_ID_REGEX.matches(mapValue) && (mapKey != "oid" && mapKey != "threadOID" && mapKey != "parentCommentOID") -> {
                    // Resolving through map applies the same skipIds and filtering, and
                    // recursively expands the referenced object's own ids. The oid, threadOID and
                    // parentCommentOID fields are excluded so they stay as plain id strings.
                    map(
                        skipIds,
                        listOf(mapValue),
                        rootMap
                    ).let { list ->
                        if (list.isNotEmpty()) {
                            // A mutable copy is made so that, for userOID, the id is written back
                            // into the resolved object. For example, "ik-user-7" becomes the user
                            // map plus userOID = "ik-user-7".
                            list[0].toMutableMap().apply {
                                if (mapKey == "userOID")
                                    this["userOID"] = mapValue
                            }
                        } else null
                    }
                }

                mapValue is Map<*, *> -> {
                    // MAP -> extract the nested map recursively
                    @Suppress("UNCHECKED_CAST")
                    extract(skipIds, rootIds, mapValue as Map<String, Any?>, rootMap)
                }

                mapValue is List<*> && mapValue.isNotEmpty() -> {

                    val firstElement = mapValue.first()
                    when {
                        // LIST OF IDS -> replace them with the referenced objects, skipping skipIds except for latestReplies
                        firstElement is String && INKR_ID_REGEX.matches(firstElement) -> {
                            // Only the first element is tested against the regex, and the rest are
                            // cast to String. For example, ["ik-comment-1", "ik-comment-2"] with
                            // skipIds ["ik-comment-2"] resolves only the first id, but
                            // latestReplies keeps both.
                            val ids = if(mapKey=="latestReplies") mapValue else mapValue.filter { newItem -> !skipIds.contains(newItem as String) }
                            // If every id was skipped, the value is null and the field is left
                            // out.
                            if (ids.isNotEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                map(skipIds, ids as List<String>, rootMap)
                            } else null
                        }
                        // LIST -> Loop through each object and extract in each object
                        firstElement is Map<*, *> -> mapValue.filterIsInstance<Map<String, Any?>>()
                            .map { stats ->
                                extract(skipIds, rootIds, stats, rootMap)
                            }
                        else -> {
                            // Otherwise keep the original value for this field
                            // WITHOUT extracting inner object recursively again,
                            // because its elements are plain values
                            mapValue
                        }
                    }
                }

                else -> {

                    // A threadOID is swapped for its entity. For example, thread "ik-thread-1"
                    // holding entityOID "ik-title-9" becomes rootMap["ik-title-9"] as it is,
                    // without further extraction.
                    if (mapKey == "threadOID") {
                        // the thread points to its entity through "entityOID"
                        val findOIDByEntityOID = (mapValue as? String)?.let { rootMap[it] }?.get("entityOID") as? String
                        // If the entity id is present but has no entry in the map, the value is
                        // null and threadOID disappears from the result.
                        if (!findOIDByEntityOID.isNullOrEmpty()) rootMap[findOIDByEntityOID] else mapValue
                    } else {
                        mapValue
                    }
                }
            }?.let {
                // Null values are never stored, so fields that fail to resolve are absent rather
                // than mapped to null.
                map.put(mapKey, it)
            }
        }
        return map
    }

    companion object {
        /**
         * Regex.matches requires the whole string to match, so "ik-user-a_1" counts as an id but
         * "ik-user-1 x" and "IK-user-1" do not.
         */
        private val INKR_ID_REGEX = Regex("ik-[a-z]+-\\w+")
    }

}
