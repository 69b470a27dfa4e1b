package com.weldaren.inkr.reader.data.infrastructure.network.ic.converter

/**
 * Flattens the root entries into plain maps. Unlike the comment converter, it never replaces id
 * strings with referenced objects; skipIds and rootIds are only passed along.
 */
class ICDResponseChallengeConverterImpl : ICDResponseConverter{

    override fun map(
        skipIds: List<String>,
        rootIds: List<String>,
        rootMap: Map<String, Map<String, Any?>>
    ): List<Map<String, Any?>> {
        // Output follows rootIds order, but ids missing from rootMap or mapped to an empty map are
        // dropped, so the result can be shorter.
        return rootIds.mapNotNull {
            rootMap[it]?.let { rawData ->
                if (rawData.isNotEmpty()) {
                    extract(
                        skipIds = skipIds,
                        rootIds = rootIds,
                        rawData,
                        rootMap
                    )
                } else null
            }
        }
    }

    private fun extract(
        skipIds: List<String>,
        rootIds: List<String>,
       entrySet : Map<String, Any?>,
        rootMap: Map<String, Map<String, Any?>>
    ) : Map<String, Any?>{
        val map = hashMapOf<String, Any?>()
        entrySet.entries.forEach { mapEntry ->
            val mapKey = mapEntry.key
            val mapValue = mapEntry.value
            val value = when {
                mapValue is Map<*, *> -> {
                    // MAP -> extract the nested map recursively
                    @Suppress("UNCHECKED_CAST")
                    extract(skipIds, rootIds, mapValue as Map<String, Any?>, rootMap)
                }

                // An empty list falls through to the last branch and is kept unchanged.
                mapValue is List<*> && mapValue.isNotEmpty() -> {
                    val firstElement = mapValue.first()
                    // The list kind is judged by its first element only; when that is a map,
                    // non-map elements are dropped by filterIsInstance.
                    when {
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
                    //keep the original value for this field
                    // WITHOUT extracting inner object recursively again,
                    // because there is just value (such as Boolean, String ...)
                    mapValue
                }
            }?.let{
                // Null values are skipped, so such keys are absent from the output rather than
                // holding null.
                map.put(mapKey, it)
            }
        }
        return map
    }
}
