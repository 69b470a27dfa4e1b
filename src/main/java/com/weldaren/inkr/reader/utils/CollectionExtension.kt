package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit

/**
 * Orders items as their ids appear in ids; items whose id is missing or not listed keep their
 * relative order after the listed ones.
 */
fun <T> List<T>.sortedWithIds(ids: List<String>, selector: (T) -> String?): List<T> {
    val positions = HashMap<String, Int>(ids.size)
    ids.forEachIndexed { index, id -> positions.putIfAbsent(id, index) }
    return sortedBy { item -> selector(item)?.let { positions[it] } ?: Int.MAX_VALUE }
}

/**
 * The credit shown as publisher: the PUBLISHER credit, else a writer who is also an artist, else
 * the first writer.
 */
fun List<Credit>.getPublishBy(): Credit? {
    firstOrNull { it.role == CreatorRole.PUBLISHER }?.let { return it }
    val writers = filter { it.role == CreatorRole.STORY }
    filter { it.role == CreatorRole.ART }.forEach { artist ->
        writers.firstOrNull { it.creator.name == artist.creator.name }?.let { return it }
    }
    return writers.firstOrNull()
}
