/*
 * Groups creator-to-title link rows into a map keyed by creator id, keeping each creator's rows in
 * list order.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

fun List<CreatorWorkCrossRefEntity>.groupByCreator(): HashMap<String, List<CreatorWorkCrossRefEntity>> {
    val map: HashMap<String, List<CreatorWorkCrossRefEntity>> = hashMapOf()
    for (item: CreatorWorkCrossRefEntity in this) {
        val refs: List<CreatorWorkCrossRefEntity> = map[item.creatorId] ?: arrayListOf()
        (refs as? ArrayList)?.add(item)
        map[item.creatorId] = refs
    }
    return map
}
